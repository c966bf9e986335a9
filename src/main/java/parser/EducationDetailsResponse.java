/*
 * Response with a status string and a nested holder whose LinkedHashMap keeps degree entries as
 * string pairs in insertion order.
 */
package parser;

import java.util.LinkedHashMap;

public final class EducationDetailsResponse extends ApiResponse {
    public String ADDITIONALDEGREESTATUS;
    public AdditionalDegreeList ADDTIONALDEGREELIST;

    public static final class AdditionalDegreeList {
        public LinkedHashMap<String, String> ADDTIONALDEGREE;
    }
}
