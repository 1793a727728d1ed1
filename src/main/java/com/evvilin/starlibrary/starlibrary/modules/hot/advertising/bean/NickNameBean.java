package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.bean;

import java.util.List;

/**
 * The answer of OneNickName: a nickname the enterprise may take (its id is posted back as nid).
 */
public class NickNameBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String nickname;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
