// Stand-in for the receipt scanner SDK's request timeout (maker's code, not in the checkout): cancels the request
// and closes its connection when the timer fires.
package app.imaging;

import java.net.HttpURLConnection;
import java.util.TimerTask;

public final class RequestTimeoutTask extends TimerTask {

    public final HttpRequest request;

    public RequestTimeoutTask(HttpRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.cancelled.set(true);
        HttpURLConnection connection = (HttpURLConnection) request.connection.get();
        if (connection != null) connection.disconnect();
        if (request.thread != null) request.thread.interrupt();
    }
}
