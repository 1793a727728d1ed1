package com.evvilin.starlibrary.starlibrary.modules.home.bean;

import java.util.List;

/**
 * The answer of ApkList: data.data[] lists the app versions, newest first.
 */
public class UpdataInfo {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One version: its number and the address of its package.
         */
        public static class DataBean {
            private int vernum;
            private String url;

            public int getVernum() {
                return vernum;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
