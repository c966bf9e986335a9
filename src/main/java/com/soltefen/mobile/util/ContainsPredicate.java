/*
 * Predicate that casts each tested object to String and checks it against the held collection
 * through containsString. A null or empty collection never matches.
 */
package com.soltefen.mobile.util;

import java.util.Collection;
import java.util.function.Predicate;

public final class ContainsPredicate implements Predicate {

    public final Collection elements;

    public ContainsPredicate(Collection elements) {
        this.elements = elements;
    }

    @Override
    public final boolean test(Object object) {
        return CollectionUtils.containsString(this.elements, (String) object);
    }
}
