/*
 * Carries the settings for one rewards row: gravity, title text, slot name, list type and its
 * list. The constructor stores the list in the field that matches list_type and leaves the other
 * null. The getters return these values as stored.
 */
package com.seldenor.rewards;

import java.util.List;

import parser.RewardsResponse;

public class SnapHelp {
    /**
     * List type codes shared with RewardsRowAdapter, which switches on them to choose its list.
     */
    public static final int LIST_TYPE_REWARDS = 1;
    public static final int LIST_TYPE_AVAILED = 2;


    private final int mGravity;
    private final String mText;
    private final String mSlot;
    private List<RewardsResponse.RewardItem> rewardslist;
    private List<RewardsResponse.AvailedOffer>availedlist;
    private final int mListType;

    /**
     * Casts the list to the element type without a check; any other list_type leaves both lists
     * null.
     */
    public <T> SnapHelp(int gravity, String text, String slot,List<T> list,int list_type) {
        mGravity = gravity;
        mText = text;
        mListType = list_type;
        mSlot = slot;

        switch(mListType){
            case LIST_TYPE_REWARDS:{
                rewardslist = (List<RewardsResponse.RewardItem>) list;
            }
            break;

            case LIST_TYPE_AVAILED:{
                availedlist = (List<RewardsResponse.AvailedOffer>) list;
            }
            break;

        }
    }

    public int getGravity() {
        return mGravity;
    }
    public int getListType() {
        return mListType;
    }

    public String getText() {
        return mText;
    }
    public String getSlot() {
        return mSlot;
    }

    public List<RewardsResponse.RewardItem> getRewardslist(){
        return rewardslist;
    }
    public List<RewardsResponse.AvailedOffer> getAvailedlist(){
        return availedlist;
    }
}
