/*
 * Wraps a context whose resources use the given language: the base configuration gets a new
 * Locale, and createConfigurationContext yields the context that is wrapped.
 */
package com.seldenor.login;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import co.quarofen.livenesscheck.ChannelUtil;
import co.quarofen.livenesscheck.LocaleListFactory;

import java.util.Locale;

public class contextwrapper extends ContextWrapper {

    public contextwrapper(Context base) {
        super(base);
    }

    public static contextwrapper wrap(Context context, String language) {
        Configuration config = context.getResources().getConfiguration();
        Locale locales = new Locale(language);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locales);
            ChannelUtil.noOp();
            LocaleList localeList;
            localeList =  LocaleListFactory.create(new Locale[]{locales});

            // This also replaces the process-wide default LocaleList, not just the returned
            // context's locales.
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);

            context = context.createConfigurationContext(config);

        } else {
            // Below Android N only the single configuration locale is set, and the default
            // LocaleList stays unchanged.
            config.setLocale(locales);
            context = context.createConfigurationContext(config);

        }
        return new contextwrapper(context);
    }


}
