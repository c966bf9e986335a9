/*
 * Predicate that passes every non-null object and rejects null.
 */
package com.soltefen.mobile.util;

import java.util.function.Predicate;

public final class NonNullPredicate implements Predicate {

    @Override
    public final boolean test(Object object) {
        return object != null;
    }
}
