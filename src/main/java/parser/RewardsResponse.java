/*
 * Holds a list of offered rewards, a list of availed offers, a points total and message strings.
 * RewardItem and AvailedOffer both embed the same RewardOffer type for offer details.
 */
package parser;

import java.util.ArrayList;

public final class RewardsResponse extends BaseResponse {
    public ArrayList<RewardItem> REWARDS;
    /**
     * The points total is a String, as are the prices and points inside RewardOffer, so any
     * arithmetic on them needs parsing first.
     */
    public String REWARDSPOINTS;
    public ArrayList<AvailedOffer> AVAILEDOFFERS;
    public String REWARDID;
    /**
     * REWARDLANDINGTYPE appears here at the top level and again in RewardOffer and AvailedOffer,
     * and nothing keeps these copies equal.
     */
    public String REWARDLANDINGTYPE;
    public String ERRMSG;
    public String MESSAGE;

    public static final class RewardItem {
        public String REWARDNAME;
        public String REWARDID;
        public RewardOffer REWARDOFFER;
        public String REWARDOFFERCONTENT;
        public String REWARDOFFERPOINTS;
        public String REWARDSPAYURL;
    }

    public static final class RewardOffer {
        public String REWARDOFFERTITLE3;
        public String REWARDOFFERTITLE2;
        public String REWARDOFFERTITLE1;
        public String WEBVIEWURL;
        public String UPSELID;
        public String REWARDDISCOUNT;
        public String REWARDBENEFITPKGLIST;
        public String OFFEREXPIRESIN;
        public String OFFERPRICE;
        public String REWARDOVERALLBENEFIT;
        public String ACTUALPRICE;
        public String REWARDBENEFITS;
        public String REWARDDISPOINTS;
        public String REWARDBENEFITPRICE;
        public String TIMERFLAG;
        public String REWARDOFFERIMAGE;
        public String ALREADYPAID;
        public String CURRENCYTYPE;
        public String REWARDLANDINGTYPE;
    }

    /**
     * Repeats REWARDDISPOINTS, REWARDOFFERIMAGE and WEBVIEWURL beside its embedded REWARDOFFER,
     * which has its own fields with those names.
     */
    public static final class AvailedOffer {
        public String COUPONCODE;
        public String REWARDID;
        public RewardOffer REWARDOFFER;
        public String REWARDDISPOINTS;
        public String AVAILEDCONTENT;
        public String TOLLFREENO;
        public String AVAILEDDATE;
        public String REWARDOFFERIMAGE;
        public String WEBVIEWURL;
        public String REWARDLANDINGTYPE;
    }
}
