/*
 * Holds one EDUCATIONINFO object whose education, occupation and income values are all plain
 * strings.
 */
package parser;

public final class EducationInfoResponse extends BaseResponse {
    public EducationDetail EDUCATIONINFO;

    public static final class EducationDetail {
        /**
         * Income values such as ANNUALINCOME and ANNUALINCOMEININR are kept as strings, so any
         * arithmetic on them must parse them first.
         */
        public String EDUCATION, EDUCATIONID, HIGHESTEDUCATION, EDUCATIONADDON, ADDONDGEFLAG, ADDITIONALDEGREE, OCCUPATION, INSTITUTIONNAME,INSTITUTIONID, ORGANISATIONID, ORGANISATIONNAME, OCCUPATIONSELECTED,OCCUPATIONCATEGORY,ANNUALINCOME,ANNUALINCOMEININR,INCOMECURRENCY,INCOMETYPE,INCOMECURRENCYVALUE,INSTITUTEFBVALID;
    }
}
