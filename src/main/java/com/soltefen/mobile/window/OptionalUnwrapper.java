/*
 * Returns the value held by the Optional, or null when it is empty.
 */
package com.soltefen.mobile.window;

import java.util.Optional;

public final class OptionalUnwrapper {

    public static Object unwrapOptional(Optional optional) {
        return optional.orElse(null);
    }

}
