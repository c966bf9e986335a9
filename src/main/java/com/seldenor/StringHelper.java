package com.seldenor;

/**
 * Preference keys kept per member: the given prefix followed by the member's matri id.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String toKey(CharSequence prefix) {
        return prefix.toString() + AppState.getInstance().getMemberMatriID();
    }
}
