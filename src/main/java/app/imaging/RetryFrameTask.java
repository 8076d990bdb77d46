/*
 * Timer task that reruns processFrame after a frame with a recycled bitmap was skipped.
 */
package app.imaging;

import java.util.TimerTask;

public final class RetryFrameTask extends TimerTask {

    public final DocumentScanner scanner;

    public RetryFrameTask(DocumentScanner scanner) { this.scanner = scanner; }

    @Override
    public final void run() {
        scanner.processFrame();
    }

}
