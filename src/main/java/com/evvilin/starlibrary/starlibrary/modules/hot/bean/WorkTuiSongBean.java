package com.evvilin.starlibrary.starlibrary.modules.hot.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer of WordTuisong, the pushed text tips: type picks what the tip's button opens (1
 * customer service, 2 a case page, 3 photo, 4 audio, 5 video news, 6 a web page), keyword the
 * case or news id.
 */
public class WorkTuiSongBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        @SerializedName("abstract")
        private String abstractX;
        private int type;
        private String keyword;
        private String videourl;

        public String getTitle() {
            return title;
        }

        public String getAbstractX() {
            return abstractX;
        }

        public int getType() {
            return type;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getVideourl() {
            return videourl;
        }
    }
}
