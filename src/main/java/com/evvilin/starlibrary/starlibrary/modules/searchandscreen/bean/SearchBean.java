package com.evvilin.starlibrary.starlibrary.modules.searchandscreen.bean;

import java.util.List;

/**
 * The answer of SearchAndScreen, the star search service: {"status": "OK", "result": ...} with
 * one page of stars (each under "fields"), the number of all matches, the user's enterprise info
 * and the price switch.
 */
public class SearchBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int total;
        private int priceswitch;
        private UserinfoBean userinfo;
        private List<ItemsBean> items;

        public int getTotal() {
            return total;
        }

        public int getPriceswitch() {
            return priceswitch;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * bid: the user's enterprise ("0" or empty when not certified).
         */
        public static class UserinfoBean {
            private String bid;

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }
        }

        public static class ItemsBean {
            private FieldsBean fields;

            public FieldsBean getFields() {
                return fields;
            }

            /**
             * A star: sid its id, types its service type ("1" photo … "5" live), prix its price in
             * 万 (empty or "0" asks for an inquiry); rank and tract_type decide whether it shows.
             */
            public static class FieldsBean {
                private String sid;
                private String names;
                private String img;
                private String types;
                private String prix;
                private String rank;
                private String tract_type;

                public String getSid() {
                    return sid;
                }

                public String getNames() {
                    return names;
                }

                public String getImg() {
                    return img;
                }

                public String getTypes() {
                    return types;
                }

                public String getPrix() {
                    return prix;
                }

                public String getRank() {
                    return rank;
                }

                public String getTract_type() {
                    return tract_type;
                }
            }
        }
    }
}
