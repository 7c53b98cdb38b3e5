package com.priralor.adjikaapp.model;

/**
 * Holds one list row: its text and an image resource id, where 0 means no image.
 */
public class ListModel {


    private String mText;
    /**
     * Despite the name, this holds a drawable resource id, not a URL.
     */
    private int imgUrl;

    public ListModel(String text, int url) {
        this.mText = text;
        this.imgUrl = url;
    }

    public String getmText() {
        return mText;
    }

    public void setmText(String mText) {
        this.mText = mText;
    }

    public int getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(int imgUrl) {
        this.imgUrl = imgUrl;
    }
}
