package com.seldenor.common;

/**
 * Names used in analytics events: fixed categories and the screen, action and label of the event
 * being built, which screens set as the member moves through the app.
 */
public class GAVariables {
    public static final String CATEGORY_BLOCKUNBLOCK = "Block-Unblock";
    public static final String CATEGORY_ELITEASSISTEDPROMO = "EliteAssistedPromo";
    public static final String CATEGORY_RMPOPUP = "RMPopup";
    public static final String[] DISCOVERVP_SCREEN_ARR = {"DiscoverinVP", "Discover"};

    public static String EVENT_CATEGORY = "", EVENT_ACTION = "", EVENT_PRE_ACTION = "", EVENT_LABEL = "";
    public static String EVENT_ACTION_MOD_UNIFIED = "", EVENT_ACTION_PUSH_NOTI = "", EVENT_CONTEXTUAL = "", EVENT_SIMILAR = "";
    public static String EDIT_FIELD = "", AddPhoto_GA = "", ADD_PHOTO_INCREASE = "", ACTION_SEND_FLOW = "", Enlarge_EI = "";
    public static String DISCOVER_PROMO_8th = "", MATCHOFTHEDAY = "", PAYMENT_FAILURE = "", PaymentNotificationSource = "", TWINPACK_LABEL = "";
    public static String PM_2nd_DAY_REMAINDER = "", POST_EI_SEND_INTREST = "", POST_EI_VIEW_PROFILE = "", POST_REQUEST_DETAILS = "";
    public static String POST_REQUEST_VP = "", POST_SHORTLIST_VP = "", SHORTLISTTOEI = "";
    public static String RegProf_SameDay_Profile = "", RegProf_SameDay_EI = "", RegProf_SameDay_SKIP = "";
}
