package com.seldenor.editprof;

import java.util.ArrayList;
import java.util.Set;

/**
 * Ends the re-marking of a pick list: replaces its rows with the re-marked rows of the set, in the
 * set's order.
 */
public class FilterListUtil {
    public static <T> ArrayList<T> filterList(ArrayList<T> list, Set<T> set) {
        list.clear();
        list.addAll(set);
        return list;
    }
}
