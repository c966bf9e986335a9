/*
 * Reduces a stream from the identity value false, using the given accumulator and combiner.
 */
package com.soltefen.mobile.util;

import java.util.stream.Stream;

public final class StreamUtils {

    public static Object reduceWith(Stream stream, ListContainsAccumulator accumulator, OrOperator combiner) {
        return stream.reduce(false, accumulator, combiner);
    }
}
