package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean;

import java.util.List;

/**
 * Answer of an order's payment records (ZhifuList): the payment proofs sent for the order; the
 * payment screen resends a proof on the first record.
 */
public class PaymentBean {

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

            public String getId() {
                return id;
            }
        }
    }
}
