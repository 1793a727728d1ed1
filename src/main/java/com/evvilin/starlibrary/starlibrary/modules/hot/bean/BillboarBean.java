package com.evvilin.starlibrary.starlibrary.modules.hot.bean;

import java.util.List;

/**
 * The answer of Rankinglist: one page of a ranking (types 1 selling power, 2 commercial value),
 * best first.
 */
public class BillboarBean {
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
         * One ranked star: sid is the star's id.
         */
        public static class DataBean {
            private String sid;
            private String names;
            private double score;

            public String getSid() {
                return sid;
            }

            public String getNames() {
                return names;
            }

            public double getScore() {
                return score;
            }
        }
    }
}
