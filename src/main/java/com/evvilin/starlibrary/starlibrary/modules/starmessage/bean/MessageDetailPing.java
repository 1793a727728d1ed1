package com.evvilin.starlibrary.starlibrary.modules.starmessage.bean;

import java.util.List;

/**
 * The answer of PingLun: one page of the approved comments of a news item (snid).
 */
public class MessageDetailPing {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int totalPage;
        private List<DataBean> data;

        public int getTotalPage() {
            return totalPage;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One comment: its writer's name and head image, text, and time (seconds).
         */
        public static class DataBean {
            private String u_name;
            private String u_head;
            private String evelcon;
            private long instime;

            public String getU_name() {
                return u_name;
            }

            public String getU_head() {
                return u_head;
            }

            public String getEvelcon() {
                return evelcon;
            }

            public long getInstime() {
                return instime;
            }
        }
    }
}
