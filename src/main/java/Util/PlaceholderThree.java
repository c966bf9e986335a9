/*
 * Declares an empty final class with no fields or methods.
 */
package Util;

public final class PlaceholderThree {
}
