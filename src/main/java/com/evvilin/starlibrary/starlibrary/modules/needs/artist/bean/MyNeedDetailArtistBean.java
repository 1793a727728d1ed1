package com.evvilin.starlibrary.starlibrary.modules.needs.artist.bean;

import java.util.List;

/**
 * Answer of the artist need detail (AristNeedsDetail) as the detail screen reads it: the names of
 * the industries the need applies to.
 */
public class MyNeedDetailArtistBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> industry;

        public List<String> getIndustry() {
            return industry;
        }
    }
}
