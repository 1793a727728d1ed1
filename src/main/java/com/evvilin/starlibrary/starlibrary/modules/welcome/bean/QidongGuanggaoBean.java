package com.evvilin.starlibrary.starlibrary.modules.welcome.bean;

import com.evvilin.starlibrary.starlibrary.modules.starmessage.bean.MessageBean;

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
        public static class StarnewsBean extends MessageBean.DataBeanX.DataBean {
        }
    }
}
