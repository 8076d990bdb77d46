/*
 * Timer task that runs one trackPoints step; trackPoints schedules it again every 20 ms.
 */
package app.imaging;

import java.util.TimerTask;

public final class PointsTask extends TimerTask {

    public final DocumentScanner scanner;

    public PointsTask(DocumentScanner scanner) { this.scanner = scanner; }

    @Override
    public final void run() {
        scanner.trackPoints();
    }

}
