/*
 * Serves two callbacks with one owner object. b(Task) logs whether a report task succeeded and
 * returns that as a Boolean, and onSuccess hands its result, cast to b, to
 * WebAppsFragment.onIdentityResult with the owner as the fragment.
 */
package com.seldenor.view.webapps;

import android.util.Log;

import com.google.android.gms.auth.api.identity.b;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.a;
import com.google.android.gms.tasks.f;
import com.google.firebase.crashlytics.internal.common.J;
import com.google.firebase.crashlytics.internal.common.c0;

import java.io.File;

public final class CrashlyticsReportListener implements f, a {
    public final Object owner;

    public CrashlyticsReportListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public Object b(Task task) {
        ((c0) owner).getClass();
        boolean uploadSuccess;
        if (task.o()) {
            J report = (J) task.k();
            com.google.firebase.crashlytics.internal.f logger = com.google.firebase.crashlytics.internal.f.a;
            logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.c());
            File reportFile = report.b();
            // A failed delete is only logged; the task still counts as a success.
            if (reportFile.delete()) {
                logger.b("Deleted report file: " + reportFile.getPath());
            } else {
                logger.d("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            uploadSuccess = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.j());
            uploadSuccess = false;
        }
        return Boolean.valueOf(uploadSuccess);
    }

    @Override
    public void onSuccess(Object result) {
        WebAppsFragment.onIdentityResult((WebAppsFragment) owner, (b) result);
    }
}
