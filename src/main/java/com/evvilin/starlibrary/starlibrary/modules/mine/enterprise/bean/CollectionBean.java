/*
 * Holds a paged list response as three nested plain data classes. CollectionBean carries msg and
 * status strings plus one DataBeanX; DataBeanX carries page counters, a priceswitch flag and a
 * List of DataBean; DataBean is one flat record with a field per attribute. No method checks,
 * converts or derives a value: each getter returns exactly what its setter last stored, and fields
 * not yet set keep Java defaults (null, 0, 0.0, 0L). Reading goes top-down: getData() on the outer
 * object, then getData() on DataBeanX for the list, then getters on each record. The only order
 * the code needs is set before get; the classes share no state and use no locks.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.bean;

import java.util.List;

/**
 * Top level of the nesting. A freshly built instance has msg, status and data all null, so a
 * caller reading getData().getData() must null-check each step before descending, or it gets a
 * NullPointerException.
 */
public class CollectionBean {

    /**
     * Free text kept beside status; nothing in this class ties its content to the status value.
     */
    private String msg;
    /**
     * Kept as a String, so a status code must be compared as text, e.g. "1".equals(getStatus()),
     * which also returns false rather than throwing when status is null.
     */
    private String status;
    /**
     * Typed DataBeanX, not the record list: the two getData methods at different levels return
     * different types, DataBeanX here and List<DataBean> one level down.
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
     * Returns the stored reference itself, so changes made through the returned object are seen by
     * every later caller of this getter.
     */
    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Page wrapper holding counters that describe the page plus the records on it. It is static
     * nested, so it can be created without an outer instance, e.g. new CollectionBean.DataBeanX(),
     * and then passed to setData.
     */
    public static class DataBeanX {

        /**
         * Declared apart from the page fields but part of the same object. As an int, an unset
         * value reads 0, which cannot be told apart from a supplied 0.
         */
        private int priceswitch;

        public int getPriceswitch() {
            return priceswitch;
        }

        public void setPriceswitch(int priceswitch) {
            this.priceswitch = priceswitch;
        }

        /**
         * Reads 0 when not supplied, so a 0 here can mean either an empty result or a missing
         * value.
         */
        private int total;
        /**
         * Stored as given, not computed from total. Nothing here keeps the two consistent: with
         * total 25 and pages of 10 records each, whoever fills the object must also supply 3 here.
         */
        private int totalPage;
        /**
         * A String, while total and totalPage are int, so comparing the current page with
         * totalPage needs a parse first, e.g. Integer.parseInt("2") < 3. Parsing null, "" or
         * non-digit text throws NumberFormatException.
         */
        private String currentPage;
        /**
         * Null until setData runs. A null list and an empty list are different states here, so a
         * loop over getData() needs a null check as well as handling size 0.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public String getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(String currentPage) {
            this.currentPage = currentPage;
        }

        /**
         * Returns the list object itself, not a copy, so adding or removing through the result
         * changes what this bean holds.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through getData.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One record in the page list. Fields are private and reached through getter/setter pairs
         * that do no conversion, so the declared types fix what a record can hold: int flags and
         * counts, mostly double prices, long time values and String for the rest. Accessors are
         * arranged in a different order from the fields, so find one by name rather than by
         * position.
         */
        public static class DataBean {

            private int age;
            /**
             * The price fields declared as double, this one included, hold binary approximations.
             * Summing prices can leave tiny remainders: 0.1 + 0.2 gives 0.30000000000000004, so
             * round before display or before comparing two sums for equality.
             */
            private double baseprice;
            private String provincesid;
            private String scheds;
            private String signid;
            private String signstate;
            private double pricephoto;
            private double priceact;
            private double pricedy;
            /**
             * Unlike its double neighbours, this price is an int and holds whole values only.
             * Assigning a computed double needs a cast that drops the fraction, e.g. (int) 99.9 is
             * 99.
             */
            private int pricemedia;
            /**
             * ifindex, indexorder, clicks and evalnum are Strings. If they carry numbers, sorting
             * them as text puts "10" before "9", so parse them before any numeric comparison.
             */
            private String ifindex;
            private String indexorder;
            private String clicks;
            private String imgs;
            private String stardesc;
            private String evalnum;
            private double pricemedia2;
            private double pricewx1;
            private double pricewx2;
            private double pricewx3;
            private double pricewx4;
            /**
             * isphoto, ismedia, isxydy and isact are int flags. Because 0 is both the default and
             * a value a record can carry, an unset record reads the same as one that supplied 0.
             */
            private int isphoto;
            private int ismedia;
            private int isxydy;
            private int isact;
            private double priceshow;
            private String inudsstr;
            private String photoinudsstr;
            /**
             * The sort and collation Strings from sortall through mediacssort are only stored.
             * Nothing in this class orders records by them, so any code that sorts by them must
             * choose text or numeric order itself.
             */
            private String sortall;
            private String sortpopu;
            private double pricewx5;
            private double priceactgues;
            private String photosort;
            private String activitysort;
            private String imagesort;
            private String mediasort;
            private String collation;
            private String photocssort;
            private String activitycssort;
            private String imagecssort;
            private String mediacssort;

            /**
             * cid, id, uid and pid are Strings with no format check. Compare them with equals, not
             * ==, because equal ids read from separate sources may be different String objects.
             */
            private String cid;
            private String id;
            private String names;
            /**
             * Stored as a plain int, so values other than the two listed pass through unchanged.
             * Code that maps gender to display text needs a fallback branch.
             */
            private int gender;         //0 为男，1 为女
            private String oldname;
            private String enname;
            /**
             * This field, together with instime, authtime, checktime and deltime, is a long. The
             * class fixes no unit or epoch, and an unset one reads 0L, which date-conversion code
             * must treat as absent rather than as a real moment.
             */
            private long birthdate;
            private String astr;
            private String blood;
            /**
             * Together with weight and country, this is an int, so fractional values cannot be
             * stored, and the class fixes no unit.
             */
            private int height;
            private String birthplace;
            /**
             * Held as an int, so it carries a number, not text. Reading it as a String needs
             * String.valueOf, which gives "0" when the field is unset.
             */
            private int graduinst;      //毕业院校
            private int marriage;
            private long instime;
            private String uid;
            private String nation;
            private String mate;
            private String bizname;
            private String account;
            private String openbank;
            private String tradcert;
            private long authtime;
            private String email;
            private String qq;
            private String wx;
            private String head;
            private int ifcheck;
            private int country;
            private int weight;
            private String jobs;
            /**
             * Like the other count-style int fields, this one tops out at 2147483647. Adding to it
             * past that wraps around to a negative number instead of failing.
             */
            private int fansnum;
            private String wxpublic;
            private String selfass;
            private String weibo;
            private String checkdesc;
            /**
             * The grade letters in its comment are compared as text, and case matters:
             * "s".equals("S") is false.
             */
            private String admcard;            //艺人向导等级 S级  A级  B级  C级  D级
            private int isarts;
            /**
             * Only the int is stored. Nothing here limits it to the listed codes or enforces an
             * order between states, so 4, or a jump from 0 straight to 3, is kept as given.
             */
            private int ifauth;                //0 未提交实名信息  1 待认令  2 通过   3 拒绝
            private long checktime;
            /**
             * idno, handid, reveside, entrus and the following fields up to stampurl are plain
             * Strings. They are stored and returned without trimming, masking or a format check.
             */
            private String idno;
            private String handid;
            private String reveside;
            private String entrus;
            private String compno;
            private String groupcode;
            private String credtype;
            private String workname;
            private String workid;
            private String addr;
            private String tel;
            private String stampid;
            private String wquid;
            private int imageage;
            private String stampurl;
            /**
             * wxfocusnum, wbreplymean, wbreplytop, wbtransmean, wbtranstop and wxreadnum are ints
             * that read 0 when not supplied.
             */
            private int wxfocusnum;
            private int wbreplymean;
            private int wbreplytop;
            private int wbtransmean;
            private int wbtranstop;
            private int wxreadnum;
            /**
             * childrensex and childrenage are Strings, while gender and imageage are ints.
             * Comparing a String field with an int field needs a conversion on one side.
             */
            private String childrensex;
            private String childrenage;
            /**
             * A String, so the codes in its comment must be matched as text, e.g.
             * "0".equals(getSigntype()). Comparing it with the int 0 or with == will not find a
             * match.
             */
            private String signtype;              //0 独家签约，1 签约，3 入住
            private String tags;
            /**
             * An unset rank reads 0. Code that treats 0 as a real level cannot tell it from a
             * missing one.
             */
            private int rank;                      //当前级别
            private String default_career;         // 默认分类
            private String appifindex;
            private String appindexorder;
            private String home_pic;                // 首页图片
            private int isgramdisplay;             // 是否朋友圈推荐
            private int tract_type;

            /**
             * This block of fields keeps underscores where its names have them. Their accessors
             * keep them too, e.g. getDirect_admin, so callers must use that exact spelling.
             */
            private String direct_admin;       //直属领导
            private int isdirect;             //是否直系信息   0 = 非直系   1 = 直系
            private String areainfo;          //地址
            private String perfect_data;      // # 个人资料完善
            private int isactivity;          //限时活动  0 = 无活动   1 = 活动中
            /**
             * isdel and deltime are independent. Setting isdel to 1 leaves deltime unchanged, so
             * deltime stays 0L unless it is set separately.
             */
            private int isdel;                //信息是否删除  0 = 否    1 = 是

            private long deltime;             //删除时间

            private String pid;               //模特id
            private int isxunjia;            // 是否在询价列表  0 = 不在   1 = 在询价
            /**
             * Besides the values in its comment, the field is null when unset.
             * "1".equals(getExclusive_A()) treats null, "" and "0" alike by returning false, while
             * getExclusive_A().equals("1") throws on null.
             */
            private String exclusive_A;       // 是否是A级独家   0 = 不是   1 = 是  ""

            /**
             * Accessors for the later-declared fields come first. The remaining pairs follow in a
             * mixed order unrelated to the field list.
             */
            public String getDirect_admin() {
                return direct_admin;
            }

            public void setDirect_admin(String direct_admin) {
                this.direct_admin = direct_admin;
            }

            public int getIsdirect() {
                return isdirect;
            }

            public void setIsdirect(int isdirect) {
                this.isdirect = isdirect;
            }

            public String getAreainfo() {
                return areainfo;
            }

            public void setAreainfo(String areainfo) {
                this.areainfo = areainfo;
            }

            public String getPerfect_data() {
                return perfect_data;
            }

            public void setPerfect_data(String perfect_data) {
                this.perfect_data = perfect_data;
            }

            public int getIsactivity() {
                return isactivity;
            }

            public void setIsactivity(int isactivity) {
                this.isactivity = isactivity;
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

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public int getIsxunjia() {
                return isxunjia;
            }

            public void setIsxunjia(int isxunjia) {
                this.isxunjia = isxunjia;
            }

            /**
             * May return null, "" or a code string. Test with a constant on the left of equals to
             * cover all three cases.
             */
            public String getExclusive_A() {
                return exclusive_A;
            }

            public void setExclusive_A(String exclusive_A) {
                this.exclusive_A = exclusive_A;
            }

            public String getHome_pic() {
                return home_pic;
            }

            public void setHome_pic(String home_pic) {
                this.home_pic = home_pic;
            }

            public int getIsgramdisplay() {
                return isgramdisplay;
            }

            public void setIsgramdisplay(int isgramdisplay) {
                this.isgramdisplay = isgramdisplay;
            }

            public int getTract_type() {
                return tract_type;
            }

            public void setTract_type(int tract_type) {
                this.tract_type = tract_type;
            }

            public String getDefault_career() {
                return default_career;
            }

            public void setDefault_career(String default_career) {
                this.default_career = default_career;
            }

            public String getAppifindex() {
                return appifindex;
            }

            public void setAppifindex(String appifindex) {
                this.appifindex = appifindex;
            }

            public String getAppindexorder() {
                return appindexorder;
            }

            public void setAppindexorder(String appindexorder) {
                this.appindexorder = appindexorder;
            }

            /**
             * Returns the stored int directly, so callers that expect a level should handle 0 as
             * well.
             */
            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getActivitysort() {
                return activitysort;
            }

            public void setActivitysort(String activitysort) {
                this.activitysort = activitysort;
            }

            public String getImagesort() {
                return imagesort;
            }

            public void setImagesort(String imagesort) {
                this.imagesort = imagesort;
            }

            public String getMediasort() {
                return mediasort;
            }

            public void setMediasort(String mediasort) {
                this.mediasort = mediasort;
            }

            public String getCollation() {
                return collation;
            }

            public void setCollation(String collation) {
                this.collation = collation;
            }

            public String getPhotocssort() {
                return photocssort;
            }

            public void setPhotocssort(String photocssort) {
                this.photocssort = photocssort;
            }

            public String getActivitycssort() {
                return activitycssort;
            }

            public void setActivitycssort(String activitycssort) {
                this.activitycssort = activitycssort;
            }

            public String getImagecssort() {
                return imagecssort;
            }

            public void setImagecssort(String imagecssort) {
                this.imagecssort = imagecssort;
            }

            public String getMediacssort() {
                return mediacssort;
            }

            public void setMediacssort(String mediacssort) {
                this.mediacssort = mediacssort;
            }

            public String getPhotosort() {
                return photosort;
            }

            public void setPhotosort(String photosort) {
                this.photosort = photosort;
            }

            /**
             * Returns the double as stored. Formatting it for display, e.g. String.valueOf(12.0),
             * gives "12.0", not "12".
             */
            public double getPricewx5() {
                return pricewx5;
            }

            public void setPricewx5(double pricewx5) {
                this.pricewx5 = pricewx5;
            }

            public double getPriceactgues() {
                return priceactgues;
            }

            public void setPriceactgues(double priceactgues) {
                this.priceactgues = priceactgues;
            }

            public String getSortall() {
                return sortall;
            }

            public void setSortall(String sortall) {
                this.sortall = sortall;
            }

            public String getSortpopu() {
                return sortpopu;
            }

            public void setSortpopu(String sortpopu) {
                this.sortpopu = sortpopu;
            }

            public String getInudsstr() {
                return inudsstr;
            }

            public void setInudsstr(String inudsstr) {
                this.inudsstr = inudsstr;
            }

            public String getPhotoinudsstr() {
                return photoinudsstr;
            }

            public void setPhotoinudsstr(String photoinudsstr) {
                this.photoinudsstr = photoinudsstr;
            }

            public double getPriceshow() {
                return priceshow;
            }

            public void setPriceshow(double priceshow) {
                this.priceshow = priceshow;
            }

            public int getIsact() {
                return isact;
            }

            public void setIsact(int isact) {
                this.isact = isact;
            }

            public int getIsphoto() {
                return isphoto;
            }

            public void setIsphoto(int isphoto) {
                this.isphoto = isphoto;
            }

            public int getIsmedia() {
                return ismedia;
            }

            public void setIsmedia(int ismedia) {
                this.ismedia = ismedia;
            }

            public int getIsxydy() {
                return isxydy;
            }

            public void setIsxydy(int isxydy) {
                this.isxydy = isxydy;
            }

            public double getPricewx2() {
                return pricewx2;
            }

            public void setPricewx2(double pricewx2) {
                this.pricewx2 = pricewx2;
            }

            public double getPricewx3() {
                return pricewx3;
            }

            public void setPricewx3(double pricewx3) {
                this.pricewx3 = pricewx3;
            }

            public double getPricewx4() {
                return pricewx4;
            }

            public void setPricewx4(double pricewx4) {
                this.pricewx4 = pricewx4;
            }

            public double getPricewx1() {
                return pricewx1;
            }

            public void setPricewx1(double pricewx1) {
                this.pricewx1 = pricewx1;
            }

            public double getPricemedia2() {
                return pricemedia2;
            }

            public void setPricemedia2(double pricemedia2) {
                this.pricemedia2 = pricemedia2;
            }

            public String getEvalnum() {
                return evalnum;
            }

            public void setEvalnum(String evalnum) {
                this.evalnum = evalnum;
            }

            public String getStardesc() {
                return stardesc;
            }

            public void setStardesc(String stardesc) {
                this.stardesc = stardesc;
            }

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public String getClicks() {
                return clicks;
            }

            public void setClicks(String clicks) {
                this.clicks = clicks;
            }

            public String getIndexorder() {
                return indexorder;
            }

            public void setIndexorder(String indexorder) {
                this.indexorder = indexorder;
            }

            public String getIfindex() {
                return ifindex;
            }

            public void setIfindex(String ifindex) {
                this.ifindex = ifindex;
            }

            /**
             * Returns an int, while every other price getter here returns a double. In a mixed
             * sum, Java widens it: 2 + 0.5 gives 2.5.
             */
            public int getPricemedia() {
                return pricemedia;
            }

            public void setPricemedia(int pricemedia) {
                this.pricemedia = pricemedia;
            }

            public double getPricedy() {
                return pricedy;
            }

            public void setPricedy(double pricedy) {
                this.pricedy = pricedy;
            }

            public double getPriceact() {
                return priceact;
            }

            public void setPriceact(double priceact) {
                this.priceact = priceact;
            }

            public double getPricephoto() {
                return pricephoto;
            }

            public void setPricephoto(double pricephoto) {
                this.pricephoto = pricephoto;
            }

            /**
             * Returns the raw text code, or null if it was never set.
             */
            public String getSigntype() {
                return signtype;
            }

            public void setSigntype(String signtype) {
                this.signtype = signtype;
            }

            public String getTags() {
                return tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public String getChildrensex() {
                return childrensex;
            }

            public void setChildrensex(String childrensex) {
                this.childrensex = childrensex;
            }

            public String getChildrenage() {
                return childrenage;
            }

            public void setChildrenage(String childrenage) {
                this.childrenage = childrenage;
            }

            public String getSignstate() {
                return signstate;
            }

            public void setSignstate(String signstate) {
                this.signstate = signstate;
            }

            public String getSignid() {
                return signid;
            }

            public void setSignid(String signid) {
                this.signid = signid;
            }

            public String getScheds() {
                return scheds;
            }

            public void setScheds(String scheds) {
                this.scheds = scheds;
            }

            public String getProvincesid() {
                return provincesid;
            }

            public void setProvincesid(String provincesid) {
                this.provincesid = provincesid;
            }

            public double getBaseprice() {
                return baseprice;
            }

            public void setBaseprice(double baseprice) {
                this.baseprice = baseprice;
            }

            public String getCid() {
                return cid;
            }

            public void setCid(String cid) {
                this.cid = cid;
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

            /**
             * Returns any int that was stored, not only 0 or 1.
             */
            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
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

            /**
             * Returns 0L when unset. The value carries no unit here, so converting it to a date
             * needs a unit decided outside this class.
             */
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

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public String getBirthplace() {
                return birthplace;
            }

            public void setBirthplace(String birthplace) {
                this.birthplace = birthplace;
            }

            public int getGraduinst() {
                return graduinst;
            }

            public void setGraduinst(int graduinst) {
                this.graduinst = graduinst;
            }

            public int getMarriage() {
                return marriage;
            }

            public void setMarriage(int marriage) {
                this.marriage = marriage;
            }

            public long getInstime() {
                return instime;
            }

            public void setInstime(long instime) {
                this.instime = instime;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getNation() {
                return nation;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public String getMate() {
                return mate;
            }

            public void setMate(String mate) {
                this.mate = mate;
            }

            public String getBizname() {
                return bizname;
            }

            public void setBizname(String bizname) {
                this.bizname = bizname;
            }

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getOpenbank() {
                return openbank;
            }

            public void setOpenbank(String openbank) {
                this.openbank = openbank;
            }

            public String getTradcert() {
                return tradcert;
            }

            public void setTradcert(String tradcert) {
                this.tradcert = tradcert;
            }

            public long getAuthtime() {
                return authtime;
            }

            public void setAuthtime(long authtime) {
                this.authtime = authtime;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public String getWx() {
                return wx;
            }

            public void setWx(String wx) {
                this.wx = wx;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public int getIfcheck() {
                return ifcheck;
            }

            public void setIfcheck(int ifcheck) {
                this.ifcheck = ifcheck;
            }

            public int getCountry() {
                return country;
            }

            public void setCountry(int country) {
                this.country = country;
            }

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public String getJobs() {
                return jobs;
            }

            public void setJobs(String jobs) {
                this.jobs = jobs;
            }

            public int getFansnum() {
                return fansnum;
            }

            public void setFansnum(int fansnum) {
                this.fansnum = fansnum;
            }

            public String getWxpublic() {
                return wxpublic;
            }

            public void setWxpublic(String wxpublic) {
                this.wxpublic = wxpublic;
            }

            public String getSelfass() {
                return selfass;
            }

            public void setSelfass(String selfass) {
                this.selfass = selfass;
            }

            public String getWeibo() {
                return weibo;
            }

            public void setWeibo(String weibo) {
                this.weibo = weibo;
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

            public int getIsarts() {
                return isarts;
            }

            public void setIsarts(int isarts) {
                this.isarts = isarts;
            }

            /**
             * Returns whatever int was stored. Code branching on it should cover codes beyond 0 to
             * 3, as well as 0 as the unset default.
             */
            public int getIfauth() {
                return ifauth;
            }

            public void setIfauth(int ifauth) {
                this.ifauth = ifauth;
            }

            public long getChecktime() {
                return checktime;
            }

            public void setChecktime(long checktime) {
                this.checktime = checktime;
            }

            public String getIdno() {
                return idno;
            }

            public void setIdno(String idno) {
                this.idno = idno;
            }

            public String getHandid() {
                return handid;
            }

            public void setHandid(String handid) {
                this.handid = handid;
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

            public String getCompno() {
                return compno;
            }

            public void setCompno(String compno) {
                this.compno = compno;
            }

            public String getGroupcode() {
                return groupcode;
            }

            public void setGroupcode(String groupcode) {
                this.groupcode = groupcode;
            }

            public String getCredtype() {
                return credtype;
            }

            public void setCredtype(String credtype) {
                this.credtype = credtype;
            }

            public String getWorkname() {
                return workname;
            }

            public void setWorkname(String workname) {
                this.workname = workname;
            }

            public String getWorkid() {
                return workid;
            }

            public void setWorkid(String workid) {
                this.workid = workid;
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

            /**
             * Returns 0 when not supplied, the same as a supplied 0.
             */
            public int getImageage() {
                return imageage;
            }

            public void setImageage(int imageage) {
                this.imageage = imageage;
            }

            public String getStampurl() {
                return stampurl;
            }

            public void setStampurl(String stampurl) {
                this.stampurl = stampurl;
            }

            /**
             * Returns the stored int unchanged. This count can overflow to a negative value if a
             * caller increments it past 2147483647 before calling the setter.
             */
            public int getWxfocusnum() {
                return wxfocusnum;
            }

            public void setWxfocusnum(int wxfocusnum) {
                this.wxfocusnum = wxfocusnum;
            }

            public int getWbreplymean() {
                return wbreplymean;
            }

            public void setWbreplymean(int wbreplymean) {
                this.wbreplymean = wbreplymean;
            }

            public int getWbreplytop() {
                return wbreplytop;
            }

            public void setWbreplytop(int wbreplytop) {
                this.wbreplytop = wbreplytop;
            }

            public int getWbtransmean() {
                return wbtransmean;
            }

            public void setWbtransmean(int wbtransmean) {
                this.wbtransmean = wbtransmean;
            }

            public int getWbtranstop() {
                return wbtranstop;
            }

            public void setWbtranstop(int wbtranstop) {
                this.wbtranstop = wbtranstop;
            }

            /**
             * The last accessor pair in the record. Like all the others, it only reads or writes
             * its own field and touches no other state.
             */
            public int getWxreadnum() {
                return wxreadnum;
            }

            public void setWxreadnum(int wxreadnum) {
                this.wxreadnum = wxreadnum;
            }
        }
    }
}
