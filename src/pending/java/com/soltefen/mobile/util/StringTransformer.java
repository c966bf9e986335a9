/*
 * Function that casts its input to String and returns StringUtils.convert of it.
 */
package com.soltefen.mobile.util;

import java.util.function.Function;

public final class StringTransformer implements Function {

    @Override
    public final Object apply(Object object) {
        return StringUtils.convert((String) object);
    }
}
