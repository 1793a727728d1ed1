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
            // set when the entry is picked on the industry screen
            private boolean check;

            public String getId() {
                return id;
            }

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public String getFid() {
                return fid;
            }

            public int getTypes() {
                return types;
            }

            public void setTypes(int types) {
                this.types = types;
            }

            public String getValues() {
                return values;
            }

            public void setValues(String values) {
                this.values = values;
            }

            public void setCheck(boolean check) {
                this.check = check;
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
