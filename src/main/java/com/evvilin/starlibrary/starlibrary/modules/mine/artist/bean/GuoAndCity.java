package com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean;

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

        public static class ProinfoBean {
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
}
