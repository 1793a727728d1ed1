/*
 * Holds an order-detail response as plain objects: a msg string, a status string and a list of
 * DataBean rows. Each row stores numeric ints, a few String values and several fields typed as
 * Object. Everything flows through getters and setters that store and return references without
 * checks or copying. Neither class implements Parcelable.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean;

import java.util.List;

/**
 * Every field stays null until its setter runs, so the list must be null-checked before it is
 * iterated.
 */
public class OrderDetailBean {

    private String msg;
    private String status;
    private List<DataBean> data;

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
     * Returns the stored list itself, so changes made by the caller affect this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One detail row, with no Parcel support and no logic beyond its accessors.
     */
    public static class DataBean {

        private int id;
        private int oid;
        private int types;
        private int isuniq;
        private int tvnum;
        private int flatnum;
        private int period;
        /**
         * Declared as Object, so any value type can be stored here, and callers must check with
         * instanceof before casting. The same applies to ifmed, deskprice and deltime.
         */
        private Object ifact;
        private Object ifmed;
        private int wbzf;
        private int wxnum;
        private int wxaddr;
        private int types2;
        private int types2num;
        /**
         * A String, while types2num just above is an int, so the two need conversion before they
         * can be compared.
         */
        private String types2dnum;
        /**
         * Kept as a String, like backprice; any arithmetic on it requires parsing first.
         */
        private String price;
        private int ifqp;
        private int iseditprice;
        private String backprice;
        private Object deskprice;
        /**
         * An int that defaults to 0 when never set.
         */
        private int isdel;
        private Object deltime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOid() {
            return oid;
        }

        public void setOid(int oid) {
            this.oid = oid;
        }

        public int getTypes() {
            return types;
        }

        public void setTypes(int types) {
            this.types = types;
        }

        public int getIsuniq() {
            return isuniq;
        }

        public void setIsuniq(int isuniq) {
            this.isuniq = isuniq;
        }

        public int getTvnum() {
            return tvnum;
        }

        public void setTvnum(int tvnum) {
            this.tvnum = tvnum;
        }

        public int getFlatnum() {
            return flatnum;
        }

        public void setFlatnum(int flatnum) {
            this.flatnum = flatnum;
        }

        public int getPeriod() {
            return period;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        /**
         * Returns the raw Object as stored, which may be null; this class does no conversion.
         */
        public Object getIfact() {
            return ifact;
        }

        public void setIfact(Object ifact) {
            this.ifact = ifact;
        }

        public Object getIfmed() {
            return ifmed;
        }

        public void setIfmed(Object ifmed) {
            this.ifmed = ifmed;
        }

        public int getWbzf() {
            return wbzf;
        }

        public void setWbzf(int wbzf) {
            this.wbzf = wbzf;
        }

        public int getWxnum() {
            return wxnum;
        }

        public void setWxnum(int wxnum) {
            this.wxnum = wxnum;
        }

        public int getWxaddr() {
            return wxaddr;
        }

        public void setWxaddr(int wxaddr) {
            this.wxaddr = wxaddr;
        }

        public int getTypes2() {
            return types2;
        }

        public void setTypes2(int types2) {
            this.types2 = types2;
        }

        public int getTypes2num() {
            return types2num;
        }

        public void setTypes2num(int types2num) {
            this.types2num = types2num;
        }

        public String getTypes2dnum() {
            return types2dnum;
        }

        public void setTypes2dnum(String types2dnum) {
            this.types2dnum = types2dnum;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getIfqp() {
            return ifqp;
        }

        public void setIfqp(int ifqp) {
            this.ifqp = ifqp;
        }

        public int getIseditprice() {
            return iseditprice;
        }

        public void setIseditprice(int iseditprice) {
            this.iseditprice = iseditprice;
        }

        public String getBackprice() {
            return backprice;
        }

        public void setBackprice(String backprice) {
            this.backprice = backprice;
        }

        public Object getDeskprice() {
            return deskprice;
        }

        public void setDeskprice(Object deskprice) {
            this.deskprice = deskprice;
        }

        public int getIsdel() {
            return isdel;
        }

        public void setIsdel(int isdel) {
            this.isdel = isdel;
        }

        /**
         * Returns the Object as set, with no type enforced, and null when it was never assigned.
         */
        public Object getDeltime() {
            return deltime;
        }

        public void setDeltime(Object deltime) {
            this.deltime = deltime;
        }
    }
}
