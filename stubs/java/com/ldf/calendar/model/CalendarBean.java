// Stand-in for the calendar's entry list as the app reads it from CalendarList (Gson): data.data[]
// of entries; the month grid marks the days from each entry's sdate to its edate (seconds).
package com.ldf.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CalendarBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Parcelable {
            private String id;
            private String titles;
            private long sdate;
            private long edate;
            private String scatypeid;
            private String typename;
            private String address;
            private String note;
            private int show_state;

            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel in) {
                    DataBean bean = new DataBean();
                    bean.id = in.readString();
                    bean.titles = in.readString();
                    bean.sdate = in.readLong();
                    bean.edate = in.readLong();
                    bean.scatypeid = in.readString();
                    bean.typename = in.readString();
                    bean.address = in.readString();
                    bean.note = in.readString();
                    bean.show_state = in.readInt();
                    return bean;
                }

                @Override
                public DataBean[] newArray(int size) {
                    return new DataBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(titles);
                dest.writeLong(sdate);
                dest.writeLong(edate);
                dest.writeString(scatypeid);
                dest.writeString(typename);
                dest.writeString(address);
                dest.writeString(note);
                dest.writeInt(show_state);
            }

            public String getId() {
                return id;
            }

            public String getTitles() {
                return titles;
            }

            /** Start, in seconds. */
            public long getSdate() {
                return sdate;
            }

            /** End, in seconds. */
            public long getEdate() {
                return edate;
            }

            public String getScatypeid() {
                return scatypeid;
            }

            public String getTypename() {
                return typename;
            }

            public String getAddress() {
                return address;
            }

            public String getNote() {
                return note;
            }

            /** 1 public, 2 private. */
            public int getShow_state() {
                return show_state;
            }
        }
    }
}
