/*
 * Serializable holder for three lists of DynamicBean entries, named banner, pension and club. Each
 * list is replaced as a whole through its setter.
 */
package com.dorromex.taifushop.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing a non-empty list here also serializes its DynamicBean elements, so that type must be
 * serializable as well.
 */
public class OldPensionBean implements Serializable {

    /**
     * Getters return the stored list itself, so a caller that modifies it changes this bean; each
     * list is null until set.
     */
    private ArrayList<DynamicBean> banner;
    private ArrayList<DynamicBean> pension;
    private ArrayList<DynamicBean> club;

    public ArrayList<DynamicBean> getBanner() {
        return banner;
    }

    public void setBanner(ArrayList<DynamicBean> banner) {
        this.banner = banner;
    }

    public ArrayList<DynamicBean> getPension() {
        return pension;
    }

    public void setPension(ArrayList<DynamicBean> pension) {
        this.pension = pension;
    }

    public ArrayList<DynamicBean> getClub() {
        return club;
    }

    public void setClub(ArrayList<DynamicBean> club) {
        this.club = club;
    }

}
