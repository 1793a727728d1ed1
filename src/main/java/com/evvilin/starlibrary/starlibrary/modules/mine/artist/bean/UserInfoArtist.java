/*
 * Holds a message string, a status string and one DataBean, and lets the DataBean part be written
 * to and read from an Android Parcel. UserInfoArtist itself has only plain getters and setters and
 * does not implement Parcelable, so only its DataBean, along with the list of IidoneBean entries
 * inside it, can be parcelled. DataBean.writeToParcel flattens every field in one fixed sequence.
 * The protected DataBean(Parcel) constructor, reached through CREATOR.createFromParcel, reads them
 * back in that same sequence with the same primitive types. IidoneBean repeats the pattern for its
 * three strings and travels inside the DataBean parcel through writeTypedList and
 * createTypedArrayList.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder with no logic of its own. Nothing is checked or defaulted here, so msg, status
 * and data stay null until their setters run or something else fills them. This class is not
 * Parcelable, so passing it whole through a Parcel is not possible; callers pass getData()
 * instead.
 */
public class UserInfoArtist {

    /**
     * Free text kept exactly as given. No getter or setter here trims, checks or translates it.
     */
    private String msg;
    /**
     * Kept as a String rather than a number or enum. Any comparison against it happens outside
     * this class, and a null here is returned as null by getStatus.
     */
    private String status;
    /**
     * The only member that can be parcelled. It is a separate object, so getData hands out the
     * same DataBean instance, and a change made through that reference is seen by this holder too.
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

    /**
     * Returns null if setData was never called. Callers that go straight on to DataBean getters
     * have to handle that case first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat record whose fields are all private, with one getter and one setter each, that can be
     * flattened into a Parcel. Fields never set keep their Java defaults: 0 for int and long, and
     * null for String and the lists. Those defaults survive a parcel round trip unchanged, because
     * writeString(null) and writeStringList(null) are read back as null.
     */
    public static class DataBean implements Parcelable{

        /**
         * First value in the parcel. Any new field must be added to writeToParcel and to
         * DataBean(Parcel) at the same relative position, or every value after it is read into the
         * wrong field.
         */
        private String id;
        private String names;
        /**
         * An int placed between two Strings. The parcel has writeInt at this position and readInt
         * in the constructor, so changing the field to a String means changing both calls
         * together. Otherwise the reader would consume the int bytes as a string length and shift
         * everything after it.
         */
        private int gender;
        private String oldname;
        private String enname;
        /**
         * One of four long fields, with instime, authtime and checktime. All four use writeLong
         * and readLong. No unit conversion is done anywhere in this class, and the value is 0 when
         * never set.
         */
        private long birthdate;
        private String astr;
        private String blood;
        /**
         * Held as a String, as are weight, evalnum, sortpopu, isxydy, isact, appifindex and
         * appindexorder. Similar-looking fields such as isphoto, ismedia and ifindex are ints.
         * Converting any of them means changing the field, its two accessors and both parcel calls
         * together.
         */
        private String height;
        private String birthplace;
        private String graduinst;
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
        private String country;
        private String weight;
        /**
         * Parcelled with writeStringList and rebuilt with createStringArrayList. After a round
         * trip it is therefore an ArrayList, whatever List implementation was set, and a null list
         * comes back as null rather than empty.
         */
        private List<String> jobsbean;
        private int fansnum;
        private String wxpublic;
        private String selfass;
        private String weibo;
        private String checkdesc;
        private String admcard;
        private int isarts;
        private int ifauth;
        private long checktime;
        private String idno;
        private String handid;
        private String reveside;
        private String entrus;
        private String compno;
        private String groupcode;
        private int credtype;
        private String workname;
        private String workid;
        private String addr;
        private String tel;
        private String stampid;
        private String wquid;
        private int imageage;
        private String stampurl;
        private int wxfocusnum;
        private int wbreplymean;
        private int wbreplytop;
        private int wbtransmean;
        private int wbtranstop;
        private int wxreadnum;
        private String childrensex;
        private String childrenage;
        private int signtype;
        private String tags;
        private int age;
        private int baseprice;
        private String provincesid;
        private String scheds;
        private String signid;
        private int signstate;
        private int pricephoto;
        private int priceact;
        private int pricedy;
        private int pricemedia;
        private int ifindex;
        private int indexorder;
        private int clicks;
        /**
         * Declared here, after clicks, although its accessors sit at the top of the class. The
         * parcel order follows this declaration order, not the order of the getters, so use the
         * field list when locating where a new field's write and read belong.
         */
        private String birthplacestr;
        private String imgs;
        private String stardesc;
        private String evalnum;
        private int pricemedia2;
        private int pricewx1;
        private int pricewx2;
        private int pricewx3;
        private int pricewx4;
        private int isphoto;
        private int ismedia;
        private String isxydy;
        private String isact;
        private int priceshow;
        private String inudsstr;
        private String photoinudsstr;
        private int sortall;
        private String sortpopu;
        private int pricewx5;
        private int priceactgues;
        private int photosort;
        private String activitysort;
        private String imagesort;
        private int mediasort;
        private int rank;
        private int collation;
        private int default_career;
        private String appifindex;
        private String appindexorder;
        private String home_pic;
        private int isgramdisplay;
        private String tract_type;
        private String direct_admin;
        private int isdirect;
        private String areainfo;
        private int perfect_data;
        private int isactivity;
        private int birthplace_num;
        private String province;
        /**
         * Its accessors are also near the top, but it is parcelled after province, matching this
         * declaration position.
         */
        private String countryid;
        private int astr_num;
        private int country_num;
        private String areainfo_val;
        /**
         * This and the next three String lists use the same writeStringList and
         * createStringArrayList pairing as jobsbean, in declaration order: tidBean, hidBean,
         * iidBean, showiidBean. The read side restores them in that order.
         */
        private List<String> tidBean;
        private List<String> hidBean;
        private List<String> iidBean;
        private List<String> showiidBean;
        /**
         * Declared as ArrayList rather than List because DataBean(Parcel) assigns the result of
         * createTypedArrayList, which returns an ArrayList, directly to this field. It is the last
         * value written and the last read, so anything appended to the parcel goes after it on
         * both sides.
         */
        private ArrayList<IidoneBean> iidoneBean;

        /**
         * Plain read of the stored String. No formatting or lookup from birthplace happens here,
         * and the two fields are set independently.
         */
        public String getBirthplacestr() {
            return birthplacestr;
        }

        public void setBirthplacestr(String birthplacestr) {
            this.birthplacestr = birthplacestr;
        }

        public String getCountryid() {
            return countryid;
        }

        public void setCountryid(String countryid) {
            this.countryid = countryid;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing elements through this
         * reference changes the bean's contents, including what writeToParcel will write next.
         */
        public List<String> getTidBean() {
            return tidBean;
        }

        /**
         * Stores the caller's list reference as is. Later changes the caller makes to that list
         * show up in this bean, and passing null makes writeToParcel write a null list.
         */
        public void setTidBean(List<String> tidBean) {
            this.tidBean = tidBean;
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
         * Returns the raw long exactly as stored. Any interpretation of the value is left to the
         * caller.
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

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getBirthplace() {
            return birthplace;
        }

        public void setBirthplace(String birthplace) {
            this.birthplace = birthplace;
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

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        /**
         * Same sharing rule as getTidBean: the caller gets the live list, and a null result means
         * no list was ever set or a null list was parcelled.
         */
        public List<String> getJobsbean() {
            return jobsbean;
        }

        public void setJobsbean(List<String> jobsbean) {
            this.jobsbean = jobsbean;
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

        public int getCredtype() {
            return credtype;
        }

        public void setCredtype(int credtype) {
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

        public int getWxreadnum() {
            return wxreadnum;
        }

        public void setWxreadnum(int wxreadnum) {
            this.wxreadnum = wxreadnum;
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

        public int getSigntype() {
            return signtype;
        }

        public void setSigntype(int signtype) {
            this.signtype = signtype;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getBaseprice() {
            return baseprice;
        }

        public void setBaseprice(int baseprice) {
            this.baseprice = baseprice;
        }

        public String getProvincesid() {
            return provincesid;
        }

        public void setProvincesid(String provincesid) {
            this.provincesid = provincesid;
        }

        public String getScheds() {
            return scheds;
        }

        public void setScheds(String scheds) {
            this.scheds = scheds;
        }

        public String getSignid() {
            return signid;
        }

        public void setSignid(String signid) {
            this.signid = signid;
        }

        public int getSignstate() {
            return signstate;
        }

        public void setSignstate(int signstate) {
            this.signstate = signstate;
        }

        public int getPricephoto() {
            return pricephoto;
        }

        public void setPricephoto(int pricephoto) {
            this.pricephoto = pricephoto;
        }

        public int getPriceact() {
            return priceact;
        }

        public void setPriceact(int priceact) {
            this.priceact = priceact;
        }

        public int getPricedy() {
            return pricedy;
        }

        public void setPricedy(int pricedy) {
            this.pricedy = pricedy;
        }

        public int getPricemedia() {
            return pricemedia;
        }

        public void setPricemedia(int pricemedia) {
            this.pricemedia = pricemedia;
        }

        public int getIfindex() {
            return ifindex;
        }

        public void setIfindex(int ifindex) {
            this.ifindex = ifindex;
        }

        public int getIndexorder() {
            return indexorder;
        }

        public void setIndexorder(int indexorder) {
            this.indexorder = indexorder;
        }

        public int getClicks() {
            return clicks;
        }

        public void setClicks(int clicks) {
            this.clicks = clicks;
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

        public String getEvalnum() {
            return evalnum;
        }

        public void setEvalnum(String evalnum) {
            this.evalnum = evalnum;
        }

        public int getPricemedia2() {
            return pricemedia2;
        }

        public void setPricemedia2(int pricemedia2) {
            this.pricemedia2 = pricemedia2;
        }

        public int getPricewx1() {
            return pricewx1;
        }

        public void setPricewx1(int pricewx1) {
            this.pricewx1 = pricewx1;
        }

        public int getPricewx2() {
            return pricewx2;
        }

        public void setPricewx2(int pricewx2) {
            this.pricewx2 = pricewx2;
        }

        public int getPricewx3() {
            return pricewx3;
        }

        public void setPricewx3(int pricewx3) {
            this.pricewx3 = pricewx3;
        }

        public int getPricewx4() {
            return pricewx4;
        }

        public void setPricewx4(int pricewx4) {
            this.pricewx4 = pricewx4;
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

        public String getIsxydy() {
            return isxydy;
        }

        public void setIsxydy(String isxydy) {
            this.isxydy = isxydy;
        }

        public String getIsact() {
            return isact;
        }

        public void setIsact(String isact) {
            this.isact = isact;
        }

        public int getPriceshow() {
            return priceshow;
        }

        public void setPriceshow(int priceshow) {
            this.priceshow = priceshow;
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

        public int getSortall() {
            return sortall;
        }

        public void setSortall(int sortall) {
            this.sortall = sortall;
        }

        public String getSortpopu() {
            return sortpopu;
        }

        public void setSortpopu(String sortpopu) {
            this.sortpopu = sortpopu;
        }

        public int getPricewx5() {
            return pricewx5;
        }

        public void setPricewx5(int pricewx5) {
            this.pricewx5 = pricewx5;
        }

        public int getPriceactgues() {
            return priceactgues;
        }

        public void setPriceactgues(int priceactgues) {
            this.priceactgues = priceactgues;
        }

        public int getPhotosort() {
            return photosort;
        }

        public void setPhotosort(int photosort) {
            this.photosort = photosort;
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

        public int getMediasort() {
            return mediasort;
        }

        public void setMediasort(int mediasort) {
            this.mediasort = mediasort;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getCollation() {
            return collation;
        }

        public void setCollation(int collation) {
            this.collation = collation;
        }

        public int getDefault_career() {
            return default_career;
        }

        public void setDefault_career(int default_career) {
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

        public String getTract_type() {
            return tract_type;
        }

        public void setTract_type(String tract_type) {
            this.tract_type = tract_type;
        }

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

        public int getPerfect_data() {
            return perfect_data;
        }

        public void setPerfect_data(int perfect_data) {
            this.perfect_data = perfect_data;
        }

        public int getIsactivity() {
            return isactivity;
        }

        public void setIsactivity(int isactivity) {
            this.isactivity = isactivity;
        }

        public int getBirthplace_num() {
            return birthplace_num;
        }

        public void setBirthplace_num(int birthplace_num) {
            this.birthplace_num = birthplace_num;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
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

        public List<String> getHidBean() {
            return hidBean;
        }

        public void setHidBean(List<String> hidBean) {
            this.hidBean = hidBean;
        }

        public List<String> getIidBean() {
            return iidBean;
        }

        public void setIidBean(List<String> iidBean) {
            this.iidBean = iidBean;
        }

        public List<String> getShowiidBean() {
            return showiidBean;
        }

        public void setShowiidBean(List<String> showiidBean) {
            this.showiidBean = showiidBean;
        }

        /**
         * Returns the live ArrayList. Items added to it must be IidoneBean instances, because
         * writeTypedList calls writeToParcel on each non-null element.
         */
        public ArrayList<IidoneBean> getIidoneBean() {
            return iidoneBean;
        }

        /**
         * Keeps the reference rather than copying it. A list shared this way is written with
         * whatever it contains at the moment writeToParcel runs.
         */
        public void setIidoneBean(ArrayList<IidoneBean> iidoneBean) {
            this.iidoneBean = iidoneBean;
        }

        /**
         * Needed explicitly because declaring the protected Parcel constructor removes Java's
         * implicit no-argument constructor. It leaves every field at its default, so code that
         * builds a DataBean and then calls setters depends on this constructor.
         */
        public DataBean() {
        }

        /**
         * Returns 0 because nothing written by writeToParcel is a file descriptor. Every value
         * here is a String, a number or a list of those or of IidoneBean.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Flattens the bean in strict field declaration order, and DataBean(Parcel) reads it back
         * in the identical order. For example, with id "a", names "b" and gender 1, the parcel
         * starts string "a", string "b", int 1. The constructor then reads readString, readString,
         * readInt and gets the same three values. The flags argument is not consulted, so the
         * output is the same for every flag value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Position one of the shared sequence. Moving, removing or inserting a write here
            // without the same change in the constructor makes every later read land on the wrong
            // value or type.
            dest.writeString(this.id);
            dest.writeString(this.names);
            dest.writeInt(this.gender);
            dest.writeString(this.oldname);
            dest.writeString(this.enname);
            // The first writeLong. The matching readLong sits at the same position in the
            // constructor; a writeInt here would leave four bytes unread and shift the rest.
            dest.writeLong(this.birthdate);
            dest.writeString(this.astr);
            dest.writeString(this.blood);
            dest.writeString(this.height);
            dest.writeString(this.birthplace);
            dest.writeString(this.graduinst);
            dest.writeInt(this.marriage);
            dest.writeLong(this.instime);
            dest.writeString(this.uid);
            dest.writeString(this.nation);
            dest.writeString(this.mate);
            dest.writeString(this.bizname);
            dest.writeString(this.account);
            dest.writeString(this.openbank);
            dest.writeString(this.tradcert);
            dest.writeLong(this.authtime);
            dest.writeString(this.email);
            dest.writeString(this.qq);
            dest.writeString(this.wx);
            dest.writeString(this.head);
            dest.writeInt(this.ifcheck);
            dest.writeString(this.country);
            dest.writeString(this.weight);
            // A null jobsbean is written as a length marker of -1 and comes back as null. An empty
            // list is written as length 0 and comes back as an empty ArrayList.
            dest.writeStringList(this.jobsbean);
            dest.writeInt(this.fansnum);
            dest.writeString(this.wxpublic);
            dest.writeString(this.selfass);
            dest.writeString(this.weibo);
            dest.writeString(this.checkdesc);
            dest.writeString(this.admcard);
            dest.writeInt(this.isarts);
            dest.writeInt(this.ifauth);
            dest.writeLong(this.checktime);
            dest.writeString(this.idno);
            dest.writeString(this.handid);
            dest.writeString(this.reveside);
            dest.writeString(this.entrus);
            dest.writeString(this.compno);
            dest.writeString(this.groupcode);
            dest.writeInt(this.credtype);
            dest.writeString(this.workname);
            dest.writeString(this.workid);
            dest.writeString(this.addr);
            dest.writeString(this.tel);
            dest.writeString(this.stampid);
            dest.writeString(this.wquid);
            dest.writeInt(this.imageage);
            dest.writeString(this.stampurl);
            dest.writeInt(this.wxfocusnum);
            dest.writeInt(this.wbreplymean);
            dest.writeInt(this.wbreplytop);
            dest.writeInt(this.wbtransmean);
            dest.writeInt(this.wbtranstop);
            dest.writeInt(this.wxreadnum);
            dest.writeString(this.childrensex);
            dest.writeString(this.childrenage);
            dest.writeInt(this.signtype);
            dest.writeString(this.tags);
            dest.writeInt(this.age);
            dest.writeInt(this.baseprice);
            dest.writeString(this.provincesid);
            dest.writeString(this.scheds);
            dest.writeString(this.signid);
            dest.writeInt(this.signstate);
            dest.writeInt(this.pricephoto);
            dest.writeInt(this.priceact);
            dest.writeInt(this.pricedy);
            dest.writeInt(this.pricemedia);
            dest.writeInt(this.ifindex);
            dest.writeInt(this.indexorder);
            dest.writeInt(this.clicks);
            // birthplacestr goes out here, after clicks, following the declaration order rather
            // than the getter order at the top of the class.
            dest.writeString(this.birthplacestr);
            dest.writeString(this.imgs);
            dest.writeString(this.stardesc);
            dest.writeString(this.evalnum);
            dest.writeInt(this.pricemedia2);
            dest.writeInt(this.pricewx1);
            dest.writeInt(this.pricewx2);
            dest.writeInt(this.pricewx3);
            dest.writeInt(this.pricewx4);
            dest.writeInt(this.isphoto);
            dest.writeInt(this.ismedia);
            // isxydy and isact are Strings, so writeString is used even though the neighbouring
            // isphoto and ismedia go out with writeInt.
            dest.writeString(this.isxydy);
            dest.writeString(this.isact);
            dest.writeInt(this.priceshow);
            dest.writeString(this.inudsstr);
            dest.writeString(this.photoinudsstr);
            dest.writeInt(this.sortall);
            dest.writeString(this.sortpopu);
            dest.writeInt(this.pricewx5);
            dest.writeInt(this.priceactgues);
            dest.writeInt(this.photosort);
            dest.writeString(this.activitysort);
            dest.writeString(this.imagesort);
            dest.writeInt(this.mediasort);
            dest.writeInt(this.rank);
            dest.writeInt(this.collation);
            dest.writeInt(this.default_career);
            dest.writeString(this.appifindex);
            dest.writeString(this.appindexorder);
            dest.writeString(this.home_pic);
            dest.writeInt(this.isgramdisplay);
            dest.writeString(this.tract_type);
            dest.writeString(this.direct_admin);
            dest.writeInt(this.isdirect);
            dest.writeString(this.areainfo);
            dest.writeInt(this.perfect_data);
            dest.writeInt(this.isactivity);
            dest.writeInt(this.birthplace_num);
            dest.writeString(this.province);
            dest.writeString(this.countryid);
            dest.writeInt(this.astr_num);
            dest.writeInt(this.country_num);
            dest.writeString(this.areainfo_val);
            // The four String lists are written back to back. Their relative order must stay
            // tidBean, hidBean, iidBean, showiidBean to match the four createStringArrayList
            // calls.
            dest.writeStringList(this.tidBean);
            dest.writeStringList(this.hidBean);
            dest.writeStringList(this.iidBean);
            dest.writeStringList(this.showiidBean);
            // Writes the list length, then each IidoneBean through its own writeToParcel. A null
            // list becomes a -1 marker that createTypedArrayList turns back into null.
            dest.writeTypedList(this.iidoneBean);
        }

        /**
         * Rebuilds a DataBean from a parcel produced by writeToParcel, reading each value in
         * exactly the order and type it was written. It is protected and reached through
         * CREATOR.createFromParcel. A parcel written by anything else, or truncated, yields
         * shifted or default values rather than an error from this code.
         */
        protected DataBean(Parcel in) {
            // Must stay the first read because id is the first write. Each following line mirrors
            // the write at the same position.
            this.id = in.readString();
            this.names = in.readString();
            // readInt, matching the writeInt for gender. Reading a String here would misinterpret
            // the int as a string length.
            this.gender = in.readInt();
            this.oldname = in.readString();
            this.enname = in.readString();
            this.birthdate = in.readLong();
            this.astr = in.readString();
            this.blood = in.readString();
            this.height = in.readString();
            this.birthplace = in.readString();
            this.graduinst = in.readString();
            this.marriage = in.readInt();
            this.instime = in.readLong();
            this.uid = in.readString();
            this.nation = in.readString();
            this.mate = in.readString();
            this.bizname = in.readString();
            this.account = in.readString();
            this.openbank = in.readString();
            this.tradcert = in.readString();
            this.authtime = in.readLong();
            this.email = in.readString();
            this.qq = in.readString();
            this.wx = in.readString();
            this.head = in.readString();
            this.ifcheck = in.readInt();
            this.country = in.readString();
            this.weight = in.readString();
            // Returns null when the writer stored a null list, and otherwise a new ArrayList with
            // the strings in their written order.
            this.jobsbean = in.createStringArrayList();
            this.fansnum = in.readInt();
            this.wxpublic = in.readString();
            this.selfass = in.readString();
            this.weibo = in.readString();
            this.checkdesc = in.readString();
            this.admcard = in.readString();
            this.isarts = in.readInt();
            this.ifauth = in.readInt();
            this.checktime = in.readLong();
            this.idno = in.readString();
            this.handid = in.readString();
            this.reveside = in.readString();
            this.entrus = in.readString();
            this.compno = in.readString();
            this.groupcode = in.readString();
            this.credtype = in.readInt();
            this.workname = in.readString();
            this.workid = in.readString();
            this.addr = in.readString();
            this.tel = in.readString();
            this.stampid = in.readString();
            this.wquid = in.readString();
            this.imageage = in.readInt();
            this.stampurl = in.readString();
            this.wxfocusnum = in.readInt();
            this.wbreplymean = in.readInt();
            this.wbreplytop = in.readInt();
            this.wbtransmean = in.readInt();
            this.wbtranstop = in.readInt();
            this.wxreadnum = in.readInt();
            this.childrensex = in.readString();
            this.childrenage = in.readString();
            this.signtype = in.readInt();
            this.tags = in.readString();
            this.age = in.readInt();
            this.baseprice = in.readInt();
            this.provincesid = in.readString();
            this.scheds = in.readString();
            this.signid = in.readString();
            this.signstate = in.readInt();
            this.pricephoto = in.readInt();
            this.priceact = in.readInt();
            this.pricedy = in.readInt();
            this.pricemedia = in.readInt();
            this.ifindex = in.readInt();
            this.indexorder = in.readInt();
            this.clicks = in.readInt();
            // Read at the same point birthplacestr was written, right after clicks, which keeps
            // the two sides aligned.
            this.birthplacestr = in.readString();
            this.imgs = in.readString();
            this.stardesc = in.readString();
            this.evalnum = in.readString();
            this.pricemedia2 = in.readInt();
            this.pricewx1 = in.readInt();
            this.pricewx2 = in.readInt();
            this.pricewx3 = in.readInt();
            this.pricewx4 = in.readInt();
            this.isphoto = in.readInt();
            this.ismedia = in.readInt();
            this.isxydy = in.readString();
            this.isact = in.readString();
            this.priceshow = in.readInt();
            this.inudsstr = in.readString();
            this.photoinudsstr = in.readString();
            this.sortall = in.readInt();
            this.sortpopu = in.readString();
            this.pricewx5 = in.readInt();
            this.priceactgues = in.readInt();
            this.photosort = in.readInt();
            this.activitysort = in.readString();
            this.imagesort = in.readString();
            this.mediasort = in.readInt();
            this.rank = in.readInt();
            this.collation = in.readInt();
            this.default_career = in.readInt();
            this.appifindex = in.readString();
            this.appindexorder = in.readString();
            this.home_pic = in.readString();
            this.isgramdisplay = in.readInt();
            this.tract_type = in.readString();
            this.direct_admin = in.readString();
            this.isdirect = in.readInt();
            this.areainfo = in.readString();
            this.perfect_data = in.readInt();
            this.isactivity = in.readInt();
            this.birthplace_num = in.readInt();
            this.province = in.readString();
            this.countryid = in.readString();
            this.astr_num = in.readInt();
            this.country_num = in.readInt();
            this.areainfo_val = in.readString();
            // Reads the four String lists in the same order they were written. Swapping two of
            // these lines would silently swap their contents, since all four are encoded alike.
            this.tidBean = in.createStringArrayList();
            this.hidBean = in.createStringArrayList();
            this.iidBean = in.createStringArrayList();
            this.showiidBean = in.createStringArrayList();
            // Uses IidoneBean.CREATOR to build each element, pairing with writeTypedList in
            // writeToParcel. Each element is rebuilt through IidoneBean(Parcel), which reads sid,
            // values and indu_types in write order.
            this.iidoneBean = in.createTypedArrayList(IidoneBean.CREATOR);
        }

        /**
         * Android looks up a public static field named CREATOR on Parcelable classes to rebuild
         * them. Renaming this field or making it non-static stops the framework from recreating
         * DataBean from a parcel.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                // Delegates to the protected Parcel constructor, so all read-order rules live in
                // one place.
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null. The framework
                // fills it; this method creates no DataBean objects.
                return new DataBean[size];
            }
        };

        /**
         * Three-string item kept in DataBean.iidoneBean. It is parcelled on its own by
         * writeToParcel and the IidoneBean(Parcel) constructor, in the order sid, values,
         * indu_types.
         */
        public static class IidoneBean implements Parcelable {

            /**
             * Plain String holder. The setters store values as given and the getters return null
             * until they are set or read from a parcel.
             */
            private String sid;
            private String values;
            private String indu_types;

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

            public String getIndu_types() {
                return indu_types;
            }

            public void setIndu_types(String indu_types) {
                this.indu_types = indu_types;
            }

            /**
             * Returns 0 because only Strings are written, never file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes sid, values, indu_types in that order, and IidoneBean(Parcel) reads the same
             * three in the same order. Inside a DataBean parcel these three strings appear once
             * per list element, after the list length written by writeTypedList. The flags
             * argument is not used.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.sid);
                dest.writeString(this.values);
                dest.writeString(this.indu_types);
            }

            /**
             * Explicit for the same reason as DataBean's: the Parcel constructor below would
             * otherwise remove the implicit no-argument one. It leaves all three fields null.
             */
            public IidoneBean() {
            }

            /**
             * Mirrors writeToParcel line for line. Changing the order of these three reads
             * relative to the writes would swap the strings between fields without any error.
             */
            protected IidoneBean(Parcel in) {
                this.sid = in.readString();
                this.values = in.readString();
                this.indu_types = in.readString();
            }

            /**
             * Passed to createTypedArrayList in DataBean(Parcel), and also found by the framework
             * through the CREATOR name when an IidoneBean is parcelled on its own.
             */
            public static final Creator<IidoneBean> CREATOR = new Creator<IidoneBean>() {
                @Override
                public IidoneBean createFromParcel(Parcel source) {
                    // Delegates to the protected constructor, which consumes exactly three strings
                    // from the parcel.
                    return new IidoneBean(source);
                }

                @Override
                public IidoneBean[] newArray(int size) {
                    // Allocates an array of nulls of the given size. It is used when the framework
                    // rebuilds arrays of IidoneBean rather than single items.
                    return new IidoneBean[size];
                }
            };
        }
    }
}
