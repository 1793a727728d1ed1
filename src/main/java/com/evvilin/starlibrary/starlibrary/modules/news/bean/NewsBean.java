/*
 * Holds a status, a msg and a DataBeanX, which carries paging fields, a set of int counters and a
 * list of DataBean items. Every member is a plain getter or setter with no checks and no defaults
 * beyond Java's, so unset ints read 0 and unset objects read null. NewsAdapter works only with
 * DataBean, reading its types, ifread, instime and msgs.
 */
package com.evvilin.starlibrary.starlibrary.modules.news.bean;

import java.util.List;

public class NewsBean {

    /**
     * Null until setData is called, so callers reading getData().getData() must handle either
     * level being null.
     */
    private DataBeanX data;
    /**
     * Kept as a String, so any check against it must be a string comparison, not an int one.
     */
    private String status;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Mixes paging values with eleven int counters. currentPage is a String while total and
     * totalpage are ints, so comparing the current page with totalpage needs a parse first.
     */
    public static class DataBeanX {

        private int total;
        private int totalpage;
        private String currentPage;
        private int msgtypeone;
        private int msgtypetwo;
        /**
         * unreadnum sits beside unreadnumone through unreadnumfive, but nothing here derives it
         * from them or keeps them in agreement.
         */
        private int unreadnum;
        private int unreadnumone;
        private int unreadnumtwo;
        private int msgtypethree;
        private int msgtypefour;
        private int msgtypefive;
        private int unreadnumthree;
        private int unreadnumfour;
        private int unreadnumfive;
        /**
         * getData returns this same reference rather than a copy, so changes made through the
         * returned list show up here too.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalpage() {
            return totalpage;
        }

        public void setTotalpage(int totalpage) {
            this.totalpage = totalpage;
        }

        public String getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(String currentPage) {
            this.currentPage = currentPage;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public int getMsgtypeone() {
            return msgtypeone;
        }

        public void setMsgtypeone(int msgtypeone) {
            this.msgtypeone = msgtypeone;
        }

        public int getMsgtypetwo() {
            return msgtypetwo;
        }

        public void setMsgtypetwo(int msgtypetwo) {
            this.msgtypetwo = msgtypetwo;
        }

        public int getUnreadnum() {
            return unreadnum;
        }

        public void setUnreadnum(int unreadnum) {
            this.unreadnum = unreadnum;
        }

        public int getUnreadnumone() {
            return unreadnumone;
        }

        public void setUnreadnumone(int unreadnumone) {
            this.unreadnumone = unreadnumone;
        }

        public int getUnreadnumtwo() {
            return unreadnumtwo;
        }

        public void setUnreadnumtwo(int unreadnumtwo) {
            this.unreadnumtwo = unreadnumtwo;
        }

        public int getMsgtypethree() {
            return msgtypethree;
        }

        public void setMsgtypethree(int msgtypethree) {
            this.msgtypethree = msgtypethree;
        }

        public int getMsgtypefour() {
            return msgtypefour;
        }

        public void setMsgtypefour(int msgtypefour) {
            this.msgtypefour = msgtypefour;
        }

        public int getMsgtypefive() {
            return msgtypefive;
        }

        public void setMsgtypefive(int msgtypefive) {
            this.msgtypefive = msgtypefive;
        }

        public int getUnreadnumthree() {
            return unreadnumthree;
        }

        public void setUnreadnumthree(int unreadnumthree) {
            this.unreadnumthree = unreadnumthree;
        }

        public int getUnreadnumfour() {
            return unreadnumfour;
        }

        public void setUnreadnumfour(int unreadnumfour) {
            this.unreadnumfour = unreadnumfour;
        }

        public int getUnreadnumfive() {
            return unreadnumfive;
        }

        public void setUnreadnumfive(int unreadnumfive) {
            this.unreadnumfive = unreadnumfive;
        }

        /**
         * One item of the list. NewsAdapter reads types for the row title, ifread for the unread
         * marker and the mark-as-read prompt, instime for the time text, and msgs for the body.
         */
        public static class DataBean {

            /**
             * id is a String while fromuid and recuid are ints, so they cannot be compared
             * directly.
             */
            private String id;
            private int fromuid;
            private int recuid;
            private String msgs;
            /**
             * Because this is a long, NewsAdapter's multiply by 1000 is done in long arithmetic.
             * For example, 1500000000 * 1000 = 1500000000000 stays exact instead of wrapping as an
             * int would.
             */
            private long instime;
            /**
             * NewsAdapter treats exactly 1 as unread; 0 or any other value counts as read and
             * hides the marker.
             */
            private int ifread;
            private int ifdel;
            /**
             * NewsAdapter gives 1, 2 and 3 distinct titles, and gives every other value, including
             * an unset 0, the title used for 1.
             */
            private int types;
            private String titles;
            private String mobile;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getFromuid() {
                return fromuid;
            }

            public void setFromuid(int fromuid) {
                this.fromuid = fromuid;
            }

            public int getRecuid() {
                return recuid;
            }

            public void setRecuid(int recuid) {
                this.recuid = recuid;
            }

            public String getMsgs() {
                return msgs;
            }

            public void setMsgs(String msgs) {
                this.msgs = msgs;
            }

            public long getInstime() {
                return instime;
            }

            public void setInstime(long instime) {
                this.instime = instime;
            }

            public int getIfread() {
                return ifread;
            }

            public void setIfread(int ifread) {
                this.ifread = ifread;
            }

            public int getIfdel() {
                return ifdel;
            }

            public void setIfdel(int ifdel) {
                this.ifdel = ifdel;
            }

            public int getTypes() {
                return types;
            }

            public void setTypes(int types) {
                this.types = types;
            }

            public String getTitles() {
                return titles;
            }

            public void setTitles(String titles) {
                this.titles = titles;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }
    }
}
