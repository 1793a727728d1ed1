/*
 * Holds the details of a single work as read from JSON. data holds the work's own text fields and
 * star_list, its cast. No field is turned into a number: years, premiere, box office and broadcast
 * figures all stay strings and are returned exactly as received. There are only getters and no
 * Parcelable, so the fields can be filled only by something that writes them directly, such as a
 * reflection-based JSON parser.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.bean;

import java.util.List;

/**
 * One work's details, as StarWorkDetail answers: the work (a film or a TV series with its box
 * office or broadcast figures and brief) and star_list, the stars who play in it.
 */
public class WorkDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String names;
        /**
         * A text label for the kind of work, unlike the numeric types code used in the works list.
         */
        private String type_label;
        private String years;
        private String img;
        private String region;
        private String director;
        private String film_producer;
        private String screenwriter;
        private String premiere;
        /**
         * Both box office values are strings, so any unit or formatting is whatever the server
         * sent, and no arithmetic is done on them here.
         */
        private String box_office_day_one;
        private String box_office_cumulative;
        /**
         * Five separate numbered broadcast fields, each with its own getter. There is no list, so
         * a screen showing them reads all five one by one.
         */
        private String broadcast_1;
        private String broadcast_2;
        private String broadcast_3;
        private String broadcast_4;
        private String broadcast_5;
        private String brief;
        private List<StarListBean> star_list;

        public String getNames() {
            return names;
        }

        public String getType_label() {
            return type_label;
        }

        public String getYears() {
            return years;
        }

        public String getImg() {
            return img;
        }

        public String getRegion() {
            return region;
        }

        public String getDirector() {
            return director;
        }

        public String getFilm_producer() {
            return film_producer;
        }

        public String getScreenwriter() {
            return screenwriter;
        }

        public String getPremiere() {
            return premiere;
        }

        public String getBox_office_day_one() {
            return box_office_day_one;
        }

        public String getBox_office_cumulative() {
            return box_office_cumulative;
        }

        public String getBroadcast_1() {
            return broadcast_1;
        }

        public String getBroadcast_2() {
            return broadcast_2;
        }

        public String getBroadcast_3() {
            return broadcast_3;
        }

        public String getBroadcast_4() {
            return broadcast_4;
        }

        public String getBroadcast_5() {
            return broadcast_5;
        }

        public String getBrief() {
            return brief;
        }

        /**
         * Returns the field itself, not a copy, so a caller's changes to the list are seen by
         * later readers.
         */
        public List<StarListBean> getStar_list() {
            return star_list;
        }

        /**
         * A star of the work: the star's id (sid), name and photo, and the role played.
         */
        public static class StarListBean {
            /**
             * The star's id is kept as a string, alongside a display name, a photo address and the
             * role in this work.
             */
            private String sid;
            private String names;
            private String img;
            private String rolename;

            public String getSid() {
                return sid;
            }

            public String getNames() {
                return names;
            }

            public String getImg() {
                return img;
            }

            public String getRolename() {
                return rolename;
            }
        }
    }
}
