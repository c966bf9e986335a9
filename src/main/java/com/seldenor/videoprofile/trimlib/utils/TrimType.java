/*
 * Enumerates the trim modes a trim options object can select.
 */
package com.seldenor.videoprofile.trimlib.utils;

public enum  TrimType {
   DEFAULT, FIXED_DURATION , MIN_DURATION, MIN_MAX_DURATION
}
