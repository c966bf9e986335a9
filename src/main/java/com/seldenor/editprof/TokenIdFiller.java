package com.seldenor.editprof;

import com.seldenor.AppState;

import java.util.Map;

/**
 * Puts the member's session token into a request's parameters under the given key.
 */
public class TokenIdFiller {
    public static void putTokenId(String key, Map<String, String> params) {
        params.put(key, AppState.getInstance().getMemberTokenID());
    }
}
