/*
 * Saves the given text under the "einotifymsg" preference and schedules a later run based on the
 * OS level. Below Android O, an RTC_WAKEUP alarm starts AppUpdateService about one minute later.
 * From O on, a JobScheduler job runs SendEINotificationJobService after at least thirty minutes.
 * The constructor does all the work, and any exception is logged through ExceptionTrack.
 */
package com.seldenor.common;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.seldenor.AppUpdateService;
import com.seldenor.SendEINotificationJobService;

import java.util.Calendar;

import storage.PreferenceStore;

// Stores the notification message and schedules the service or job that sends it
class Update_start_stop_service
{
    public final static String TAG = LogBuilder.makeLogTag(Update_start_stop_service.class.getSimpleName());
    public Update_start_stop_service(Context context, String apiString)
    {
        try {
        PreferenceStore.getInstance();
        PreferenceStore.putValue("einotifymsg", apiString);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                Intent intent = new Intent(context.getApplicationContext(), AppUpdateService.class);
                int FLAGS;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    FLAGS = PendingIntent.FLAG_IMMUTABLE;
                else
                    FLAGS = 0;
                // Request code 0 and the same intent give the same PendingIntent each time, and
                // AlarmManager.set replaces an alarm already set for it.
                PendingIntent pintent = PendingIntent.getService(context, 0, intent, FLAGS);
                AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // Example: a call at 10:00:30 sets the alarm for 10:01:30 wall-clock time, waking
                // the device if it is asleep.
                calendar.add(Calendar.MINUTE, 1);
                alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pintent);
            } else {
                ComponentName componentName = new ComponentName(context, SendEINotificationJobService.class);
                // Job id 1 is fixed, so scheduling again replaces a pending job with that id.
                // 1800000 ms is a thirty-minute minimum delay, and no deadline is set.
                JobInfo info = new JobInfo.Builder(1, componentName)
                        .setMinimumLatency(1800000)
                        .build();
                JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                scheduler.schedule(info);

            }

        }catch(Exception ex){ ExceptionTrack.getInstance().TrackLog(ex); }
    }
}
