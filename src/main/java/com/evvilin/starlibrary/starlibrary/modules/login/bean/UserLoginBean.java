package com.evvilin.starlibrary.starlibrary.modules.login.bean;

/**
 * The answer of LoginUrl: the signed-in user. usertype is the role (1 enterprise, 2 artist,
 * 3 agent), bid the id of the role's details record (empty until there is one), ad the
 * enterprise's advertising flag (2: advertising customer).
 */
public class UserLoginBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private int usertype;
        private String bid;
        private int ad;

        public String getId() {
            return id;
        }

        public int getUsertype() {
            return usertype;
        }

        public String getBid() {
            return bid;
        }

        public int getAd() {
            return ad;
        }
    }
}
