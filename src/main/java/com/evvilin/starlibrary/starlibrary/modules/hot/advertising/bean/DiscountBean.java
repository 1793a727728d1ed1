package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.bean;

import java.util.List;

/**
 * The answer of StarPriceList: one page of stars with their market price and the members'
 * discount price (in 万; empty or "0" asks for an inquiry); sid is the star's id.
 */
public class DiscountBean {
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

        public static class DataBean {
            private String sid;
            private String names;
            private String head;
            private String price;
            private String disprice;

            public String getSid() {
                return sid;
            }

            public String getNames() {
                return names;
            }

            public String getHead() {
                return head;
            }

            public String getPrice() {
                return price;
            }

            public String getDisprice() {
                return disprice;
            }
        }
    }
}
