/*
 * Polls the status of one submitted path and reports the outcome to the client's submitListener.
 * run sends a GET to baseUrl/status/path on a RequestThread and records it in client.requests.
 * onStatusResponse either schedules another poll 500 ms later on a fresh client.timer or builds a
 * TrackedSet from the status code and the flaw keys.
 */
package app.imaging;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatusPollTask extends TimerTask {

    public final String path;
    public final ReceiptSubmitter client;

    public StatusPollTask(ReceiptSubmitter client, String path) { this.path = path; this.client = client; }

    /**
     * A NOT_FOUND error or status 1 polls again; status 2 or 3 is reported with its flaws; any
     * other code ends polling without a report; an exception reports a TrackedSet with code 4.
     */
    public final void onStatusResponse(String path, JSONObject status) throws JSONException {

        try {

            if (!status.isNull("error") && status.getString("error").equals("NOT_FOUND")) {
                // Cancelling the old timer before replacing it leaves only one poll pending.
                if (client.timer != null) client.timer.cancel();
                client.timer = new Timer();
                client.timer.schedule(new StatusPollTask(client, path), 500);
                              // status not available yet; poll again
            } else {

                int result = ProcessingStatus.parseStatus(status.getString("status"));
                JSONObject flawsAndCategories = (status.isNull("flaws") ? null : status.getJSONObject("flaws"));
                TrackedSet trackedSet = new TrackedSet(result);

                if (flawsAndCategories != null)
                    for (Iterator<String> it = flawsAndCategories.keys(); it.hasNext();) {

                        ValidationError error;
                        // An unrecognised flaw key is still recorded, as ValidationError.UNKNOWN.
                        try { error = ValidationError.valueOf(it.next()); }
                        catch(Exception e) { e.printStackTrace(); error = ValidationError.UNKNOWN; }
                        trackedSet.items.add(error);

                    }

                if (IntCompare.isEqual(result, 2) || IntCompare.isEqual(result, 3))
                    client.submitListener.onSuccess(trackedSet);
                else if (IntCompare.isEqual(result, 1)) {
                    if (client.timer != null) client.timer.cancel();
                    client.timer = new Timer();
                    client.timer.schedule(new StatusPollTask(client, path), 500);
                }

            }

        } catch(Exception e) {

            e.printStackTrace();
            TrackedSet trackedSet = new TrackedSet(4);
            client.submitListener.onSuccess(trackedSet);

        }

    }

    @Override
    public final void run() {

        HashSet requests = client.requests;
        HttpRequest request = new HttpRequest(
                client.baseUrl + "/status/" + path,
                result -> onStatusResponse(path, (JSONObject) result),
                (Exception exception) -> client.errorListener.onError(exception)
        );

        (request.thread = new RequestThread(request)).start();
        // The request is added after its thread has started.
        requests.add(request);

    }

}
