/*
 * These static fields are shared across the steps; ints start at 0 and the maps at null until a
 * step assigns them.
 */
package com.seldenor.registration;

import java.util.LinkedHashMap;

/**
 * Registration choices carried between the registration steps.
 */
public final class RegistrationStepChoices {
    public static int stateId, countryId, motherTongue, caste, religion;
    /**
     * Each LinkedHashMap keeps its entries in the order in which they were put.
     */
    public static LinkedHashMap<String, String> gothras, subcastes, residingCities;
    public static LinkedHashMap<String, LinkedHashMap<String, String>> education, occupation;
}
