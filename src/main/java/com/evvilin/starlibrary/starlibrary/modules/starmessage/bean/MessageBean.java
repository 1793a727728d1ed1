package com.evvilin.starlibrary.starlibrary.modules.starmessage.bean;

import java.util.List;

/**
 * The answer of MessageUrl: one page of star news of a column (position); whether picks the
 * item's look and screen (1 photo, 2 video, 3 ad page, 4 audio).
 */
public class MessageBean {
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
         * One news item: instime in seconds, evalnum the number of comments shown, picurl its
         * picture; videourl/videothumburl for videos, adv_address for ad pages.
         */
        public static class DataBean {
            private String id;
            private String title;
            private String describe;
            private String evalnum;
            private long instime;
            private String picurl;
            private int whether;
            private String videourl;
            private String videothumburl;
            private String adv_address;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public String getEvalnum() {
                return evalnum;
            }

            public long getInstime() {
                return instime;
            }

            public String getPicurl() {
                return picurl;
            }

            public int getWhether() {
                return whether;
            }

            public String getVideourl() {
                return videourl;
            }

            public String getVideothumburl() {
                return videothumburl;
            }

            public String getAdv_address() {
                return adv_address;
            }
        }
    }
}
