/*
 * Holds one page of a star's endorsements as read from JSON. DataBeanX holds the page count and
 * the list of DataBean entries. Each entry is Parcelable, so an edit screen can receive it, change
 * the brand, product, date text and photo through the setters, and return it. The id has no setter
 * and passes through the parcel unchanged. writeToParcel and createFromParcel handle the five
 * strings in one shared order.
 */
package com.evvilin.starlibrary.starlibrary.modules.starbusiness.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of a star's business entries (endorsements), as StarBusinessList answers: data.data[]
 * with totalpage.
 */
public class StarBusiness {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private int totalpage;
        private List<DataBean> data;

        public int getTotalpage() {
            return totalpage;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One endorsement: brand, product, date text and photo address. The edit screen receives
         * it as a parcel and hands it back changed.
         */
        public static class DataBean implements Parcelable {
            private String id;
            private String brand;
            private String prod;
            /**
             * The date is kept as plain text; nothing here parses or checks it.
             */
            private String dateb;
            /**
             * Holds one String, not a list, unlike the image list of a post.
             */
            private String imgs;

            public String getId() {
                return id;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getProd() {
                return prod;
            }

            public void setProd(String prod) {
                this.prod = prod;
            }

            public String getDateb() {
                return dateb;
            }

            public void setDateb(String dateb) {
                this.dateb = dateb;
            }

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is id, brand, prod, dateb, imgs. createFromParcel must read the same
                // sequence.
                dest.writeString(id);
                dest.writeString(brand);
                dest.writeString(prod);
                dest.writeString(dateb);
                dest.writeString(imgs);
            }

            public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                @Override
                public DataBean createFromParcel(Parcel in) {
                    // All five values are strings, so a read out of order would not throw. It
                    // would silently exchange values, for example showing the brand as the
                    // product.
                    DataBean bean = new DataBean();
                    bean.id = in.readString();
                    bean.brand = in.readString();
                    bean.prod = in.readString();
                    bean.dateb = in.readString();
                    bean.imgs = in.readString();
                    return bean;
                }

                @Override
                public DataBean[] newArray(int size) {
                    // Required by the Parcelable contract for typed arrays.
                    return new DataBean[size];
                }
            };
        }
    }
}
