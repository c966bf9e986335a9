package com.seldenor.editprof;

import com.seldenor.AppState;

import java.util.Map;

import webservice.ApiUrlBuilder;

/**
 * Puts the member's encrypted id into a request's parameters under the given key.
 */
public class EditProfileParams {
    public static void putEncId(String key, Map<String, String> params) {
        params.put(key, ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
    }
}
