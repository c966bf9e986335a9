package com.seldenor.common;

/**
 * Location search: start index (startLimit), latitude and longitude of the searched place (searchLatitude, searchLongitude) and of the device (deviceLatitude, deviceLongitude).
 */
public final class SearchListRequest {
    public static int startLimit;
    public static double searchLatitude, searchLongitude, deviceLatitude, deviceLongitude;
}
