/*
 * Holds five lists of plain value objects, one per nested bean type, with a getter and setter for
 * each list. Each nested class pairs a constructor taking its fields (for ZhiboBean, several
 * constructors taking subsets) with getters and setters, and every one of them carries an int
 * types code and a long price. The setters store the caller's list reference as given, so later
 * changes made through that list show up here too. Nothing links the five lists or checks their
 * contents.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.bean;

import java.util.List;

public class Goumai {

    /**
     * All five lists start as null and stay null until their setter runs, so readers must handle
     * null.
     */
    private List<ZhiboBean> zhibo;
    private List<XingxiangBean> xingxiang;
    private List<MeitiBean> meiti;

    private List<ShangyanBean> shangyan;
    private List<XiaoxiangBean> xiaoxiang;


    /**
     * Returns the stored list itself, so edits through it change this object's data.
     */
    public List<ZhiboBean> getZhibo() {
        return zhibo;
    }

    public void setZhibo(List<ZhiboBean> zhibo) {
        this.zhibo = zhibo;
    }

    public List<XingxiangBean> getXingxiang() {
        return xingxiang;
    }

    public void setXingxiang(List<XingxiangBean> xingxiang) {
        this.xingxiang = xingxiang;
    }

    public List<MeitiBean> getMeiti() {
        return meiti;
    }

    public void setMeiti(List<MeitiBean> meiti) {
        this.meiti = meiti;
    }

    public List<ShangyanBean> getShangyan() {
        return shangyan;
    }

    public void setShangyan(List<ShangyanBean> shangyan) {
        this.shangyan = shangyan;
    }

    public List<XiaoxiangBean> getXiaoxiang() {
        return xiaoxiang;
    }

    public void setXiaoxiang(List<XiaoxiangBean> xiaoxiang) {
        this.xiaoxiang = xiaoxiang;
    }

    /**
     * Carries types, isuniq, period and price, all set through the four-argument constructor;
     * there is no no-argument constructor.
     */
    public static class XiaoxiangBean {
        private int types;
        private String isuniq;
        private String period;
        /**
         * Price is a long here as in every nested bean, so it holds whole numbers only.
         */
        private long price;

        public XiaoxiangBean(int types, String isuniq, String period, long price) {
            this.types = types;
            this.isuniq = isuniq;
            this.period = period;
            this.price = price;
        }

        public int getTypes() {
            return types;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public String getIsuniq() {
            return isuniq;
        }

        public void setIsuniq(String isuniq) {
            this.isuniq = isuniq;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public long getPrice() {
            return price;
        }

        /**
         * Setters on the nested beans overwrite fields with no range or null checks; a negative
         * price is stored as given.
         */
        public void setPrice(long price) {
            this.price = price;
        }
    }

    /**
     * Unlike XingxiangBean and ZhiboBean, types2 here is an int, while types2num and types2dnum
     * stay strings.
     */
    public static class ShangyanBean {

        private int types;
        private int types2;
        private String types2num;
        private String types2dnum;
        private long price;

        /**
         * Arguments follow field order: types, types2, types2num, types2dnum, price.
         */
        public ShangyanBean(int types, int types2, String types2num, String types2dnum, long price) {
            this.types = types;
            this.types2 = types2;
            this.types2num = types2num;
            this.types2dnum = types2dnum;
            this.price = price;
        }

        public int getTypes() {
            return types;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public int getTypes2() {
            return types2;
        }

        public void setTypes2(int types2) {
            this.types2 = types2;
        }

        public String getTypes2num() {
            return types2num;
        }

        public void setTypes2num(String types2num) {
            this.types2num = types2num;
        }

        public String getTypes2dnum() {
            return types2dnum;
        }

        public void setTypes2dnum(String types2dnum) {
            this.types2dnum = types2dnum;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }
    }

    /**
     * Adds wbzf, wxaddr and wxnum to the ShangyanBean fields; types2 is again an int.
     */
    public static class MeitiBean {

        private int types;
        private int types2;
        private String wbzf;
        private String wxaddr;
        private String wxnum;
        private String types2num;
        private String types2dnum;
        private long price;

        /**
         * Eight positional arguments, five of them strings; swapping any two of those strings
         * still compiles, so the order types, types2, wbzf, wxaddr, wxnum, types2num, types2dnum,
         * price must be kept by hand.
         */
        public MeitiBean(int types, int types2, String wbzf, String wxaddr, String wxnum, String types2num, String types2dnum, long price) {
            this.types = types;
            this.types2 = types2;
            this.wbzf = wbzf;
            this.wxaddr = wxaddr;
            this.wxnum = wxnum;
            this.types2num = types2num;
            this.types2dnum = types2dnum;
            this.price = price;
        }

        public int getTypes() {
            return types;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public int getTypes2() {
            return types2;
        }

        public void setTypes2(int types2) {
            this.types2 = types2;
        }

        public String getWbzf() {
            return wbzf;
        }

        public void setWbzf(String wbzf) {
            this.wbzf = wbzf;
        }

        public String getWxaddr() {
            return wxaddr;
        }

        public void setWxaddr(String wxaddr) {
            this.wxaddr = wxaddr;
        }

        public String getWxnum() {
            return wxnum;
        }

        public void setWxnum(String wxnum) {
            this.wxnum = wxnum;
        }

        public String getTypes2num() {
            return types2num;
        }

        public void setTypes2num(String types2num) {
            this.types2num = types2num;
        }

        public String getTypes2dnum() {
            return types2dnum;
        }

        public void setTypes2dnum(String types2dnum) {
            this.types2dnum = types2dnum;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }
    }

    /**
     * The widest bean: it combines the isuniq and period fields of XiaoxiangBean with the wbzf,
     * wxaddr and wxnum fields also found in MeitiBean, adds tvnum, flatnum and two int fields
     * ifact and ifmed, and stores types2 as a String.
     */
    public static class XingxiangBean {

        private int types;
        private String isuniq;
        private String tvnum;
        private String flatnum;
        private String period;
        /**
         * ifact and ifmed are ints, unlike most other fields of this bean, which are strings.
         */
        private int ifact;
        private int ifmed;
        private String wbzf;
        private String wxaddr;
        private String wxnum;
        /**
         * types2 is declared before types2num here, but the constructor takes it after types2dnum.
         */
        private String types2;
        private String types2num;
        private String types2dnum;
        private long price;

        /**
         * The thirteenth argument is types2, placed after types2num and types2dnum rather than in
         * field order; new XingxiangBean(1, u, tv, fl, p, 0, 1, wb, wa, wn, n, dn, t2, 100) sets
         * types2 to t2, types2num to n and types2dnum to dn. All three are strings, so a wrong
         * order still compiles.
         */
        public XingxiangBean(int types, String isuniq, String tvnum, String flatnum, String period, int ifact, int ifmed, String wbzf, String wxaddr, String wxnum, String types2num, String types2dnum, String types2, long price) {
            this.types = types;
            this.isuniq = isuniq;
            this.tvnum = tvnum;
            this.flatnum = flatnum;
            this.period = period;
            this.ifact = ifact;
            this.ifmed = ifmed;
            this.wbzf = wbzf;
            this.wxaddr = wxaddr;
            this.wxnum = wxnum;
            this.types2num = types2num;
            this.types2dnum = types2dnum;
            this.types2 = types2;
            this.price = price;
        }

        public int getTypes() {
            return types;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public String getIsuniq() {
            return isuniq;
        }

        public void setIsuniq(String isuniq) {
            this.isuniq = isuniq;
        }

        public String getTvnum() {
            return tvnum;
        }

        public void setTvnum(String tvnum) {
            this.tvnum = tvnum;
        }

        public String getFlatnum() {
            return flatnum;
        }

        public void setFlatnum(String flatnum) {
            this.flatnum = flatnum;
        }

        public String getPeriod() {
            return period;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public int getIfact() {
            return ifact;
        }

        public void setIfact(int ifact) {
            this.ifact = ifact;
        }

        public int getIfmed() {
            return ifmed;
        }

        public void setIfmed(int ifmed) {
            this.ifmed = ifmed;
        }

        public String getWbzf() {
            return wbzf;
        }

        public void setWbzf(String wbzf) {
            this.wbzf = wbzf;
        }

        public String getWxaddr() {
            return wxaddr;
        }

        public void setWxaddr(String wxaddr) {
            this.wxaddr = wxaddr;
        }

        public String getWxnum() {
            return wxnum;
        }

        public void setWxnum(String wxnum) {
            this.wxnum = wxnum;
        }

        public String getTypes2num() {
            return types2num;
        }

        public void setTypes2num(String types2num) {
            this.types2num = types2num;
        }

        public String getTypes2dnum() {
            return types2dnum;
        }

        public void setTypes2dnum(String types2dnum) {
            this.types2dnum = types2dnum;
        }

        public String getTypes2() {
            return types2;
        }

        public void setTypes2(String types2) {
            this.types2 = types2;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }
    }

    /**
     * The only bean with several constructors and with two package-private fields, types and
     * types2, which code in this package can read or write without the accessors.
     */
    public static class ZhiboBean {

        int types;
        String types2;
        private String isuniq;
        private long price;

        public String getIsuniq() {
            return isuniq;
        }

        public void setIsuniq(String isuniq) {
            this.isuniq = isuniq;
        }

        /**
         * Full constructor; its order types, isuniq, types2, price differs from the field
         * declaration order, and since isuniq and types2 are both strings a swap still compiles.
         */
        public ZhiboBean(int types, String isuniq, String types2, long price) {
            this.types2 = types2;
            this.types = types;
            this.isuniq = isuniq;
            this.price = price;
        }

        public long getPrice() {
            return price;
        }

        public void setPrice(long price) {
            this.price = price;
        }


        /**
         * Leaves isuniq null and price 0, so new ZhiboBean(2, "x") gives types 2, types2 "x",
         * isuniq null and getPrice() 0.
         */
        public ZhiboBean(int types, String types2) {
            this.types2 = types2;
            this.types = types;

        }

        public int getTypes() {
            return types;
        }


        public void setTypes(int types) {
            this.types = types;
        }

        /**
         * Sets only types2; types and price read back as 0 and isuniq as null.
         */
        public ZhiboBean(String types2) {
            this.types2 = types2;
        }

        public String getTypes2() {
            return types2;
        }

        public void setTypes2(String types2) {
            this.types2 = types2;
        }
    }
}
