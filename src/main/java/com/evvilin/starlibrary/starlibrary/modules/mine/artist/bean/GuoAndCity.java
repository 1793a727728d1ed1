package com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean;

import com.evvilin.starlibrary.starlibrary.modules.order.bean.ShengAndShi;

import java.util.List;

/**
 * The answer of GuoAndCity: data[] lists the countries, each with its provinces and their
 * cities, for the three-level birthplace picker.
 */
public class GuoAndCity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String country;
        private List<ProinfoBean> proinfo;

        public String getId() {
            return id;
        }

        public List<ProinfoBean> getProinfo() {
            return proinfo;
        }

        public String getPickerViewText() {
            return country;
        }

        /** A province with its cities, as ShengAndShi lists them (CityinfoBean is ShengAndShi's). */
        public static class ProinfoBean extends ShengAndShi.DataBean {
        }
    }
}
