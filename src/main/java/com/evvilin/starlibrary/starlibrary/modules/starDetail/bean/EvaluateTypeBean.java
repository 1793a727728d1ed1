package com.evvilin.starlibrary.starlibrary.modules.starDetail.bean;

import java.util.List;

/**
 * One page of a star's evaluations (comments on finished orders), as EvaluateList answers:
 * data.data[] with totalpage. evaimg, the photos of an evaluation, is read by the caller in a
 * second step.
 */
public class EvaluateTypeBean {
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
         * One evaluation: the writer's name and logo, anonymous or not (isanon 2 hides the name),
         * the four ratings, the time written (seconds), the text and the photos.
         */
        public static class DataBean {
            private String names;
            private String logo;
            private int isanon;
            private int service;
            private int tech;
            private int times;
            private int honer;
            private long instime;
            private String conts;
            private List<EvaimgBean> evaimg;

            public String getNames() {
                return names;
            }

            public String getLogo() {
                return logo;
            }

            public int getIsanon() {
                return isanon;
            }

            public int getService() {
                return service;
            }

            public int getTech() {
                return tech;
            }

            public int getTimes() {
                return times;
            }

            public int getHoner() {
                return honer;
            }

            public long getInstime() {
                return instime;
            }

            public String getConts() {
                return conts;
            }

            public List<EvaimgBean> getEvaimg() {
                return evaimg;
            }

            public void setEvaimg(List<EvaimgBean> evaimg) {
                this.evaimg = evaimg;
            }

            /**
             * One photo of an evaluation: its address.
             */
            public static class EvaimgBean {
                private String urls;

                public String getUrls() {
                    return urls;
                }
            }
        }
    }
}
