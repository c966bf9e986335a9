/*
 * Final class with no fields or methods; it holds no state.
 */
package com.soltefen.mobile.window;

public final class TargetUtils {
}
