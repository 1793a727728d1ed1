package com.evvilin.starlibrary.starlibrary.modules.product.bean;

import java.util.List;

/**
 * Answer of the enterprise album list (BizimgList) as the product form reads it: the
 * qualification images of the enterprise. select is not in the answer; the form keeps in it
 * whether the image is attached to the product being edited.
 */
public class QualificationBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String img;
        private String names;
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getNames() {
            return names;
        }

        public void setNames(String names) {
            this.names = names;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
