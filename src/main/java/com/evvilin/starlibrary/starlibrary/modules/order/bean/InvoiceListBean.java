/*
 * Holds an invoice-list response: an envelope of msg and status strings wraps a DataBeanX, which
 * carries paging counters and a list of DataBean entries. Of the three classes, only DataBean
 * implements Parcelable. Its writeToParcel and its Parcel constructor walk the same nineteen
 * fields in the same order, and CREATOR ties them together so entries can be rebuilt on the
 * receiving side. The two outer classes are getter/setter holders with no logic, so each value is
 * whatever a caller last set.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * status and msg are kept as raw strings and nothing here interprets them, so callers decide what
 * counts as success before reading data, which stays null until set.
 */
public class InvoiceListBean {

    private String msg;
    private String status;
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
     * Paging wrapper where total and totalpage are ints but currentPage is a String, so comparing
     * the current page with totalpage needs a parse first, e.g. "2" parsed to 2 and checked
     * against 3.
     */
    public static class DataBeanX {

        private int priceswitch;
        private int total;
        private int totalpage;
        private String currentPage;
        /**
         * Null until setData is called, so callers iterating it need a null check first.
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

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One list entry that can be written into a Parcel. Its five int fields (id, orderid,
         * types, states, payid) and fourteen String fields are copied one by one, with no
         * reflection.
         */
        public static class DataBean implements Parcelable{

            private int id;
            private int orderid;
            private String titles;
            private int types;
            /**
             * money is held as text, so any sum or comparison needs a numeric parse by the caller;
             * nothing here formats or validates it.
             */
            private String money;
            private String addrs;
            private String mans;
            private String mobile;
            private int states;
            private String expressid;
            private int payid;
            private String faxid;
            private String workid;
            private String faxidimg;
            private String bankanme;
            private String bankid;
            private String regaddr;
            private String regtel;
            private String taxpassid;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrderid() {
                return orderid;
            }

            public void setOrderid(int orderid) {
                this.orderid = orderid;
            }

            public String getTitles() {
                return titles;
            }

            public void setTitles(String titles) {
                this.titles = titles;
            }

            public int getTypes() {
                return types;
            }

            public void setTypes(int types) {
                this.types = types;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getAddrs() {
                return addrs;
            }

            public void setAddrs(String addrs) {
                this.addrs = addrs;
            }

            public String getMans() {
                return mans;
            }

            public void setMans(String mans) {
                this.mans = mans;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getStates() {
                return states;
            }

            public void setStates(int states) {
                this.states = states;
            }

            public String getExpressid() {
                return expressid;
            }

            public void setExpressid(String expressid) {
                this.expressid = expressid;
            }

            public int getPayid() {
                return payid;
            }

            public void setPayid(int payid) {
                this.payid = payid;
            }

            public String getFaxid() {
                return faxid;
            }

            public void setFaxid(String faxid) {
                this.faxid = faxid;
            }

            public String getWorkid() {
                return workid;
            }

            public void setWorkid(String workid) {
                this.workid = workid;
            }

            public String getFaxidimg() {
                return faxidimg;
            }

            public void setFaxidimg(String faxidimg) {
                this.faxidimg = faxidimg;
            }

            public String getBankanme() {
                return bankanme;
            }

            public void setBankanme(String bankanme) {
                this.bankanme = bankanme;
            }

            public String getBankid() {
                return bankid;
            }

            public void setBankid(String bankid) {
                this.bankid = bankid;
            }

            public String getRegaddr() {
                return regaddr;
            }

            public void setRegaddr(String regaddr) {
                this.regaddr = regaddr;
            }

            public String getRegtel() {
                return regtel;
            }

            public void setRegtel(String regtel) {
                this.regtel = regtel;
            }

            public String getTaxpassid() {
                return taxpassid;
            }

            public void setTaxpassid(String taxpassid) {
                this.taxpassid = taxpassid;
            }

            /**
             * Returning 0 means the flattened form carries no file descriptors; every field
             * written is an int or a String.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Values go out as an untagged sequence, so the reader in DataBean(Parcel) finds each
             * one only by position. The 19 writes here (5 writeInt, 14 writeString) must line up
             * one-to-one with the 19 reads there; swapping types and money in one method alone
             * would make that read and every later one return the wrong value.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeInt(this.orderid);
                // writeString accepts null and readString hands null back, so unset text fields
                // come out as null rather than empty.
                dest.writeString(this.titles);
                dest.writeInt(this.types);
                dest.writeString(this.money);
                dest.writeString(this.addrs);
                dest.writeString(this.mans);
                dest.writeString(this.mobile);
                dest.writeInt(this.states);
                dest.writeString(this.expressid);
                dest.writeInt(this.payid);
                dest.writeString(this.faxid);
                dest.writeString(this.workid);
                dest.writeString(this.faxidimg);
                dest.writeString(this.bankanme);
                dest.writeString(this.bankid);
                dest.writeString(this.regaddr);
                dest.writeString(this.regtel);
                dest.writeString(this.taxpassid);
            }

            /**
             * Leaves the ints at 0 and the Strings at null until setters fill them.
             */
            public DataBean() {
            }

            /**
             * Consumes values in exactly the order writeToParcel produced them; being protected,
             * it is reached from outside through CREATOR.
             */
            protected DataBean(Parcel in) {
                this.id = in.readInt();
                this.orderid = in.readInt();
                this.titles = in.readString();
                this.types = in.readInt();
                this.money = in.readString();
                this.addrs = in.readString();
                this.mans = in.readString();
                this.mobile = in.readString();
                this.states = in.readInt();
                this.expressid = in.readString();
                this.payid = in.readInt();
                this.faxid = in.readString();
                this.workid = in.readString();
                this.faxidimg = in.readString();
                this.bankanme = in.readString();
                this.bankid = in.readString();
                this.regaddr = in.readString();
                this.regtel = in.readString();
                this.taxpassid = in.readString();
            }

            /**
             * Android looks up this public static field by the name CREATOR to rebuild entries
             * from a Parcel. createFromParcel delegates to the Parcel constructor, and newArray
             * only allocates a null-filled array of the requested size.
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
}
