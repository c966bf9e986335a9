package com.seldenor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.regionalapp";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "regionalapp";
    public static final int VERSION_CODE = 352;
    public static final String VERSION_NAME = "11.19";
    public static final int appType = 132;
    public static final String NodeURL = "ng.matchapp.example";
    public static final String NodeUserName = "NODE_USER";
    public static final String NodePassword = "NODE_PASSWORD";
    public static final String SearchNodeURL = "mg.matchapp.example";
    public static final String SearchNodeUserName = "NODE_USER";
    public static final String SearchNodePassword = "NODE_PASSWORD";
    public static final String ViewedSearchNodeURL = "srch.matchapp.example";
    public static final String ApiURL = "apps.matchapp.example";
    public static final String ApiUserName = "API_USER";
    public static final String ApiPassword = "API_PASSWORD";
    public static final String GraphQlURL="oapi.matchapp.example";
    public static final String WebAppsEnvironment = "LIVE";
    public static final String ChatUserName = "CHAT_USER";
    public static final String ChatPassword = "NODE_PASSWORD";
    public static final String DeleteProfileUrl = "m";
    public static final String PaymentURl = "https://matchapp.example";
}
