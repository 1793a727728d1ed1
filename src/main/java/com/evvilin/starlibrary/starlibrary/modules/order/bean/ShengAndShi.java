package com.evvilin.starlibrary.starlibrary.modules.order.bean;

import java.util.List;

/**
 * The answer of ShengAndShi: data[] lists the provinces, each with its cities.
 */
public class ShengAndShi {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String provinceid;
        private String province;
        private List<CityinfoBean> cityinfo;

        public String getProvinceid() {
            return provinceid;
        }

        public List<CityinfoBean> getCityinfo() {
            return cityinfo;
        }

        public String getPickerViewText() {
            return province;
        }

        public static class CityinfoBean {
            private String cityid;
            private String city;

            public String getCityid() {
                return cityid;
            }

            public String getPickerViewText() {
                return city;
            }
        }
    }
}
