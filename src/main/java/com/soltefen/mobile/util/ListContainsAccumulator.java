/*
 * Reduction step for anyContainedIn. It returns true once the running Boolean is true or the held
 * list contains the next String.
 */
package com.soltefen.mobile.util;

import java.util.List;
import java.util.function.BiFunction;

public final class ListContainsAccumulator implements BiFunction {

    public final List list;

    public ListContainsAccumulator(List list) {
        this.list = list;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        return CollectionUtils.containsOrFlag(this.list, (Boolean) object, (String) object2);
    }
}
