/*
 * Holds one list row's text and a drawable resource id. ListAdapter treats an id of 0 as no image.
 * Both fields can be changed through setters.
 */
package com.priralor.adjikaapp.model;

public class ListModel {


    private String mText;
    private int imgRes;

    public ListModel(String text, int imgRes) {
        this.mText = text;
        this.imgRes = imgRes;
    }

    public String getmText() {
        return mText;
    }

    public void setmText(String mText) {
        this.mText = mText;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }
}
