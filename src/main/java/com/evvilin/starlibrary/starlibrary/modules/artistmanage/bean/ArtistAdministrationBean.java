/*
 * Holds one page of the artists linked to an agent: data.data lists the links and data.totalpage
 * gives the page count. Each link is Parcelable, so it can be passed between screens in an Intent
 * or Bundle. It writes its six fields in a fixed order, and the Parcel constructor reads them back
 * in that same order. Only states can change after an entry is built.
 */
package com.evvilin.starlibrary.starlibrary.modules.artistmanage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * ArtistAdministrationBean
 * 经纪人关联的艺人列表（RelationsetList）：每条为一个关联，sid 为艺人 id；states 为 2 时解除关联审核中（可取消审核），1、3 时可解除关联
 */
public class ArtistAdministrationBean {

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

        public List<DataBean> getData() {
            return data;
        }

        /**
         * states is the only field with a setter, so a shown entry's state can be changed in place
         * without rebuilding it.
         */
        public static class DataBean implements Parcelable {

            private String id;
            private String sid;
            private String sname;
            private String imgs;
            private String head;
            private int states;

            public String getId() {
                return id;
            }

            public String getSid() {
                return sid;
            }

            public String getSname() {
                return sname;
            }

            public String getImgs() {
                return imgs;
            }

            public String getHead() {
                return head;
            }

            public int getStates() {
                return states;
            }

            public void setStates(int states) {
                this.states = states;
            }

            /**
             * Returns 0 because an entry holds only strings and an int, with no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * This order is the parcel layout. The Parcel constructor must read id, sid, sname,
             * imgs, head and then states in exactly this order, or values land in the wrong
             * fields.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.sid);
                dest.writeString(this.sname);
                dest.writeString(this.imgs);
                dest.writeString(this.head);
                dest.writeInt(this.states);
            }

            public DataBean() {
            }

            protected DataBean(Parcel in) {
                this.id = in.readString();
                this.sid = in.readString();
                this.sname = in.readString();
                this.imgs = in.readString();
                this.head = in.readString();
                this.states = in.readInt();
            }

            /**
             * Android uses CREATOR to rebuild entries from a Parcel. newArray only allocates the
             * array, so every slot starts as null.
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
