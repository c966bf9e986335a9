package com.seldenor.common;

/**
 * Start index of the next page of a list (startIndex).
 */
public final class ShortlistPage {
    public static int startIndex;
}
