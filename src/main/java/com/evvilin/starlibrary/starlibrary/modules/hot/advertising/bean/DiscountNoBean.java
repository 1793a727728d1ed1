package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.bean;

import java.util.List;

/**
 * The answer of StarPriceListNo: the discounted stars without their prices; id is the star's id.
 */
public class DiscountNoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String names;
        private String head;

        public String getId() {
            return id;
        }

        public String getNames() {
            return names;
        }

        public String getHead() {
            return head;
        }
    }
}
