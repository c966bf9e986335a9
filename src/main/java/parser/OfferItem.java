/*
 * Holds one offer entry. It is built by one of two constructors, and each fills a different set of
 * fields.
 */
package parser;

public final class OfferItem {
    public String TYPE;
    public int COUNT;
    public String DAYS;
    public String OFFER;
    public MemberListResponse.PromoOffer TemplateList;

    private String MATRIID;
    public String NAME, PHOTO, PHONENO;
    private String COMTYPE;

    /**
     * Sets only TYPE and TemplateList. Every other field stays null, and COUNT stays 0.
     */
    public OfferItem(String TYPE, MemberListResponse.PromoOffer templateList) {
        this.TYPE = TYPE;
        this.TemplateList = templateList;
    }

    /**
     * Sets every field except TemplateList, which stays null. MATRIID and COMTYPE are private, so
     * outside code cannot read them directly.
     */
    public OfferItem(String NAME, String MATRIID, String PHOTO, String PHONENO, String COMTYPE,
                     String TYPE, int COUNT, String DAYS, String OFFER) {
        this.NAME = NAME;
        this.MATRIID = MATRIID;
        this.PHOTO = PHOTO;
        this.PHONENO = PHONENO;
        this.COMTYPE = COMTYPE;
        this.TYPE = TYPE;
        this.COUNT = COUNT;
        this.DAYS = DAYS;
        this.OFFER = OFFER;
    }
}
