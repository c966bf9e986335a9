/*
 * Function wrapper that forwards each call to the delegate through applySafely, so any Exception
 * thrown becomes a null result.
 */
package com.soltefen.mobile.util;

import java.util.function.Function;

public final class FunctionApplier implements Function {

    public final Function delegate;

    public FunctionApplier(Function delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object object) {
        return CollectionUtils.applySafely(delegate, object);
    }
}
