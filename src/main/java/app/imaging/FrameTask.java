/*
 * Timer task that runs one processFrame step, scheduled when the scanner polls again after 20 ms.
 */
package app.imaging;

import java.util.TimerTask;

public final class FrameTask extends TimerTask {

    public final DocumentScanner scanner;

    public FrameTask(DocumentScanner scanner) { this.scanner = scanner; }

    @Override
    public final void run() {
        scanner.processFrame();
    }

}
