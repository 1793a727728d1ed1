package com.evvilin.starlibrary.starlibrary.modules.hot.bean;

import java.util.List;

/**
 * The answer of HotHome, the hot tab's page: banner ads, star news titles for the marquee, hot
 * and today's recommended stars, the two ranking previews, the price switch, and the user's
 * enterprise info (null when the uid has none).
 */
public class HotHomeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AdsinfoBean> adsinfo;
        private List<SnewinfoBean> snewinfo;
        private List<HotinfoBean> hotinfo;
        private List<RecominfoBean> recominfo;
        private List<BusinessBean> business;
        private List<BringgoodsBean> bringgoods;
        private UserinfoBean userinfo;
        /**
         * 1 lets the lists show prices.
         */
        private int priceswitch;

        public List<AdsinfoBean> getAdsinfo() {
            return adsinfo;
        }

        public List<SnewinfoBean> getSnewinfo() {
            return snewinfo;
        }

        public List<HotinfoBean> getHotinfo() {
            return hotinfo;
        }

        public List<RecominfoBean> getRecominfo() {
            return recominfo;
        }

        public List<BusinessBean> getBusiness() {
            return business;
        }

        public List<BringgoodsBean> getBringgoods() {
            return bringgoods;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        public int getPriceswitch() {
            return priceswitch;
        }

        /**
         * A banner: showtype 1 opens the star starid, 2 the star news, 3 the cases.
         */
        public static class AdsinfoBean {
            private String img;
            private String title_con;
            private int showtype;
            private String starid;

            public String getImg() {
                return img;
            }

            public String getTitle_con() {
                return title_con;
            }

            public int getShowtype() {
                return showtype;
            }

            public String getStarid() {
                return starid;
            }
        }

        public static class SnewinfoBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }

        /**
         * A hot star: exclusive_A its price in 万 (0 asks for an inquiry), rank and tract_type
         * decide whether the price shows.
         */
        public static class HotinfoBean {
            private String id;
            private String names;
            private String imgs;
            private int exclusive_A;
            private int rank;
            private int tract_type;

            public String getId() {
                return id;
            }

            public String getNames() {
                return names;
            }

            public String getImgs() {
                return imgs;
            }

            public int getExclusive_A() {
                return exclusive_A;
            }

            public int getRank() {
                return rank;
            }

            public int getTract_type() {
                return tract_type;
            }
        }

        public static class RecominfoBean {
            private String id;
            private String imgs;

            public String getId() {
                return id;
            }

            public String getImgs() {
                return imgs;
            }
        }

        /**
         * A star of the commercial value ranking.
         */
        public static class BusinessBean extends BillboarBean.DataBeanX.DataBean {
        }

        /**
         * A star of the selling power ranking.
         */
        public static class BringgoodsBean extends BillboarBean.DataBeanX.DataBean {
        }

        /**
         * The user's enterprise: bid (empty or "0" when not certified), the advertising member
         * level (1 trial, 2 gold, 3 platinum, 4 diamond, 5 partner) and its end (seconds).
         */
        public static class UserinfoBean {
            private String bid;
            private int level;
            private long leveldate;

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public long getLeveldate() {
                return leveldate;
            }
        }
    }
}
