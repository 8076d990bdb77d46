/*
 * Overlays the camera preview with the detected receipt outline, turns each detection into
 * guidance prompts, and starts auto-capture when none apply. onPointsDetected checks the corners
 * in source-image pixels and reports the prompts to the activity. It then maps the corners into
 * view coordinates and passes them to setNewPoints. animatePoints runs one step on a background
 * thread, eases the drawn corners toward those targets, publishes a PathShape to shapeView on the
 * UI thread, and queues a RefreshTask 20 ms later through the shared Timer. Once progressStartTime
 * is set, getProgressPath traces the drawn outline progressively, and sizeData must be assigned
 * before any of these run.
 */
package overlay;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.shapes.PathShape;
import android.graphics.drawable.shapes.Shape;
import android.util.Size;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.imaging.ImageProcessor;
import app.imaging.Line;
import app.imaging.LineMath;
import app.scan.CaptureGuidance;
import com.quadalin.receiptscanner.activities.BaseReceiptScannerActivity;
import com.quadalin.receiptscanner.utils.LetterboxInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Draws the detected receipt outline and triggers auto-capture through the
 * given {@link BaseReceiptScannerActivity} once the detected corners pass
 * the guidance checks.
 */
public final class ScanOverlayView extends FrameLayout {
    /**
     * Holds the outline shape; animatePoints and clearShape replace its shape only on the UI
     * thread.
     */
    public final ShadowView shapeView;
    /**
     * Single Timer used by every scheduleRedraw call; once it is cancelled, schedule throws
     * IllegalStateException, which scheduleRedraw ignores.
     */
    public final Timer timer           = new Timer();
    public final BaseReceiptScannerActivity activity;
    public Thread animationThread;
    /**
     * When true, scheduleRedraw queues nothing, so the redraw cycle stops after the step in
     * progress.
     */
    public boolean stopped             = false;
    /**
     * Corners currently drawn, in view coordinates, ordered top-left, top-right, bottom-right,
     * bottom-left as getProgressPath's span arithmetic assumes; null while nothing is drawn.
     */
    public Point[] shownPoints         = null;
    /**
     * Wall-clock ms of the last setNewPoints call; animatePoints measures its 200 ms easing window
     * from here.
     */
    public long pointsTimestamp        = 0L;
    /**
     * Corners the animation moves toward; setNewPoints replaces the whole array.
     */
    public Point[] targetPoints        = null;

    // ── Auto-capture state ────────────────────────────────────────────────────

    /** Set once auto-capture has been triggered. */
    public final AtomicBoolean captureTriggered = new AtomicBoolean(false);
    /** Timestamp (ms) when the progress bar animation began; 0 means not started. */
    public final AtomicLong progressStartTime   = new AtomicLong(0L);
    /** Set while the device shakes; blurry frames are then rejected. */
    public final AtomicBoolean shakeDetected    = new AtomicBoolean(false);
    /** Timestamp (ms) since which the outline has held still; 0 means not steady. */
    public final AtomicLong steadySince         = new AtomicLong(0L);
    public final MotionTracker motionTracker    = new MotionTracker();
    /** Corners of the last detection not yet shown; null when none is pending. */
    public Point[] pendingResult                = null;

    // ── Guidance check toggles ────────────────────────────────────────────────

    /** Prompt to adjust the angle when any corner angle exceeds 95°. */
    public boolean checkAngle = true;

    // ── Display info ──────────────────────────────────────────────────────────

    public LetterboxInfo sizeData;

    // ── Constructor ───────────────────────────────────────────────────────────

    public ScanOverlayView(Context context,
                           BaseReceiptScannerActivity activity) {
        super(context);
        LinearLayout.LayoutParams fullSize
            = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                                            LayoutParams.MATCH_PARENT);
        // The outline view is added first, so the CapturingProgressView is drawn above it, and
        // both fill this layout.
        shapeView = new ShadowView(context);
        addView(shapeView, fullSize);
        addView(new CapturingProgressView(context), fullSize);
        this.activity = activity;
        // runOnUiThread runs bindCamera at once when already on the UI thread, otherwise queues it
        // there.
        activity.runOnUiThread(this.activity::bindCamera);
        // At this point targetPoints is still null, so the first step only queues a redraw.
        startThread();
    }

    // ── Edge-detection path visualisation ─────────────────────────────────────

    public Shape getProgressPath() {
        // Read once so every corner below comes from the same array even if the animation thread
        // replaces shownPoints meanwhile.
        Point[] shownPoints = this.shownPoints;
        if (0 != progressStartTime.get() && null != shownPoints) {
            // Fraction of the capture wait elapsed: ms since progressStartTime over
            // focusAutoCancelMs plus 250. It is not capped, so values of 1 or more close the full
            // outline.
            double passed =
                (double)
                (TimeUnit.MILLISECONDS.toMillis(System.currentTimeMillis()) - progressStartTime.get()) /
                (activity.focusAutoCancelMs + 250);

            // Each edge is measured along one axis only, by the x spread for top and bottom and
            // the y spread for the sides, so slanted edges count by their horizontal or vertical
            // extent.
            int topSpan = shownPoints[1].x - shownPoints[0].x;
            int rightSpan = shownPoints[2].y - shownPoints[1].y;
            int bottomSpan = shownPoints[2].x - shownPoints[3].x;
            int leftSpan = shownPoints[3].y - shownPoints[0].y;
            int perimeter = topSpan + rightSpan + bottomSpan + leftSpan;

            Path path =
                new Path();

            // Example: spans 100, 200, 100, 200 give a perimeter of 600; at passed 0.25 the traced
            // length is 150, which clears the top edge and ends 50 px down the right edge.
            int tracedLength = (int) (perimeter * passed);
            path.moveTo(shownPoints[0].x, shownPoints[0].y);
            if (tracedLength >= topSpan) {
                path.lineTo(shownPoints[1].x, shownPoints[1].y);
                if (tracedLength >= topSpan + rightSpan) {
                    path.lineTo(shownPoints[2].x, shownPoints[2].y);
                    if (tracedLength >= topSpan + rightSpan + bottomSpan) {
                        path.lineTo(shownPoints[3].x, shownPoints[3].y);
                        if (tracedLength >= topSpan + rightSpan + bottomSpan + leftSpan) {
                            path.close();
                        } else {
                            // Partial left edge: y climbs from corner 3 by the length left over,
                            // and x is solved from the line through corners 0 and 3.
                            Line line =
                                LineMath.fitLine(new ArrayList<>(
                                    Arrays.asList(shownPoints[0], shownPoints[3])));

                            int positionY = shownPoints[3].y - (tracedLength - (topSpan + rightSpan + bottomSpan));
                            float positionX = (float) ((positionY - line.intercept) / line.slope);

                            path.lineTo(positionX, positionY);
                        }
                    } else {
                        // Partial bottom edge: x moves left from corner 2, and y is read from the
                        // line through corners 3 and 2.
                        Line line =
                            LineMath.fitLine(new ArrayList<>(
                                Arrays.asList(shownPoints[3], shownPoints[2])));

                        int positionX = shownPoints[2].x - (tracedLength - (topSpan + rightSpan));
                        float positionY = (float) (positionX * line.slope + line.intercept);

                        path.lineTo(positionX, positionY);
                    }
                } else {
                    // Partial right edge: y moves down from corner 1 by the length past the top
                    // edge, and x comes from inverting the line through corners 1 and 2.
                    Line line =
                        LineMath.fitLine(new ArrayList<>(
                            Arrays.asList(shownPoints[1], shownPoints[2])));

                    int positionY = shownPoints[1].y + (tracedLength - topSpan);
                    float positionX = (float) ((positionY - line.intercept) / line.slope);

                    path.lineTo(positionX, positionY);
                }
            } else {
                // Partial top edge: x advances from corner 0 by the traced length, and y follows
                // the line through corners 0 and 1.
                Line line =
                    LineMath.fitLine(new ArrayList<>(
                        Arrays.asList(shownPoints[0], shownPoints[1])));

                int positionX = shownPoints[0].x + tracedLength;
                float positionY = (float) (positionX * line.slope + line.intercept);

                path.lineTo(positionX, positionY);
            }

            // Same viewport as the outline built in animatePoints, so the traced path lies on it.
            return new PathShape(path,
                                 sizeData.targetWidth,
                                 sizeData.targetHeight);
        }

        return null;
    }

    // ── Detection result handler ──────────────────────────────────────────────

    public final void onPointsDetected(Point[] detectionPoints, boolean profiled) {
        // An empty prompt set is required for auto-capture to start.
        HashSet<CaptureGuidance> prompts =
            new HashSet<>();
        Size imageSize =
            new Size((int) sizeData.sourceWidth, (int) sizeData.sourceHeight);

        // A corner within 30 px of any image border asks for the receipt to be brought into frame;
        // one such corner is enough, hence the break.
        for (Point edge : detectionPoints)
            if ((30 > edge.x) ||
                (30 > edge.y) ||
                (edge.x > imageSize.getWidth() - 30) ||
                (edge.y > imageSize.getHeight() - 30)) {
                prompts.add(CaptureGuidance.FIND_RECT_IN_BOUNDS);
                break;
            }

        Objects.requireNonNull(activity);

        // The width is the wider of the top and bottom x spans, and widthMin is two thirds of the
        // image width (1000 for a 1500 px image).
        int width =
            Math.max(detectionPoints[1].x - detectionPoints[0].x,
                     detectionPoints[2].x - detectionPoints[3].x);
        int widthMin =
            (int) (imageSize.getWidth() / 1.5F);
        // MOVE_CLOSER needs both dimensions small, about a third of the image or less. Example: a
        // 1500 x 3000 image prompts when the width is at most 500 and the height is below 1000.
        if (!(((double) width / widthMin) > 0.5) &&
            ((double) Math.max(detectionPoints[2].y - detectionPoints[1].y,
                               detectionPoints[3].y - detectionPoints[0].y)
                 / ((int) (imageSize.getHeight() / 1.5F)) < 0.5)) {
            prompts.add(CaptureGuidance.MOVE_CLOSER);
        }

        if (checkAngle) {
            // ImageProcessor.angleAt gives one angle for each set of three consecutive corners;
            // only the largest matters.
            double[] cornerAngles = {
                ImageProcessor.angleAt(detectionPoints[0], detectionPoints[1], detectionPoints[2]),
                ImageProcessor.angleAt(detectionPoints[1], detectionPoints[2], detectionPoints[3]),
                ImageProcessor.angleAt(detectionPoints[2], detectionPoints[3], detectionPoints[0]),
                ImageProcessor.angleAt(detectionPoints[3], detectionPoints[0], detectionPoints[1]),
            };
            double largestAngle =
                cornerAngles[0];
            for (int index = 0; 4 > index; index++)
                largestAngle = Math.max(largestAngle, cornerAngles[index]);
            // Any corner wider than 95 degrees, such as 100, prompts an angle adjustment.
            if (95.0 < largestAngle) prompts.add(CaptureGuidance.ADJUST_ANGLE);
        }

        // Auto-capture starts at most once, on a profiled frame with no prompts, no message shown
        // and the activity ready. Nothing here resets captureTriggered.
        if (prompts.isEmpty() && profiled &&
            !captureTriggered.get() &&
            !activity.isMessageShown &&
            activity.isReadyToScan) {
            captureTriggered.set(true);
            activity.showHoldSteady();
            // A non-zero value starts the traced outline in getProgressPath.
            progressStartTime.set(TimeUnit.MILLISECONDS.toMillis(System.currentTimeMillis()));
            activity.restartFocus();
        }

        // Reported on every detection, with an empty set when the frame passed all checks.
        activity.onDetectionResult(false,
                                   prompts);

        // Each corner is scaled into view space and pushed outward by the letterbox offsets: left
        // corners lose offsetX, top corners lose offsetY, and the others gain them.
        // scalePreviewPoint then spreads it from the view centre before it becomes the new target.
        setNewPoints(new Point[]{
            scalePreviewPoint(new Point(
                (int) (detectionPoints[0].x * sizeData.scaleX) -
                sizeData.offsetX,
                (int) (detectionPoints[0].y * sizeData.scaleY) -
                sizeData.offsetY)),
            scalePreviewPoint(new Point(
                (int) (detectionPoints[1].x * sizeData.scaleX) +
                sizeData.offsetX,
                (int) (detectionPoints[1].y * sizeData.scaleY) -
                sizeData.offsetY)),
            scalePreviewPoint(new Point(
                (int) (detectionPoints[2].x * sizeData.scaleX) +
                sizeData.offsetX,
                (int) (detectionPoints[2].y * sizeData.scaleY) +
                sizeData.offsetY)),
            scalePreviewPoint(new Point(
                (int) (detectionPoints[3].x * sizeData.scaleX) -
                sizeData.offsetX,
                (int) (detectionPoints[3].y * sizeData.scaleY) +
                sizeData.offsetY))
        });
    }

    // ── Point animation thread ────────────────────────────────────────────────

    public final void clearShape() {
        // Runs on the UI thread; the posted scheduleRedraw keeps the redraw cycle going after the
        // outline is removed.
        shapeView.setShape(null);
        shapeView.post(this::scheduleRedraw);
    }

    public final void animatePoints() {
        // Nothing to animate when both references match, for instance when both are null; just
        // queue the next step.
        if (shownPoints == targetPoints) {
            scheduleRedraw();
            return;
        }

        // With no target, or in long-receipt mode, the drawn corners are dropped, and clearing the
        // shape also queues the next step.
        if (null == targetPoints || activity.isLongReceiptMode) {
            shownPoints = null;
            activity.runOnUiThread(this::clearShape);
            return;
        }

        long currentTime =
            TimeUnit.MILLISECONDS.toMillis(System.currentTimeMillis());
        // Works on a copy so shownPoints is only ever replaced whole. The first target after an
        // empty outline is shown at once, without easing.
        Point[] previous =
            null == shownPoints ? targetPoints.clone() : shownPoints.clone();

        // Each step moves from the corners already drawn, not from where the move began, so motion
        // slows near the target. Example: x 100 toward 200 becomes 125 at 50 ms, then 125 + 75 ×
        // 0.35 ≈ 151 at 70 ms, and it lands exactly from 200 ms on.
        float ratio =
            (float) (currentTime - pointsTimestamp) / 200L;
        if (1.0f < ratio) ratio = 1.0f;

        // Lerp each corner toward its target.
        for (int cornerIndex = 0; 4 > cornerIndex; cornerIndex++) {
            int nextX = (int) ((this.targetPoints[cornerIndex].x - previous[cornerIndex].x) *
                               ratio + previous[cornerIndex].x);
            int nextY = (int) ((this.targetPoints[cornerIndex].y - previous[cornerIndex].y) *
                               ratio + previous[cornerIndex].y);
            previous[cornerIndex] = new Point(nextX, nextY);
        }

        // Keep the current shape if nothing moved.
        if (null != shownPoints &&
            (shownPoints[0].x == previous[0].x &&
             shownPoints[0].y == previous[0].y &&
             shownPoints[1].x == previous[1].x &&
             shownPoints[1].y == previous[1].y &&
             shownPoints[2].x == previous[2].x &&
             shownPoints[2].y == previous[2].y &&
             shownPoints[3].x == previous[3].x &&
             shownPoints[3].y == previous[3].y)) {
            // After int truncation a small step can leave every corner in place; skipping the
            // rebuild avoids posting an identical shape.
            scheduleRedraw();
            return;
        }

        // Published before the path is built, so getProgressPath traces the new corners.
        shownPoints = previous.clone();

        Path newPath
            = new Path();
        newPath.moveTo(shownPoints[0].x, shownPoints[0].y);
        newPath.lineTo(shownPoints[1].x, shownPoints[1].y);
        newPath.lineTo(shownPoints[2].x, shownPoints[2].y);
        newPath.lineTo(shownPoints[3].x, shownPoints[3].y);
        newPath.close();

        Shape pathShape =
            new PathShape(newPath,
                          sizeData.targetWidth,
                          sizeData.targetHeight);

        // The next step is queued only after the new shape is set on the UI thread.
        activity.runOnUiThread(() -> {
            shapeView.setShape(pathShape);
            shapeView.post(this::scheduleRedraw);
        });
    }

    /**
     * Each call starts a new thread for one animatePoints step and keeps only the latest in
     * animationThread.
     */
    public final void startThread() {
        animationThread = new Thread(this::animatePoints);
        animationThread.start();
    }

    // ── Public API ────────────────────────────────────────────────────────────

    public void setNewPoints(Point[] newPoints) {
        // Resets the easing clock, so the outline moves from wherever it is drawn toward the new
        // corners over the next 200 ms.
        pointsTimestamp = TimeUnit.MILLISECONDS.toMillis(System.currentTimeMillis());
        targetPoints    = newPoints;
    }

    /**
     * Must be called before detections or animation steps arrive, since they read sizeData without
     * a null check.
     */
    public void setSizeData(LetterboxInfo newSizeData) {
        sizeData = newSizeData;
    }

    // ── Coordinate mapping ────────────────────────────────────────────────────

    public final Point scalePreviewPoint(Point rawPoint) {
        // Spreads a point away from the view centre by 1.5 on each axis. Example: with a 1000 x
        // 2000 target the centre is (500, 1000), and (600, 900) becomes (650, 850).
        float cx = sizeData.targetWidth / 2.0f;
        float cy = sizeData.targetHeight / 2.0f;
        float dx = rawPoint.x - cx;
        float dy = rawPoint.y - cy;
        Objects.requireNonNull(activity);
        dx *= 1.5f;
        Objects.requireNonNull(activity);
        dy *= 1.5f;
        return new Point((int) (cx + dx), (int) (cy + dy));
    }

    // ── Timer helpers ─────────────────────────────────────────────────────────

    public final void scheduleRedraw() {
        // Queues one RefreshTask 20 ms ahead unless stopped is set.
        if (!stopped) try {
            timer.schedule(new RefreshTask(this), 20L);
        } catch (IllegalStateException exception) {
            // timer already cancelled
        }
    }

}
