/*
 * Holds an order-list response as plain objects: OrderBean carries a msg string, a status string
 * and one DataBeanX, which adds paging values and a list of DataBean orders. Each DataBean in turn
 * owns a list of DetlistBean entries. Values get in and out through the getters and setters, which
 * store and return references without any checks or copying. Of the four classes, only DataBean
 * and DetlistBean implement Parcelable, so an order and its entries can cross an Android Parcel,
 * but the outer wrapper and the paging object cannot. For both Parcelable classes, writeToParcel
 * and the Parcel constructor must list the same fields in the same order with the same types.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level holder with no behaviour of its own. Any field left unset stays null, so a caller
 * walking getData().getData() must check each level before using it.
 */
public class OrderBean {

    private String msg;
    private String status;

    /**
     * Null until setData is called; nothing here creates it.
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
     * Holds paging values beside the order list. It is not Parcelable, so to pass data through a
     * Parcel a caller must take the DataBean items out of it.
     */
    public static class DataBeanX{

        private int priceswitch;
        private int total;
        private int totalpage;
        /**
         * Kept as a String while total and totalpage are ints, so any arithmetic or comparison
         * with them needs an explicit parse first.
         */
        private String currentPage;
        private int displaylock;
        /**
         * Null until set; an empty list and a null list are different states to any caller that
         * iterates it.
         */
        private List<DataBean> data;

        public int getPriceswitch() {
            return priceswitch;
        }

        public void setPriceswitch(int priceswitch) {
            this.priceswitch = priceswitch;
        }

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

        public int getDisplaylock() {
            return displaylock;
        }

        public void setDisplaylock(int displaylock) {
            this.displaylock = displaylock;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through it
         * changes this bean.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One order record with many flat fields and one nested list of DetlistBean. It implements
         * Parcelable by hand, writing each field positionally, so its serialized form depends
         * entirely on field order in writeToParcel and DataBean(Parcel).
         */
        public static class DataBean implements Parcelable {

            private String id;
            private String ordernumber;
            private String uid;
            private String money;
            private String bid;
            private String pid;
            /**
             * The int fields default to 0 when never set, and 0 is what goes into the Parcel in
             * that case.
             */
            private int states;
            /**
             * Every time-like field in this class is a long, and each one is paired with writeLong
             * and readLong. Changing any of them to int would need both Parcel methods changed at
             * the same position.
             */
            private long instime;
            private String pactid;
            private long paytime;
            /**
             * The only double field in the class; it is paired with writeDouble and readDouble,
             * and the other money-related fields here are String or int.
             */
            private double realpay;
            private String sid;
            private int ifcomm;
            private int types;
            private int issettle;
            private long overtime;
            private long maketime;
            private long platsigntime;
            private long signreqtime;
            private long reqpasstime;
            private long bizsigntime;
            private long starsigntime;
            private long imgseltime;
            private long exectime;
            private long checktime;
            private long payconftime;
            private int canceltype;
            private String canceldesc;
            private long subtime;
            private int substate;
            private long starexectime;
            private String userlevel;
            private String industvar;
            private int oldmoney;
            private String rejectdes;
            private String nopassdes;
            private long starcontime;
            private int paytype;
            private String descs;
            private String price_details;
            private int isparact;
            private String sactivid;
            private int eval_switch;
            private int isinput;
            private String seid;
            private int editprice;
            private String mobile;
            private int usertype;
            private int level;
            private long leveldate;
            private String bname;
            private String pay_id;
            private String checkdesc;
            private String s_names;
            private String s_imgs;
            private String exclusive_A;
            private String noexclusive_C;
            private int mentors;//微博订单数量
            private int microblogs;//新媒体数量
            private String biz_prodt_name;//订单类型名字
            private int after_review;//是否复评
            private String evalid;//是否被评论
            /**
             * Two ints declared on one line, each with its own getter, setter and its own
             * writeInt/readInt slot, so reply_show_one is always serialized before reply_show_two.
             */
            private int reply_show_one, reply_show_two; //回复后是否可见
            private int flagphoto;
            private String ordertypes;

            /**
             * Nested list serialized last in both Parcel methods; null until set.
             */
            private List<DetlistBean> detlist;

            /**
             * Needed as an explicit public constructor because declaring DataBean(Parcel) removes
             * the implicit no-argument one. It leaves every field at its default: null for
             * references and 0 for numbers.
             */
            public DataBean() {
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrdernumber() {
                return ordernumber;
            }

            public void setOrdernumber(String ordernumber) {
                this.ordernumber = ordernumber;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public int getStates() {
                return states;
            }

            public void setStates(int states) {
                this.states = states;
            }

            public long getInstime() {
                return instime;
            }

            public void setInstime(long instime) {
                this.instime = instime;
            }

            public String getPactid() {
                return pactid;
            }

            public void setPactid(String pactid) {
                this.pactid = pactid;
            }

            public long getPaytime() {
                return paytime;
            }

            public void setPaytime(long paytime) {
                this.paytime = paytime;
            }

            /**
             * Returns the double as stored; no rounding or formatting is applied here.
             */
            public double getRealpay() {
                return realpay;
            }

            public void setRealpay(double realpay) {
                this.realpay = realpay;
            }

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public int getIfcomm() {
                return ifcomm;
            }

            public void setIfcomm(int ifcomm) {
                this.ifcomm = ifcomm;
            }

            public int getTypes() {
                return types;
            }

            public void setTypes(int types) {
                this.types = types;
            }

            public int getIssettle() {
                return issettle;
            }

            public void setIssettle(int issettle) {
                this.issettle = issettle;
            }

            public long getOvertime() {
                return overtime;
            }

            public void setOvertime(long overtime) {
                this.overtime = overtime;
            }

            public long getMaketime() {
                return maketime;
            }

            public void setMaketime(long maketime) {
                this.maketime = maketime;
            }

            public long getPlatsigntime() {
                return platsigntime;
            }

            public void setPlatsigntime(long platsigntime) {
                this.platsigntime = platsigntime;
            }

            public long getSignreqtime() {
                return signreqtime;
            }

            public void setSignreqtime(long signreqtime) {
                this.signreqtime = signreqtime;
            }

            public long getReqpasstime() {
                return reqpasstime;
            }

            public void setReqpasstime(long reqpasstime) {
                this.reqpasstime = reqpasstime;
            }

            public long getBizsigntime() {
                return bizsigntime;
            }

            public void setBizsigntime(long bizsigntime) {
                this.bizsigntime = bizsigntime;
            }

            public long getStarsigntime() {
                return starsigntime;
            }

            public void setStarsigntime(long starsigntime) {
                this.starsigntime = starsigntime;
            }

            public long getImgseltime() {
                return imgseltime;
            }

            public void setImgseltime(long imgseltime) {
                this.imgseltime = imgseltime;
            }

            public long getExectime() {
                return exectime;
            }

            public void setExectime(long exectime) {
                this.exectime = exectime;
            }

            public long getChecktime() {
                return checktime;
            }

            public void setChecktime(long checktime) {
                this.checktime = checktime;
            }

            public long getPayconftime() {
                return payconftime;
            }

            public void setPayconftime(long payconftime) {
                this.payconftime = payconftime;
            }

            public int getCanceltype() {
                return canceltype;
            }

            public void setCanceltype(int canceltype) {
                this.canceltype = canceltype;
            }

            public String getCanceldesc() {
                return canceldesc;
            }

            public void setCanceldesc(String canceldesc) {
                this.canceldesc = canceldesc;
            }

            public long getSubtime() {
                return subtime;
            }

            public void setSubtime(long subtime) {
                this.subtime = subtime;
            }

            public int getSubstate() {
                return substate;
            }

            public void setSubstate(int substate) {
                this.substate = substate;
            }

            public long getStarexectime() {
                return starexectime;
            }

            public void setStarexectime(long starexectime) {
                this.starexectime = starexectime;
            }

            public String getUserlevel() {
                return userlevel;
            }

            public void setUserlevel(String userlevel) {
                this.userlevel = userlevel;
            }

            public String getIndustvar() {
                return industvar;
            }

            public void setIndustvar(String industvar) {
                this.industvar = industvar;
            }

            /**
             * An int, unlike money which is a String, so the two cannot be compared without
             * conversion.
             */
            public int getOldmoney() {
                return oldmoney;
            }

            public void setOldmoney(int oldmoney) {
                this.oldmoney = oldmoney;
            }

            public String getRejectdes() {
                return rejectdes;
            }

            public void setRejectdes(String rejectdes) {
                this.rejectdes = rejectdes;
            }

            public String getNopassdes() {
                return nopassdes;
            }

            public void setNopassdes(String nopassdes) {
                this.nopassdes = nopassdes;
            }

            public long getStarcontime() {
                return starcontime;
            }

            public void setStarcontime(long starcontime) {
                this.starcontime = starcontime;
            }

            public int getPaytype() {
                return paytype;
            }

            public void setPaytype(int paytype) {
                this.paytype = paytype;
            }

            public String getDescs() {
                return descs;
            }

            public void setDescs(String descs) {
                this.descs = descs;
            }

            public String getPrice_details() {
                return price_details;
            }

            public void setPrice_details(String price_details) {
                this.price_details = price_details;
            }

            public int getIsparact() {
                return isparact;
            }

            public void setIsparact(int isparact) {
                this.isparact = isparact;
            }

            public String getSactivid() {
                return sactivid;
            }

            public void setSactivid(String sactivid) {
                this.sactivid = sactivid;
            }

            public int getEval_switch() {
                return eval_switch;
            }

            public void setEval_switch(int eval_switch) {
                this.eval_switch = eval_switch;
            }

            public int getIsinput() {
                return isinput;
            }

            public void setIsinput(int isinput) {
                this.isinput = isinput;
            }

            public String getSeid() {
                return seid;
            }

            public void setSeid(String seid) {
                this.seid = seid;
            }

            public int getEditprice() {
                return editprice;
            }

            public void setEditprice(int editprice) {
                this.editprice = editprice;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getUsertype() {
                return usertype;
            }

            public void setUsertype(int usertype) {
                this.usertype = usertype;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public long getLeveldate() {
                return leveldate;
            }

            public void setLeveldate(long leveldate) {
                this.leveldate = leveldate;
            }

            public String getBname() {
                return bname;
            }

            public void setBname(String bname) {
                this.bname = bname;
            }

            public String getPay_id() {
                return pay_id;
            }

            public void setPay_id(String pay_id) {
                this.pay_id = pay_id;
            }

            public String getCheckdesc() {
                return checkdesc;
            }

            public void setCheckdesc(String checkdesc) {
                this.checkdesc = checkdesc;
            }

            public String getS_names() {
                return s_names;
            }

            public void setS_names(String s_names) {
                this.s_names = s_names;
            }

            public String getS_imgs() {
                return s_imgs;
            }

            public void setS_imgs(String s_imgs) {
                this.s_imgs = s_imgs;
            }

            public String getExclusive_A() {
                return exclusive_A;
            }

            public void setExclusive_A(String exclusive_A) {
                this.exclusive_A = exclusive_A;
            }

            public String getNoexclusive_C() {
                return noexclusive_C;
            }

            public void setNoexclusive_C(String noexclusive_C) {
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

            public String getBiz_prodt_name() {
                return biz_prodt_name;
            }

            public void setBiz_prodt_name(String biz_prodt_name) {
                this.biz_prodt_name = biz_prodt_name;
            }

            public int getAfter_review() {
                return after_review;
            }

            public void setAfter_review(int after_review) {
                this.after_review = after_review;
            }

            public String getEvalid() {
                return evalid;
            }

            public void setEvalid(String evalid) {
                this.evalid = evalid;
            }

            public int getReply_show_one() {
                return reply_show_one;
            }

            public void setReply_show_one(int reply_show_one) {
                this.reply_show_one = reply_show_one;
            }

            public int getReply_show_two() {
                return reply_show_two;
            }

            public void setReply_show_two(int reply_show_two) {
                this.reply_show_two = reply_show_two;
            }

            public int getFlagphoto() {
                return flagphoto;
            }

            public void setFlagphoto(int flagphoto) {
                this.flagphoto = flagphoto;
            }

            public String getOrdertypes() {
                return ordertypes;
            }

            public void setOrdertypes(String ordertypes) {
                this.ordertypes = ordertypes;
            }

            /**
             * Returns the stored list reference, so changes to it show up on the next
             * writeToParcel.
             */
            public List<DetlistBean> getDetlist() {
                return detlist;
            }

            public void setDetlist(List<DetlistBean> detlist) {
                this.detlist = detlist;
            }


            /**
             * Returns 0 because none of the written fields is a file descriptor or other special
             * object that the Parcel must track.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes every field in a fixed sequence with no names or tags; the Parcel constructor
             * reads them back purely by position. The flags argument is not consulted. Any field
             * added, removed or retyped here must be changed at the same position in
             * DataBean(Parcel), or every value after the change is read from the wrong bytes.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The first six values are strings: id, ordernumber, uid, money, bid and pid.
                // Parcel records a null String so that readString gives back null.
                dest.writeString(this.id);
                dest.writeString(this.ordernumber);
                dest.writeString(this.uid);
                dest.writeString(this.money);
                dest.writeString(this.bid);
                dest.writeString(this.pid);
                // First int in the stream. For example, with states = 3, the six strings go first
                // and then the int 3; the constructor reads six strings and then readInt returns
                // 3. If one extra writeString were inserted before this line without a matching
                // read, readInt would consume string data instead.
                dest.writeInt(this.states);
                dest.writeLong(this.instime);
                dest.writeString(this.pactid);
                dest.writeLong(this.paytime);
                // realpay is written as 8 bytes with writeDouble, matched by readDouble in the
                // constructor.
                dest.writeDouble(this.realpay);
                dest.writeString(this.sid);
                dest.writeInt(this.ifcomm);
                dest.writeInt(this.types);
                dest.writeInt(this.issettle);
                dest.writeLong(this.overtime);
                dest.writeLong(this.maketime);
                dest.writeLong(this.platsigntime);
                dest.writeLong(this.signreqtime);
                dest.writeLong(this.reqpasstime);
                dest.writeLong(this.bizsigntime);
                dest.writeLong(this.starsigntime);
                dest.writeLong(this.imgseltime);
                dest.writeLong(this.exectime);
                dest.writeLong(this.checktime);
                dest.writeLong(this.payconftime);
                // Begins an alternating run of int, String, long and int that the constructor
                // mirrors as readInt, readString, readLong and readInt.
                dest.writeInt(this.canceltype);
                dest.writeString(this.canceldesc);
                dest.writeLong(this.subtime);
                dest.writeInt(this.substate);
                dest.writeLong(this.starexectime);
                dest.writeString(this.userlevel);
                dest.writeString(this.industvar);
                dest.writeInt(this.oldmoney);
                dest.writeString(this.rejectdes);
                dest.writeString(this.nopassdes);
                dest.writeLong(this.starcontime);
                dest.writeInt(this.paytype);
                dest.writeString(this.descs);
                dest.writeString(this.price_details);
                dest.writeInt(this.isparact);
                dest.writeString(this.sactivid);
                dest.writeInt(this.eval_switch);
                dest.writeInt(this.isinput);
                dest.writeString(this.seid);
                dest.writeInt(this.editprice);
                dest.writeString(this.mobile);
                dest.writeInt(this.usertype);
                dest.writeInt(this.level);
                dest.writeLong(this.leveldate);
                dest.writeString(this.bname);
                dest.writeString(this.pay_id);
                dest.writeString(this.checkdesc);
                dest.writeString(this.s_names);
                dest.writeString(this.s_imgs);
                dest.writeString(this.exclusive_A);
                dest.writeString(this.noexclusive_C);
                // These two ints keep the order mentors then microblogs, the same order used when
                // reading.
                dest.writeInt(this.mentors);
                dest.writeInt(this.microblogs);
                dest.writeString(this.biz_prodt_name);
                dest.writeInt(this.after_review);
                dest.writeString(this.evalid);
                dest.writeInt(this.reply_show_one);
                dest.writeInt(this.reply_show_two);
                dest.writeInt(this.flagphoto);
                dest.writeString(this.ordertypes);
                // Writes the list size and then each DetlistBean through its own writeToParcel. A
                // null list is recorded so that createTypedArrayList returns null for it. Because
                // it is the last write, new fields added after it must also be read after the
                // list.
                dest.writeTypedList(this.detlist);
            }

            /**
             * Reads fields in exactly the order writeToParcel wrote them. It is protected and
             * reached from outside through CREATOR.createFromParcel.
             */
            protected DataBean(Parcel in) {
                this.id = in.readString();
                this.ordernumber = in.readString();
                this.uid = in.readString();
                this.money = in.readString();
                this.bid = in.readString();
                this.pid = in.readString();
                // Must stay readInt to match writeInt for states; reading it as a long would also
                // swallow the next four bytes that belong to instime.
                this.states = in.readInt();
                this.instime = in.readLong();
                this.pactid = in.readString();
                this.paytime = in.readLong();
                // Matches the writeDouble slot for realpay; both sides must agree on the double
                // type.
                this.realpay = in.readDouble();
                this.sid = in.readString();
                this.ifcomm = in.readInt();
                this.types = in.readInt();
                this.issettle = in.readInt();
                this.overtime = in.readLong();
                this.maketime = in.readLong();
                this.platsigntime = in.readLong();
                this.signreqtime = in.readLong();
                this.reqpasstime = in.readLong();
                this.bizsigntime = in.readLong();
                this.starsigntime = in.readLong();
                this.imgseltime = in.readLong();
                this.exectime = in.readLong();
                this.checktime = in.readLong();
                this.payconftime = in.readLong();
                this.canceltype = in.readInt();
                this.canceldesc = in.readString();
                this.subtime = in.readLong();
                this.substate = in.readInt();
                this.starexectime = in.readLong();
                this.userlevel = in.readString();
                this.industvar = in.readString();
                this.oldmoney = in.readInt();
                this.rejectdes = in.readString();
                this.nopassdes = in.readString();
                this.starcontime = in.readLong();
                this.paytype = in.readInt();
                this.descs = in.readString();
                this.price_details = in.readString();
                this.isparact = in.readInt();
                this.sactivid = in.readString();
                this.eval_switch = in.readInt();
                this.isinput = in.readInt();
                this.seid = in.readString();
                this.editprice = in.readInt();
                this.mobile = in.readString();
                this.usertype = in.readInt();
                this.level = in.readInt();
                this.leveldate = in.readLong();
                this.bname = in.readString();
                this.pay_id = in.readString();
                this.checkdesc = in.readString();
                this.s_names = in.readString();
                this.s_imgs = in.readString();
                this.exclusive_A = in.readString();
                this.noexclusive_C = in.readString();
                this.mentors = in.readInt();
                this.microblogs = in.readInt();
                this.biz_prodt_name = in.readString();
                this.after_review = in.readInt();
                this.evalid = in.readString();
                this.reply_show_one = in.readInt();
                this.reply_show_two = in.readInt();
                this.flagphoto = in.readInt();
                this.ordertypes = in.readString();
                // Rebuilds the nested list with DetlistBean.CREATOR, which calls
                // DetlistBean(Parcel) once for each element in the order they were written.
                this.detlist = in.createTypedArrayList(DetlistBean.CREATOR);
            }

            /**
             * Android looks up this public static final field named CREATOR to rebuild DataBean
             * objects and arrays from a Parcel.
             */
            public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel source) {
                    // Delegates to the protected constructor, which does all the positional
                    // reading.
                    return new DataBean(source);
                }

                @Override
                public DataBean[] newArray(int size) {
                    // Allocates an array of nulls with the requested length; the framework fills
                    // it.
                    return new DataBean[size];
                }
            };

            /**
             * Small nested entry of one String and one int, serialized on its own so it can be
             * carried inside DataBean's typed list.
             */
            public static class DetlistBean implements Parcelable{

                private String tipsstr;
                private int tipsnub;

                /**
                 * Explicit no-argument constructor, kept because the Parcel constructor removes
                 * the implicit one.
                 */
                public DetlistBean() {
                }

                public String getTipsstr() {
                    return tipsstr;
                }

                public void setTipsstr(String tipsstr) {
                    this.tipsstr = tipsstr;
                }

                public int getTipsnub() {
                    return tipsnub;
                }

                public void setTipsnub(int tipsnub) {
                    this.tipsnub = tipsnub;
                }


                /**
                 * Returns 0 because there are no file descriptors among its fields.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes the String and then the int. The read order in DetlistBean(Parcel) must
                 * stay the same.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.tipsstr);
                    dest.writeInt(this.tipsnub);
                }

                /**
                 * Reads tipsstr first and tipsnub second, mirroring writeToParcel.
                 */
                protected DetlistBean(Parcel in) {
                    this.tipsstr = in.readString();
                    this.tipsnub = in.readInt();
                }

                /**
                 * Used by DataBean's createTypedArrayList call to rebuild each list element.
                 */
                public static final Parcelable.Creator<DetlistBean> CREATOR = new Parcelable.Creator<DetlistBean>() {
                    @Override
                    public DetlistBean createFromParcel(Parcel source) {
                        return new DetlistBean(source);
                    }

                    @Override
                    public DetlistBean[] newArray(int size) {
                        return new DetlistBean[size];
                    }
                };

            }
        }
    }

}
