/*
 * Response wrapping one FamilyDescription that has four text fields, one for each wording of the
 * family description.
 */
package parser;

public final class FamilyDescriptionResponse extends ApiResponse {
    public FamilyDescription FAMILYDESC;

    public static final class FamilyDescription {
        public String ABOUT_HER_FAMILY;
        public String ABOUT_MY_FAMILY;
        public String ABOUT_OUR_FAMILY;
        public String ABOUT_HIS_FAMILY;
    }
}
