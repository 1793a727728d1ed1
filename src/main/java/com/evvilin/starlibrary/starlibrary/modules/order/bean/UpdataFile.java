package com.evvilin.starlibrary.starlibrary.modules.order.bean;

/**
 * The answer of the updataFile slot: where an upload goes on the object store. The object key
 * is dir + "/" + fname + ".jpg", its address domain + "/" + that key.
 */
public class UpdataFile {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String dir;
        private String fname;
        private String domain;

        public String getDir() {
            return dir;
        }

        public String getFname() {
            return fname;
        }

        public String getDomain() {
            return domain;
        }
    }
}
