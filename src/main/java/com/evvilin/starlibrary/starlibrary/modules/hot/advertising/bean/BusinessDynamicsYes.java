package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.bean;

import java.util.List;

/**
 * The answer of AdvbusinessDynamics: one page of the stars' business news, newest first.
 */
public class BusinessDynamicsYes {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int totalpage;
        private List<DataBean> data;

        public int getTotalpage() {
            return totalpage;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One news item of a star: its head image and name, the time (seconds), text and images.
         */
        public static class DataBean {
            private String head;
            private String names;
            private long updtime;
            private String note;
            private List<String> img;

            public String getHead() {
                return head;
            }

            public String getNames() {
                return names;
            }

            public long getUpdtime() {
                return updtime;
            }

            public String getNote() {
                return note;
            }

            public List<String> getImg() {
                return img;
            }
        }
    }
}
