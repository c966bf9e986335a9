/*
 * Bundles many reference lists, each wrapped in its own nested class that holds one map, or two
 * maps for StateClustering. A value is therefore reached through two field names, such as
 * ANNUALINCOMEARRAY.ANNUALINCOME. The maps are LinkedHashMaps, which keep insertion order, and the
 * two-level ones group inner key-to-value maps under outer keys. The outer class and every nested
 * class implement Serializable, and all collections declared here are serializable JDK types.
 */
package parser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Reference data lists.
 */
public final class ReferenceData extends BaseResponse implements Serializable {
    public AnnualIncome ANNUALINCOMEARRAY;
    public CasteList CASTELIST;
    public CommonStar COMMONSTARLIST;
    public CountryList COUNTRYLIST;
    public EducationList EDUCATIONLIST;
    public ReligionList RELIGIONLIST;
    public MotherTongueList MOTHERTONGUELIST;
    public OccupationList OCCUPATIONLIST;
    public StateList STATELIST;
    public TopCountry TOPCOUNTRY;
    public NetWorth NETWORTH;
    public StateClustering STATECLUSTERING;
    public IncomeCurrency INCOMECURRENCYHASH;
    public DomainMap DOMAINMAP;
    public TopProfessions TOPPROFESSIONSARRAY;
    public AncestralMotherTongue ANCESTRAL_MOTHERTONGUE_MAPPING;
    public AlternativeCaste ALTERNATIVECASTELIST;
    public AncestralState ANCESTRALSTATELIST;
    public static final class CommonStar implements Serializable {
        public LinkedHashMap<String, String> STAR;
    }

    public static final class IncomeCurrency implements Serializable {
        public LinkedHashMap<String, String> CURRENCY;
    }

    /**
     * Holds a plain ArrayList of strings rather than a map, so its entries have no keys.
     */
    public static final class AncestralMotherTongue implements Serializable {
        public ArrayList<String> ANCESTRAL_MOTHERTONGUE;
    }

    public static final class AncestralState implements Serializable {
        public LinkedHashMap<String, String> ANCESTRALSTATE;
    }

    public static final class DomainMap implements Serializable {
        public LinkedHashMap<String, String> DOMAINMAP;
    }

    public static final class EducationList implements Serializable {
        public LinkedHashMap<String, LinkedHashMap<String, String>> EDUCATION;
    }

    public static final class StateList implements Serializable {
        public LinkedHashMap<String, LinkedHashMap<String, String>> STATE;
    }


    public static final class NetWorth implements Serializable {
        public LinkedHashMap<String, String> NETWORTH;
    }

    /**
     * Holds an ordered list of CasteSetEntry records, each pairing a CATEGORY string with its own
     * caste map, so finding an entry by category means scanning the list.
     */
    public static final class CasteList implements Serializable {
        /**
         * Declared inside CasteList, so code elsewhere refers to it as
         * ReferenceData.CasteList.CasteSetEntry.
         */
        public static final class CasteSetEntry implements Serializable {
            public LinkedHashMap<String, String> CASTE;
            public String CATEGORY;
        }

        public ArrayList<CasteSetEntry> CASTESET;
    }

    public static final class CountryList implements Serializable {
        public LinkedHashMap<String, LinkedHashMap<String, String>> COUNTRY;
    }

    public static final class MotherTongueList implements Serializable {
        public LinkedHashMap<String, LinkedHashMap<String, String>> MOTHERTONGUE;
    }

    public static final class OccupationList implements Serializable {
        public LinkedHashMap<String, LinkedHashMap<String, String>> OCCUPATION;
    }

    public static final class TopProfessions implements Serializable {
        public LinkedHashMap<String, LinkedHashMap<String, String>> TOPPROFESSIONS;
    }

    public static final class ReligionList implements Serializable {
        public LinkedHashMap<String, String> RELIGION;
    }

    /**
     * STATECLUSTER groups inner maps under outer keys, and CLUSTERNAMES is a separate flat map;
     * nothing here ties its keys to those of STATECLUSTER.
     */
    public static final class StateClustering implements Serializable {
        public LinkedHashMap<String, LinkedHashMap<String, String>> STATECLUSTER;
        public LinkedHashMap<String, String> CLUSTERNAMES;
    }

    public static final class AnnualIncome implements Serializable {
        public LinkedHashMap<String, String> ANNUALINCOME;
    }

    public static final class TopCountry implements Serializable {
        public LinkedHashMap<String, String> TOPCOUNTRY;
    }

    public static final class AlternativeCaste implements Serializable {
        public LinkedHashMap<String, String> ALTCASTE;
    }

}
