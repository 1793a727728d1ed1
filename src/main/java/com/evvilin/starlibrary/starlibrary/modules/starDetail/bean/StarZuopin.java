/*
 * Holds one page of a star's works and experiences as read from JSON. DataBeanX holds the page
 * count and a list of DataBean works, each tagged by its int types code (the codes are in the
 * class comment). Each work is Parcelable, so an edit screen can receive it, change its name,
 * image, years, director, role and co-star through the setters, and pass it back. The parcel write
 * and read walk the same nine fields in the same order.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of a star's works and experiences, as StarWork and StarZuopinList answer: data.data[]
 * with totalpage. types: 1 film, 2 TV series, 3 variety show, 4 album, 5 award, 6 activity,
 * 9 other work.
 */
public class StarZuopin {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int totalpage;
        private List<DataBean> data;

        public int getTotalpage() {
            return totalpage;
        }

        /**
         * Returns the same totalpage field as getTotalpage, so callers may use either spelling and
         * get the same value.
         */
        public int getTotalPage() {
            return totalpage;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One work. The edit screen receives it as a parcel and hands it back changed.
         */
        public static class DataBean implements Parcelable {
            private String id;
            /**
             * The type code is parceled as an int in second position, with writeInt and readInt.
             */
            private int types;
            private String names;
            private String img;
            private String years;
            /**
             * years is display text, while years_sort is a separate long set through setYears_sort
             * and parceled in sixth position.
             */
            private long years_sort;
            private String director;
            private String rolename;
            private String tostar;

            public String getId() {
                return id;
            }

            public int getTypes() {
                return types;
            }

            public String getNames() {
                return names;
            }

            public void setNames(String names) {
                this.names = names;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getYears() {
                return years;
            }

            public void setYears(String years) {
                this.years = years;
            }

            public void setYears_sort(long years_sort) {
                this.years_sort = years_sort;
            }

            public String getDirector() {
                return director;
            }

            public void setDirector(String director) {
                this.director = director;
            }

            public String getRolename() {
                return rolename;
            }

            public void setRolename(String rolename) {
                this.rolename = rolename;
            }

            public String getTostar() {
                return tostar;
            }

            public void setTostar(String tostar) {
                this.tostar = tostar;
            }

            @Override
            public int describeContents() {
                // No special objects such as file descriptors are in the parcel, so 0.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is id, types, names, img, years, years_sort, director, rolename,
                // tostar. createFromParcel reads exactly this sequence.
                dest.writeString(id);
                dest.writeInt(types);
                dest.writeString(names);
                dest.writeString(img);
                dest.writeString(years);
                // Written as a long and read with readLong at the same spot. Reading it with any
                // other width would misalign the three strings after it.
                dest.writeLong(years_sort);
                dest.writeString(director);
                dest.writeString(rolename);
                dest.writeString(tostar);
            }

            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel in) {
                    // Rebuilds the work field by field in write order. Because most fields are
                    // strings, swapping two reads would not fail but would silently exchange their
                    // values.
                    DataBean bean = new DataBean();
                    bean.id = in.readString();
                    bean.types = in.readInt();
                    bean.names = in.readString();
                    bean.img = in.readString();
                    bean.years = in.readString();
                    bean.years_sort = in.readLong();
                    bean.director = in.readString();
                    bean.rolename = in.readString();
                    bean.tostar = in.readString();
                    return bean;
                }

                @Override
                public DataBean[] newArray(int size) {
                    // Required by the Parcelable contract for typed arrays.
                    return new DataBean[size];
                }
            };
        }
    }
}
