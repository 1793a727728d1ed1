/*
 * Carries one page of enterprise needs as a read-only DataBeanX, whose DataBean items are mutable
 * and Parcelable so an edited copy can travel between screens. Writing and reading a DataBean
 * follow one fixed field order, so the copy read back equals the one written. Every DataBean field
 * except id and instime has a setter; an edited copy therefore keeps the id and publish time the
 * list answer gave it.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs.entetprise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Answer of the enterprise need list (NeedsList): one page of needs. A need is Parcelable, because
 * MyNeedsActivity hands it to AddNeedsActivity under "data" and gets the edited copy back.
 */
public class MyNeedsBean {

    /**
     * Null when the answer has no data object; getData returns it unchecked.
     */
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        /**
         * Count of all needs across pages, not the size of this page.
         */
        private int total;
        /**
         * Number of pages; a loader can stop asking for more once the current page reaches it.
         */
        private int totalpage;
        /**
         * This page's needs only; null when the answer lacks the list.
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
         * One need, as the form posts it: the picked labels as text, prices as the index into
         * price_needs, the height and age ranges as their two ends; instime is in seconds.
         */
        public static class DataBean implements Parcelable {

            /**
             * No setter, so it is fixed from the list answer and is what identifies the need when
             * it is edited or deleted.
             */
            private String id;
            private String titles;
            private String types;
            private String sex;
            /**
             * This and heighte are the two ends of the height range, kept as text; oldb and olde
             * do the same for age.
             */
            private String heightb;
            private String heighte;
            private String oldb;
            private String olde;
            private String zones;
            private String family;
            private String dates;
            /**
             * The only int among the form fields: an index into price_needs, so 0 is that array's
             * first entry.
             */
            private int prices;
            private String jobs;
            private String tags;
            private String descs;
            /**
             * Seconds, like the adapter expects: it multiplies by 1000 before formatting.
             */
            private long instime;

            public String getId() {
                return id;
            }

            public String getTitles() {
                return titles;
            }

            public void setTitles(String titles) {
                this.titles = titles;
            }

            public String getTypes() {
                return types;
            }

            public void setTypes(String types) {
                this.types = types;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getHeightb() {
                return heightb;
            }

            public void setHeightb(String heightb) {
                this.heightb = heightb;
            }

            public String getHeighte() {
                return heighte;
            }

            public void setHeighte(String heighte) {
                this.heighte = heighte;
            }

            public String getOldb() {
                return oldb;
            }

            public void setOldb(String oldb) {
                this.oldb = oldb;
            }

            public String getOlde() {
                return olde;
            }

            public void setOlde(String olde) {
                this.olde = olde;
            }

            public String getZones() {
                return zones;
            }

            public void setZones(String zones) {
                this.zones = zones;
            }

            public String getFamily() {
                return family;
            }

            public void setFamily(String family) {
                this.family = family;
            }

            public String getDates() {
                return dates;
            }

            public void setDates(String dates) {
                this.dates = dates;
            }

            public int getPrices() {
                return prices;
            }

            public void setPrices(int prices) {
                this.prices = prices;
            }

            public String getJobs() {
                return jobs;
            }

            public void setJobs(String jobs) {
                this.jobs = jobs;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getDescs() {
                return descs;
            }

            public void setDescs(String descs) {
                this.descs = descs;
            }

            public long getInstime() {
                return instime;
            }

            /**
             * Lets the form build a new need from scratch through the setters, without a Parcel.
             */
            public DataBean() {
            }

            /**
             * Reads in the same order writeToParcel writes; a mismatch shifts every later field,
             * for instance reading prices as text would misread everything after it.
             */
            protected DataBean(Parcel in) {
                this.id = in.readString();
                this.titles = in.readString();
                this.types = in.readString();
                this.sex = in.readString();
                this.heightb = in.readString();
                this.heighte = in.readString();
                this.oldb = in.readString();
                this.olde = in.readString();
                this.zones = in.readString();
                this.family = in.readString();
                this.dates = in.readString();
                // readInt pairs with the writeInt for prices; swapping it for readString would
                // break the field order.
                this.prices = in.readInt();
                this.jobs = in.readString();
                this.tags = in.readString();
                this.descs = in.readString();
                // readLong pairs with the writeLong for instime, the last field.
                this.instime = in.readLong();
            }

            @Override
            public int describeContents() {
                // Zero, because no field holds a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Field order here defines the format the Parcel constructor reads; change both
                // together.
                dest.writeString(this.id);
                dest.writeString(this.titles);
                dest.writeString(this.types);
                dest.writeString(this.sex);
                dest.writeString(this.heightb);
                dest.writeString(this.heighte);
                dest.writeString(this.oldb);
                dest.writeString(this.olde);
                dest.writeString(this.zones);
                dest.writeString(this.family);
                dest.writeString(this.dates);
                dest.writeInt(this.prices);
                dest.writeString(this.jobs);
                dest.writeString(this.tags);
                dest.writeString(this.descs);
                dest.writeLong(this.instime);
            }

            /**
             * Parcelable requires this public static CREATOR; the screens use it to rebuild the
             * need from the "data" extra.
             */
            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel source) {
                    return new DataBean(source);
                }

                @Override
                public DataBean[] newArray(int size) {
                    // Used when an array of needs is unparcelled; the slots start as null.
                    return new DataBean[size];
                }
            };
        }
    }
}
