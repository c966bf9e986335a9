/*
 * Stores the sixteen values of one saved item, all set through the constructor. The fields are
 * public, and each one except DISP_STATUS also has a getter and a setter. Nothing here checks or
 * derives a value, so each field holds exactly what the caller passed or last set.
 */
package com.seldenor.socketchat;

class SavedCursorItem {

    /**
     * Set only by the constructor or by direct field access, since no accessor is declared for it.
     */
    public int DISP_STATUS;
    public String OPP_NAME;
    public String SECONDARY_CONTENT;
    public String PRIMARY_CONTENT;
    public String OPP_MATRIID;
    public String UNIQUE_ID;
    /**
     * Boxed, so it can be null. getNOTIFY_TIME returns it as is, and unboxing a null in the caller
     * throws NullPointerException.
     */
    public Long NOTIFY_TIME;
    public int SECONDARY_CTA;
    public int PRIMARY_CTA;
    public int MSGID;
    public int READSTATUS;
    public int NOTIFY_TYPE;
    public String NOTIFY_IDS;
    public String IMAGE;
    public String MATRIID;
    public String MESSAGE;

    /**
     * Arguments follow this order, not the field order: msgid, matriid, message, image, notifyids,
     * readstatus, notifytype, primarycta, seconarycta, time, opp_matriid, unique_id,
     * primary_content, second_content, opp_name, status_disp. Runs of same-typed parameters, such
     * as the four ints after notifyids and the five Strings after time, still compile if swapped,
     * so check the order at each call.
     */
    public SavedCursorItem(int msgid,String matriid,String message,String image,String notifyids,int readstatus,int notifytype,int primarycta,int seconarycta,Long time
    ,String opp_matriid,String unique_id,String primary_content,String second_content,String opp_name,int status_disp){

        MSGID=msgid;
        MATRIID=matriid;
        MESSAGE=message;
        IMAGE=image;
        NOTIFY_IDS=notifyids;
        READSTATUS=readstatus;
        NOTIFY_TYPE=notifytype;
        PRIMARY_CTA=primarycta;
        SECONDARY_CTA=seconarycta;
        NOTIFY_TIME=time;
        OPP_MATRIID=opp_matriid;
        UNIQUE_ID=unique_id;
        PRIMARY_CONTENT=primary_content;
        SECONDARY_CONTENT=second_content;
        OPP_NAME=opp_name;
        DISP_STATUS=status_disp;

    }

    public String getIMAGE() {
        return IMAGE;
    }

    public String getMATRIID() {
        return MATRIID;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public int getMSGID() {
        return MSGID;
    }

    public String getNOTIFY_IDS() {
        return NOTIFY_IDS;
    }

    public Long getNOTIFY_TIME() {
        return NOTIFY_TIME;
    }

    public int getNOTIFY_TYPE() {
        return NOTIFY_TYPE;
    }

    public String getOPP_MATRIID() {
        return OPP_MATRIID;
    }

    public String getOPP_NAME() {
        return OPP_NAME;
    }

    public String getPRIMARY_CONTENT() {
        return PRIMARY_CONTENT;
    }

    public int getPRIMARY_CTA() {
        return PRIMARY_CTA;
    }

    public int getREADSTATUS() {
        return READSTATUS;
    }

    public String getSECONDARY_CONTENT() {
        return SECONDARY_CONTENT;
    }

    public int getSECONDARY_CTA() {
        return SECONDARY_CTA;
    }

    public String getUNIQUE_ID() {
        return UNIQUE_ID;
    }

    /**
     * Setters assign without checks, and null is stored as given.
     */
    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public void setMATRIID(String MATRIID) {
        this.MATRIID = MATRIID;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public void setMSGID(int MSGID) {
        this.MSGID = MSGID;
    }

    public void setNOTIFY_IDS(String NOTIFY_IDS) {
        this.NOTIFY_IDS = NOTIFY_IDS;
    }

    public void setNOTIFY_TIME(Long NOTIFY_TIME) {
        this.NOTIFY_TIME = NOTIFY_TIME;
    }

    public void setNOTIFY_TYPE(int NOTIFY_TYPE) {
        this.NOTIFY_TYPE = NOTIFY_TYPE;
    }

    public void setOPP_MATRIID(String OPP_MATRIID) {
        this.OPP_MATRIID = OPP_MATRIID;
    }

    public void setOPP_NAME(String OPP_NAME) {
        this.OPP_NAME = OPP_NAME;
    }

    public void setPRIMARY_CONTENT(String PRIMARY_CONTENT) {
        this.PRIMARY_CONTENT = PRIMARY_CONTENT;
    }

    public void setPRIMARY_CTA(int PRIMARY_CTA) {
        this.PRIMARY_CTA = PRIMARY_CTA;
    }

    public void setREADSTATUS(int READSTATUS) {
        this.READSTATUS = READSTATUS;
    }

    public void setSECONDARY_CONTENT(String SECONDARY_CONTENT) {
        this.SECONDARY_CONTENT = SECONDARY_CONTENT;
    }

    public void setSECONDARY_CTA(int SECONDARY_CTA) {
        this.SECONDARY_CTA = SECONDARY_CTA;
    }

    public void setUNIQUE_ID(String UNIQUE_ID) {
        this.UNIQUE_ID = UNIQUE_ID;
    }
}
