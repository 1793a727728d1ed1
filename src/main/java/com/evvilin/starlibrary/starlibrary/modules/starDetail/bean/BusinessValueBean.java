package com.evvilin.starlibrary.starlibrary.modules.starDetail.bean;

/**
 * A star's commercial value, as BusinessValue answers: the four scores out of 100 drawn on the
 * radar (image, spread, business, future) and the fans on four media, in ten thousands.
 */
public class BusinessValueBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ImagerankingBean imageranking;
        private MediafansBean mediafans;

        public ImagerankingBean getImageranking() {
            return imageranking;
        }

        public MediafansBean getMediafans() {
            return mediafans;
        }

        public static class ImagerankingBean {
            private int image;
            private int spread;
            private int bus;
            private int future;

            public int getImage() {
                return image;
            }

            public int getSpread() {
                return spread;
            }

            public int getBus() {
                return bus;
            }

            public int getFuture() {
                return future;
            }
        }

        public static class MediafansBean {
            private String weibo;
            private String redbook;
            private String jitter;
            private String hand;

            public String getWeibo() {
                return weibo;
            }

            public String getRedbook() {
                return redbook;
            }

            public String getJitter() {
                return jitter;
            }

            public String getHand() {
                return hand;
            }
        }
    }
}
