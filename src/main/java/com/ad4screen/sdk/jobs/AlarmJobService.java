/*
 * JobService for API 26 and later that delivers a scheduled local notification. It reads the alarm
 * id from the job extras and passes it to the push provider of the running A4S service context.
 * When that provider is not a PushProvider (null included), the alarm is deleted from the
 * scheduler instead. All work runs synchronously inside onStartJob.
 */
package com.ad4screen.sdk.jobs;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.ad4screen.sdk.A4SService;
import com.ad4screen.sdk.Log;
import com.ad4screen.sdk.service.scheduling.alarm.AlarmScheduler;
import com.ad4screen.sdk.service.modules.push.PushProvider;

@RequiresApi(Build.VERSION_CODES.O)
public class AlarmJobService extends JobService {
    private final static String tag = AlarmJobService.class.getSimpleName();

    @Override
    public boolean onStartJob(final JobParameters params) {
        Log.debug(tag + "|onStartJob");

        A4SService.A4SContext a4sContext = A4SService.getA4SContext();

        // Check A4SService Status
        if (a4sContext == null) {
            Log.error(tag + "|A4SContext is null");
            jobFinished(params, false);
            // Without a service context neither branch below can run, so the job ends without
            // being rescheduled.
            return false;
        }

        // Get pushprovider
        if (a4sContext.getPushProvider() instanceof PushProvider) {
            a4sContext.getPushProvider().handleLocalNotification(params.getExtras().getString("alarmId"));
        } else {
            // No push provider available, delete alarm
            Log.error(tag + "|PushProvider is not implemented. Delete Alarm " + params.getExtras().getString("alarmId") + " from AlarmManager.");
            AlarmScheduler.getInstance(a4sContext).deleteAlarm(params.getExtras().getString("alarmId"));
        }

        jobFinished(params, false);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.debug(tag + "|onStopJob");
        // Returning false asks JobScheduler not to reschedule the job if the system stops it.
        return false;
    }
}
