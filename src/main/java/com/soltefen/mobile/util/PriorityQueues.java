/*
 * Creates an unbounded raw PriorityQueue ordered by the given comparator. A null comparator means
 * natural ordering.
 */
package com.soltefen.mobile.util;

import java.util.Comparator;
import java.util.PriorityQueue;

public final class PriorityQueues {

    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }
}
