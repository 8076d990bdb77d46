/*
 * JobService for API 26 and later that recalculates the nearest geofences through the geofence
 * manager of the running A4S service context. The work runs synchronously in onStartJob. Any
 * Exception from the recalculation is logged and swallowed, so the job still finishes.
 */
package com.ad4screen.sdk.jobs;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import com.ad4screen.sdk.A4SService;
import com.ad4screen.sdk.Log;

@TargetApi(Build.VERSION_CODES.O)
public class GeofenceSetNearestJobService extends JobService {

    private final static String tag = GeofenceSetNearestJobService.class.getSimpleName();
    /**
     * Set at each onStartJob before recalculateNearest reads it.
     */
    private A4SService.A4SContext a4sContext;

    private void recalculateNearest() {
        try {
            // Recalculate the nearest geofences
            a4sContext.getGeofenceManager().updateNearestGeofences(true, false);
        } catch (Exception e) {
            Log.error(tag + "|" + e.getMessage());
        }
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.debug(tag + "|started");

        // Check A4SService Status
        a4sContext = A4SService.getA4SContext();
        if(a4sContext != null) {
            recalculateNearest();
            Log.debug(tag + "|finishing");
            jobFinished(params, false);
        } else {
            Log.warn(tag + "|A4SContext is null. Cancelling job");
            jobFinished(params, false);
            return false;
        }

        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.debug(tag + "|stopped");
        // Returning true asks JobScheduler to reschedule the job if the system stops it.
        return true;
    }
}
