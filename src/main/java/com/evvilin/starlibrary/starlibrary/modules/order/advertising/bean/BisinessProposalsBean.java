package com.evvilin.starlibrary.starlibrary.modules.order.advertising.bean;

import java.util.List;

/**
 * Answer of the proposal order list (PPTList): one page of the enterprise's proposal and artist
 * introduction orders.
 */
public class BisinessProposalsBean {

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

        public int getTotalpage() {
            return totalpage;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One order: ptype 1 enterprise proposal, 2 artist introduction; state 1 unpaid, 2 paid,
         * 3 cancelled, 4 expired, 5 refunded, 6 deleted; isinvo 1 no invoice yet, 2 invoice asked;
         * stararr holds the names of the artists in it; instime is in seconds.
         */
        public static class DataBean {

            private String id;
            private int ptype;
            private String industryid;
            private String brandname;
            private List<String> stararr;
            private String money;
            private long instime;
            private int state;
            private int isinvo;

            public String getId() {
                return id;
            }

            public int getPtype() {
                return ptype;
            }

            public String getIndustryid() {
                return industryid;
            }

            public String getBrandname() {
                return brandname;
            }

            public List<String> getStararr() {
                return stararr;
            }

            public String getMoney() {
                return money;
            }

            public long getInstime() {
                return instime;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getIsinvo() {
                return isinvo;
            }

            public void setIsinvo(int isinvo) {
                this.isinvo = isinvo;
            }
        }
    }
}
