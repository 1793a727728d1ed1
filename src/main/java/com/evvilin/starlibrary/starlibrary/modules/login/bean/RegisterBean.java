package com.evvilin.starlibrary.starlibrary.modules.login.bean;

/**
 * The answer of RegisterUrl: the new user, of whom the app keeps the id.
 */
public class RegisterBean {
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
