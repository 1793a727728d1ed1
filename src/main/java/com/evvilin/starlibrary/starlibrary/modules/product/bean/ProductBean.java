package com.evvilin.starlibrary.starlibrary.modules.product.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Answer of the product list (ProductUrl): data holds the paging counts and one page of products.
 * A product row is Parcelable, because the list screens hand it to AddProductActivity and get the
 * edited copy back under the "product" extra.
 */
public class ProductBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private int total;
        private int totalpage;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public int getTotalpage() {
            return totalpage;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One product. gender, age and income are indexes into the product_sex, product_age and
         * product_income arrays; price is "min-max"; adplan, prodpos and salezone are names joined
         * by ","; img lists the qualification images attached to the product.
         */
        public static class DataBean implements Parcelable {

            private String id;
            private String names;
            private String brands;
            private String descs;
            private List<ImgBean> img;
            private int age;
            private int gender;
            private int income;
            private String feenum;
            private String price;
            private String adplan;
            private String prodpos;
            private String salezone;

            public String getId() {
                return id;
            }

            public String getNames() {
                return names;
            }

            public void setNames(String names) {
                this.names = names;
            }

            public String getBrands() {
                return brands;
            }

            public void setBrands(String brands) {
                this.brands = brands;
            }

            public String getDescs() {
                return descs;
            }

            public void setDescs(String descs) {
                this.descs = descs;
            }

            public List<ImgBean> getImg() {
                return img;
            }

            public void setImg(List<ImgBean> img) {
                this.img = img;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public int getIncome() {
                return income;
            }

            public void setIncome(int income) {
                this.income = income;
            }

            public String getFeenum() {
                return feenum;
            }

            public void setFeenum(String feenum) {
                this.feenum = feenum;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getAdplan() {
                return adplan;
            }

            public void setAdplan(String adplan) {
                this.adplan = adplan;
            }

            public String getProdpos() {
                return prodpos;
            }

            public void setProdpos(String prodpos) {
                this.prodpos = prodpos;
            }

            public String getSalezone() {
                return salezone;
            }

            public void setSalezone(String salezone) {
                this.salezone = salezone;
            }

            /**
             * One attached qualification: its id (sent back joined as "imgid") and image address.
             */
            public static class ImgBean implements Parcelable {

                private String id;
                private String img;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public ImgBean() {
                }

                protected ImgBean(Parcel in) {
                    this.id = in.readString();
                    this.img = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.id);
                    dest.writeString(this.img);
                }

                public static final Creator<ImgBean> CREATOR = new Creator<ImgBean>() {
                    @Override
                    public ImgBean createFromParcel(Parcel source) {
                        return new ImgBean(source);
                    }

                    @Override
                    public ImgBean[] newArray(int size) {
                        return new ImgBean[size];
                    }
                };
            }

            public DataBean() {
            }

            protected DataBean(Parcel in) {
                this.id = in.readString();
                this.names = in.readString();
                this.brands = in.readString();
                this.descs = in.readString();
                this.img = in.createTypedArrayList(ImgBean.CREATOR);
                this.age = in.readInt();
                this.gender = in.readInt();
                this.income = in.readInt();
                this.feenum = in.readString();
                this.price = in.readString();
                this.adplan = in.readString();
                this.prodpos = in.readString();
                this.salezone = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.names);
                dest.writeString(this.brands);
                dest.writeString(this.descs);
                dest.writeTypedList(this.img);
                dest.writeInt(this.age);
                dest.writeInt(this.gender);
                dest.writeInt(this.income);
                dest.writeString(this.feenum);
                dest.writeString(this.price);
                dest.writeString(this.adplan);
                dest.writeString(this.prodpos);
                dest.writeString(this.salezone);
            }

            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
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
