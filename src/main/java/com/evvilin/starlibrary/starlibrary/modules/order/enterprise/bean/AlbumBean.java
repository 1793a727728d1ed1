package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean;

import java.util.List;

/**
 * Answer of an order's photo lists (PhotoList, PhotoCheckList): the photos taken for the order,
 * ifsel 1 when the enterprise has picked it.
 */
public class AlbumBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String id;
            private String imgurl;
            private int ifsel;

            public String getId() {
                return id;
            }

            public String getImgurl() {
                return imgurl;
            }

            public int getIfsel() {
                return ifsel;
            }

            public void setIfsel(int ifsel) {
                this.ifsel = ifsel;
            }
        }
    }
}
