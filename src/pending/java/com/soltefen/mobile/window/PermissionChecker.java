/*
 * Checks and requests Android permissions through a ViewHelper chosen by API level. createChecker
 * returns a RuntimePermissionChecker on API 23 and above. That checker requests permissions from
 * the activity ActivityTracker reports as current and reads grants with
 * Context.checkSelfPermission. Below API 23 it returns a LegacyPermissionChecker, which can only
 * read grant status from the PackageManager. Both log each check result through the shared class
 * logger.
 */
package com.soltefen.mobile.window;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import Util.PermissionRequest;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

public class PermissionChecker {

    public static final Logger LOG = LogFactory.getLogger(PermissionChecker.class);


    public static Logger getLogger() {
        return LOG;
    }

    public static ViewHelper createChecker(Context ctx){
        if(Build.VERSION.SDK_INT >= 23)
            return new RuntimePermissionChecker(ctx, ActivityTracker.getInstance());
        else
            return new LegacyPermissionChecker(ctx);
    }

    public static class RuntimePermissionChecker implements ViewHelper{

        public Context context;
        public ActivityTracker activityProvider;

        public RuntimePermissionChecker(Context ctx, ActivityTracker activityProvider) {
            this.context = ctx;
            this.activityProvider = activityProvider;
        }


        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public boolean requestPermission(String permission) {
            final Activity activity;
            if ((activity = activityProvider.getCurrentActivity()) != null) {
                PermissionRequest.requestPermissions(activity,
                        new String[]{permission});
                // True means the request was issued, not that the permission was granted.
                return true;
            }
            // With no current activity, nothing is requested.
            return false;
        }

        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public boolean isPermissionGranted(String permission) {
            boolean res = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            getLogger().log('i',"Permission %s supported %b",permission,res);

            return res;
        }
    }

    public static class LegacyPermissionChecker implements ViewHelper{

        public Context context;

        public LegacyPermissionChecker(Context ctx) {
            this.context = ctx;
        }

        // can not ask for permission at runtime if < 23
        @Override
        public boolean requestPermission(String permission) {
            // Returns the current grant status, so true here means the permission is already
            // granted.
            return isPermissionGranted(permission);
        }

        @Override
        public boolean isPermissionGranted(String permission) {
            boolean res;
            try {
                PackageManager pm = context.getPackageManager();
                // A null PackageManager counts as not granted; the check uses this app's own
                // package name.
                res = pm != null &&
                        (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
            }catch (NullPointerException npe){
                // A NullPointerException, for example from a null context, is logged and treated
                // as not granted.
                getLogger().log('e',"exception %s when trying to check for permission %s access",npe.getMessage(),permission);
                res = false;
            }
            getLogger().log('i', "Permission %s supported %b", permission, res);
            return res;
        }
    }
}
