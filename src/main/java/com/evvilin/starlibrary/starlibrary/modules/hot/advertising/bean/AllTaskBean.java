package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.bean;

import java.util.List;

/**
 * The answer of AllTaskList: the enterprises' task ranking, best first (type 1 by completed
 * amount, 2 by completed share), each with its nickname and completed share.
 */
public class AllTaskBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nickname;
        private String percentage;

        public String getNickname() {
            return nickname;
        }

        public String getPercentage() {
            return percentage;
        }
    }
}
