/*
 * Holds a parsed review-detail response: top-level msg and status strings plus one DataBean
 * record, which in turn carries a list of AdditionaldiscussBean entries. Gson fills the fields by
 * reflection, and every JSON key that is absent leaves the Java default: null for String, Object
 * and List, and 0 for int and long. The same JSON key can have a different Java type at each
 * level. For example, pid is a String in DataBean but an int in AdditionaldiscussBean, so a nested
 * entry whose pid is non-numeric text makes Gson fail the whole parse.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The getters and setters only read and write the backing fields. There is no validation, so any
 * status string, including null, is stored as it is.
 */
public class PingjiaDetail {

    private String msg;
    private String status;
    /**
     * This is null when the response has no "data" key or has "data": null. Callers must check it
     * before calling DataBean getters.
     */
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

    public static class DataBean {

        private String id;
        /**
         * This is declared as a String, so Gson accepts a JSON string here. It also stores a JSON
         * number or boolean as its text form, and it fails on a JSON object or array.
         */
        private String conts;
        private String pid;
        private String uid;
        /**
         * This int field takes only JSON numbers that fit in 32 bits. A larger value makes Gson
         * throw a JsonSyntaxException for the whole response. deltime is the only timestamp-like
         * field declared long.
         */
        private int instime;
        private String orderid;
        private int starnum;
        private int service;
        private int tech;
        private int times;
        private int honer;
        private String backcont;
        private int backtime;
        private int backuid;
        private String sid;
        /**
         * This is a String here, but the same key is an int in AdditionaldiscussBean. Code that
         * reads both levels must compare them differently: for example, "1".equals(getIsanon())
         * here, and getIsanonX() == 1 there.
         */
        private String isanon;
        private int usertype;
        private int imgnum;
        private int after_review;
        private String fid;
        private String strbackcont;
        private int strbacktime;
        private int strbackuid;
        private int isdel;
        /**
         * This is a long, unlike the int fields around it, so it can hold values above 2147483647.
         * It is 0 when the key is missing or null.
         */
        private long deltime;
        /**
         * This is null, not an empty list, when the JSON lacks "additionaldiscuss". Iterate it
         * only after a null check.
         */
        private List<AdditionaldiscussBean> additionaldiscuss;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConts() {
            return conts;
        }

        public void setConts(String conts) {
            this.conts = conts;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getInstime() {
            return instime;
        }

        public void setInstime(int instime) {
            this.instime = instime;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public int getStarnum() {
            return starnum;
        }

        public void setStarnum(int starnum) {
            this.starnum = starnum;
        }

        public int getService() {
            return service;
        }

        public void setService(int service) {
            this.service = service;
        }

        public int getTech() {
            return tech;
        }

        public void setTech(int tech) {
            this.tech = tech;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getHoner() {
            return honer;
        }

        public void setHoner(int honer) {
            this.honer = honer;
        }

        public String getBackcont() {
            return backcont;
        }

        public void setBackcont(String backcont) {
            this.backcont = backcont;
        }

        public int getBacktime() {
            return backtime;
        }

        public void setBacktime(int backtime) {
            this.backtime = backtime;
        }

        public int getBackuid() {
            return backuid;
        }

        public void setBackuid(int backuid) {
            this.backuid = backuid;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getIsanon() {
            return isanon;
        }

        public void setIsanon(String isanon) {
            this.isanon = isanon;
        }

        public int getUsertype() {
            return usertype;
        }

        public void setUsertype(int usertype) {
            this.usertype = usertype;
        }

        public int getImgnum() {
            return imgnum;
        }

        public void setImgnum(int imgnum) {
            this.imgnum = imgnum;
        }

        public int getAfter_review() {
            return after_review;
        }

        public void setAfter_review(int after_review) {
            this.after_review = after_review;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getStrbackcont() {
            return strbackcont;
        }

        public void setStrbackcont(String strbackcont) {
            this.strbackcont = strbackcont;
        }

        public int getStrbacktime() {
            return strbacktime;
        }

        public void setStrbacktime(int strbacktime) {
            this.strbacktime = strbacktime;
        }

        public int getStrbackuid() {
            return strbackuid;
        }

        public void setStrbackuid(int strbackuid) {
            this.strbackuid = strbackuid;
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
         * This returns the stored list reference itself. Adding or removing through the result
         * changes this bean's contents.
         */
        public List<AdditionaldiscussBean> getAdditionaldiscuss() {
            return additionaldiscuss;
        }

        public void setAdditionaldiscuss(List<AdditionaldiscussBean> additionaldiscuss) {
            this.additionaldiscuss = additionaldiscuss;
        }

        public static class AdditionaldiscussBean {

            /**
             * This stays a String, although pid, uid, orderid, sid and fid are ints in this class.
             * A JSON id such as "15" or 15 is read as text, while a pid of "abc" breaks the parse.
             */
            @SerializedName("id")
            private String idX;
            @SerializedName("conts")
            private String contsX;
            @SerializedName("pid")
            private int pidX;
            @SerializedName("uid")
            private int uidX;
            @SerializedName("instime")
            private int instimeX;
            @SerializedName("orderid")
            private int orderidX;
            @SerializedName("starnum")
            private int starnumX;
            @SerializedName("service")
            private int serviceX;
            @SerializedName("tech")
            private int techX;
            @SerializedName("times")
            private int timesX;
            @SerializedName("honer")
            private int honerX;
            /**
             * This is declared as Object, so Gson keeps whatever JSON arrives. A string becomes a
             * String, a number becomes a Double (for example, 5 becomes 5.0), an object becomes a
             * map, and null stays null. Cast after checking with instanceof.
             */
            @SerializedName("backcont")
            private Object backcontX;
            @SerializedName("backtime")
            private int backtimeX;
            @SerializedName("backuid")
            private int backuidX;
            @SerializedName("sid")
            private int sidX;
            @SerializedName("isanon")
            private int isanonX;
            @SerializedName("usertype")
            private int usertypeX;
            @SerializedName("imgnum")
            private int imgnumX;
            @SerializedName("after_review")
            private int after_reviewX;
            @SerializedName("fid")
            private int fidX;
            /**
             * This has the same Object handling as backcontX. The parent DataBean stores the same
             * key as a String.
             */
            @SerializedName("strbackcont")
            private Object strbackcontX;
            @SerializedName("strbacktime")
            private int strbacktimeX;
            @SerializedName("strbackuid")
            private int strbackuidX;
            @SerializedName("isdel")
            private int isdelX;
            /**
             * This is an Object here, but a long in DataBean. A numeric deltime arrives as a
             * Double, so 1500000000 reads back as 1.5E9 unless it is converted with longValue().
             */
            @SerializedName("deltime")
            private Object deltimeX;
            private String names;
            private String logo;
            private String s_name;
            private String s_imgs;
            /**
             * These four counters are ints that default to 0 when their keys are absent. A 0
             * therefore cannot tell "missing" apart from an explicit zero.
             */
            private int exclusive_A;
            private int noexclusive_C;
            private int mentors;
            private int microblogs;

            public String getIdX() {
                return idX;
            }

            public void setIdX(String idX) {
                this.idX = idX;
            }

            public String getContsX() {
                return contsX;
            }

            public void setContsX(String contsX) {
                this.contsX = contsX;
            }

            public int getPidX() {
                return pidX;
            }

            public void setPidX(int pidX) {
                this.pidX = pidX;
            }

            public int getUidX() {
                return uidX;
            }

            public void setUidX(int uidX) {
                this.uidX = uidX;
            }

            public int getInstimeX() {
                return instimeX;
            }

            public void setInstimeX(int instimeX) {
                this.instimeX = instimeX;
            }

            public int getOrderidX() {
                return orderidX;
            }

            public void setOrderidX(int orderidX) {
                this.orderidX = orderidX;
            }

            public int getStarnumX() {
                return starnumX;
            }

            public void setStarnumX(int starnumX) {
                this.starnumX = starnumX;
            }

            public int getServiceX() {
                return serviceX;
            }

            public void setServiceX(int serviceX) {
                this.serviceX = serviceX;
            }

            public int getTechX() {
                return techX;
            }

            public void setTechX(int techX) {
                this.techX = techX;
            }

            public int getTimesX() {
                return timesX;
            }

            public void setTimesX(int timesX) {
                this.timesX = timesX;
            }

            public int getHonerX() {
                return honerX;
            }

            public void setHonerX(int honerX) {
                this.honerX = honerX;
            }

            public Object getBackcontX() {
                return backcontX;
            }

            public void setBackcontX(Object backcontX) {
                this.backcontX = backcontX;
            }

            public int getBacktimeX() {
                return backtimeX;
            }

            public void setBacktimeX(int backtimeX) {
                this.backtimeX = backtimeX;
            }

            public int getBackuidX() {
                return backuidX;
            }

            public void setBackuidX(int backuidX) {
                this.backuidX = backuidX;
            }

            public int getSidX() {
                return sidX;
            }

            public void setSidX(int sidX) {
                this.sidX = sidX;
            }

            public int getIsanonX() {
                return isanonX;
            }

            public void setIsanonX(int isanonX) {
                this.isanonX = isanonX;
            }

            public int getUsertypeX() {
                return usertypeX;
            }

            public void setUsertypeX(int usertypeX) {
                this.usertypeX = usertypeX;
            }

            public int getImgnumX() {
                return imgnumX;
            }

            public void setImgnumX(int imgnumX) {
                this.imgnumX = imgnumX;
            }

            public int getAfter_reviewX() {
                return after_reviewX;
            }

            public void setAfter_reviewX(int after_reviewX) {
                this.after_reviewX = after_reviewX;
            }

            public int getFidX() {
                return fidX;
            }

            public void setFidX(int fidX) {
                this.fidX = fidX;
            }

            public Object getStrbackcontX() {
                return strbackcontX;
            }

            public void setStrbackcontX(Object strbackcontX) {
                this.strbackcontX = strbackcontX;
            }

            public int getStrbacktimeX() {
                return strbacktimeX;
            }

            public void setStrbacktimeX(int strbacktimeX) {
                this.strbacktimeX = strbacktimeX;
            }

            public int getStrbackuidX() {
                return strbackuidX;
            }

            public void setStrbackuidX(int strbackuidX) {
                this.strbackuidX = strbackuidX;
            }

            public int getIsdelX() {
                return isdelX;
            }

            public void setIsdelX(int isdelX) {
                this.isdelX = isdelX;
            }

            /**
             * The caller gets the raw deserialized Object back. Its runtime type depends on the
             * JSON value, as described for deltimeX.
             */
            public Object getDeltimeX() {
                return deltimeX;
            }

            public void setDeltimeX(Object deltimeX) {
                this.deltimeX = deltimeX;
            }

            public String getNames() {
                return names;
            }

            public void setNames(String names) {
                this.names = names;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getS_name() {
                return s_name;
            }

            public void setS_name(String s_name) {
                this.s_name = s_name;
            }

            public String getS_imgs() {
                return s_imgs;
            }

            public void setS_imgs(String s_imgs) {
                this.s_imgs = s_imgs;
            }

            public int getExclusive_A() {
                return exclusive_A;
            }

            public void setExclusive_A(int exclusive_A) {
                this.exclusive_A = exclusive_A;
            }

            public int getNoexclusive_C() {
                return noexclusive_C;
            }

            public void setNoexclusive_C(int noexclusive_C) {
                this.noexclusive_C = noexclusive_C;
            }

            public int getMentors() {
                return mentors;
            }

            public void setMentors(int mentors) {
                this.mentors = mentors;
            }

            public int getMicroblogs() {
                return microblogs;
            }

            public void setMicroblogs(int microblogs) {
                this.microblogs = microblogs;
            }
        }
    }
}
