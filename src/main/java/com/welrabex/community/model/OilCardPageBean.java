/*
 * Carries the card answer as a status, a message and a DataBean whose single card_data is a
 * CardDataBean. Unlike the outer classes, CardDataBean has a public constructor and implements
 * Parcelable, so a card can be built from values and passed between Android components.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.welrabex.community.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Answer of adding or updating an oil card; CardDataBean is the card handed to the edit screen.
 */
public class OilCardPageBean {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CardDataBean card_data;

        public CardDataBean getCard_data() {
            return card_data;
        }

        public static class CardDataBean implements Parcelable {
            private String card_id;
            private int type;
            private String card_num;
            private String card_mobile;

            /**
             * Builds a card directly from its four values, so a card can be handed on without
             * having come from an answer.
             */
            public CardDataBean(String card_id, int type, String card_num, String card_mobile) {
                this.card_id = card_id;
                this.type = type;
                this.card_num = card_num;
                this.card_mobile = card_mobile;
            }

            /**
             * Reads fields in the order writeToParcel writes them: id, type, number, mobile;
             * changing the order or adding a field on one side only would misread every later
             * field.
             */
            protected CardDataBean(Parcel in) {
                card_id = in.readString();
                type = in.readInt();
                card_num = in.readString();
                card_mobile = in.readString();
            }

            /**
             * Android looks up this static field by name to recreate cards from a Parcel; newArray
             * only allocates, leaving every slot null.
             */
            public static final Creator<CardDataBean> CREATOR = new Creator<CardDataBean>() {
                @Override
                public CardDataBean createFromParcel(Parcel in) {
                    return new CardDataBean(in);
                }

                @Override
                public CardDataBean[] newArray(int size) {
                    return new CardDataBean[size];
                }
            };

            public String getCard_id() {
                return card_id;
            }

            public int getType() {
                return type;
            }

            public String getCard_num() {
                return card_num;
            }

            public String getCard_mobile() {
                return card_mobile;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(card_id);
                dest.writeInt(type);
                dest.writeString(card_num);
                dest.writeString(card_mobile);
            }
        }
    }
}
