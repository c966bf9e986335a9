package com.seldenor.editprof;

import java.util.List;
import java.util.TreeSet;

/**
 * Starts the re-marking of a pick list: drops its entry at the given index (the "Any" row) and
 * returns an empty sorted set for the re-marked rows.
 */
public class CollectionUtil {
    public static <T> TreeSet<T> createSortedSet(int index, List<T> list) {
        list.remove(index);
        return new TreeSet<>();
    }
}
