/*
 * Holds an enterprise user-info response and lets it pass through an Android Parcel as one nested
 * tree. UserInfoEnterprise writes its msg and status strings, then hands its DataBean to
 * writeParcelable; DataBean writes its 48 fields in declaration order, ending with a typed list of
 * BiidinfoBean, each of which writes four fields. On the reading side, each level has a protected
 * Parcel constructor that consumes values in the order its writeToParcel produced them, plus a
 * CREATOR the platform or the enclosing level calls. No level writes field names, so a change to
 * one writer must be mirrored in its reader at the same position.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The envelope stores status and msg as given and checks neither, so data can be null while status
 * still holds a value.
 */
public class UserInfoEnterprise implements Parcelable {

    private String msg;
    private String status;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * writeParcelable records the concrete class of data before its contents, so the reader can
     * find the matching CREATOR; a null data is written as a null marker and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msg);
        dest.writeString(this.status);
        dest.writeParcelable(this.data, flags);
    }

    public UserInfoEnterprise() {
    }

    /**
     * Reads msg, then status, then data, matching the writer. The DataBean class loader is passed
     * so readParcelable can resolve the class name it finds in the Parcel.
     */
    protected UserInfoEnterprise(Parcel in) {
        this.msg = in.readString();
        this.status = in.readString();
        this.data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Public static field that Android reads by the name CREATOR; createFromParcel delegates to
     * the protected constructor and newArray returns a null-filled array.
     */
    public static final Parcelable.Creator<UserInfoEnterprise> CREATOR = new Parcelable.Creator<UserInfoEnterprise>() {
        @Override
        public UserInfoEnterprise createFromParcel(Parcel source) {
            return new UserInfoEnterprise(source);
        }

        @Override
        public UserInfoEnterprise[] newArray(int size) {
            return new UserInfoEnterprise[size];
        }
    };

    /**
     * Returning 0 means no file descriptors are written, only strings and the nested DataBean.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Enterprise detail record with 48 fields: 41 Strings, the ints uid, ifauth, credtype and
     * isdirect, the longs instime and authtime, and the list biidinfo. That mix decides which
     * Parcel write and read call each field needs.
     */
    public static class DataBean implements Parcelable{

        private String id;
        private String names;
        private String provid;
        private String cityid;
        private int uid;
        private int ifauth;
        /**
         * A long written with writeLong; reading it back with readInt would take 4 of its 8 bytes
         * and misalign every field after it, the same holding for authtime.
         */
        private long instime;
        private String cateone;
        private long authtime;
        private String buslice;
        private String addr;
        private String tel;
        private String shortname;
        private String weixin;
        private String weibo;
        private String pweixin;
        private String qq;
        private String email;
        private String proper;
        private String scale;
        private String web;
        private String salenum;
        private String saletype;
        private String descs;
        private String logo;
        private String checkdesc;
        private String admcard;
        private String workname;
        private String compno;
        private String workid;
        private String reveside;
        private String entrus;
        private String groupcode;
        private int credtype;
        private String handid;
        private String stampid;
        private String wquid;
        private String stampurl;
        private String ifadcom;
        private String bus_pers;
        private int isdirect;
        private String direct_admin;
        private String provname;
        private String cityname;
        private String propername;
        private String cateonename;
        private String companyposition;
        /**
         * Null until set; writeTypedList and createTypedArrayList carry a null list through the
         * Parcel as null.
         */
        private List<BiidinfoBean> biidinfo;

        /**
         * Where accessors sit has no effect on the Parcel layout: companyposition is written and
         * read right after cateonename and just before biidinfo.
         */
        public String getCompanyposition() {
            return companyposition;
        }

        public void setCompanyposition(String companyposition) {
            this.companyposition = companyposition;
        }

        /**
         * Static accessor returning the CREATOR field declared below; it adds no behaviour beyond
         * reading that field.
         */
        public static Creator<DataBean> getCREATOR() {
            return CREATOR;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNames() {
            return names;
        }

        public void setNames(String names) {
            this.names = names;
        }

        public String getProvid() {
            return provid;
        }

        public void setProvid(String provid) {
            this.provid = provid;
        }

        public String getCityid() {
            return cityid;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getIfauth() {
            return ifauth;
        }

        public void setIfauth(int ifauth) {
            this.ifauth = ifauth;
        }

        public long getInstime() {
            return instime;
        }

        public void setInstime(long instime) {
            this.instime = instime;
        }

        public String getCateone() {
            return cateone;
        }

        public void setCateone(String cateone) {
            this.cateone = cateone;
        }

        public long getAuthtime() {
            return authtime;
        }

        public void setAuthtime(long authtime) {
            this.authtime = authtime;
        }

        public String getBuslice() {
            return buslice;
        }

        public void setBuslice(String buslice) {
            this.buslice = buslice;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getShortname() {
            return shortname;
        }

        public void setShortname(String shortname) {
            this.shortname = shortname;
        }

        public String getWeixin() {
            return weixin;
        }

        public void setWeixin(String weixin) {
            this.weixin = weixin;
        }

        public String getWeibo() {
            return weibo;
        }

        public void setWeibo(String weibo) {
            this.weibo = weibo;
        }

        public String getPweixin() {
            return pweixin;
        }

        public void setPweixin(String pweixin) {
            this.pweixin = pweixin;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getProper() {
            return proper;
        }

        public void setProper(String proper) {
            this.proper = proper;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getWeb() {
            return web;
        }

        public void setWeb(String web) {
            this.web = web;
        }

        public String getSalenum() {
            return salenum;
        }

        public void setSalenum(String salenum) {
            this.salenum = salenum;
        }

        public String getSaletype() {
            return saletype;
        }

        public void setSaletype(String saletype) {
            this.saletype = saletype;
        }

        public String getDescs() {
            return descs;
        }

        public void setDescs(String descs) {
            this.descs = descs;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getCheckdesc() {
            return checkdesc;
        }

        public void setCheckdesc(String checkdesc) {
            this.checkdesc = checkdesc;
        }

        public String getAdmcard() {
            return admcard;
        }

        public void setAdmcard(String admcard) {
            this.admcard = admcard;
        }

        public String getWorkname() {
            return workname;
        }

        public void setWorkname(String workname) {
            this.workname = workname;
        }

        public String getCompno() {
            return compno;
        }

        public void setCompno(String compno) {
            this.compno = compno;
        }

        public String getWorkid() {
            return workid;
        }

        public void setWorkid(String workid) {
            this.workid = workid;
        }

        public String getReveside() {
            return reveside;
        }

        public void setReveside(String reveside) {
            this.reveside = reveside;
        }

        public String getEntrus() {
            return entrus;
        }

        public void setEntrus(String entrus) {
            this.entrus = entrus;
        }

        public String getGroupcode() {
            return groupcode;
        }

        public void setGroupcode(String groupcode) {
            this.groupcode = groupcode;
        }

        public int getCredtype() {
            return credtype;
        }

        public void setCredtype(int credtype) {
            this.credtype = credtype;
        }

        public String getHandid() {
            return handid;
        }

        public void setHandid(String handid) {
            this.handid = handid;
        }

        public String getStampid() {
            return stampid;
        }

        public void setStampid(String stampid) {
            this.stampid = stampid;
        }

        public String getWquid() {
            return wquid;
        }

        public void setWquid(String wquid) {
            this.wquid = wquid;
        }

        public String getStampurl() {
            return stampurl;
        }

        public void setStampurl(String stampurl) {
            this.stampurl = stampurl;
        }

        public String getIfadcom() {
            return ifadcom;
        }

        public void setIfadcom(String ifadcom) {
            this.ifadcom = ifadcom;
        }

        public String getBus_pers() {
            return bus_pers;
        }

        public void setBus_pers(String bus_pers) {
            this.bus_pers = bus_pers;
        }

        public int getIsdirect() {
            return isdirect;
        }

        public void setIsdirect(int isdirect) {
            this.isdirect = isdirect;
        }

        public String getDirect_admin() {
            return direct_admin;
        }

        public void setDirect_admin(String direct_admin) {
            this.direct_admin = direct_admin;
        }

        public String getProvname() {
            return provname;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getPropername() {
            return propername;
        }

        public void setPropername(String propername) {
            this.propername = propername;
        }

        public String getCateonename() {
            return cateonename;
        }

        public void setCateonename(String cateonename) {
            this.cateonename = cateonename;
        }

        public List<BiidinfoBean> getBiidinfo() {
            return biidinfo;
        }

        public void setBiidinfo(List<BiidinfoBean> biidinfo) {
            this.biidinfo = biidinfo;
        }

        /**
         * Returning 0 means none of the written values is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Emits the 48 values in declaration order. For example, it opens with id, names, provid
         * and cityid as Strings, then uid and ifauth as ints, instime as a long, cateone as a
         * String and authtime as a long, and the constructor below must repeat that exact type
         * sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.names);
            dest.writeString(this.provid);
            dest.writeString(this.cityid);
            dest.writeInt(this.uid);
            dest.writeInt(this.ifauth);
            dest.writeLong(this.instime);
            dest.writeString(this.cateone);
            dest.writeLong(this.authtime);
            dest.writeString(this.buslice);
            dest.writeString(this.addr);
            dest.writeString(this.tel);
            dest.writeString(this.shortname);
            dest.writeString(this.weixin);
            dest.writeString(this.weibo);
            dest.writeString(this.pweixin);
            dest.writeString(this.qq);
            dest.writeString(this.email);
            dest.writeString(this.proper);
            dest.writeString(this.scale);
            dest.writeString(this.web);
            dest.writeString(this.salenum);
            dest.writeString(this.saletype);
            dest.writeString(this.descs);
            dest.writeString(this.logo);
            dest.writeString(this.checkdesc);
            dest.writeString(this.admcard);
            dest.writeString(this.workname);
            dest.writeString(this.compno);
            dest.writeString(this.workid);
            dest.writeString(this.reveside);
            dest.writeString(this.entrus);
            dest.writeString(this.groupcode);
            dest.writeInt(this.credtype);
            dest.writeString(this.handid);
            dest.writeString(this.stampid);
            dest.writeString(this.wquid);
            dest.writeString(this.stampurl);
            dest.writeString(this.ifadcom);
            dest.writeString(this.bus_pers);
            dest.writeInt(this.isdirect);
            dest.writeString(this.direct_admin);
            dest.writeString(this.provname);
            dest.writeString(this.cityname);
            dest.writeString(this.propername);
            dest.writeString(this.cateonename);
            dest.writeString(this.companyposition);
            // writeTypedList writes the element count, or -1 for a null list, then each
            // BiidinfoBean through its own writeToParcel. A list of 2 entries writes 2, then two
            // groups of bid, iid, values and fid, each preceded by a presence marker.
            dest.writeTypedList(this.biidinfo);
        }

        /**
         * Leaves the ints and longs at 0 and the Strings and biidinfo at null until setters run.
         */
        public DataBean() {
        }

        /**
         * Mirrors writeToParcel call for call, so a field added to one method must take the same
         * slot in the other, or each value after that slot lands in the wrong field.
         */
        protected DataBean(Parcel in) {
            this.id = in.readString();
            this.names = in.readString();
            this.provid = in.readString();
            this.cityid = in.readString();
            this.uid = in.readInt();
            this.ifauth = in.readInt();
            this.instime = in.readLong();
            this.cateone = in.readString();
            this.authtime = in.readLong();
            this.buslice = in.readString();
            this.addr = in.readString();
            this.tel = in.readString();
            this.shortname = in.readString();
            this.weixin = in.readString();
            this.weibo = in.readString();
            this.pweixin = in.readString();
            this.qq = in.readString();
            this.email = in.readString();
            this.proper = in.readString();
            this.scale = in.readString();
            this.web = in.readString();
            this.salenum = in.readString();
            this.saletype = in.readString();
            this.descs = in.readString();
            this.logo = in.readString();
            this.checkdesc = in.readString();
            this.admcard = in.readString();
            this.workname = in.readString();
            this.compno = in.readString();
            this.workid = in.readString();
            this.reveside = in.readString();
            this.entrus = in.readString();
            this.groupcode = in.readString();
            this.credtype = in.readInt();
            this.handid = in.readString();
            this.stampid = in.readString();
            this.wquid = in.readString();
            this.stampurl = in.readString();
            this.ifadcom = in.readString();
            this.bus_pers = in.readString();
            this.isdirect = in.readInt();
            this.direct_admin = in.readString();
            this.provname = in.readString();
            this.cityname = in.readString();
            this.propername = in.readString();
            this.cateonename = in.readString();
            this.companyposition = in.readString();
            // createTypedArrayList reads the count written above and returns null for -1.
            // Otherwise it builds an ArrayList by passing each entry to BiidinfoBean.CREATOR, so
            // the reader gets an ArrayList whatever List type was written.
            this.biidinfo = in.createTypedArrayList(BiidinfoBean.CREATOR);
        }

        /**
         * Looked up by name when a DataBean is read through readParcelable in the enclosing class;
         * newArray only allocates a null-filled array.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * Entry of biidinfo holding String bid and values and int iid and fid; it goes into a
         * Parcel as one element of DataBean's typed list.
         */
        public static class BiidinfoBean implements Parcelable{

            private String bid;
            private int iid;
            private String values;
            private int fid;

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public int getIid() {
                return iid;
            }

            public void setIid(int iid) {
                this.iid = iid;
            }

            public String getValues() {
                return values;
            }

            public void setValues(String values) {
                this.values = values;
            }

            public int getFid() {
                return fid;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes String, int, String, int, and the constructor reads the same alternation.
             * Reordering here alone would corrupt this entry and every entry after it in the list,
             * because the list is read back as one continuous run.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.bid);
                dest.writeInt(this.iid);
                dest.writeString(this.values);
                dest.writeInt(this.fid);
            }

            public BiidinfoBean() {
            }

            /**
             * Reads the four values in writer order; being protected, it is reached from outside
             * through CREATOR.
             */
            protected BiidinfoBean(Parcel in) {
                this.bid = in.readString();
                this.iid = in.readInt();
                this.values = in.readString();
                this.fid = in.readInt();
            }

            /**
             * Passed directly to createTypedArrayList by DataBean's Parcel constructor, which
             * calls createFromParcel once per list element.
             */
            public static final Parcelable.Creator<BiidinfoBean> CREATOR = new Parcelable.Creator<BiidinfoBean>() {
                @Override
                public BiidinfoBean createFromParcel(Parcel source) {
                    return new BiidinfoBean(source);
                }

                @Override
                public BiidinfoBean[] newArray(int size) {
                    return new BiidinfoBean[size];
                }
            };
        }
    }
}
