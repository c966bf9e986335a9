package com.seldenor.registration;

/**
 * Registration and partner-preference values collected over the registration steps.
 */
public final class RegistrationProfileDetails {
    public static int dobDay, dobMonth, dobYear, age, religion, motherTongue, country, caste, maritalStatus, noOfChildrenPosition, noOfChildren, language, gothraId, citizenship, residentStatus, countryCode, familyValue, familyType, familyStatus, netWorth, physicalStatusPosition, physicalStatus, education, otherEducationAvailable, occupation, employedIn, incomeCurrency, manglik, subCasteId, residingStateId, residingCityId, heightKey, registrationOnHold;
    public static String name, gender, childrenLivingWithMe, casteOthers, casteNoBar, subCaste, gothra, password, height, otherEducation, occupationCategory, doshamType, residingStateText, residingCityText, aboutMe, registrationUniqueId, campaign, personalityTags, hobbyTags, personalTags;
    /** Ancestral state id and typed ancestral origin: empty until the member gives them. */
    public static String ancestralState = "", ancestralOrigin = "";
    /** The annual income sent at registration (range key or typed amount): empty until the member gives it. */
    public static String annualIncome = "";
}
