package com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.bean;

/**
 * TemplateBean
 * 合同模板（LookPacttemp）：fileurl 为签约用的合同文件，fileurl2 为合同介绍文件，均为 PDF 地址
 */
public class TemplateBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String fileurl;
        private String fileurl2;

        public String getFileurl() {
            return fileurl;
        }

        public String getFileurl2() {
            return fileurl2;
        }
    }
}
