/*
 * Carries a login reply: a message string, a status string and a nested DataBean that holds the
 * account's fields. Only DataBean implements Parcelable, so it alone can go into an Intent or
 * Bundle; the outer wrapper cannot. DataBean's writeToParcel and its Parcel constructor share one
 * fixed sequence of 27 values, and CREATOR rebuilds objects by running that constructor, so these
 * three must always change together.
 */
package com.evvilin.starlibrary.starlibrary.modules.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Plain holder with no validation; every field starts null and stays so until its setter runs, so
 * getData returns null while no data has been set.
 */
public class UserInfo {

    private String msg;
    /**
     * status is kept as text, so checks against it must use string equality such as equals rather
     * than ==.
     */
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
     * Account details of the reply: 20 String fields and 7 int fields. Unset Strings are null and
     * unset ints are 0, and both survive a parcel round trip unchanged, since Parcel.writeString
     * accepts null and readString gives null back.
     */
    public static class DataBean implements Parcelable {

        private String id;
        private String areacode;
        private String mobile;
        /**
         * pass is carried like every other field and goes into the parcel at the fourth position.
         */
        private String pass;
        /**
         * instime and lasttime are 32-bit ints, so they hold values only up to 2147483647; storing
         * anything larger needs the type changed in the field, the accessors and both parcel
         * methods.
         */
        private int instime;
        private int lasttime;
        private String wxid;
        private int usertype;
        private String nickname;
        private int integral;
        private String bid;
        private int level;
        private String leveldate;
        private String weiboat;
        private String wxpcopenid;
        private String qqopenid;
        private String diystampid;
        private String diystampurl;
        private String superiorid;
        private String superiorname;
        private String sharurl;
        private String shar_type;
        private String md5id;
        private String wx_headportr;
        private String wx_nickname;
        private int regsource;
        private int notlogin;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAreacode() {
            return areacode;
        }

        public void setAreacode(String areacode) {
            this.areacode = areacode;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPass() {
            return pass;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public int getInstime() {
            return instime;
        }

        public void setInstime(int instime) {
            this.instime = instime;
        }

        public int getLasttime() {
            return lasttime;
        }

        public void setLasttime(int lasttime) {
            this.lasttime = lasttime;
        }

        public String getWxid() {
            return wxid;
        }

        public void setWxid(String wxid) {
            this.wxid = wxid;
        }

        public int getUsertype() {
            return usertype;
        }

        public void setUsertype(int usertype) {
            this.usertype = usertype;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLeveldate() {
            return leveldate;
        }

        public void setLeveldate(String leveldate) {
            this.leveldate = leveldate;
        }

        public String getWeiboat() {
            return weiboat;
        }

        public void setWeiboat(String weiboat) {
            this.weiboat = weiboat;
        }

        public String getWxpcopenid() {
            return wxpcopenid;
        }

        public void setWxpcopenid(String wxpcopenid) {
            this.wxpcopenid = wxpcopenid;
        }

        public String getQqopenid() {
            return qqopenid;
        }

        public void setQqopenid(String qqopenid) {
            this.qqopenid = qqopenid;
        }

        public String getDiystampid() {
            return diystampid;
        }

        public void setDiystampid(String diystampid) {
            this.diystampid = diystampid;
        }

        public String getDiystampurl() {
            return diystampurl;
        }

        public void setDiystampurl(String diystampurl) {
            this.diystampurl = diystampurl;
        }

        public String getSuperiorid() {
            return superiorid;
        }

        public void setSuperiorid(String superiorid) {
            this.superiorid = superiorid;
        }

        public String getSuperiorname() {
            return superiorname;
        }

        public void setSuperiorname(String superiorname) {
            this.superiorname = superiorname;
        }

        public String getSharurl() {
            return sharurl;
        }

        public void setSharurl(String sharurl) {
            this.sharurl = sharurl;
        }

        public String getShar_type() {
            return shar_type;
        }

        public void setShar_type(String shar_type) {
            this.shar_type = shar_type;
        }

        public String getMd5id() {
            return md5id;
        }

        public void setMd5id(String md5id) {
            this.md5id = md5id;
        }

        public String getWx_headportr() {
            return wx_headportr;
        }

        public void setWx_headportr(String wx_headportr) {
            this.wx_headportr = wx_headportr;
        }

        public String getWx_nickname() {
            return wx_nickname;
        }

        public void setWx_nickname(String wx_nickname) {
            this.wx_nickname = wx_nickname;
        }

        public int getRegsource() {
            return regsource;
        }

        public void setRegsource(int regsource) {
            this.regsource = regsource;
        }

        public int getNotlogin() {
            return notlogin;
        }

        public void setNotlogin(int notlogin) {
            this.notlogin = notlogin;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 27 fields in declaration order. A Parcel records no names, so the reader gets
         * values only by position: if a field is inserted here but not at the same spot in
         * DataBean(Parcel), every later value shifts, for example an int gets read where a String
         * was written. flags is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.areacode);
            dest.writeString(this.mobile);
            dest.writeString(this.pass);
            // Ints go through writeInt and must be read back with readInt at the same position,
            // since a Parcel encodes String and int differently.
            dest.writeInt(this.instime);
            dest.writeInt(this.lasttime);
            dest.writeString(this.wxid);
            dest.writeInt(this.usertype);
            dest.writeString(this.nickname);
            dest.writeInt(this.integral);
            dest.writeString(this.bid);
            dest.writeInt(this.level);
            dest.writeString(this.leveldate);
            dest.writeString(this.weiboat);
            dest.writeString(this.wxpcopenid);
            dest.writeString(this.qqopenid);
            dest.writeString(this.diystampid);
            dest.writeString(this.diystampurl);
            dest.writeString(this.superiorid);
            dest.writeString(this.superiorname);
            dest.writeString(this.sharurl);
            dest.writeString(this.shar_type);
            dest.writeString(this.md5id);
            dest.writeString(this.wx_headportr);
            dest.writeString(this.wx_nickname);
            // The parcel ends after notlogin, so a field added after it needs a matching read at
            // the very end of the constructor.
            dest.writeInt(this.regsource);
            dest.writeInt(this.notlogin);
        }

        /**
         * Leaves every String null and every int 0; the setters fill the object afterwards.
         */
        public DataBean() {
        }

        /**
         * Reads values back in exactly the order writeToParcel wrote them, one read per field and
         * 27 in all; a missing or extra read misaligns every field after it.
         */
        protected DataBean(Parcel in) {
            this.id = in.readString();
            this.areacode = in.readString();
            this.mobile = in.readString();
            this.pass = in.readString();
            this.instime = in.readInt();
            this.lasttime = in.readInt();
            this.wxid = in.readString();
            this.usertype = in.readInt();
            this.nickname = in.readString();
            this.integral = in.readInt();
            this.bid = in.readString();
            this.level = in.readInt();
            this.leveldate = in.readString();
            this.weiboat = in.readString();
            this.wxpcopenid = in.readString();
            this.qqopenid = in.readString();
            this.diystampid = in.readString();
            this.diystampurl = in.readString();
            this.superiorid = in.readString();
            this.superiorname = in.readString();
            this.sharurl = in.readString();
            this.shar_type = in.readString();
            this.md5id = in.readString();
            this.wx_headportr = in.readString();
            this.wx_nickname = in.readString();
            this.regsource = in.readInt();
            this.notlogin = in.readInt();
        }

        /**
         * Android finds this public static final field by the name CREATOR when unparcelling a
         * DataBean, so renaming it or making it non-static breaks reading one from an Intent or
         * Bundle.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                // Builds each object through the Parcel constructor, so the reading order lives in
                // one place.
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of size null slots, which the framework fills when it reads a
                // typed array of DataBean.
                return new DataBean[size];
            }
        };
    }
}
