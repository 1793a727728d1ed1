package com.evvilin.starlibrary.starlibrary.modules.welcome.bean;

/**
 * The answer of QiDongGuangGao, the splash ad: its image, and where a tap on it leads (types 1 a
 * star news item, 2 a case page, 3 a star; typeid the case or star).
 */
public class QidongGuanggaoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String img;
        private int types;
        private String typeid;
        private StarnewsBean starnews;

        public String getImg() {
            return img;
        }

        public int getTypes() {
            return types;
        }

        public String getTypeid() {
            return typeid;
        }

        public StarnewsBean getStarnews() {
            return starnews;
        }

        /**
         * The news item of a types 1 ad; whether picks its screen (1 photo, 2 video, 3 web page,
         * 4 audio).
         */
        public static class StarnewsBean {
            private String id;
            private String title;
            private String describe;
            private int whether;
            private String videourl;
            private String adv_address;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescribe() {
                return describe;
            }

            public int getWhether() {
                return whether;
            }

            public String getVideourl() {
                return videourl;
            }

            public String getAdv_address() {
                return adv_address;
            }
        }
    }
}
