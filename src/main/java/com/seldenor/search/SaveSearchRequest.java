package com.seldenor.search;

/**
 * Save-search request: the search parameters (searchParams) and the save type (saveType).
 */
public final class SaveSearchRequest {
    public static String searchParams;
    public static int saveType;
}
