/*
 * Holds one page of a star's posts as read from the server's JSON. The outer object wraps
 * DataBeanX, which carries the page count and the list of DataBean posts. Each post can be written
 * to an Android Parcel and rebuilt from one, so it can be passed between screens, and the edit
 * side changes title, text and images through the setters. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in the same order and with the same types,
 * because a Parcel holds values by position, not by name.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of a star's dynamics (posts), as StarDongtai answers: data.data[] with totalpage.
 */
public class StarDongtaiBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        /**
         * A primitive int, so if nothing assigns it, it reads 0 rather than null.
         */
        private int totalpage;
        private List<DataBean> data;

        public int getTotalpage() {
            return totalpage;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One post: the star's name and head photo, the time posted (seconds), title, text and
         * image addresses. The edit screen receives it as a parcel and hands it back changed.
         */
        public static class DataBean implements Parcelable {
            private String id;
            private String names;
            private String head;
            private long instime;
            private String titles;
            private String conts;
            /**
             * Parceled with writeStringList and read back by createStringArrayList, so a null list
             * goes out as null and comes back null.
             */
            private List<String> img;

            public String getId() {
                return id;
            }

            public String getNames() {
                return names;
            }

            public String getHead() {
                return head;
            }

            public long getInstime() {
                return instime;
            }

            public String getTitles() {
                return titles;
            }

            public void setTitles(String titles) {
                this.titles = titles;
            }

            public String getConts() {
                return conts;
            }

            public void setConts(String conts) {
                this.conts = conts;
            }

            public List<String> getImg() {
                return img;
            }

            public void setImg(List<String> img) {
                this.img = img;
            }

            @Override
            public int describeContents() {
                // No file descriptors or other special objects are carried, so no content flags
                // are reported.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order is id, names, head, instime, titles, conts, img. A new field
                // must be added at the same spot here and in createFromParcel.
                dest.writeString(id);
                dest.writeString(names);
                dest.writeString(head);
                dest.writeLong(instime);
                dest.writeString(titles);
                dest.writeString(conts);
                dest.writeStringList(img);
            }

            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel in) {
                    // Fills the fields directly, reading in the same order as writeToParcel. A
                    // mismatch would shift every later value, for example reading a long where a
                    // string was written.
                    DataBean bean = new DataBean();
                    bean.id = in.readString();
                    bean.names = in.readString();
                    bean.head = in.readString();
                    bean.instime = in.readLong();
                    bean.titles = in.readString();
                    bean.conts = in.readString();
                    bean.img = in.createStringArrayList();
                    return bean;
                }

                @Override
                public DataBean[] newArray(int size) {
                    // Required by the Parcelable contract so typed arrays of posts can be created.
                    return new DataBean[size];
                }
            };
        }
    }
}
