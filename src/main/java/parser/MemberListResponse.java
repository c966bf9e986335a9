/*
 * Describes a member-list payload: a total count and a RECORDLIST of untyped entries, plus side
 * content such as promotion flags, a success story, free-member and photo-privacy cards, promo
 * offers, explore items, and lists of awaiting and accepted profiles. Every member is a public
 * field read directly, and the class adds no behaviour. Nested objects and lists stay null until
 * assigned.
 */
package parser;

import java.io.Serializable;
import java.util.ArrayList;

public final class MemberListResponse extends BaseResponse{
    public int TOTALREC;

    /**
     * Entries are typed Object, so each one must be cast or converted by the reader; nothing here
     * fixes which type they hold.
     */
    public ArrayList<Object> RECORDLIST;
    public PromotionFlags PROMOTION;
    public SuccessStory SUCCESSSTORIES;

    public FreeMemberContent FREE_MEMBER_CONTENT;
    public PromoOffer ADDONPROMOOFFERLIST;

    public ArrayList<ExploreItem> EXPLORE;

    /**
     * These counts are plain ints defaulting to 0. They are not derived from the sizes of the two
     * lists below, and no code keeps them in step.
     */
    public int ACCEPTEDDATE;
    public int AWAITINGPROFILECOUNT;
    public int ACCEPTEDPROFILECOUNT;
    public ArrayList<AwaitingProfileItem> AWAITINGPROFILELIST;
    public ArrayList<AcceptedProfileItem> ACCEPTEDPROFILELIST;

    /**
     * Shares the PromoOffer shape with ADDONPROMOOFFERLIST; the two are separate instances.
     */
    public PromoOffer PAYMENTPROMOOFFERLIST;
    public String ACCEPTMATRIID;

    public ArrayList<OtherPromo> OTHERPROMOLIST;
    public int CHATBOTENABLESTATUS;
    public int NOTESCOUNT;

    public PromoCard PHOTO_PRIVACY_CONTENT;
    /**
     * PromoCard, FemaleSafetyPrivacyBanner, FreeMemberContent and ExploreItem each implement
     * Serializable and hold only String and int fields, so each can be serialized apart from the
     * enclosing response.
     */
    public static final class PromoCard implements Serializable {
        public String CTA_1;
        public String CTA_2;
        public String IMAGE_URL;
        public String HEADING_CONTENT;
        public String CONTENT_1;
    }

    public FemaleSafetyPrivacyBanner FEMALESAFETYPRIVACY;
    public static final class FemaleSafetyPrivacyBanner implements Serializable {
        public String MANAGEPHOTOIMAGE;
        public String PRIVACYLANDINGURL;
        public String LISTVIEWBANNER;
        public String MENUIMAGE;
    }


    public static final class AwaitingProfileItem{
        public String MATRIID;
        public String NAME;
        public String PHONENO;
        public String PHOTO;
    }
    /**
     * Same fields as AwaitingProfileItem plus COMTYPE; the two are separate types, so one cannot
     * be assigned to the other.
     */
    public static final class AcceptedProfileItem{
        public String MATRIID;
        public String NAME;
        public String PHONENO;
        public String PHOTO;
        public String COMTYPE;
    }

    public static final class PromotionFlags{
        public String HORO;
        public String FEMALESAFTY;
        public String VIDEOPROMO;
        public String TRUSTBADGE;
        public String IDENTITY;
        public String RESTRICTIONPROMO;
        public String SECURECONNECTPROMO;
        public String EDITPREFERENCE;
        public String FEMALESAFETYPRIVACY;
    }

    public static final class SuccessStory{
        public String PHOTO;
        public String CTA;
        public String CONTENT;
    }

    public static final class ProfileItem{
        public int PROFILESTATUS;

        public String MATRIID;
        public String NAME;
        public String PHOTOAVAILABLE;
        public String PHOTOPROTECTED;
        public String PHOTOIMAGE;
        public String THUMBNAME;

        public String HEIGHT;
        public String AGE;

        /**
         * Only these three text fields start as empty strings; the rest stay null. AGE here is a
         * String, unlike the int AGE in BasicProfileDetails.
         */
        public String RELIGION = "";
        public String CASTE = "";
        public String SUBCASTE = "";

        public String CITY;
        public String STATE;
        public String COUNTRY;

        public String LASTLOGIN;
        public String EDUCATION;
        public String OCCUPATION;

        public String ONLINESTATUS;
        public String BLOCKED;
        public String IGNORED;

        public String NRITAG;

        public String GENDER;
        public String PHONEVERIFIED;

        public String HOROSCOPEAVAILABLE;
        public String HOROPROTECTED;
        public String HOROTYPE;

        public String PHOTOCOUNT;
        public String HIGHLIGHTTYPE;

        public String BasicDetails;
    }

    public static final class FreeMemberContent implements Serializable {
        public String HEADER_CONTENT;
        public String INSTTUTION_CONTENT;
        public String PHOTO_CONTENT;
        public String PAYMENT_PROMO_CONTENT;
        public String HORO_CONTENT;
        public int STRIP_COLOR_VALUE;
    }

    /**
     * Each text part comes as a content, colour and style triple, all kept as strings with no
     * parsing here.
     */
    public static final class PromoOffer{
        public String BGIMAGE;

        public String HEADING;
        public String HEADINGTEXTCOLOR;
        public String HEADINGTEXTSTYLE;

        public String OFFERCONTENT;
        public String OFFERTEXTCOLOR;
        public String OFFERTEXTSTYLE;

        public String OFFERVALINRS;
        public String OFFERSUBCONTENT;
        public String OFFERSUBCONTENTTEXTCOLOR;
        public String OFFERSUBCONTENTTEXTSTYLE;

        public String CTABGCOLOR;
        public String CTATEXT;
        public String CTATEXTCOLOR;
        public String CTATEXTSTYLE;

        public String URL;
        public String PCKID;

        public String BOTTOMTEXT;
        public String BOTTOMTEXTCOLOR;
        public String BOTTOMTEXTSTYLE;
    }

    public static final class ExploreItem implements Serializable{
        /**
         * Every field has a default, so a new ExploreItem has no null members: empty strings
         * everywhere and LANDING 0.
         */
        public String TITLE = "";
        public int LANDING = 0;
        public String ICON = "";
        public String URL = "";
        public String ID = "";
        public String LEFTMENU = "";
    }

    public static final class OtherPromo{
        /**
         * LANDING is a String here but an int in ExploreItem.
         */
        public String LANDING;
        public String PROMOTIONBANNER;
    }
}
