/*
 * Holds one profile summary: int counts and flags, plus many string fields.
 */
package parser;

public final class ProfileSummary extends BaseResponse {
    public int AGE, CHATENABLEFLAG, EIEXPFLAG, PHOTOCOUNT, ACT;
    public String THUMBIMGL;

    /**
     * EIPOPUPTITLE, EIPOPUPNOTE and LIKELABEL start as "", so they are non-null until set; every
     * other string here starts null.
     */
    public String NAME, RECENTLYJOINED, ID, PROFILESHORTLISTED, HIGHLIGHTTYPE, MUTUAL, USERTAGTYPE, EILABEL, EIPOPUPTITLE = "", EIPOPUPNOTE = "",
            ACTION,
            NO_ACTION,LIKELABEL = "",EXPRESS_SENMAIL_CHCEK,ONLINESTATUS,PHONEVERIFIED,LASTLOGIN,CASTE,SUBCASTE,HEIGHT,RELIGION,
            STAR,OCCUPATION,EDUCATION,COUNTRY,STATE,CITY,NRITAG,PHOTOPROTECTED, PHOTOAVAILABLE,PHOTOURL,ANNUALINCOME;

    /**
     * Starts at 0 and is a lowercase int, separate from the string LIKELABEL.
     */
    public int  liked=0;

    public String EIDONELABEL,ADDEDBADGECOUNT;
}
