/*
 * Models one response (a message, a status and a single detailed record) in a shape Gson can fill
 * from JSON by field name. The record and most of its nested types can also travel between Android
 * components as Parcelables. DataBean holds flat profile values plus three nested groups: an
 * IndustrytypeBean with three lists, each three levels deep; a list of DelegateimglistBean; and a
 * UserinfoBean. Each Parcelable type writes its fields to a Parcel in a fixed order and reads them
 * back, through its static CREATOR, in its protected Parcel constructor, so each pair of write and
 * read sequences must stay in step. ArtistpiceBean and the outer wrapper have no Parcelable
 * support.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder for a whole response. It is not Parcelable, so when results are passed between components
 * only the DataBean from getData() can be parceled. Gson fills its three fields straight from JSON
 * keys of the same names, without calling the setters.
 */
public class StarDetailBean {

    /**
     * Free-text message; nothing here sets a default, so it stays null when the JSON has no msg
     * key.
     */
    private String msg;
    /**
     * Kept as a String, so any check on it compares text rather than numbers.
     */
    private String status;
    /**
     * The single record the response carries. It is null when the data key is missing or JSON
     * null, so callers must check it before reading its fields.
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

    /**
     * Flat profile record plus nested groups, parceled field by field. writeToParcel near the end
     * of this class and the DataBean(Parcel) constructor list every field in the same order. To
     * add a field, add one write and one read at the same position in both; appending to the end
     * of each is simplest. If the two drift apart, every value after the gap lands on the wrong
     * field.
     */
    public static class DataBean implements Parcelable {

        /**
         * Primitive int, so a missing JSON key leaves 0, and a JSON number outside the int range
         * makes Gson fail the parse.
         */
        private int id;
        private String names;
        private String oldname;
        private String enname;
        private String country;
        private String nation;
        /**
         * Declared long rather than int, so values above 2147483647 are kept whole. It is parceled
         * with writeLong and readLong to match.
         */
        private long birthdate;
        private String astr;
        private String blood;
        /**
         * Held as text like the weight field below, so any unit or formatting in the JSON string
         * is kept as sent; nothing here parses it into a number.
         */
        private String height;
        private String weight;
        /**
         * An int here, while areainfo_val below is a separate String; the two are filled and
         * parceled independently, and nothing in this class keeps them consistent.
         */
        private int areainfo;
        private int default_career;
        private String graduinst;
        private int marriage;
        private String mate;
        private String selfass;
        private String head;
        private String imgs;
        private String stardesc;
        private int birthplace;
        private String provincesid;
        private String countryid;
        private String rework;
        /**
         * A String, not a number, so sorting or comparing it compares text: "9" sorts after "10".
         */
        private String clicks;
        private int isphoto;
        private int isact;
        private int isxydy;
        private int ismedia;
        private String bigimgpath;
        private int delegateimgnum;
        private String birthplacevalues;
        private String province;
        private String placecountry;
        private String birthplacestr;
        private int astr_num;
        private int country_num;
        private String areainfo_val;
        private int dynmcount;
        private int evalcount;
        /**
         * Nested group of three lists. It is parceled with writeParcelable, which records the
         * class name so that readParcelable can find IndustrytypeBean.CREATOR on the way back.
         */
        private IndustrytypeBean industrytype;
        /**
         * Parceled with writeTypedList and rebuilt with
         * createTypedArrayList(DelegateimglistBean.CREATOR). A null list is written as a length of
         * -1 and comes back as null, not as an empty list.
         */
        private List<DelegateimglistBean> delegateimglist;
        /**
         * Nested account details, parceled the same way as industrytype; a null value round-trips
         * as null.
         */
        private UserinfoBean userinfo;
        /**
         * Boxed Long rather than long, so the absence of a value can be told apart from 0. It
         * stays null when the JSON lacks the key, and writeValue and readValue carry that null
         * through a Parcel.
         */
        private Long whethercollect;
        private int tract_type;
        private int priceswitch;
        private int islive;
        /**
         * Parceled after microblogs and before tract_type, not where it is declared;
         * writeToParcel, not this field list, fixes the order.
         */
        private String livelink;

        /**
         * Plain int: like the other primitive fields, it reads 0 when the JSON omits it and is the
         * last value in the parcel layout.
         */
        private int rank;
        /**
         * The hid and jobs string lists are parceled with writeStringList and rebuilt with
         * createStringArrayList, which returns a new ArrayList, or null when a null list was
         * written.
         */
        private List<String> hid;
        private List<String> jobs;

        public String getLivelink() {
            return livelink;
        }

        public void setLivelink(String livelink) {
            this.livelink = livelink;
        }

        public int getIslive() {
            return islive;
        }

        public void setIslive(int islive) {
            this.islive = islive;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNames() {
            return names;
        }

        public void setNames(String names) {
            this.names = names;
        }

        public String getOldname() {
            return oldname;
        }

        public void setOldname(String oldname) {
            this.oldname = oldname;
        }

        public String getEnname() {
            return enname;
        }

        public void setEnname(String enname) {
            this.enname = enname;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public long getBirthdate() {
            return birthdate;
        }

        public void setBirthdate(long birthdate) {
            this.birthdate = birthdate;
        }

        public String getAstr() {
            return astr;
        }

        public void setAstr(String astr) {
            this.astr = astr;
        }

        public String getBlood() {
            return blood;
        }

        public void setBlood(String blood) {
            this.blood = blood;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public int getAreainfo() {
            return areainfo;
        }

        public void setAreainfo(int areainfo) {
            this.areainfo = areainfo;
        }

        public int getDefault_career() {
            return default_career;
        }

        public void setDefault_career(int default_career) {
            this.default_career = default_career;
        }

        public String getGraduinst() {
            return graduinst;
        }

        public void setGraduinst(String graduinst) {
            this.graduinst = graduinst;
        }

        public int getMarriage() {
            return marriage;
        }

        public void setMarriage(int marriage) {
            this.marriage = marriage;
        }

        public String getMate() {
            return mate;
        }

        public void setMate(String mate) {
            this.mate = mate;
        }

        public String getSelfass() {
            return selfass;
        }

        public void setSelfass(String selfass) {
            this.selfass = selfass;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getStardesc() {
            return stardesc;
        }

        public void setStardesc(String stardesc) {
            this.stardesc = stardesc;
        }

        public int getBirthplace() {
            return birthplace;
        }

        public void setBirthplace(int birthplace) {
            this.birthplace = birthplace;
        }

        public String getProvincesid() {
            return provincesid;
        }

        public void setProvincesid(String provincesid) {
            this.provincesid = provincesid;
        }

        public String getCountryid() {
            return countryid;
        }

        public void setCountryid(String countryid) {
            this.countryid = countryid;
        }

        public String getRework() {
            return rework;
        }

        public void setRework(String rework) {
            this.rework = rework;
        }

        public String getClicks() {
            return clicks;
        }

        public void setClicks(String clicks) {
            this.clicks = clicks;
        }

        public int getIsphoto() {
            return isphoto;
        }

        public void setIsphoto(int isphoto) {
            this.isphoto = isphoto;
        }

        public int getIsact() {
            return isact;
        }

        public void setIsact(int isact) {
            this.isact = isact;
        }

        public int getIsxydy() {
            return isxydy;
        }

        public void setIsxydy(int isxydy) {
            this.isxydy = isxydy;
        }

        public int getIsmedia() {
            return ismedia;
        }

        public void setIsmedia(int ismedia) {
            this.ismedia = ismedia;
        }

        public String getBigimgpath() {
            return bigimgpath;
        }

        public void setBigimgpath(String bigimgpath) {
            this.bigimgpath = bigimgpath;
        }

        public int getDelegateimgnum() {
            return delegateimgnum;
        }

        public void setDelegateimgnum(int delegateimgnum) {
            this.delegateimgnum = delegateimgnum;
        }

        public String getBirthplacevalues() {
            return birthplacevalues;
        }

        public void setBirthplacevalues(String birthplacevalues) {
            this.birthplacevalues = birthplacevalues;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getPlacecountry() {
            return placecountry;
        }

        public void setPlacecountry(String placecountry) {
            this.placecountry = placecountry;
        }

        public String getBirthplacestr() {
            return birthplacestr;
        }

        public void setBirthplacestr(String birthplacestr) {
            this.birthplacestr = birthplacestr;
        }

        public int getAstr_num() {
            return astr_num;
        }

        public void setAstr_num(int astr_num) {
            this.astr_num = astr_num;
        }

        public int getCountry_num() {
            return country_num;
        }

        public void setCountry_num(int country_num) {
            this.country_num = country_num;
        }

        public String getAreainfo_val() {
            return areainfo_val;
        }

        public void setAreainfo_val(String areainfo_val) {
            this.areainfo_val = areainfo_val;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or clearing the result changes
         * this bean.
         */
        public List<String> getHid() {
            return hid;
        }

        public void setHid(List<String> hid) {
            this.hid = hid;
        }

        public int getDynmcount() {
            return dynmcount;
        }

        public void setDynmcount(int dynmcount) {
            this.dynmcount = dynmcount;
        }

        public int getEvalcount() {
            return evalcount;
        }

        public void setEvalcount(int evalcount) {
            this.evalcount = evalcount;
        }

        public IndustrytypeBean getIndustrytype() {
            return industrytype;
        }

        public void setIndustrytype(IndustrytypeBean industrytype) {
            this.industrytype = industrytype;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this bean and in
         * any later writeToParcel.
         */
        public List<DelegateimglistBean> getDelegateimglist() {
            return delegateimglist;
        }

        public void setDelegateimglist(List<DelegateimglistBean> delegateimglist) {
            this.delegateimglist = delegateimglist;
        }

        public List<String> getJobs() {
            return jobs;
        }

        public void setJobs(List<String> jobs) {
            this.jobs = jobs;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * May return null; unboxing the result into a long without a check throws
         * NullPointerException.
         */
        public Long getWhethercollect() {
            return whethercollect;
        }

        public void setWhethercollect(Long whethercollect) {
            this.whethercollect = whethercollect;
        }

        public int getPriceswitch() {
            return priceswitch;
        }

        public void setPriceswitch(int priceswitch) {
            this.priceswitch = priceswitch;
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

        public String getMentors() {
            return mentors;
        }

        public void setMentors(String mentors) {
            this.mentors = mentors;
        }

        public String getMicroblogs() {
            return microblogs;
        }

        public void setMicroblogs(String microblogs) {
            this.microblogs = microblogs;
        }

        /**
         * These four are declared after the accessors above but are ordinary DataBean fields. Gson
         * binds them by name, and writeToParcel sends them right after whethercollect.
         */
        private String exclusive_A;
        private String noexclusive_C;
        private String mentors;
        private String microblogs;


        public int getTract_type() {
            return tract_type;
        }

        public void setTract_type(int tract_type) {
            this.tract_type = tract_type;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        /**
         * Holds three lists (represent, portraiture, other) whose top-level elements share sid,
         * values, indu_types and an isSelect flag, each with its own child list. The whole group
         * is parceled as one unit inside DataBean.
         */
        public static class IndustrytypeBean implements Parcelable {
            /**
             * All three lists are parceled with writeList and readList, so each element is stored
             * with its class name and read back through that class's loader.
             */
            private List<RepresentBean> represent;
            private List<PortraitureBean> portraiture;
            private List<OtherBean> other;

            public List<RepresentBean> getRepresent() {
                return represent;
            }

            public void setRepresent(List<RepresentBean> represent) {
                this.represent = represent;
            }

            public List<PortraitureBean> getPortraiture() {
                return portraiture;
            }

            public void setPortraiture(List<PortraitureBean> portraiture) {
                this.portraiture = portraiture;
            }

            public List<OtherBean> getOther() {
                return other;
            }

            public void setOther(List<OtherBean> other) {
                this.other = other;
            }

            /**
             * Returns 0 to mark that the parceled content holds no file descriptors; every
             * describeContents in this file returns 0.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the three lists in the order represent, portraiture, other, the same order
             * the Parcel constructor reads them. writeList stores a length and then each element
             * with its class name.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeList(this.represent);
                dest.writeList(this.portraiture);
                dest.writeList(this.other);
            }

            /**
             * Declaring the Parcel constructor removes Java's implicit no-arg constructor, so this
             * one is written out for plain construction and for Gson to create instances with. All
             * three lists start as null.
             */
            public IndustrytypeBean() {
            }

            /**
             * Reads the three lists in the order writeToParcel wrote them. Each field is first set
             * to a new ArrayList and filled in place by readList, so after unparceling none of the
             * three is null, unlike fields rebuilt with createTypedArrayList elsewhere in this
             * file.
             */
            protected IndustrytypeBean(Parcel in) {
                this.represent = new ArrayList<RepresentBean>();
                // The class loader passed in lets the Parcel load RepresentBean from the class
                // name that writeList stored with each element.
                in.readList(this.represent, RepresentBean.class.getClassLoader());
                this.portraiture = new ArrayList<PortraitureBean>();
                in.readList(this.portraiture, PortraitureBean.class.getClassLoader());
                this.other = new ArrayList<OtherBean>();
                in.readList(this.other, OtherBean.class.getClassLoader());
            }

            /**
             * Android finds this public static final CREATOR by reflection when readParcelable
             * meets the stored class name, so its name and modifiers must stay as they are.
             * createFromParcel simply defers to the protected constructor.
             */
            public static final Parcelable.Creator<IndustrytypeBean> CREATOR = new Parcelable.Creator<IndustrytypeBean>() {
                @Override
                public IndustrytypeBean createFromParcel(Parcel source) {
                    return new IndustrytypeBean(source);
                }

                @Override
                public IndustrytypeBean[] newArray(int size) {
                    // Used when a Parcel needs a typed array of this class; it returns an array of
                    // the given size holding only nulls.
                    return new IndustrytypeBean[size];
                }
            };

            /**
             * Top-level entry of the represent list. Its Parcel layout is sid, values, indu_types,
             * the child list, then the isSelect byte. OtherBean uses the same layout, but
             * PortraitureBean puts the flag before its list, so each class's data must be read by
             * its own constructor.
             */
            public static class RepresentBean implements Parcelable {

                private String sid;
                private String values;
                private int indu_types;
                /**
                 * Selection flag that Gson fills from an isSelect key when one is present, and
                 * otherwise leaves false; it is carried through parceling as one byte.
                 */
                private boolean isSelect;
                /**
                 * Gson binds this field to the JSON key childPresent, since it matches by field
                 * name; the getChild and setChild accessor names play no part in that mapping.
                 */
                private List<ChildBeanPresent> childPresent;

                public boolean isSelect() {
                    return isSelect;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }

                public String getSid() {
                    return sid;
                }

                public void setSid(String sid) {
                    this.sid = sid;
                }

                public String getValues() {
                    return values;
                }

                public void setValues(String values) {
                    this.values = values;
                }

                public int getIndu_types() {
                    return indu_types;
                }

                public void setIndu_types(int indu_types) {
                    this.indu_types = indu_types;
                }

                /**
                 * Returns the stored list, not a copy. After unparceling it is never null, because
                 * the Parcel constructor always assigns an ArrayList.
                 */
                public List<ChildBeanPresent> getChild() {
                    return childPresent;
                }

                public void setChild(List<ChildBeanPresent> child) {
                    this.childPresent = child;
                }


                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Explicit no-arg constructor, needed because the Parcel constructor below removes
                 * the implicit one; it leaves the flag false and the list null.
                 */
                public RepresentBean() {
                }

                /**
                 * Must mirror RepresentBean(Parcel) exactly. A Parcel has no field names, so
                 * values are matched purely by position and type.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.sid);
                    dest.writeString(this.values);
                    dest.writeInt(this.indu_types);
                    // writeList writes each ChildBeanPresent with its class name. That costs more
                    // space than the typed lists used one level down, but it lets readList restore
                    // the type with only a class loader.
                    dest.writeList(this.childPresent);
                    // The flag is written last, as one byte: true becomes 1 and false 0. The
                    // constructor reads it back with != 0, so any non-zero byte counts as true.
                    dest.writeByte(isSelect ? (byte) 1 : (byte) 0);
                }

                /**
                 * Reads fields in the order they were written: two strings, an int, the list, then
                 * the flag byte. Reading the byte before the list would take the list's length as
                 * the flag and misalign every read after it.
                 */
                protected RepresentBean(Parcel in) {
                    this.sid = in.readString();
                    this.values = in.readString();
                    this.indu_types = in.readInt();
                    // A fresh ArrayList is filled in place by readList, so this field is never
                    // null after unparceling, even though Gson can leave it null when the key is
                    // absent.
                    this.childPresent = new ArrayList<ChildBeanPresent>();
                    in.readList(this.childPresent, ChildBeanPresent.class.getClassLoader());
                    this.isSelect = in.readByte() != 0;
                }

                /**
                 * RepresentBean elements are rebuilt through this CREATOR when IndustrytypeBean's
                 * readList meets their stored class name.
                 */
                public static final Parcelable.Creator<RepresentBean> CREATOR = new Parcelable.Creator<RepresentBean>() {
                    @Override
                    public RepresentBean createFromParcel(Parcel source) {
                        return new RepresentBean(source);
                    }

                    @Override
                    public RepresentBean[] newArray(int size) {
                        return new RepresentBean[size];
                    }
                };

                /**
                 * Second level under RepresentBean. Compared with the top level it adds id, types,
                 * instime, fid, isdel and deltime, and its own children are held as a typed list
                 * rather than a generic one.
                 */
                public static class ChildBeanPresent implements Parcelable {

                    private int id;
                    private String sid;
                    private String values;
                    private int indu_types;
                    private int types;
                    /**
                     * instime is an int while deltime below is a long, so a JSON number above
                     * 2147483647 fits deltime but makes Gson reject instime.
                     */
                    private int instime;
                    private int fid;
                    private int isdel;
                    private long deltime;
                    private boolean isSelect;
                    private List<ChildBean> child;


                    public int getId() {
                        return id;
                    }


                    public boolean isSelect() {
                        return isSelect;
                    }

                    public void setSelect(boolean select) {
                        isSelect = select;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getSid() {
                        return sid;
                    }

                    public void setSid(String sid) {
                        this.sid = sid;
                    }

                    public String getValues() {
                        return values;
                    }

                    public void setValues(String values) {
                        this.values = values;
                    }


                    public int getIndu_types() {
                        return indu_types;
                    }

                    public void setIndu_types(int indu_types) {
                        this.indu_types = indu_types;
                    }

                    public int getTypes() {
                        return types;
                    }

                    public void setTypes(int types) {
                        this.types = types;
                    }

                    public int getInstime() {
                        return instime;
                    }

                    public void setInstime(int instime) {
                        this.instime = instime;
                    }

                    public int getFid() {
                        return fid;
                    }

                    public void setFid(int fid) {
                        this.fid = fid;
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

                    public List<ChildBean> getChild() {
                        return child;
                    }

                    public void setChild(List<ChildBean> child) {
                        this.child = child;
                    }


                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Layout: id, sid, values, indu_types, types, instime, fid, isdel, deltime,
                     * the flag byte, then the typed child list. ChildBeanPresent(Parcel) reads
                     * exactly this sequence.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(this.id);
                        dest.writeString(this.sid);
                        dest.writeString(this.values);
                        dest.writeInt(this.indu_types);
                        dest.writeInt(this.types);
                        dest.writeInt(this.instime);
                        dest.writeInt(this.fid);
                        dest.writeInt(this.isdel);
                        dest.writeLong(this.deltime);
                        dest.writeByte(isSelect ? (byte) 1 : (byte) 0);
                        // writeTypedList stores the count and each element's fields with no class
                        // name, so the reader must name ChildBean.CREATOR itself; a null list is
                        // written as -1.
                        dest.writeTypedList(this.child);
                    }

                    /**
                     * Explicit no-arg constructor for Gson and plain callers; all fields start at
                     * their Java defaults.
                     */
                    public ChildBeanPresent() {
                    }

                    /**
                     * Reads the eleven items back in write order. The flag byte comes right after
                     * deltime and before the list, matching writeToParcel.
                     */
                    protected ChildBeanPresent(Parcel in) {
                        this.id = in.readInt();
                        this.sid = in.readString();
                        this.values = in.readString();
                        this.indu_types = in.readInt();
                        this.types = in.readInt();
                        this.instime = in.readInt();
                        this.fid = in.readInt();
                        this.isdel = in.readInt();
                        this.deltime = in.readLong();
                        this.isSelect = in.readByte() != 0;
                        // createTypedArrayList builds a new list through ChildBean.CREATOR, or
                        // returns null when -1 was written. Unlike the level above, this field can
                        // therefore be null after unparceling.
                        this.child = in.createTypedArrayList(ChildBean.CREATOR);
                    }

                    /**
                     * RepresentBean's readList reaches this through the stored class name, so it
                     * must remain a public static final field named CREATOR.
                     */
                    public static final Parcelable.Creator<ChildBeanPresent> CREATOR = new Parcelable.Creator<ChildBeanPresent>() {
                        @Override
                        public ChildBeanPresent createFromParcel(Parcel source) {
                            return new ChildBeanPresent(source);
                        }

                        @Override
                        public ChildBeanPresent[] newArray(int size) {
                            return new ChildBeanPresent[size];
                        }
                    };

                    /**
                     * Leaf level of the represent tree: flat values only, parceled in the order
                     * id, types, sid, values, instime, fid, isdel, deltime, indu_types, flag.
                     * ChildBeanXX and ChildBeanXXXX have the same fields and layout but are
                     * separate classes, so a change here is not shared with them.
                     */
                    public static class ChildBean implements Parcelable {

                        private int id;
                        private int types;
                        private String sid;
                        private String values;
                        private int instime;
                        private int fid;
                        private int isdel;
                        private long deltime;
                        private int indu_types;
                        private boolean isSelect;


                        public boolean isSelect() {
                            return isSelect;
                        }

                        public void setSelect(boolean select) {
                            isSelect = select;
                        }

                        public int getId() {
                            return id;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public int getTypes() {
                            return types;
                        }

                        public void setTypes(int types) {
                            this.types = types;
                        }

                        public String getSid() {
                            return sid;
                        }

                        public void setSid(String sid) {
                            this.sid = sid;
                        }

                        public String getValues() {
                            return values;
                        }

                        public void setValues(String values) {
                            this.values = values;
                        }

                        public int getInstime() {
                            return instime;
                        }

                        public void setInstime(int instime) {
                            this.instime = instime;
                        }

                        public int getFid() {
                            return fid;
                        }

                        public void setFid(int fid) {
                            this.fid = fid;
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

                        public int getIndu_types() {
                            return indu_types;
                        }

                        public void setIndu_types(int indu_types) {
                            this.indu_types = indu_types;
                        }


                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        /**
                         * The order differs from ChildBeanPresent's, with types right after id.
                         * Each class's constructor reads its own layout, so the two orders need
                         * not agree, but this write and the constructor below must.
                         */
                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            dest.writeInt(this.id);
                            dest.writeInt(this.types);
                            dest.writeString(this.sid);
                            dest.writeString(this.values);
                            dest.writeInt(this.instime);
                            dest.writeInt(this.fid);
                            dest.writeInt(this.isdel);
                            dest.writeLong(this.deltime);
                            dest.writeInt(this.indu_types);
                            dest.writeByte(isSelect ? (byte) 1 : (byte) 0);
                        }

                        /**
                         * No-arg constructor kept alongside the Parcel constructor so Gson and
                         * callers can build empty instances.
                         */
                        public ChildBean() {
                        }

                        /**
                         * Reads ten values in the same order writeToParcel wrote them. deltime is
                         * the one long, so swapping it with a neighbouring int would misalign
                         * everything after it.
                         */
                        protected ChildBean(Parcel in) {
                            this.id = in.readInt();
                            this.types = in.readInt();
                            this.sid = in.readString();
                            this.values = in.readString();
                            this.instime = in.readInt();
                            this.fid = in.readInt();
                            this.isdel = in.readInt();
                            this.deltime = in.readLong();
                            this.indu_types = in.readInt();
                            this.isSelect = in.readByte() != 0;
                        }

                        /**
                         * ChildBeanPresent's constructor passes this to createTypedArrayList,
                         * which builds each element through it.
                         */
                        public static final Parcelable.Creator<ChildBean> CREATOR = new Parcelable.Creator<ChildBean>() {
                            @Override
                            public ChildBean createFromParcel(Parcel source) {
                                return new ChildBean(source);
                            }

                            @Override
                            public ChildBean[] newArray(int size) {
                                return new ChildBean[size];
                            }
                        };
                    }
                }


            }

            /**
             * Top-level entry of the portraiture list. Unlike RepresentBean, it writes the
             * isSelect byte before its child list and uses a typed list, so its layout is sid,
             * values, indu_types, flag, children.
             */
            public static class PortraitureBean  implements Parcelable {

                private String sid;
                private String values;
                private int indu_types;
                private boolean isSelect;
                /**
                 * Gson binds this field to the JSON key childPortraiture by its field name;
                 * getChild and setChild do not affect the key.
                 */
                private List<ChildBeanPortraiture> childPortraiture;

                public boolean isSelect() {
                    return isSelect;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }

                public String getSid() {
                    return sid;
                }

                public void setSid(String sid) {
                    this.sid = sid;
                }

                public String getValues() {
                    return values;
                }

                public void setValues(String values) {
                    this.values = values;
                }

                public int getIndu_types() {
                    return indu_types;
                }

                public void setIndu_types(int indu_types) {
                    this.indu_types = indu_types;
                }

                public List<ChildBeanPortraiture> getChild() {
                    return childPortraiture;
                }

                public void setChild(List<ChildBeanPortraiture> child) {
                    this.childPortraiture = child;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Must match PortraitureBean(Parcel) step for step. Here the flag byte comes
                 * before the list, the reverse of RepresentBean and OtherBean.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.sid);
                    dest.writeString(this.values);
                    dest.writeInt(this.indu_types);
                    dest.writeByte(isSelect ? (byte) 1 : (byte) 0);
                    // Typed list: a count, then each ChildBeanPortraiture's fields without class
                    // names, or -1 for a null list.
                    dest.writeTypedList(this.childPortraiture);
                }

                public PortraitureBean() {
                }

                /**
                 * Reads sid, values, indu_types, the flag, then the list. createTypedArrayList
                 * returns null if a null list was written, so getChild() can return null here.
                 */
                protected PortraitureBean(Parcel in) {
                    this.sid = in.readString();
                    this.values = in.readString();
                    this.indu_types = in.readInt();
                    this.isSelect = in.readByte() != 0;
                    this.childPortraiture = in.createTypedArrayList(ChildBeanPortraiture.CREATOR);
                }

                public static final Parcelable.Creator<PortraitureBean> CREATOR = new Parcelable.Creator<PortraitureBean>() {
                    @Override
                    public PortraitureBean createFromParcel(Parcel source) {
                        return new PortraitureBean(source);
                    }

                    @Override
                    public PortraitureBean[] newArray(int size) {
                        return new PortraitureBean[size];
                    }
                };

                /**
                 * Second level under PortraitureBean. It carries fewer fields than
                 * ChildBeanPresent (id, sid, values, indu_types and the flag) plus a typed list of
                 * ChildBeanXX.
                 */
                public static class ChildBeanPortraiture implements Parcelable {

                    private int id;
                    private String sid;
                    private String values;
                    private int indu_types;
                    private boolean isSelect;
                    /**
                     * Bound to the JSON key child and parceled as a typed list through
                     * ChildBeanXX.CREATOR.
                     */
                    private List<ChildBeanXX> child;


                    public boolean isSelect() {
                        return isSelect;
                    }

                    public void setSelect(boolean select) {
                        isSelect = select;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getSid() {
                        return sid;
                    }

                    public void setSid(String sid) {
                        this.sid = sid;
                    }

                    public String getValues() {
                        return values;
                    }

                    public void setValues(String values) {
                        this.values = values;
                    }

                    public int getIndu_types() {
                        return indu_types;
                    }

                    public void setIndu_types(int indu_types) {
                        this.indu_types = indu_types;
                    }

                    public List<ChildBeanXX> getChild() {
                        return child;
                    }

                    public void setChild(List<ChildBeanXX> child) {
                        this.child = child;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Layout: id, sid, values, indu_types, the flag byte, then the typed list; the
                     * constructor below reads the same six items in this order.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(this.id);
                        dest.writeString(this.sid);
                        dest.writeString(this.values);
                        dest.writeInt(this.indu_types);
                        dest.writeByte(isSelect ? (byte) 1 : (byte) 0);
                        dest.writeTypedList(this.child);
                    }

                    public ChildBeanPortraiture() {
                    }

                    /**
                     * Mirrors writeToParcel. The list comes last, built with ChildBeanXX.CREATOR,
                     * and is null if a null list was written.
                     */
                    protected ChildBeanPortraiture(Parcel in) {
                        this.id = in.readInt();
                        this.sid = in.readString();
                        this.values = in.readString();
                        this.indu_types = in.readInt();
                        this.isSelect = in.readByte() != 0;
                        this.child = in.createTypedArrayList(ChildBeanXX.CREATOR);
                    }

                    public static final Parcelable.Creator<ChildBeanPortraiture> CREATOR = new Parcelable.Creator<ChildBeanPortraiture>() {
                        @Override
                        public ChildBeanPortraiture createFromParcel(Parcel source) {
                            return new ChildBeanPortraiture(source);
                        }

                        @Override
                        public ChildBeanPortraiture[] newArray(int size) {
                            return new ChildBeanPortraiture[size];
                        }
                    };

                    /**
                     * Leaf level of the portraiture tree, with the same ten fields and Parcel
                     * layout as ChildBean. Being its own class, it has its own CREATOR and must be
                     * kept in step separately.
                     */
                    public static class ChildBeanXX implements Parcelable {

                        private int id;
                        private int types;
                        private String sid;
                        private String values;
                        private int instime;
                        private int fid;
                        private int isdel;
                        private long deltime;
                        private int indu_types;
                        private boolean isSelect;


                        public boolean isSelect() {
                            return isSelect;
                        }

                        public void setSelect(boolean select) {
                            isSelect = select;
                        }

                        public int getId() {
                            return id;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public int getTypes() {
                            return types;
                        }

                        public void setTypes(int types) {
                            this.types = types;
                        }

                        public String getSid() {
                            return sid;
                        }

                        public void setSid(String sid) {
                            this.sid = sid;
                        }

                        public String getValues() {
                            return values;
                        }

                        public void setValues(String values) {
                            this.values = values;
                        }

                        public int getInstime() {
                            return instime;
                        }

                        public void setInstime(int instime) {
                            this.instime = instime;
                        }

                        public int getFid() {
                            return fid;
                        }

                        public void setFid(int fid) {
                            this.fid = fid;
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

                        public int getIndu_types() {
                            return indu_types;
                        }

                        public void setIndu_types(int indu_types) {
                            this.indu_types = indu_types;
                        }


                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        /**
                         * Same order as ChildBean's writeToParcel: id, types, sid, values,
                         * instime, fid, isdel, deltime, indu_types, flag.
                         */
                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            dest.writeInt(this.id);
                            dest.writeInt(this.types);
                            dest.writeString(this.sid);
                            dest.writeString(this.values);
                            dest.writeInt(this.instime);
                            dest.writeInt(this.fid);
                            dest.writeInt(this.isdel);
                            dest.writeLong(this.deltime);
                            dest.writeInt(this.indu_types);
                            dest.writeByte(isSelect ? (byte) 1 : (byte) 0);
                        }

                        public ChildBeanXX() {
                        }

                        /**
                         * Reads the ten values in write order; the flag byte is last, and any
                         * non-zero value reads as true.
                         */
                        protected ChildBeanXX(Parcel in) {
                            this.id = in.readInt();
                            this.types = in.readInt();
                            this.sid = in.readString();
                            this.values = in.readString();
                            this.instime = in.readInt();
                            this.fid = in.readInt();
                            this.isdel = in.readInt();
                            this.deltime = in.readLong();
                            this.indu_types = in.readInt();
                            this.isSelect = in.readByte() != 0;
                        }

                        /**
                         * ChildBeanPortraiture's constructor supplies this to
                         * createTypedArrayList, and each element of that list is made here.
                         */
                        public static final Parcelable.Creator<ChildBeanXX> CREATOR = new Parcelable.Creator<ChildBeanXX>() {
                            @Override
                            public ChildBeanXX createFromParcel(Parcel source) {
                                return new ChildBeanXX(source);
                            }

                            @Override
                            public ChildBeanXX[] newArray(int size) {
                                return new ChildBeanXX[size];
                            }
                        };
                    }
                }


            }

            /**
             * Top-level entry of the other list, with the same Parcel layout as RepresentBean:
             * sid, values, indu_types, a generic list, then the flag byte.
             */
            public static class OtherBean  implements Parcelable {

                private String sid;
                private String values;
                private int indu_types;
                private boolean isSelect;
                /**
                 * Gson binds this to the JSON key childOther, since it uses field names; the
                 * accessors for it are named getChild and setChild.
                 */
                private List<ChildBeanOther> childOther;

                public String getSid() {
                    return sid;
                }

                public boolean isSelect() {
                    return isSelect;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }

                public void setSid(String sid) {
                    this.sid = sid;
                }

                public String getValues() {
                    return values;
                }

                public void setValues(String values) {
                    this.values = values;
                }

                public int getIndu_types() {
                    return indu_types;
                }

                public void setIndu_types(int indu_types) {
                    this.indu_types = indu_types;
                }

                public List<ChildBeanOther> getChild() {
                    return childOther;
                }

                public void setChild(List<ChildBeanOther> child) {
                    this.childOther = child;
                }


                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes the list before the flag byte; OtherBean(Parcel) reads them in that same
                 * order.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.sid);
                    dest.writeString(this.values);
                    dest.writeInt(this.indu_types);
                    // writeList stores each ChildBeanOther with its class name, which the matching
                    // readList loads again through the class loader it is given.
                    dest.writeList(this.childOther);
                    dest.writeByte(isSelect ? (byte) 1 : (byte) 0);
                }

                public OtherBean() {
                }

                /**
                 * Rebuilds the fields in write order. The list field gets a fresh ArrayList filled
                 * in place, so it is never null after unparceling.
                 */
                protected OtherBean(Parcel in) {
                    this.sid = in.readString();
                    this.values = in.readString();
                    this.indu_types = in.readInt();
                    this.childOther = new ArrayList<ChildBeanOther>();
                    in.readList(this.childOther, ChildBeanOther.class.getClassLoader());
                    this.isSelect = in.readByte() != 0;
                }

                public static final Parcelable.Creator<OtherBean> CREATOR = new Parcelable.Creator<OtherBean>() {
                    @Override
                    public OtherBean createFromParcel(Parcel source) {
                        return new OtherBean(source);
                    }

                    @Override
                    public OtherBean[] newArray(int size) {
                        return new OtherBean[size];
                    }
                };

                /**
                 * Second level under OtherBean, with the same fields as ChildBeanPresent, but its
                 * Parcel layout puts the typed child list before the flag byte instead of after
                 * it.
                 */
                public static class ChildBeanOther implements Parcelable {

                    private int id;
                    private String sid;
                    private String values;
                    private int indu_types;
                    private int types;
                    private int instime;
                    private int fid;
                    private int isdel;
                    private long deltime;
                    private boolean isSelect;
                    private List<ChildBeanXXXX> child;


                    public boolean isSelect() {
                        return isSelect;
                    }

                    public void setSelect(boolean select) {
                        isSelect = select;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getSid() {
                        return sid;
                    }

                    public void setSid(String sid) {
                        this.sid = sid;
                    }

                    public String getValues() {
                        return values;
                    }

                    public void setValues(String values) {
                        this.values = values;
                    }


                    public int getIndu_types() {
                        return indu_types;
                    }

                    public void setIndu_types(int indu_types) {
                        this.indu_types = indu_types;
                    }

                    public int getTypes() {
                        return types;
                    }

                    public void setTypes(int types) {
                        this.types = types;
                    }

                    public int getInstime() {
                        return instime;
                    }

                    public void setInstime(int instime) {
                        this.instime = instime;
                    }

                    public int getFid() {
                        return fid;
                    }

                    public void setFid(int fid) {
                        this.fid = fid;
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

                    public List<ChildBeanXXXX> getChild() {
                        return child;
                    }

                    public void setChild(List<ChildBeanXXXX> child) {
                        this.child = child;
                    }


                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(this.id);
                        dest.writeString(this.sid);
                        dest.writeString(this.values);
                        dest.writeInt(this.indu_types);
                        dest.writeInt(this.types);
                        dest.writeInt(this.instime);
                        dest.writeInt(this.fid);
                        dest.writeInt(this.isdel);
                        dest.writeLong(this.deltime);
                        // The typed list is written before the flag here, the reverse of
                        // ChildBeanPresent; ChildBeanOther(Parcel) follows this order.
                        dest.writeTypedList(this.child);
                        dest.writeByte(isSelect ? (byte) 1 : (byte) 0);
                    }

                    public ChildBeanOther() {
                    }

                    /**
                     * Reads nine values, then the list through ChildBeanXXXX.CREATOR, then the
                     * flag. Reading the flag first would consume the list's count instead.
                     */
                    protected ChildBeanOther(Parcel in) {
                        this.id = in.readInt();
                        this.sid = in.readString();
                        this.values = in.readString();
                        this.indu_types = in.readInt();
                        this.types = in.readInt();
                        this.instime = in.readInt();
                        this.fid = in.readInt();
                        this.isdel = in.readInt();
                        this.deltime = in.readLong();
                        // Null if a null list was written; otherwise a new ArrayList of
                        // ChildBeanXXXX built through its CREATOR.
                        this.child = in.createTypedArrayList(ChildBeanXXXX.CREATOR);
                        this.isSelect = in.readByte() != 0;
                    }

                    public static final Parcelable.Creator<ChildBeanOther> CREATOR = new Parcelable.Creator<ChildBeanOther>() {
                        @Override
                        public ChildBeanOther createFromParcel(Parcel source) {
                            return new ChildBeanOther(source);
                        }

                        @Override
                        public ChildBeanOther[] newArray(int size) {
                            return new ChildBeanOther[size];
                        }
                    };

                    /**
                     * Leaf level of the other tree, matching ChildBean and ChildBeanXX in fields
                     * and Parcel layout.
                     */
                    public static class ChildBeanXXXX implements Parcelable {

                        private int id;
                        private int types;
                        private String sid;
                        private String values;
                        private int instime;
                        private int fid;
                        private int isdel;
                        private long deltime;
                        private int indu_types;
                        private boolean isSelect;


                        public boolean isSelect() {
                            return isSelect;
                        }

                        public void setSelect(boolean select) {
                            isSelect = select;
                        }

                        public int getId() {
                            return id;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public int getTypes() {
                            return types;
                        }

                        public void setTypes(int types) {
                            this.types = types;
                        }

                        public String getSid() {
                            return sid;
                        }

                        public void setSid(String sid) {
                            this.sid = sid;
                        }

                        public String getValues() {
                            return values;
                        }

                        public void setValues(String values) {
                            this.values = values;
                        }

                        public int getInstime() {
                            return instime;
                        }

                        public void setInstime(int instime) {
                            this.instime = instime;
                        }

                        public int getFid() {
                            return fid;
                        }

                        public void setFid(int fid) {
                            this.fid = fid;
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

                        public int getIndu_types() {
                            return indu_types;
                        }

                        public void setIndu_types(int indu_types) {
                            this.indu_types = indu_types;
                        }


                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        /**
                         * Order: id, types, sid, values, instime, fid, isdel, deltime, indu_types,
                         * flag; the constructor below mirrors it.
                         */
                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            dest.writeInt(this.id);
                            dest.writeInt(this.types);
                            dest.writeString(this.sid);
                            dest.writeString(this.values);
                            dest.writeInt(this.instime);
                            dest.writeInt(this.fid);
                            dest.writeInt(this.isdel);
                            dest.writeLong(this.deltime);
                            dest.writeInt(this.indu_types);
                            dest.writeByte(isSelect ? (byte) 1 : (byte) 0);
                        }

                        public ChildBeanXXXX() {
                        }

                        /**
                         * Reads the ten values in write order; a change to either side needs the
                         * same change on the other.
                         */
                        protected ChildBeanXXXX(Parcel in) {
                            this.id = in.readInt();
                            this.types = in.readInt();
                            this.sid = in.readString();
                            this.values = in.readString();
                            this.instime = in.readInt();
                            this.fid = in.readInt();
                            this.isdel = in.readInt();
                            this.deltime = in.readLong();
                            this.indu_types = in.readInt();
                            this.isSelect = in.readByte() != 0;
                        }

                        public static final Parcelable.Creator<ChildBeanXXXX> CREATOR = new Parcelable.Creator<ChildBeanXXXX>() {
                            @Override
                            public ChildBeanXXXX createFromParcel(Parcel source) {
                                return new ChildBeanXXXX(source);
                            }

                            @Override
                            public ChildBeanXXXX[] newArray(int size) {
                                return new ChildBeanXXXX[size];
                            }
                        };
                    }
                }


            }
        }

        /**
         * Element of DataBean's delegateimglist. Its eleven flat fields are parceled in
         * declaration order and read back the same way by the protected constructor.
         */
        public static class DelegateimglistBean implements Parcelable {

            private int id;
            private int uid;
            private String sid;
            private String imgurl;
            private int instime;
            private int types;
            private String names;
            private String tiffimg;
            /**
             * Held as a String rather than a number or boolean, so callers compare its text; Gson
             * leaves it null when the key is missing.
             */
            private String iscut;
            private int isdel;
            private long deltime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public int getInstime() {
                return instime;
            }

            public void setInstime(int instime) {
                this.instime = instime;
            }

            public int getTypes() {
                return types;
            }

            public void setTypes(int types) {
                this.types = types;
            }

            public String getNames() {
                return names;
            }

            public void setNames(String names) {
                this.names = names;
            }

            public String getTiffimg() {
                return tiffimg;
            }

            public void setTiffimg(String tiffimg) {
                this.tiffimg = tiffimg;
            }

            public String getIscut() {
                return iscut;
            }

            public void setIscut(String iscut) {
                this.iscut = iscut;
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

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the ints, strings and the closing long in declaration order;
             * DelegateimglistBean(Parcel) must read the same types in the same sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeInt(this.uid);
                dest.writeString(this.sid);
                dest.writeString(this.imgurl);
                dest.writeInt(this.instime);
                dest.writeInt(this.types);
                dest.writeString(this.names);
                dest.writeString(this.tiffimg);
                dest.writeString(this.iscut);
                dest.writeInt(this.isdel);
                dest.writeLong(this.deltime);
            }

            public DelegateimglistBean() {
            }

            /**
             * Mirrors writeToParcel; strings written as null come back as null.
             */
            protected DelegateimglistBean(Parcel in) {
                this.id = in.readInt();
                this.uid = in.readInt();
                this.sid = in.readString();
                this.imgurl = in.readString();
                this.instime = in.readInt();
                this.types = in.readInt();
                this.names = in.readString();
                this.tiffimg = in.readString();
                this.iscut = in.readString();
                this.isdel = in.readInt();
                this.deltime = in.readLong();
            }

            /**
             * DataBean's Parcel constructor passes this to createTypedArrayList to build each list
             * element.
             */
            public static final Parcelable.Creator<DelegateimglistBean> CREATOR = new Parcelable.Creator<DelegateimglistBean>() {
                @Override
                public DelegateimglistBean createFromParcel(Parcel source) {
                    return new DelegateimglistBean(source);
                }

                @Override
                public DelegateimglistBean[] newArray(int size) {
                    return new DelegateimglistBean[size];
                }
            };
        }

        /**
         * Account details nested in DataBean; four values are parceled in the order idX, mobile,
         * usertype, bid.
         */
        public static class UserinfoBean implements Parcelable {

            /**
             * Maps the JSON key id onto the field idX. Renaming idX does not change the key Gson
             * reads, but removing this annotation would make Gson look for a key named idX
             * instead.
             */
            @SerializedName("id")
            private int idX;
            private String mobile;
            private int usertype;

            public int getIdX() {
                return idX;
            }

            public void setIdX(int idX) {
                this.idX = idX;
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

            public String getBid() {
                return bid;
            }

            public void setBid(String bid) {
                this.bid = bid;
            }

            /**
             * Declared after its accessors but parceled last, after usertype.
             */
            private String bid;


            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order here (int, string, int, string) must match UserinfoBean(Parcel).
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.idX);
                dest.writeString(this.mobile);
                dest.writeInt(this.usertype);
                dest.writeString(this.bid);
            }

            public UserinfoBean() {
            }

            /**
             * Mirrors writeToParcel field by field.
             */
            protected UserinfoBean(Parcel in) {
                this.idX = in.readInt();
                this.mobile = in.readString();
                this.usertype = in.readInt();
                this.bid = in.readString();
            }

            public static final Parcelable.Creator<UserinfoBean> CREATOR = new Parcelable.Creator<UserinfoBean>() {
                @Override
                public UserinfoBean createFromParcel(Parcel source) {
                    return new UserinfoBean(source);
                }

                @Override
                public UserinfoBean[] newArray(int size) {
                    return new UserinfoBean[size];
                }
            };
        }

        /**
         * Gson-bound group of text, coefficient and price values with no Parcelable support, so it
         * cannot be written into a Parcel the way DataBean's other nested types can. Fields
         * declared below the accessors are bound just like those above them.
         */
        public static class ArtistpiceBean {

            /**
             * The JSON key id fills idX, as in UserinfoBean.
             */
            @SerializedName("id")
            private int idX;
            private String sid;
            private String exclusive_A;
            private String exclusive_B1;
            private String exclusive_B2;
            private String noexclusive_C;
            private String mentors;
            /**
             * Object-typed, like singing, perform and instime. Gson fills such a field with
             * whatever JSON value arrives (for example a String, a Double for a number, a list or
             * a map), so callers must check the runtime type before casting.
             */
            private Object WeChat;
            private String microblogs;
            /**
             * The coefficients mix double and int types. A JSON value with a fraction part, such
             * as 1.5, fits image_sole_coeff but would make Gson fail on an int field such as
             * image_exclu_coeff.
             */
            private double image_sole_coeff;
            private int image_exclu_coeff;
            private int image_onecombpre_coeff;
            private double image_twocombpre_coeff;
            private double image_threecombpre_coeff;

            private int live_stream;

            private Object singing;
            private Object perform;

            public int getLive_stream() {
                return live_stream;
            }

            public void setLive_stream(int live_stream) {
                this.live_stream = live_stream;
            }

            public Object getSinging() {
                return singing;
            }

            public void setSinging(Object singing) {
                this.singing = singing;
            }

            public Object getPerform() {
                return perform;
            }

            public void setPerform(Object perform) {
                this.perform = perform;
            }

            /**
             * Declared after the accessors above but bound by Gson in the same way, since Gson
             * reads fields regardless of their position.
             */
            private int photo_exclu_coeff;
            private int photo_sole_coeff;
            private int image_A_plane;
            private int image_A_film;
            private int image_A_activity;
            private int image_A_port;
            private int image_B1_plane;
            private int image_B1_film;
            private int image_B1_activity;
            private int image_B1_port;
            private int image_B2_plane;
            private int image_B2_film;
            private int image_B2_activity;
            private int image_B2_port;
            private int image_C_plane;
            private int image_C_film;
            private int image_C_activity;
            private int image_C_port;
            private int porphoto_price;
            private int porphoto_basic_price;
            private int portrait_sole_3_price;
            private int portrait_sole_6_price;
            private int portrait_sole_12_price;
            private int portrait_sole_24_price;
            private int portrait_exclu_3_price;
            private int portrait_exclu_6_price;
            private int portrait_exclu_12_price;
            private int portrait_exclu_24_price;
            /**
             * The only double among the price-style values here; all the price fields above are
             * ints.
             */
            private double artists_point;
            /**
             * Object-typed, so its runtime type depends on the JSON: for example a String for
             * quoted text or a Double for a bare number.
             */
            private Object instime;
            private int edittypes;

            public int getIdX() {
                return idX;
            }

            public void setIdX(int idX) {
                this.idX = idX;
            }

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public String getExclusive_A() {
                return exclusive_A;
            }

            public void setExclusive_A(String exclusive_A) {
                this.exclusive_A = exclusive_A;
            }

            public String getExclusive_B1() {
                return exclusive_B1;
            }

            public void setExclusive_B1(String exclusive_B1) {
                this.exclusive_B1 = exclusive_B1;
            }

            public String getExclusive_B2() {
                return exclusive_B2;
            }

            public void setExclusive_B2(String exclusive_B2) {
                this.exclusive_B2 = exclusive_B2;
            }

            public String getNoexclusive_C() {
                return noexclusive_C;
            }

            public void setNoexclusive_C(String noexclusive_C) {
                this.noexclusive_C = noexclusive_C;
            }

            public String getMentors() {
                return mentors;
            }

            public void setMentors(String mentors) {
                this.mentors = mentors;
            }

            public Object getWeChat() {
                return WeChat;
            }

            public void setWeChat(Object WeChat) {
                this.WeChat = WeChat;
            }

            public String getMicroblogs() {
                return microblogs;
            }

            public void setMicroblogs(String microblogs) {
                this.microblogs = microblogs;
            }

            public double getImage_sole_coeff() {
                return image_sole_coeff;
            }

            public void setImage_sole_coeff(double image_sole_coeff) {
                this.image_sole_coeff = image_sole_coeff;
            }

            public int getImage_exclu_coeff() {
                return image_exclu_coeff;
            }

            public void setImage_exclu_coeff(int image_exclu_coeff) {
                this.image_exclu_coeff = image_exclu_coeff;
            }

            public int getImage_onecombpre_coeff() {
                return image_onecombpre_coeff;
            }

            public void setImage_onecombpre_coeff(int image_onecombpre_coeff) {
                this.image_onecombpre_coeff = image_onecombpre_coeff;
            }

            public double getImage_twocombpre_coeff() {
                return image_twocombpre_coeff;
            }

            public void setImage_twocombpre_coeff(double image_twocombpre_coeff) {
                this.image_twocombpre_coeff = image_twocombpre_coeff;
            }

            public double getImage_threecombpre_coeff() {
                return image_threecombpre_coeff;
            }

            public void setImage_threecombpre_coeff(double image_threecombpre_coeff) {
                this.image_threecombpre_coeff = image_threecombpre_coeff;
            }

            public int getPhoto_exclu_coeff() {
                return photo_exclu_coeff;
            }

            public void setPhoto_exclu_coeff(int photo_exclu_coeff) {
                this.photo_exclu_coeff = photo_exclu_coeff;
            }

            public int getPhoto_sole_coeff() {
                return photo_sole_coeff;
            }

            public void setPhoto_sole_coeff(int photo_sole_coeff) {
                this.photo_sole_coeff = photo_sole_coeff;
            }

            public int getImage_A_plane() {
                return image_A_plane;
            }

            public void setImage_A_plane(int image_A_plane) {
                this.image_A_plane = image_A_plane;
            }

            public int getImage_A_film() {
                return image_A_film;
            }

            public void setImage_A_film(int image_A_film) {
                this.image_A_film = image_A_film;
            }

            public int getImage_A_activity() {
                return image_A_activity;
            }

            public void setImage_A_activity(int image_A_activity) {
                this.image_A_activity = image_A_activity;
            }

            public int getImage_A_port() {
                return image_A_port;
            }

            public void setImage_A_port(int image_A_port) {
                this.image_A_port = image_A_port;
            }

            public int getImage_B1_plane() {
                return image_B1_plane;
            }

            public void setImage_B1_plane(int image_B1_plane) {
                this.image_B1_plane = image_B1_plane;
            }

            public int getImage_B1_film() {
                return image_B1_film;
            }

            public void setImage_B1_film(int image_B1_film) {
                this.image_B1_film = image_B1_film;
            }

            public int getImage_B1_activity() {
                return image_B1_activity;
            }

            public void setImage_B1_activity(int image_B1_activity) {
                this.image_B1_activity = image_B1_activity;
            }

            public int getImage_B1_port() {
                return image_B1_port;
            }

            public void setImage_B1_port(int image_B1_port) {
                this.image_B1_port = image_B1_port;
            }

            public int getImage_B2_plane() {
                return image_B2_plane;
            }

            public void setImage_B2_plane(int image_B2_plane) {
                this.image_B2_plane = image_B2_plane;
            }

            public int getImage_B2_film() {
                return image_B2_film;
            }

            public void setImage_B2_film(int image_B2_film) {
                this.image_B2_film = image_B2_film;
            }

            public int getImage_B2_activity() {
                return image_B2_activity;
            }

            public void setImage_B2_activity(int image_B2_activity) {
                this.image_B2_activity = image_B2_activity;
            }

            public int getImage_B2_port() {
                return image_B2_port;
            }

            public void setImage_B2_port(int image_B2_port) {
                this.image_B2_port = image_B2_port;
            }

            public int getImage_C_plane() {
                return image_C_plane;
            }

            public void setImage_C_plane(int image_C_plane) {
                this.image_C_plane = image_C_plane;
            }

            public int getImage_C_film() {
                return image_C_film;
            }

            public void setImage_C_film(int image_C_film) {
                this.image_C_film = image_C_film;
            }

            public int getImage_C_activity() {
                return image_C_activity;
            }

            public void setImage_C_activity(int image_C_activity) {
                this.image_C_activity = image_C_activity;
            }

            public int getImage_C_port() {
                return image_C_port;
            }

            public void setImage_C_port(int image_C_port) {
                this.image_C_port = image_C_port;
            }

            public int getPorphoto_price() {
                return porphoto_price;
            }

            public void setPorphoto_price(int porphoto_price) {
                this.porphoto_price = porphoto_price;
            }

            public int getPorphoto_basic_price() {
                return porphoto_basic_price;
            }

            public void setPorphoto_basic_price(int porphoto_basic_price) {
                this.porphoto_basic_price = porphoto_basic_price;
            }

            public int getPortrait_sole_3_price() {
                return portrait_sole_3_price;
            }

            public void setPortrait_sole_3_price(int portrait_sole_3_price) {
                this.portrait_sole_3_price = portrait_sole_3_price;
            }

            public int getPortrait_sole_6_price() {
                return portrait_sole_6_price;
            }

            public void setPortrait_sole_6_price(int portrait_sole_6_price) {
                this.portrait_sole_6_price = portrait_sole_6_price;
            }

            public int getPortrait_sole_12_price() {
                return portrait_sole_12_price;
            }

            public void setPortrait_sole_12_price(int portrait_sole_12_price) {
                this.portrait_sole_12_price = portrait_sole_12_price;
            }

            public int getPortrait_sole_24_price() {
                return portrait_sole_24_price;
            }

            public void setPortrait_sole_24_price(int portrait_sole_24_price) {
                this.portrait_sole_24_price = portrait_sole_24_price;
            }

            public int getPortrait_exclu_3_price() {
                return portrait_exclu_3_price;
            }

            public void setPortrait_exclu_3_price(int portrait_exclu_3_price) {
                this.portrait_exclu_3_price = portrait_exclu_3_price;
            }

            public int getPortrait_exclu_6_price() {
                return portrait_exclu_6_price;
            }

            public void setPortrait_exclu_6_price(int portrait_exclu_6_price) {
                this.portrait_exclu_6_price = portrait_exclu_6_price;
            }

            public int getPortrait_exclu_12_price() {
                return portrait_exclu_12_price;
            }

            public void setPortrait_exclu_12_price(int portrait_exclu_12_price) {
                this.portrait_exclu_12_price = portrait_exclu_12_price;
            }

            public int getPortrait_exclu_24_price() {
                return portrait_exclu_24_price;
            }

            public void setPortrait_exclu_24_price(int portrait_exclu_24_price) {
                this.portrait_exclu_24_price = portrait_exclu_24_price;
            }

            public double getArtists_point() {
                return artists_point;
            }

            public void setArtists_point(double artists_point) {
                this.artists_point = artists_point;
            }

            public Object getInstime() {
                return instime;
            }

            public void setInstime(Object instime) {
                this.instime = instime;
            }

            public int getEdittypes() {
                return edittypes;
            }

            public void setEdittypes(int edittypes) {
                this.edittypes = edittypes;
            }
        }


        /**
         * Returns 0 because no DataBean field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every DataBean field in one fixed sequence, which DataBean(Parcel) repeats read
         * for read. The order is not declaration order: priceswitch follows evalcount, the four
         * later-declared strings follow whethercollect, then come livelink, tract_type, islive and
         * rank. Use this method, not the field list, as the reference when adding a field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.names);
            dest.writeString(this.oldname);
            dest.writeString(this.enname);
            dest.writeString(this.country);
            dest.writeString(this.nation);
            // The one long in the flat section. Both write and read must use the long methods, or
            // its eight bytes would spill into the following fields.
            dest.writeLong(this.birthdate);
            dest.writeString(this.astr);
            dest.writeString(this.blood);
            dest.writeString(this.height);
            dest.writeString(this.weight);
            dest.writeInt(this.areainfo);
            dest.writeInt(this.default_career);
            dest.writeString(this.graduinst);
            dest.writeInt(this.marriage);
            dest.writeString(this.mate);
            dest.writeString(this.selfass);
            dest.writeString(this.head);
            dest.writeString(this.imgs);
            dest.writeString(this.stardesc);
            dest.writeInt(this.birthplace);
            dest.writeString(this.provincesid);
            dest.writeString(this.countryid);
            dest.writeString(this.rework);
            dest.writeString(this.clicks);
            dest.writeInt(this.isphoto);
            dest.writeInt(this.isact);
            dest.writeInt(this.isxydy);
            dest.writeInt(this.ismedia);
            dest.writeString(this.bigimgpath);
            dest.writeInt(this.delegateimgnum);
            dest.writeString(this.birthplacevalues);
            dest.writeString(this.province);
            dest.writeString(this.placecountry);
            dest.writeString(this.birthplacestr);
            dest.writeInt(this.astr_num);
            dest.writeInt(this.country_num);
            dest.writeString(this.areainfo_val);
            // writeStringList writes the count and then each string, or -1 for a null list;
            // createStringArrayList in the constructor turns -1 back into null.
            dest.writeStringList(this.hid);
            dest.writeInt(this.dynmcount);
            dest.writeInt(this.evalcount);
            dest.writeInt(this.priceswitch);
            // writeParcelable stores the class name and then calls IndustrytypeBean.writeToParcel;
            // a null value is read back as null.
            dest.writeParcelable(this.industrytype, flags);
            // Typed list without per-element class names; the reader supplies
            // DelegateimglistBean.CREATOR.
            dest.writeTypedList(this.delegateimglist);
            dest.writeStringList(this.jobs);
            dest.writeParcelable(this.userinfo, flags);
            // writeValue tags the value's type before writing it, which lets a null Long be told
            // apart from a number on the way back.
            dest.writeValue(this.whethercollect);
            dest.writeString(this.exclusive_A);
            dest.writeString(this.noexclusive_C);
            dest.writeString(this.mentors);
            dest.writeString(this.microblogs);
            // livelink follows the four strings declared mid-class and precedes the last three
            // ints, matching the read in the constructor.
            dest.writeString(this.livelink);
            dest.writeInt(this.tract_type);
            dest.writeInt(this.islive);
            // rank is the last item; a new field appended after it needs its read appended after
            // rank in the constructor too.
            dest.writeInt(this.rank);
        }

        /**
         * Written out because declaring the Parcel constructor removes the implicit no-arg one.
         * Gson and plain callers use it, which leaves every field at its Java default (0, false or
         * null).
         */
        public DataBean() {
        }

        /**
         * Reads every DataBean field in exactly the order writeToParcel wrote it. Each read call
         * must use the same type as its write, so a misplaced or mistyped read shifts all later
         * fields.
         */
        protected DataBean(Parcel in) {
            this.id = in.readInt();
            this.names = in.readString();
            this.oldname = in.readString();
            this.enname = in.readString();
            this.country = in.readString();
            this.nation = in.readString();
            this.birthdate = in.readLong();
            this.astr = in.readString();
            this.blood = in.readString();
            this.height = in.readString();
            this.weight = in.readString();
            this.areainfo = in.readInt();
            this.default_career = in.readInt();
            this.graduinst = in.readString();
            this.marriage = in.readInt();
            this.mate = in.readString();
            this.selfass = in.readString();
            this.head = in.readString();
            this.imgs = in.readString();
            this.stardesc = in.readString();
            this.birthplace = in.readInt();
            this.provincesid = in.readString();
            this.countryid = in.readString();
            this.rework = in.readString();
            this.clicks = in.readString();
            this.isphoto = in.readInt();
            this.isact = in.readInt();
            this.isxydy = in.readInt();
            this.ismedia = in.readInt();
            this.bigimgpath = in.readString();
            this.delegateimgnum = in.readInt();
            this.birthplacevalues = in.readString();
            this.province = in.readString();
            this.placecountry = in.readString();
            this.birthplacestr = in.readString();
            this.astr_num = in.readInt();
            this.country_num = in.readInt();
            this.areainfo_val = in.readString();
            // Returns a new ArrayList of the strings, or null if a null list was written.
            this.hid = in.createStringArrayList();
            this.dynmcount = in.readInt();
            this.evalcount = in.readInt();
            this.priceswitch = in.readInt();
            // The class loader lets the Parcel load IndustrytypeBean from the stored name and use
            // its CREATOR; the result is null if null was written.
            this.industrytype = in.readParcelable(IndustrytypeBean.class.getClassLoader());
            this.delegateimglist = in.createTypedArrayList(DelegateimglistBean.CREATOR);
            this.jobs = in.createStringArrayList();
            this.userinfo = in.readParcelable(UserinfoBean.class.getClassLoader());
            // readValue returns the value as written (a Long or null), so the cast holds as long
            // as writeToParcel keeps passing a Long.
            this.whethercollect = (Long) in.readValue(Long.class.getClassLoader());
            this.exclusive_A = in.readString();
            this.noexclusive_C = in.readString();
            this.mentors = in.readString();
            this.microblogs = in.readString();
            this.livelink = in.readString();
            this.tract_type = in.readInt();
            this.islive = in.readInt();
            this.rank = in.readInt();
        }

        /**
         * Entry point that Parcel and Bundle reading use to rebuild a DataBean. It must stay a
         * public static final field named CREATOR.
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
    }
}
