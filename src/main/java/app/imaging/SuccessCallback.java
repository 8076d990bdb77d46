package app.imaging;

import org.json.JSONException;

/**
 * This function interface defines a function that gets called upon the response to an HTTP request.
 */
@FunctionalInterface
public interface SuccessCallback {

    /**
     * This function is called upon the response of an HTTP request.
     *
     * @param response the response of an HTTP request
     */
    void onSuccess(Object response) throws JSONException;
    
}
