package com.evvilin.starlibrary.starlibrary.modules.product.bean;

/**
 * Answer of adding a qualification image (BizimgAdd): data is the stored record, of which the
 * form reads the new id.
 */
public class AddQualificationsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
