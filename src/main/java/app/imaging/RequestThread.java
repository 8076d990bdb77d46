package app.imaging;

import org.json.JSONObject;

/**
 * Encapsulates an HttpRequest that can be run in a separate thread, and calls the request's
 * SuccessCallback on successful completion, or ErrorCallback on an Exception or when the request was cancelled.
 */

public final class RequestThread extends Thread {
    
    public final HttpRequest request;
    
    public RequestThread(HttpRequest request) { this.request = request; }

    @Override
    public final void run() {

        try {
            JSONObject response = HttpRequest.send(request);
            // Cancellation is checked only after the blocking send returns, so a cancelled request
            // still goes over the network and ends in onError.
            if (!request.cancelled.get()) request.successCallback.onSuccess(response);
            else request.errorCallback.onError(new Exception("Destroyed client"));
        } catch(Exception exception) {
            exception.printStackTrace ();
            // Exceptions thrown by onSuccess itself, such as JSONException, also land here, so
            // onError can follow a success callback that had started.
            request.errorCallback.onError(exception);
        }

    }

}
