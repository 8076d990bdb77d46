/*
 * Timer task that starts a new labeling pass at index 0 with the scanner's current lists.
 */
package app.imaging;

import java.util.TimerTask;

public final class ScanStepTask extends TimerTask {

    public final DocumentScanner scanner;

    public ScanStepTask(DocumentScanner scanner) { this.scanner = scanner; }

    @Override
    public final void run() {
        scanner.detectAt(0, scanner.rects, scanner.bitmaps, scanner.paperFound);
    }

}
