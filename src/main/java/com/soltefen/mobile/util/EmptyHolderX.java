/*
 * An empty final class; it declares no fields or methods.
 */
package com.soltefen.mobile.util;

public final class EmptyHolderX {
}
