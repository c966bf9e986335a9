/*
 * A job service that reads a pending message stored under "einotifymsg" in the app's shared
 * preferences and posts it as a notification from a background AsyncTask. The job ends when the
 * task's onPostExecute calls jobFinished, which requests a reschedule only when the result is
 * false; doInBackground returns true. onDestroy cancels a task that is still held.
 */
package com.seldenor;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

@TargetApi(21)
public class SendEINotificationJobService extends JobService {
    private EINotifyTasl task;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {

        // Mode 0 is MODE_PRIVATE. A missing key reads as "".
        SharedPreferences sharedPreferences = getSharedPreferences(storage.PreferenceStore.FILE, 0);
        String einotifymsg = sharedPreferences.getString("einotifymsg", "");
        // Resetting the task first keeps a task from an earlier run from making this run return
        // true.
        task = null;

        // An empty or missing "einotifymsg" sends nothing: the job is over at once.
        if (!einotifymsg.equalsIgnoreCase("")) {
            try {
                task = new EINotifyTasl() {
                    @Override
                    public void onPostExecute(Boolean aBoolean) {
                        super.onPostExecute(aBoolean);

                        jobFinished(jobParameters, !aBoolean);
                    }
                };

                task.execute(einotifymsg);
            } catch (Exception e) {
            }
        }

        // Still running only while the task that calls jobFinished is under way.
        return task != null;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning true asks the system to reschedule the job when it is stopped before
        // jobFinished.
        return true;
    }

    private void sendEINotification(String input) {
        // The message becomes both the notification content and the "NotificationDetails" extra,
        // with "einotify" set to true.
        if (input != null) {
            Intent notificationIntent = new Intent();
            notificationIntent.putExtra("NotificationDetails", input);
            notificationIntent.putExtra("einotify",true);
            Push_notification push = new Push_notification(getApplicationContext(),null);
            push.issueNotification(null, input, notificationIntent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (task != null)
            task.cancel(true);
    }

    /**
     * Only the first argument is used; a null argument posts nothing.
     */
    public class EINotifyTasl extends AsyncTask<String, Void, Boolean> {
        @Override
        public Boolean doInBackground(String... strings) {
            sendEINotification(strings[0]);
            return true;
        }
    }
}
