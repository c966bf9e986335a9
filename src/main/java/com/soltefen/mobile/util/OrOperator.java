/*
 * Combiner for the Boolean reduction in StreamUtils. It casts both partial results to Boolean and
 * ORs them through logicalOr.
 */
package com.soltefen.mobile.util;

import java.util.function.BinaryOperator;

public final class OrOperator implements BinaryOperator {

    @Override
    public final Object apply(Object object, Object object2) {
        return CollectionUtils.logicalOr((Boolean) object, (Boolean) object2);
    }
}
