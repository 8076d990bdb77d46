package app.imaging;

/**
 * This function interface defines a function that gets called upon an HTTP request failure.
 */
@FunctionalInterface
public interface ErrorCallback {

    /**
     * This function is called upon an HTTP request failure.
     *
     * @param exception the exception that occurred while making the HTTP request
     */
    void onError(Exception exception);
    
}
