/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.seldenor;

public final class EmptyHolder {
}
