/*
 * Gives each bindable name a fixed int id from 0 to 33, with _all as 0 and the rest in the order
 * shown. DataBinderMapperImpl.BR_NAMES lists the same names in the same order, so each name's id
 * is its index there, and both lists must change together.
 */
package com.seldenor;

/**
 * Ids of the data-binding variables and bindable properties of the app's layouts.
 */
public class BR {
    /**
     * _all takes id 0, the entry at index 0 of BR_NAMES.
     */
    public static final int _all = 0;
    public static final int EnableMoreAlertNotify = 1;
    public static final int action = 2;
    public static final int bannerModel = 3;
    public static final int clickAction = 4;
    /**
     * clickAction (4) and clickaction (5) differ only by case, yet they are separate ids, so
     * setting one never sets the other.
     */
    public static final int clickaction = 5;
    public static final int contactviewmodel = 6;
    public static final int content = 7;
    public static final int contextual = 8;
    public static final int controller = 9;
    public static final int disviewModel = 10;
    public static final int eiviewModel = 11;
    public static final int eneiviewmodel = 12;
    public static final int equalityResult = 13;
    public static final int handle = 14;
    public static final int handler = 15;
    public static final int itemBinding = 16;
    public static final int list = 17;
    public static final int noteresult = 18;
    public static final int piheaderModel = 19;
    public static final int piviewModel = 20;
    public static final int promoviewModel = 21;
    public static final int rowCBSData = 22;
    public static final int rowData = 23;
    public static final int settingsnotify = 24;
    public static final int stickyviewModel = 25;
    public static final int strictviewmodel = 26;
    public static final int subeiviewModel = 27;
    public static final int subunblkviewModel = 28;
    public static final int subviewModel = 29;
    public static final int trustBadgeResult = 30;
    public static final int videoviewmodel = 31;
    public static final int viewModel = 32;
    /**
     * viewModel (32) and viewmodel (33) are likewise distinct ids that differ only by case.
     */
    public static final int viewmodel = 33;
}
