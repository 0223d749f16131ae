package com.welrabex.community.model;

import java.util.List;

/**
 * The member's cards of one kind: electricity or gas accounts (ElectricityInfoBean.DataEntity) or
 * oil cards (OilCardPageBean.DataBean.CardDataBean).
 */
public class CardListBean<T> {
    private int status;
    private String msg;
    private List<T> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
