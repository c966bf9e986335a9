package com.seldenor.trustbadge;

/**
 * One row of the badge list: the badge type (1 identity, 2 profile, 3 profession, 4 social,
 * 5 mobile) and the status fields of that badge.
 */
public class TrustBadgePojo {
    public int BADGETYPE;
    public String IDENTITYVERIFIED, IDENTITYDOCUMENT, IDENTITYSTATUS;
    public String EDUCATIONVERIFIED, EDUCATIONSTATUS, SALARYSLIPVERIFIED, SALARYSLIPSTATUS;
    public String PROFILEVERIFIED, PROFILESTATUS, LOCATIONSTATUS;
    public String FACEBOOKVERIFIED, LINKEDINVERIFIED, FACEBOOKSTATUS;
    public String MOBILEVERIFIED, MOBILESTATUS;
}
