/*
 * Settings are created only through the nested builder. aSettingsBuilder() starts one, and the
 * with methods and hybridMode() set fields and return the same builder for chaining. build() then
 * copies the fields into final ones. Unset values stay null, or false for hybrid, and
 * Glassbox.start refuses settings whose context is null.
 */
package com.soltefen.mobile;

import android.content.Context;

/**
 * What a recording session starts with: the application, the report URL, the app id, the customer
 * id and whether the app mixes native screens and web views.
 */
public final class StartupSettings {
    public final Context applicationCtx;
    public final String reportUrl;
    public final String appId;
    public final String cuid;
    public final boolean hybrid;

    private StartupSettings(StartupSettingsBuilder builder) {
        applicationCtx = builder.applicationCtx;
        reportUrl = builder.reportUrl;
        appId = builder.appId;
        cuid = builder.cuid;
        hybrid = builder.hybrid;
    }

    public static final class StartupSettingsBuilder {
        private Context applicationCtx;
        private String reportUrl;
        private String appId;
        private String cuid;
        private boolean hybrid;

        public static StartupSettingsBuilder aSettingsBuilder() {
            return new StartupSettingsBuilder();
        }

        public StartupSettingsBuilder withApplicationCtx(Context context) {
            // Keeps the application context of what is passed, so an activity given here is not
            // the one held; a null argument throws NullPointerException.
            applicationCtx = context.getApplicationContext();
            return this;
        }

        public StartupSettingsBuilder withReportUrl(String url) {
            reportUrl = url;
            return this;
        }

        public StartupSettingsBuilder withAppId(String id) {
            appId = id;
            return this;
        }

        public StartupSettingsBuilder withCuid(String id) {
            cuid = id;
            return this;
        }

        /**
         * Once set on a builder, hybrid cannot be turned back off.
         */
        public StartupSettingsBuilder hybridMode() {
            hybrid = true;
            return this;
        }

        public StartupSettings build() {
            return new StartupSettings(this);
        }
    }
}
