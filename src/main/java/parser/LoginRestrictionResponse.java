/*
 * Holds login-restriction details in private fields. Three strings and a boolean are exposed only
 * through getters, while four ints have both getters and setters and start from fixed defaults. No
 * method checks or combines the values; callers read them and decide.
 */
package parser;

public final class LoginRestrictionResponse extends BaseResponse{
    /**
     * ERRORMSG and ERRMSG are separate fields with separate getters; a value held in one is not
     * returned by the other's getter.
     */
    private String ERRORMSG;
    private String MATRIDLOGINRESTRICTED;
    private String ERRMSG;
    /**
     * GlassBox has no setter, so no method in this class moves it from its false default.
     */
    private boolean GlassBox;

    /**
     * These four start at 3, 6, 4 and 7 and keep those values until the matching setter is called.
     */
    private int LOGINRESTRICTIONWARNING1 = 3;
    private int LOGINRESTRICTIONWARNING2 = 6;
    private int LOIGNBLOCKEDBYHOUR = 4;
    private int LOIGNBLOCKEDBYMONTH = 7;

    public final String getMATRIDLOGINRESTRICTED() {
        return MATRIDLOGINRESTRICTED;
    }

    public final int getLOGINRESTRICTIONWARNING1() {
        return LOGINRESTRICTIONWARNING1;
    }

    public final int getLOGINRESTRICTIONWARNING2() {
        return LOGINRESTRICTIONWARNING2;
    }

    public final int getLOIGNBLOCKEDBYHOUR() {
        return LOIGNBLOCKEDBYHOUR;
    }

    public final int getLOIGNBLOCKEDBYMONTH() {
        return LOIGNBLOCKEDBYMONTH;
    }

    public final void setLOGINRESTRICTIONWARNING1(int LOGINRESTRICTIONWARNING1) {
        this.LOGINRESTRICTIONWARNING1 = LOGINRESTRICTIONWARNING1;
    }

    public final void setLOGINRESTRICTIONWARNING2(int LOGINRESTRICTIONWARNING2) {
        this.LOGINRESTRICTIONWARNING2 = LOGINRESTRICTIONWARNING2;
    }

    public final void setLOIGNBLOCKEDBYHOUR(int LOIGNBLOCKEDBYHOUR) {
        this.LOIGNBLOCKEDBYHOUR = LOIGNBLOCKEDBYHOUR;
    }

    public final void setLOIGNBLOCKEDBYMONTH(int LOIGNBLOCKEDBYMONTH) {
        this.LOIGNBLOCKEDBYMONTH = LOIGNBLOCKEDBYMONTH;
    }

    public final String getERRMSG() {
        return this.ERRMSG;
    }

    public final boolean getGlassBox() {
        return this.GlassBox;
    }

    public final String getERRORMSG() {
        return this.ERRORMSG;
    }
}
