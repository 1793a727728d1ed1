package com.evvilin.starlibrary.starlibrary.modules.cases.bean;

import java.util.List;

/**
 * The answer of CaseList: one page of the case library (filtered by case_type and the industry
 * ind_name); each case opens as CaseLiabryDetial + id.
 */
public class CaseBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int totalPage;
        private List<DataBean> data;

        public int getTotalPage() {
            return totalPage;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String title;
            private String cover;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
