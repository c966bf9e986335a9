/*
 * Nests a SavedSearchList that holds a COUNT and an ITEMS list of filter records. COUNT is a
 * separate int, so nothing ties it to the size of the list. Each SavedSearchFilters entry
 * describes one stored search, mostly as Strings, with SEARCHID, STAGE, STHEIGHT, ENDAGE and
 * ENDHEIGHT as ints.
 */
package parser;

import java.util.ArrayList;

public final class SavedSearchResponse extends BaseResponse {
    public SavedSearchList SAVEDSEARCH;
    public static final class SavedSearchList {
        public int COUNT;
        public ArrayList<SavedSearchFilters> ITEMS;
    }

    /**
     * Every field is independent and stays null, or 0 for the ints, until set; the order of the
     * fields carries no meaning.
     */
    public static final class SavedSearchFilters {

        public String PREMIUM;
        public String PHYSICALSTATUS;
        public String ANCESTRALSTATE;
        public String OCCUPATIONSELECTED;
        public int SEARCHID;
        public int STAGE;
        public String GENDER;
        public String RESIDINGDISTRICT;
        public String EDUCATION;
        public String RELIGION;
        public String MATRIID;
        public String CITYVALUES;
        public String MANGLIK;
        public String CONTACTOPT;
        public String EMPLOYIN;
        /**
         * STANNUALINCOME and ENDANNUALINCOME are Strings while STHEIGHT and ENDHEIGHT are ints, so
         * the two pairs need different handling when compared.
         */
        public String STANNUALINCOME;
        public String GOTHRA;
        public String SEARCHNAME;
        public String SUBCASTEVALUES;
        public String HAVECHILDREN;
        public String GOTHRAID;
        public int STHEIGHT;
        public String COUNTRY;
        public String EDUCATIONID;
        public String RESIDENTSTATUS;
        public String HOROSCOPEOPT;
        public int ENDAGE;
        public String SHORTLISTOPT;
        public String SUDDHAJADHAGAM;
        public String PROFCRETEBY;
        public String MOTHERTONGUE;
        public String SUBCASTEID;
        public String IGNOREOPT;
        public String SEARCHTYPE;
        public String SMOKING;
        public int ENDHEIGHT;
        public String STAR;
        public String VIEWOPT;
        public String ENDANNUALINCOME;
        public String CASTE;
        public String GOTHRAVALUES;
        public String PHOTOOPT;
        public String DRINKING;
        public String RESIDINGINDIA;
        public String RESIDINGUSA;
        public String EATINGHABITS;
        public String MARITALSTATUS;
    }
}
