/*
 * Holds one page of contract records as a status and message wrapper around paging counts and a
 * list of records. The outer class and its paging class are plain holders with getters and setters
 * and no checks of their own. The record class also implements Android's Parcelable, so a single
 * record can be flattened into a Parcel and rebuilt on the other side. That round trip works only
 * while writeToParcel and the Parcel constructor handle the same fields, with the same types, in
 * the same order.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContractBean {

    /**
     * Both msg and status are kept as raw strings and are never interpreted here, so any success
     * check against status belongs to the caller.
     */
    private String msg;
    private String status;
    /**
     * Stays null until setData is called, so callers reading getData().getData() must guard both
     * levels.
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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Paging block of the response: total and totalpage are ints but currentPage is a String, so
     * comparing the current page against totalpage needs an explicit conversion by the caller.
     */
    public static class DataBeanX {

        private int total;
        private int totalpage;
        private String currentPage;
        /**
         * The getter hands back this same list reference rather than a copy, so changes made
         * through it are seen by every holder of this page.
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

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * A single contract record; only this level is Parcelable, so the outer wrapper and the
         * paging class cannot be put into a Parcel as they are.
         */
        public static class DataBean implements Parcelable{

            private String id;
            private String uid;
            private String biz;
            private String oid;
            /**
             * Unset int and long fields default to 0 and unset String fields to null, and the
             * parcel round trip keeps those defaults exactly.
             */
            private int states;
            private int instime;
            private String proname;
            private String brandname;
            private int types;
            /**
             * biztime, plattime and instime are ints while bdate, edate and deltime are longs, and
             * the parcel code must keep using writeInt/readInt for the first group and
             * writeLong/readLong for the second.
             */
            private int biztime;
            private int plattime;
            private int admid;
            private String documentid;
            private String finishurl;
            private String drafturl;
            private String prodid;
            private String var_oneman;
            private String var_addr;
            private String var_man;
            private String var_phone;
            private String var_email;
            private String starname;
            private String idcard;
            private int protype;
            private long bdate;
            private long edate;
            private String deadline;
            private String names;
            private String turndesc;
            private int isdel;
            private long deltime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getBiz() {
                return biz;
            }

            public void setBiz(String biz) {
                this.biz = biz;
            }

            public String getOid() {
                return oid;
            }

            public void setOid(String oid) {
                this.oid = oid;
            }

            public int getStates() {
                return states;
            }

            public void setStates(int states) {
                this.states = states;
            }

            public int getInstime() {
                return instime;
            }

            public void setInstime(int instime) {
                this.instime = instime;
            }

            public String getProname() {
                return proname;
            }

            public void setProname(String proname) {
                this.proname = proname;
            }

            public String getBrandname() {
                return brandname;
            }

            public void setBrandname(String brandname) {
                this.brandname = brandname;
            }

            public int getTypes() {
                return types;
            }

            public void setTypes(int types) {
                this.types = types;
            }

            public int getBiztime() {
                return biztime;
            }

            public void setBiztime(int biztime) {
                this.biztime = biztime;
            }

            public int getPlattime() {
                return plattime;
            }

            public void setPlattime(int plattime) {
                this.plattime = plattime;
            }

            public int getAdmid() {
                return admid;
            }

            public void setAdmid(int admid) {
                this.admid = admid;
            }

            public String getDocumentid() {
                return documentid;
            }

            public void setDocumentid(String documentid) {
                this.documentid = documentid;
            }

            public String getFinishurl() {
                return finishurl;
            }

            public void setFinishurl(String finishurl) {
                this.finishurl = finishurl;
            }

            public String getDrafturl() {
                return drafturl;
            }

            public void setDrafturl(String drafturl) {
                this.drafturl = drafturl;
            }

            public String getProdid() {
                return prodid;
            }

            public void setProdid(String prodid) {
                this.prodid = prodid;
            }

            public String getVar_oneman() {
                return var_oneman;
            }

            public void setVar_oneman(String var_oneman) {
                this.var_oneman = var_oneman;
            }

            public String getVar_addr() {
                return var_addr;
            }

            public void setVar_addr(String var_addr) {
                this.var_addr = var_addr;
            }

            public String getVar_man() {
                return var_man;
            }

            public void setVar_man(String var_man) {
                this.var_man = var_man;
            }

            public String getVar_phone() {
                return var_phone;
            }

            public void setVar_phone(String var_phone) {
                this.var_phone = var_phone;
            }

            public String getVar_email() {
                return var_email;
            }

            public void setVar_email(String var_email) {
                this.var_email = var_email;
            }

            public String getStarname() {
                return starname;
            }

            public void setStarname(String starname) {
                this.starname = starname;
            }

            public String getIdcard() {
                return idcard;
            }

            public void setIdcard(String idcard) {
                this.idcard = idcard;
            }

            public int getProtype() {
                return protype;
            }

            public void setProtype(int protype) {
                this.protype = protype;
            }

            public long getBdate() {
                return bdate;
            }

            public void setBdate(long bdate) {
                this.bdate = bdate;
            }

            public long getEdate() {
                return edate;
            }

            public void setEdate(long edate) {
                this.edate = edate;
            }

            public String getDeadline() {
                return deadline;
            }

            public void setDeadline(String deadline) {
                this.deadline = deadline;
            }

            public String getNames() {
                return names;
            }

            public void setNames(String names) {
                this.names = names;
            }

            public String getTurndesc() {
                return turndesc;
            }

            public void setTurndesc(String turndesc) {
                this.turndesc = turndesc;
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

            /**
             * Returns 0 because every field is a String or a primitive, so the record carries no
             * file descriptors that would need the special flag.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.uid);
                dest.writeString(this.biz);
                dest.writeString(this.oid);
                // Each int and long written here has no tag in the parcel; the reader only knows
                // what to take next by matching this exact order.
                dest.writeInt(this.states);
                dest.writeInt(this.instime);
                dest.writeString(this.proname);
                dest.writeString(this.brandname);
                dest.writeInt(this.types);
                dest.writeInt(this.biztime);
                dest.writeInt(this.plattime);
                dest.writeInt(this.admid);
                dest.writeString(this.documentid);
                dest.writeString(this.finishurl);
                dest.writeString(this.drafturl);
                dest.writeString(this.prodid);
                dest.writeString(this.var_oneman);
                dest.writeString(this.var_addr);
                dest.writeString(this.var_man);
                dest.writeString(this.var_phone);
                dest.writeString(this.var_email);
                dest.writeString(this.starname);
                dest.writeString(this.idcard);
                dest.writeInt(this.protype);
                // bdate, edate and deltime go out as 8-byte longs, and the constructor must read
                // them back with readLong or every later field is read misaligned.
                dest.writeLong(this.bdate);
                dest.writeLong(this.edate);
                dest.writeString(this.deadline);
                dest.writeString(this.names);
                dest.writeString(this.turndesc);
                dest.writeInt(this.isdel);
                dest.writeLong(this.deltime);
            }

            /**
             * Needed explicitly because declaring the Parcel constructor removes Java's implicit
             * no-argument constructor, and callers still create empty records and fill them with
             * setters.
             */
            public DataBean() {
            }

            /**
             * Rebuilds a record by reading values in the same order writeToParcel wrote them. For
             * example, if a new String were written right after oid but not read here, readInt for
             * states would consume that string's bytes and every field after it would hold the
             * wrong data.
             */
            protected DataBean(Parcel in) {
                // A new field has to be added both here and in writeToParcel at the same position,
                // with matching read and write methods.
                this.id = in.readString();
                this.uid = in.readString();
                this.biz = in.readString();
                this.oid = in.readString();
                this.states = in.readInt();
                this.instime = in.readInt();
                this.proname = in.readString();
                this.brandname = in.readString();
                this.types = in.readInt();
                this.biztime = in.readInt();
                this.plattime = in.readInt();
                this.admid = in.readInt();
                this.documentid = in.readString();
                this.finishurl = in.readString();
                this.drafturl = in.readString();
                this.prodid = in.readString();
                this.var_oneman = in.readString();
                this.var_addr = in.readString();
                this.var_man = in.readString();
                this.var_phone = in.readString();
                this.var_email = in.readString();
                this.starname = in.readString();
                this.idcard = in.readString();
                this.protype = in.readInt();
                // Read back as longs to mirror the writeLong calls for bdate and edate; reading
                // them as ints would leave four unread bytes each and shift everything from
                // deadline onward.
                this.bdate = in.readLong();
                this.edate = in.readLong();
                this.deadline = in.readString();
                this.names = in.readString();
                this.turndesc = in.readString();
                this.isdel = in.readInt();
                this.deltime = in.readLong();
            }

            /**
             * Android's unparceling looks up a public static final field named CREATOR on the
             * class, so renaming this field or making it non-static stops records from being
             * rebuilt from a Parcel.
             */
            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel source) {
                    // Delegates to the protected constructor, which lets this anonymous class
                    // reach it from within the same enclosing type.
                    return new DataBean(source);
                }

                @Override
                public DataBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size, which the Parcel code fills
                    // when it reads a typed array of records.
                    return new DataBean[size];
                }
            };
        }
    }
}
