/*
 * JobService for API 26 and later that processes a geofence transition passed in the job's
 * transient extras. onStartJob rebuilds the triggering Location from a JSON string in the nested
 * geofence payload bundle and records it as the last known location. handleGeofences then updates
 * each matched stored geofence, after which the location goes to tracking and the same extras go
 * to the in-app manager. The a4sContext field is set in onStartJob and read by handleGeofences, so
 * onStartJob must set it first.
 */
package com.ad4screen.sdk.jobs;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import com.ad4screen.sdk.A4SService;
import com.ad4screen.sdk.Log;
import com.ad4screen.sdk.plugins.model.Geofence;
import com.ad4screen.sdk.provider.A4SGeofenceResolver;
import com.ad4screen.sdk.time.TimeProvider;
import com.ad4screen.sdk.service.modules.inapp.GeofenceUtils;
import com.ad4screen.sdk.location.LocationReporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(Build.VERSION_CODES.O)
public class GeofenceMessageJobService extends JobService {

    private final static String tag = GeofenceMessageJobService.class.getSimpleName();

    private A4SService.A4SContext a4sContext;
    /**
     * Kept from onStartJob so that handleGeofences and the in-app step read the same extras.
     */
    private Bundle transientExtras = null;

    /**
     * Reads the ids array and the transition int from the given bundle; a missing ids array makes
     * the method do nothing. Ids not found by the resolver are skipped. Each found geofence gets
     * its detected count raised by one, plus device position, distance, detection time and
     * transition. For example, ids {"a","LIMIT"} with an exit transition updates only "a" and then
     * asks the geofence manager to recalculate the nearest geofences.
     */
    private void handleGeofences(Bundle bundle, Location location) {
        final String[] ids = bundle.getStringArray("ids");
        final int transition = bundle.getInt("transition");
        if (ids != null) {
            final Date detectedTime = TimeProvider.getInstance().getCurrentDate();
            final List<Geofence> geofences = new ArrayList<Geofence>(ids.length);
            final A4SGeofenceResolver resolver = new A4SGeofenceResolver(a4sContext.getContext());
            final List<String> idList = Arrays.asList(ids);
            for (String id : idList) {
                if (id.equals("LIMIT")) {
                    // The LIMIT marker is not a stored geofence, it is handled after the loop
                    continue;
                }
                Log.debug(tag + "|handleGeofences id=" + id);
                final Geofence geofence = resolver.getGeofenceByClientId(id);
                if (geofence == null) {
                    Log.info(tag + "|handleGeofences geofence(" + id + ") is not yet in DB, ignore it");
                    continue;
                }
                double distance = GeofenceUtils.computeDistance(location, geofence);
                Log.debug(tag + "|handleGeofences geofence(" + id + ") distance: " + String.format("%.02f", distance) + ", lat: " + location.getLatitude() + ", long: " + location.getLongitude());
                geofence.setDetectedCount(geofence.getDetectedCount() + 1);
                geofence.setDeviceLatitude(location.getLatitude());
                geofence.setDeviceLongitude(location.getLongitude());
                geofence.setDistance(distance);
                geofence.setDetectedTime(detectedTime);
                // Any other transition value leaves the stored last transition unchanged.
                if (transition == Geofence.GEOFENCE_TRANSITION_ENTER)
                    geofence.setLastTransition("enter");
                else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT)
                    geofence.setLastTransition("exit");
                geofences.add(geofence);
            }
            // Written once as a batch after the loop; the list is empty when no id matched.
            resolver.updateGeofences(geofences);
            Log.debug(tag + "|handleGeofences updated geofences: " + geofences.size());

            // Compute nearest geofence
            if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                // exit of a LIMIT geofence, we can recalculate nearest geofences
                if (idList.contains("LIMIT")) {
                    Log.info(tag + "|LIMIT geofence has been reached, recalculate nearest geofences");
                    a4sContext.getGeofenceManager().updateNearestGeofences(true, false);
                }
            }
        }
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        Log.debug(tag + "|started");

        // Check A4SService Status
        a4sContext = A4SService.getA4SContext();
        if (a4sContext == null) {
            Log.warn(tag + "|A4SContext is null. Cancelling job");
            jobFinished(params, false);
            return false;
        }

        transientExtras = params.getTransientExtras();
        // Extract intent bundle
        final Bundle bundle = transientExtras.getBundle("com.ad4screen.sdk.extra.GEOFENCE_PAYLOAD");
        // A missing payload ends the job here; the next check then skips all processing because
        // bundle is null.
        if (bundle == null) {
            Log.warn(tag + "|Geofence bundle is null. Cannot process geofence message");
            Log.debug(tag + "|finishing");
            jobFinished(params, false);
        }

        if (bundle != null && bundle.containsKey("triggeringLocation")) {
            try {
                JSONObject triggeringLocationJson = new JSONObject(bundle.getString("triggeringLocation"));
                // The provider starts as fused. Each field that is present and non-null in the
                // JSON overrides the matching Location field, and absent ones keep Location's
                // defaults.
                Location triggeringLocation = new Location("fused");

                if (!triggeringLocationJson.isNull("provider")) {
                    triggeringLocation.setProvider(triggeringLocationJson.getString("provider"));
                }
                if (!triggeringLocationJson.isNull("latitude")) {
                    triggeringLocation.setLatitude(triggeringLocationJson.getDouble("latitude"));
                }
                if (!triggeringLocationJson.isNull("longitude")) {
                    triggeringLocation.setLongitude(triggeringLocationJson.getDouble("longitude"));
                }
                if (!triggeringLocationJson.isNull("altitude")) {
                    triggeringLocation.setAltitude(triggeringLocationJson.getDouble("altitude"));
                }
                if (!triggeringLocationJson.isNull("accuracy")) {
                    triggeringLocation.setAccuracy((float) triggeringLocationJson.getDouble("accuracy"));
                }
                if (!triggeringLocationJson.isNull("bearing")) {
                    triggeringLocation.setBearing((float) triggeringLocationJson.getDouble("bearing"));
                }
                if (!triggeringLocationJson.isNull("speed")) {
                    triggeringLocation.setSpeed((float) triggeringLocationJson.getDouble("speed"));
                }
                if (!triggeringLocationJson.isNull("time")) {
                    triggeringLocation.setTime(triggeringLocationJson.getLong("time"));
                }

                // Set locationservice last location
                LocationReporter.getInstance(a4sContext.getContext()).setLastLocation(triggeringLocation);

                // Receives the transient extras rather than the nested payload bundle, so ids and
                // transition are read from the top level of the extras.
                handleGeofences(transientExtras, triggeringLocation);

                // Tracking location
                a4sContext.getTrackingManager().trackLocation(triggeringLocation);

                // Process trigger of GeofenceNotification inApp only
                a4sContext.getInAppManager().handleGeofenceTrigger(transientExtras);

                Log.debug(tag + "|finishing");
                jobFinished(params, false);
            } catch (JSONException e) {
                // Because the location is parsed first, a parse failure skips the last-location
                // update, geofence handling, tracking and in-app steps entirely.
                Log.error(tag + "|Error while parsing triggeringLocation information, aborting...");
            }
        }

        // False tells JobScheduler that no work continues after this call returns.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Log.debug(tag + "|stopped");
        // Returning true asks JobScheduler to reschedule the job if the system stops it.
        return true;
    }
}
