package com.evvilin.starlibrary.starlibrary.modules.order.bean;

import java.util.List;

/**
 * The answer of DataListUrl, the data dictionary: data.data[] holds entries of every kind
 * (types: 1 constellation, 7 profession, 8 nationality, 10 ethnicity, 11 region, …); industries
 * nest by fid ("0" for the top level).
 */
public class StarArea {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String sid;
            private String fid;
            private int types;
            private String values;

            public String getId() {
                return id;
            }

            public String getSid() {
                return sid;
            }

            public String getFid() {
                return fid;
            }

            public int getTypes() {
                return types;
            }

            public String getValues() {
                return values;
            }

            /**
             * The text a picker shows for the entry.
             */
            @Override
            public String toString() {
                return values;
            }
        }
    }
}
