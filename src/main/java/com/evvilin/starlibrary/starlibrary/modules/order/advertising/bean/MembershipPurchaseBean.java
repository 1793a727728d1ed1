package com.evvilin.starlibrary.starlibrary.modules.order.advertising.bean;

import java.util.List;

/**
 * Answer of the membership order list (OrderLevelList): one page of the enterprise's membership
 * orders.
 */
public class MembershipPurchaseBean {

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
         * One order: pid is the level bought (2 gold, 3 platinum, 4 diamond); state and isinvo as
         * in BisinessProposalsBean; instime is in seconds.
         */
        public static class DataBean {

            private String id;
            private int pid;
            private String money;
            private long instime;
            private int state;
            private int isinvo;

            public String getId() {
                return id;
            }

            public int getPid() {
                return pid;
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
