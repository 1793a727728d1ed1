/*
 * Holds a paged list response: a status and a message at the top level, page counts in DataBeanX,
 * and the records as DataBean entries in its list. The outer two classes are plain getter and
 * setter holders. DataBean can also be carried in a Parcel, for example an Intent extra, through
 * writeToParcel and the Parcel constructor reached via CREATOR. Those two methods share one field
 * order, and reading depends on the orders matching exactly, because a Parcel stores values
 * without names.
 */
package com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * AgreeListBean
 * 经纪约列表
 */
public class AgreeListBean {

    /**
     * Both msg and status are kept as text. Nothing here checks or interprets them, so callers
     * decide which status values count as success.
     */
    private String msg;
    private String status;
    /**
     * The page wrapper; it stays null until setData is called.
     */
    private DataBeanX data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored reference, possibly null, so callers must check it before reading the
     * page counts or records.
     */
    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Page envelope. total and totalpage are ints while currentPage is a String, so comparing the
     * current page with totalpage needs a parse first, for example Integer.parseInt("2") against
     * 3.
     */
    public static class DataBeanX {

        private int total;
        private int totalpage;
        private String currentPage;
        /**
         * Same name as the outer field data but a different type: here it is the list of records
         * for this page, and it is null if never set.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalpage() {
            return totalpage;
        }

        public void setTotalpage(int totalpage) {
            this.totalpage = totalpage;
        }

        public String getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(String currentPage) {
            this.currentPage = currentPage;
        }

        /**
         * Returns the list itself, not a copy, so adding to or clearing it changes what this
         * object holds.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One record of the list. Only this class implements Parcelable; DataBeanX and
         * AgreeListBean do not. Records or arrays of records can therefore be written with
         * Parcel.writeParcelable, but the page and response objects cannot.
         */
        public static class DataBean implements Parcelable {

            /**
             * String fields go through writeString and readString and may be null. int and long
             * fields are written at their exact widths, so changing a field's type means changing
             * both writeToParcel and the Parcel constructor.
             */
            private String id;
            private String sid;
            private int types;
            /**
             * instime and authtime are longs and round-trip through writeLong and readLong without
             * narrowing; writing one as an int would cut values above 2147483647.
             */
            private long instime;
            private long authtime;
            private int states;
            private String adminid;
            private String docurl;
            private String drafturl;
            private String documentid;
            private String authdesc;
            private int signtype;
            private int signfrom;
            private String openname;
            private String openbank;
            private String openacct;
            private String coopnum;
            private long diedate;
            private String workman;
            private String workaddr;
            private String worktel;
            private String workemail;
            private String partyb;
            private String investor;
            private String citizenship;
            private String cardtype;
            private String cardnum;
            private String starname;
            private String actorname;
            private long begindate;
            /**
             * The eight long fields from jfwqsrbl to yfsrbl2 are written back to back. What must
             * match is the order of the writes and the reads, not the order of declaration.
             */
            private long jfwqsrbl;
            private long yfwqsrbl;
            private long jfwqcdbl;
            private long yfwqcdbl;
            private long jfsrbl;
            private long yfsrbl;
            private long jfsrbl2;
            private long yfsrbl2;
            /**
             * Stored as the int it was set to; no method here treats it as a flag or checks its
             * range.
             */
            private int isdel;
            private long deltime;
            private String sname;
            private int ssigntype;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public int getTypes() {
                return types;
            }

            public void setTypes(int types) {
                this.types = types;
            }

            public long getInstime() {
                return instime;
            }

            public void setInstime(long instime) {
                this.instime = instime;
            }

            public long getAuthtime() {
                return authtime;
            }

            public void setAuthtime(long authtime) {
                this.authtime = authtime;
            }

            public int getStates() {
                return states;
            }

            public void setStates(int states) {
                this.states = states;
            }

            public String getAdminid() {
                return adminid;
            }

            public void setAdminid(String adminid) {
                this.adminid = adminid;
            }

            public String getDocurl() {
                return docurl;
            }

            public void setDocurl(String docurl) {
                this.docurl = docurl;
            }

            public String getDrafturl() {
                return drafturl;
            }

            public void setDrafturl(String drafturl) {
                this.drafturl = drafturl;
            }

            public String getDocumentid() {
                return documentid;
            }

            public void setDocumentid(String documentid) {
                this.documentid = documentid;
            }

            public String getAuthdesc() {
                return authdesc;
            }

            public void setAuthdesc(String authdesc) {
                this.authdesc = authdesc;
            }

            public int getSigntype() {
                return signtype;
            }

            public void setSigntype(int signtype) {
                this.signtype = signtype;
            }

            public int getSignfrom() {
                return signfrom;
            }

            public void setSignfrom(int signfrom) {
                this.signfrom = signfrom;
            }

            public String getOpenname() {
                return openname;
            }

            public void setOpenname(String openname) {
                this.openname = openname;
            }

            public String getOpenbank() {
                return openbank;
            }

            public void setOpenbank(String openbank) {
                this.openbank = openbank;
            }

            public String getOpenacct() {
                return openacct;
            }

            public void setOpenacct(String openacct) {
                this.openacct = openacct;
            }

            public String getCoopnum() {
                return coopnum;
            }

            public void setCoopnum(String coopnum) {
                this.coopnum = coopnum;
            }

            public long getDiedate() {
                return diedate;
            }

            public void setDiedate(long diedate) {
                this.diedate = diedate;
            }

            public String getWorkman() {
                return workman;
            }

            public void setWorkman(String workman) {
                this.workman = workman;
            }

            public String getWorkaddr() {
                return workaddr;
            }

            public void setWorkaddr(String workaddr) {
                this.workaddr = workaddr;
            }

            public String getWorktel() {
                return worktel;
            }

            public void setWorktel(String worktel) {
                this.worktel = worktel;
            }

            public String getWorkemail() {
                return workemail;
            }

            public void setWorkemail(String workemail) {
                this.workemail = workemail;
            }

            public String getPartyb() {
                return partyb;
            }

            public void setPartyb(String partyb) {
                this.partyb = partyb;
            }

            public String getInvestor() {
                return investor;
            }

            public void setInvestor(String investor) {
                this.investor = investor;
            }

            public String getCitizenship() {
                return citizenship;
            }

            public void setCitizenship(String citizenship) {
                this.citizenship = citizenship;
            }

            public String getCardtype() {
                return cardtype;
            }

            public void setCardtype(String cardtype) {
                this.cardtype = cardtype;
            }

            public String getCardnum() {
                return cardnum;
            }

            public void setCardnum(String cardnum) {
                this.cardnum = cardnum;
            }

            public String getStarname() {
                return starname;
            }

            public void setStarname(String starname) {
                this.starname = starname;
            }

            public String getActorname() {
                return actorname;
            }

            public void setActorname(String actorname) {
                this.actorname = actorname;
            }

            public long getBegindate() {
                return begindate;
            }

            public void setBegindate(long begindate) {
                this.begindate = begindate;
            }

            public long getJfwqsrbl() {
                return jfwqsrbl;
            }

            public void setJfwqsrbl(long jfwqsrbl) {
                this.jfwqsrbl = jfwqsrbl;
            }

            public long getYfwqsrbl() {
                return yfwqsrbl;
            }

            public void setYfwqsrbl(long yfwqsrbl) {
                this.yfwqsrbl = yfwqsrbl;
            }

            public long getJfwqcdbl() {
                return jfwqcdbl;
            }

            public void setJfwqcdbl(long jfwqcdbl) {
                this.jfwqcdbl = jfwqcdbl;
            }

            public long getYfwqcdbl() {
                return yfwqcdbl;
            }

            public void setYfwqcdbl(long yfwqcdbl) {
                this.yfwqcdbl = yfwqcdbl;
            }

            public long getJfsrbl() {
                return jfsrbl;
            }

            public void setJfsrbl(long jfsrbl) {
                this.jfsrbl = jfsrbl;
            }

            public long getYfsrbl() {
                return yfsrbl;
            }

            public void setYfsrbl(long yfsrbl) {
                this.yfsrbl = yfsrbl;
            }

            public long getJfsrbl2() {
                return jfsrbl2;
            }

            public void setJfsrbl2(long jfsrbl2) {
                this.jfsrbl2 = jfsrbl2;
            }

            public long getYfsrbl2() {
                return yfsrbl2;
            }

            public void setYfsrbl2(long yfsrbl2) {
                this.yfsrbl2 = yfsrbl2;
            }

            public int getIsdel() {
                return isdel;
            }

            public void setIsdel(int isdel) {
                this.isdel = isdel;
            }

            public long getDeltime() {
                return deltime;
            }

            public void setDeltime(long deltime) {
                this.deltime = deltime;
            }

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public int getSsigntype() {
                return ssigntype;
            }

            public void setSsigntype(int ssigntype) {
                this.ssigntype = ssigntype;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.sid);
                dest.writeInt(this.types);
                dest.writeLong(this.instime);
                dest.writeLong(this.authtime);
                dest.writeInt(this.states);
                dest.writeString(this.adminid);
                dest.writeString(this.docurl);
                dest.writeString(this.drafturl);
                dest.writeString(this.documentid);
                dest.writeString(this.authdesc);
                dest.writeInt(this.signtype);
                dest.writeInt(this.signfrom);
                dest.writeString(this.openname);
                dest.writeString(this.openbank);
                dest.writeString(this.openacct);
                dest.writeString(this.coopnum);
                // diedate sits between the bank fields and the work fields in both methods. Moving
                // only this line would make the constructor read a long where a string was
                // written.
                dest.writeLong(this.diedate);
                dest.writeString(this.workman);
                dest.writeString(this.workaddr);
                dest.writeString(this.worktel);
                dest.writeString(this.workemail);
                dest.writeString(this.partyb);
                dest.writeString(this.investor);
                dest.writeString(this.citizenship);
                dest.writeString(this.cardtype);
                dest.writeString(this.cardnum);
                dest.writeString(this.starname);
                dest.writeString(this.actorname);
                dest.writeLong(this.begindate);
                dest.writeLong(this.jfwqsrbl);
                dest.writeLong(this.yfwqsrbl);
                dest.writeLong(this.jfwqcdbl);
                dest.writeLong(this.yfwqcdbl);
                dest.writeLong(this.jfsrbl);
                dest.writeLong(this.yfsrbl);
                dest.writeLong(this.jfsrbl2);
                dest.writeLong(this.yfsrbl2);
                dest.writeInt(this.isdel);
                dest.writeLong(this.deltime);
                dest.writeString(this.sname);
                // ssigntype is the last value. A Parcel that carries more data after this record
                // depends on the record consuming exactly these 42 values when it is read.
                dest.writeInt(this.ssigntype);
            }

            /**
             * Allows records to be created empty and filled through the setters; all fields then
             * start as null, 0 or 0L.
             */
            public DataBean() {
            }

            /**
             * Protected and reached through CREATOR. It reads the 42 values in the same sequence
             * writeToParcel wrote them, so a field added to one method must be added at the same
             * position in the other.
             */
            protected DataBean(Parcel in) {
                this.id = in.readString();
                this.sid = in.readString();
                this.types = in.readInt();
                this.instime = in.readLong();
                this.authtime = in.readLong();
                this.states = in.readInt();
                this.adminid = in.readString();
                this.docurl = in.readString();
                this.drafturl = in.readString();
                this.documentid = in.readString();
                this.authdesc = in.readString();
                this.signtype = in.readInt();
                this.signfrom = in.readInt();
                this.openname = in.readString();
                this.openbank = in.readString();
                this.openacct = in.readString();
                this.coopnum = in.readString();
                this.diedate = in.readLong();
                this.workman = in.readString();
                this.workaddr = in.readString();
                this.worktel = in.readString();
                this.workemail = in.readString();
                this.partyb = in.readString();
                this.investor = in.readString();
                this.citizenship = in.readString();
                this.cardtype = in.readString();
                this.cardnum = in.readString();
                this.starname = in.readString();
                this.actorname = in.readString();
                this.begindate = in.readLong();
                this.jfwqsrbl = in.readLong();
                this.yfwqsrbl = in.readLong();
                this.jfwqcdbl = in.readLong();
                this.yfwqcdbl = in.readLong();
                this.jfsrbl = in.readLong();
                this.yfsrbl = in.readLong();
                this.jfsrbl2 = in.readLong();
                this.yfsrbl2 = in.readLong();
                this.isdel = in.readInt();
                this.deltime = in.readLong();
                this.sname = in.readString();
                this.ssigntype = in.readInt();
            }

            /**
             * The Parcelable contract requires a public static final field with exactly this name.
             * Without it, reading a DataBean back from a Parcel or Bundle fails at runtime.
             */
            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel source) {
                    return new DataBean(source);
                }

                @Override
                public DataBean[] newArray(int size) {
                    // Returns an array of nulls with the requested length, which Parcel then fills
                    // when reading an array of DataBean.
                    return new DataBean[size];
                }
            };
        }
    }
}
