package com.evvilin.starlibrary.starlibrary.modules.mine.bean;

import java.util.List;

/**
 * The answer of ShareList: one page of the users who registered through the current user's
 * share link, with the total count and the number of pages.
 */
public class ShareBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int total;
        private int totalpage;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public int getTotalPage() {
            return totalpage;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String mobile;
            private long instime;

            public String getMobile() {
                return mobile;
            }

            public long getInstime() {
                return instime;
            }
        }
    }
}
