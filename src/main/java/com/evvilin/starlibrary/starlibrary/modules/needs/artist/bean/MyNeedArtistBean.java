/*
 * Carries one page of artist needs as a read-only DataBeanX, whose DataBean items also have
 * setters for title, industry, details and img. A DataBean is written to and read from a Parcel
 * field by field in one fixed order, so the copy that reaches another screen equals the one sent.
 * The id, states and inserttime fields have no setter, so they keep the values the list answer
 * gave.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs.artist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Answer of the artist need list (ArtistNeedList): one page of needs. The list screen skips the
 * industry field when it reads the list; the detail screen fills it from AristNeedsDetail. A need
 * is Parcelable, because it travels between the list, detail and edit screens under "data".
 */
public class MyNeedArtistBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private int total;
        private int totalpage;
        /**
         * Null when the answer has no list; the getter returns it without a null check.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public int getTotalpage() {
            return totalpage;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One need: states 1 submitted, 2 viewed, 3 followed up; img holds up to two image
         * addresses joined by ";"; inserttime is in seconds.
         */
        public static class DataBean implements Parcelable {

            private String id;
            private String title;
            /**
             * Stays null for items read from the list answer until it is set from the detail
             * answer.
             */
            private List<String> industry;
            private String details;
            /**
             * Split on ";" to get the addresses; an empty or null value means no image.
             */
            private String img;
            private int states;
            /**
             * Seconds, so a reader multiplies by 1000 for milliseconds: 1500000000 becomes
             * 1500000000000.
             */
            private long inserttime;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<String> getIndustry() {
                return industry;
            }

            public void setIndustry(List<String> industry) {
                this.industry = industry;
            }

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getStates() {
                return states;
            }

            public long getInserttime() {
                return inserttime;
            }

            /**
             * Needed besides the Parcel constructor so that a need can be built empty and filled
             * through the setters.
             */
            public DataBean() {
            }

            /**
             * Reads fields in exactly the order writeToParcel writes them; adding, removing or
             * reordering a field in one method without the other shifts every later value.
             */
            protected DataBean(Parcel in) {
                this.id = in.readString();
                this.title = in.readString();
                // A null industry list written by writeToParcel comes back as null, not as an
                // empty list.
                this.industry = in.createStringArrayList();
                this.details = in.readString();
                this.img = in.readString();
                this.states = in.readInt();
                this.inserttime = in.readLong();
            }

            @Override
            public int describeContents() {
                // Zero, because no field holds a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.title);
                dest.writeStringList(this.industry);
                dest.writeString(this.details);
                dest.writeString(this.img);
                dest.writeInt(this.states);
                dest.writeLong(this.inserttime);
            }

            /**
             * Parcelable requires a public static field named CREATOR; without it the need cannot
             * be read back from an Intent extra.
             */
            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel source) {
                    return new DataBean(source);
                }

                @Override
                public DataBean[] newArray(int size) {
                    return new DataBean[size];
                }
            };
        }
    }
}
