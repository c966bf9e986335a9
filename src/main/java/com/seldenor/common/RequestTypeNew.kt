/*
 * Holds numeric codes that tag requests and the results they return, plus a few communication-type
 * codes and two string codes. Every member sits in the companion object, so callers read them as
 * RequestTypeNew.NAME without creating an instance, and the class keeps no state and has no
 * methods. Most codes fall in the 1000 to 1999 range and are grouped loosely by feature rather
 * than sorted. Each numeric value in the file appears only once, so code that dispatches on the
 * number can tell every request apart.
 */
package com.seldenor.common

class RequestTypeNew {
    /**
     * From Java, the plain val members are reached through Companion getters such as
     * RequestTypeNew.Companion.getCITY_LOAD(). The const members appear as static fields of
     * RequestTypeNew instead.
     */
    companion object {

        /**
         * Values 1 to 4 stay below every request code in the 1000 range. They also avoid the
         * communication-type codes 17, 20, 22 and 30.
         */
        val GET_SAVED_NOTES = 1
        val DELETE_SAVED_NOTES = 2
        val UPDATEFILTERVALUE = 3
        val GET_TRUST_BADGE = 4
        /**
         * Being const, this value is inlined at each use and can appear where a compile-time
         * constant is required, such as an annotation argument. Any module compiled against the
         * old number keeps using it until that module is recompiled.
         */
        const val RELATION_SHIP_MANAGER = 1036
        val COMM_TYPE_ADDPHOTO = 20
        val SEARCH_PARTNERPREFERENCE = 1013
        val SEARCH_RESULTS = 1014
        val SEARCH_IN_CITY = 1015
        val SHORTLISTED_PROFILE_LIST = 1016
        val SEARCH_MATCHING_PROFILES = 1017
        val SAVE_SEARCH = 1018
        val SAVED_SEARCH = 1019
        val SHORT_LIST_DELETE = 1021
        val DISCOVER_LIST_ALL = 1022
        val DISCOVER_PREFERRED_LOCATION = 1023
        val DISCOVER_PREFERRED_PROFESSION = 1024
        val DISCOVER_PREFERRED_STAR = 1025
        val DISCOVER_PREFERRED_EDUCATION = 1026
        val SEARCH_PROFILES = 1027
        val NODE_PPMETER = 1028
        val VIEW_PROFILE = 1030

        /**
         * These four result codes are declared in descending order, with 1375 and 1376 unused
         * between them. Declaration order has no effect; only the values matter.
         */
        val CONFIRMEI_CANCEL_POPUP_RESULT_CODE = 1379
        val PHOTODECLINE_POPUP_RESULT_CODE = 1378
        val PHOTOALLOW_POPUP_RESULT_CODE = 1377
        val CONFIRMEI_POPUP_RESULT_CODE = 1374

        val EI_SEND_UNDO = 1047

        /**
         * The callback request and its undo take the adjacent numbers 1291 and 1292.
         */
        const val REQUEST_CALLBACK = 1291
        const val REQUEST_CALLBACK_UNDO = 1292
        /******** LOAD REQUEST *******/
        val SUBCASTE_GOTHRA_LOAD = 1107
        val CITY_LOAD = 1108
        val UNBLOCK = 1134
        val REFRESH_TOKEN = 1136
        val UNIFIED_MULTIPLE_DELETE = 1182

        val WHO_VIEWED_MYPROFILE = 1213
        val IGNORE_PROFILE = 1214
        val SUBSCRIPTION = 1219

        val BLOCK_PROFILE = 1261
        val UNBLOCK_PROFILE = 1262
        val MY_CHATLIST = 1264
        val REQUEST_UPDATE = 1190

        val CHAT_BUDDYLIST_SL_AC_PM = 1265

        /**
         * Device and call list codes open a separate 1900 block, continued further down by the
         * trust-badge codes 1903 and 1904.
         */
        val GET_DEVICE_LIST = 1900
        val UPDATE_DEVICE_LIST = 1901
        val GET_CALL_LIST = 1902

        val HOROMATCH = 1267
        val VIEWCONTACT_FREE = 1269
        val PENDING_UNIFIED = 1270
        val ACCEPTED_UNIFIED = 1271
        val DECLINED_UNIFIED = 1272
        val SENT_UNIFIED = 1273
        val FILTERED_UNIFIED = 1274
        val INBOX_CHIPS = 1275
        val UNIFIED_MARKS_READ = 1276
        val CBSBANNER = 1277
        val VIEW_SIMILAR_PROFILES = 1280
        val VIEW_ASTROMATCH = 1281
        val SEND_INFO_REQUEST = 1290
        val WHO_SHORTLIST_MYPROFILE = 1300
        val UNIFIED_INBOX_PMACCEPT = 1306
        val ASSISTED = 1307
        val UPDATECONTACTFILTER = 1310
        val SELECTCONTACTFILTER = 1312
        val IGNORE_MULTIPLE_DELETE = 1323

        // PeopleAlsoViewed service
        val PEOPLE_ALSO_VIEWED = 1334

        val SHORTLISTED_PROFILES_NOTIFY = 1343

        val DISCOVERMATCHES = 1349

        /*Profile Photo Service constant - Start*/
        val GRANT_PHOTO_ACCESS = 1366
        /*Profile Photo Service constant - End*/

        const val ADDHORO_TO_VIEWHORO = 1393

        val DASHBOARD_ONLINE_MATCHES = 1387
        val DASHBOARD_WHO_VIEWED_MY_PROFILE = 1390

        /*Intermediate page Start */
        val INTER_MEDIATE = 1409
        val VIDEO_INTER_MEDIATE = 1410
        val VIDEO_INTER_MEDIATE_NOTIFICATION = 1411
        /*Intermediate page end */
        /*--- Request Identity Badge ---*/
        val REQUEST_IDENTITY_BADGE_READ = 1420

        val MUTUAL_MATCHES_NODE = 1500
        val MLFM_MATCHES_NODE = 1501

        val MAKEVIEWED_GRAPHQL = 1509

        val DASHBOARD_HORO_BASIC_VIEW_NODE = 1512
        val NODE_ALL_MATCHES = 1514
        val NODE_PREMIUM_MATCHES = 1515
        val NODE_NEW_MATCHES = 1516
        val NODE_MUTUAL_MATCHES = 1517
        val NODE_NEARBY_MATCHES = 1518
        val NODE_HORO_IDS_LIST = 1519
        val NODE_HORO_MATCHES = 1520
        val NODE_ONLINE_MATCHES = 1521
        val NODE_SUGGESTED_MATCHES = 1522
        val NODE_MLFM_MATCHES = 1523
        val NODE_VIEWED_ME_MATCHES = 1524
        val NODE_SHORTLISTED_ME_MATCHES = 1525
        val NODE_NEW_MATCHES_NOTIFICATION = 1527
        val NODE_EXTENDED_MATCHES = 1529
        /**
         * 1528 is declared after 1529, so a new code must be checked against the whole list, not
         * just its neighbours, to avoid reusing a value.
         */
        val NODE_SEARCH_NOW = 1528
        val NODE_VIEWED_ALL_MATCHES = 1530
        val NODE_VIEWED_PREMIUM_MATCHES = 1531
        val NODE_VIEWED_NEW_MATCHES = 1532
        val NODE_VIEWED_MUTUAL_MATCHES = 1533
        val NODE_VIEWED_NEARBY_MATCHES = 1534
        val NODE_VIEWED_MLFM_MATCHES = 1535
        val NODE_MATCH_OF_THE_DAY = 1536
        val NODE_SAVE_SEARCH_RESULT = 1537

        /** Communication types */
        const val COMM_TYPE_EI = 0x11
        /**
         * Hex literals: 0x11 above is 17, 0x16 is 22 and 0x1e is 30. They sit in the same small
         * range as the decimal COMM_TYPE_ADDPHOTO value of 20.
         */
        const val COMM_TYPE_PHOTOPASSAPPROVE = 0x16
        const val COMM_TYPE_SENDMAIL = 0x1e
        /*Intercom Node Service Integration*/
        const val INAPP_COMMUNICATION_MATCHES = 1612
        /*Error track Node Service Integration*/
        val ERROR_TRACKING = 1600
        /*RECENTLY_JOINED Node Service Integration*/
        val NODE_RECENTLY_JOINED = 1601
        /*Yesterdays Verified Node Service Integration*/
        val NODE_YESTERDAY_VERIFIED = 1602
        /*DISCOVER NODE -LOCATION SERVICE*/
        val NODE_DISCOVER_LOCATION = 1604
        /*DISCOVER NODE -EDUCATION SERVICE*/
        val NODE_DISCOVER_EDUCATION = 1605
        /*DISCOVER NODE -Profession SERVICE*/
        val NODE_DISCOVER_PROFESSION = 1606
        /*DISCOVER NODE -Star SERVICE*/
        val NODE_DISCOVER_STAR = 1607

        /*DISCOVER_FEATURE Node Service Integration*/
        val NODE_DISCOVER_FEATURE = 1608

        val NODE_VIEWED_BY_YOU_MATCHES = 1610
        val NODE_VIEWED_BY_YOU_ALL_MATCHES = 1611
        /**
         * My Activity Free member - start
         */
        val DAILY_YETTOVIEW = 1147
        /**
         * My Activity Free member - End
         */

        val PAYMENTS = 1111
        val DAILY6_NO = 1148
        val SHORTLIST_PROFILE = 1032

        /**
         * Discover Help text changes start
         */
        val DISCOVERMATCHESPPINFO = 1609
        /**
         * Discover Help text changes END
         */

        val SVP_unlockdetails = "44"
        /**
         * This member and the one above it are Strings, not Ints. They cannot be compared with the
         * numeric codes directly and are matched as text.
         */
        val VP_unlockdetails = "33"
        val ENLARGE_PHOTO = 1078

        // Payment Promotion
        val PAYMENT_PROMOTION = 1614
        /**
         * GET_TRUST_BADGE keeps its old value of 4, while these trust-badge codes take 1903 and
         * 1904 after the device and call list block.
         */
        val GET_TRUST_BADGES_NEW = 1903
        val UPDATE_TRUST_BADGES_DATA = 1904

    }
}
