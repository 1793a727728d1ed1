/*
 * Holds the list of calendar types. Each entry pairs an id with its display name, typename. All
 * three fields can be set in code, but sid has no getter, so only id and typename can be read
 * back.
 */
package com.evvilin.starlibrary.starlibrary.modules.calander.bean;

import java.util.List;

/**
 * CalendarType
 * 日历类型列表（CalendarType）：前四条为固定类型 1商演活动 2形象代言 3空闲 4已定，其后为自定义类型
 */
public class CalendarType {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String sid;
        private String typename;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }
    }
}
