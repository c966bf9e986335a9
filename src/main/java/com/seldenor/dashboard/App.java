/*
 * Carries the data for one dashboard item; no field has a setter, so nothing changes after
 * construction. Four constructors each fill a different subset: icon with count and label, icon
 * with content, icon with content and call-to-action text, or wedding id with image and link.
 */
package com.seldenor.dashboard;

public class App {
    private final String mName;
    private int mDrawable;
    private String mweddingimage;
    private String mweddinglink;
    private int mweddingid;
    private int mcount;
    private String mlabel;
    private String mCta;

    public int mcount() {
        return mcount;
    }
    public String mlabel() {
        return mlabel;
    }

    public int getDrawable() {
        return mDrawable;
    }

    private String mContent;

    public String getContent() {
        return mContent;
    }

    public String getCta(){
        return mCta;
    }

    public String getName() {
        return mName;
    }
    public App(String name, int drawableResId, int count, int spacetag,String label) {
        mName = name;
        mDrawable = drawableResId;
        mcount = count;
        mlabel = label;
    }

    public App(String name, int drawableResId, String content){
        mName = name;
        mDrawable = drawableResId;
        mContent = content;
    }

    public App(String name, int drawableResId, String content, String cta){
        mName = name;
        mDrawable = drawableResId;
        mContent = content;
        mCta = cta;
    }

    /**
     * Wedding entries leave the drawable at 0 and content, call-to-action and label at null;
     * DashBoardSubMenuAdapter reads getName and getMweddinglink from a list of these.
     */
    public App(int weddingid, String name, String weddingimage,String weddinglink) {
        mName = name;
        mweddingid = weddingid;
        mweddingimage = weddingimage;
        mweddinglink = weddinglink;
    }
    public String getWeddingImage() {
        return mweddingimage;
    }

    public String getMweddinglink() {
        return mweddinglink;
    }

    public int getWeddingId() {
        return mweddingid;
    }

}
