/*
 * Runs three self-rescheduling loops that share this object's fields. The scan loop (detectAt and
 * onLabelsReceived) labels the candidate bitmaps one index at a time until one is labeled paper,
 * which sets paperFound, rect and image. The process loop (processFrame) segments image and stores
 * four corners relative to rect. The track loop (trackPoints) adds rect's offset to those corners
 * and reports them every 20 ms. setFrames supplies new candidate lists from outside. Bitmaps in
 * use are marked by currentBitmap and labelBitmap so that setImage and recycleBitmaps leave them
 * alone.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.label.ImageLabel;
import com.google.mlkit.vision.label.ImageLabeler;
import com.google.mlkit.vision.label.ImageLabeling;
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;
import com.google.mlkit.vision.segmentation.subject.Subject;
import com.google.mlkit.vision.segmentation.subject.SubjectSegmentation;
import com.google.mlkit.vision.segmentation.subject.SubjectSegmenter;
import com.google.mlkit.vision.segmentation.subject.SubjectSegmenterOptions;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.scan.CaptureGuidance;
import overlay.ScanOverlayView;

/**
 * Looks for a paper document among the candidate rectangles with ML Kit image labeling ("Paper" or "Poster"),
 * then tracks its corners with subject segmentation and reports them to the overlay listener.
 * When no paper is found, the listener is asked to show the FIND_RECT capture guidance.
 */

public final class DocumentScanner {

    /**
     * Candidate rectangle holding the paper; trackPoints offsets corners by its left and top, and
     * setFrames matches new candidates against its center.
     */
    public Rect rect;
    /**
     * Corner points relative to rect. onLabelsReceived seeds them with rect's own corners,
     * processFrame replaces them, and they are set to null when segmentation finds nothing or
     * fails.
     */
    public Point[] corners;
    /**
     * Frame that processFrame segments and that detectAt relabels once found; replace it through
     * setImage so that the old bitmap is released.
     */
    public InputImage image;
    public ScanOverlayView listener;

    /**
     * Each loop reschedules itself on its own timer; schedule throws IllegalStateException on a
     * cancelled timer, and most call sites swallow it, which ends that loop.
     */
    public final Timer scanTimer = new Timer();
    public final Timer processTimer = new Timer();
    public final Timer trackTimer = new Timer();
    public final SubjectSegmenter segmenter;
    public final ImageLabeler labeler;
    /**
     * Checked by processFrame, detectAt, trackPoints and setFrames, which stop rescheduling and
     * release images or bitmaps once it is set.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(false); // true if stopped
    /**
     * Bitmaps that setImage could not recycle because they were in use; recycleBitmaps recycles
     * them once they are no longer currentBitmap or labelBitmap.
     */
    public final ArrayList recycleQueue = new ArrayList();

    /**
     * Candidate rectangles and their bitmaps, read with the same index, so bitmaps.get(i) belongs
     * to rects.get(i).
     */
    public List rects = new ArrayList();
    public List bitmaps = new ArrayList();
    public Bitmap currentBitmap = null; // bitmap currently being processed, which must not be recycled
    private Bitmap labelBitmap = null; // bitmap currently being labeled, which must not be recycled
    /**
     * Set to the same array as corners by a new segmentation result; trackPoints tests identity
     * against it to recognise fresh corners and then clears it.
     */
    public Point[] reportedCorners;
    public boolean paperFound = false; // true once a paper or poster label was found
    public final AtomicBoolean ready = new AtomicBoolean(false); // true if subject segmenter initialized
    public long lostSince = 0; // time at which the paper was first missing, 0 if it is not missing
    /**
     * Two misses in a row clear paperFound: the first sets this flag, the second resets both.
     */
    public boolean missedOnce = false; // whether or not the paper object was not found since the last found frame
    /**
     * Absolute corners last sent to the listener, compared with new ones so that identical
     * positions are not sent again.
     */
    public Point[] lastReported = null;
    public Thread scanThread, processThread, trackThread;

    public DocumentScanner() {

        // Each subject gets a confidence mask, which processFrame turns into edge points.
        SubjectSegmenterOptions.SubjectResultOptions options = new SubjectSegmenterOptions
                .SubjectResultOptions.Builder()
                .enableConfidenceMask()
                .build();

        segmenter = SubjectSegmentation.getClient(new SubjectSegmenterOptions.Builder()
                .enableMultipleSubjects(options)
                .build());

        // Initialization is asynchronous; until it succeeds, processFrame only polls every 20 ms.
        segmenter.getInitTask().addOnSuccessListener(r -> ready.set(true))
                .addOnFailureListener(e -> ready.set(false));

        labeler = ImageLabeling.getClient(ImageLabelerOptions.DEFAULT_OPTIONS); // use for object detection through label detection

    }

    /**
     * Segments image when paper is found and the segmenter is ready, otherwise polls again in 20
     * ms. Each completion callback calls processFrame directly, so the loop continues without a
     * timer while results keep arriving.
     */
    public final void processFrame() {

        if (stopped.get()) {

            setImage(null);
            recycleBitmaps();
            return;

        }

        if (image != null && paperFound && ready.get()) {

            try {

                // Marks the bitmap as in use so that setImage and recycleBitmaps skip it while
                // segmentation runs.
                currentBitmap = image.getBitmapInternal();

                // A bitmap that is already recycled is not passed to ML Kit; the frame is tried
                // again 20 ms later.
                if (currentBitmap.isRecycled()) {

                    currentBitmap = null;
                    processTimer.schedule(new RetryFrameTask(this), 20L);

                    return;

                }

                segmenter.process(image)
                        .addOnSuccessListener(result -> {

                            if (stopped.get()) return;

                            if (result.getSubjects().isEmpty()) {

                                corners = null;
                                processFrame();

                                return;

                            }

                            // The first subject is taken as the paper. Mask corners are relative
                            // to the subject's box, so its start is added: a start of (40, 25) and
                            // a local corner of (10, 5) give (50, 30).
                            Subject paper = result.getSubjects().get(0);
                            FloatBuffer mask = paper.getConfidenceMask();
                            List<Point> edgePoints = ImageProcessor.collectEdgePoints(mask, paper);
                            Point[] local = ImageProcessor.findCorners(edgePoints);
                            Point[] absolute = new Point[4];
                            int offsetX = paper.getStartX(), offsetY = paper.getStartY();

                            absolute[0] = new Point(local[0].x + offsetX, local[0].y + offsetY);
                            absolute[1] = new Point(local[1].x + offsetX, local[1].y + offsetY);
                            absolute[2] = new Point(local[2].x + offsetX, local[2].y + offsetY);
                            absolute[3] = new Point(local[3].x + offsetX, local[3].y + offsetY);

                            // Sharing one array between corners and reportedCorners is the signal
                            // trackPoints uses to tell that this is a new result.
                            corners = absolute;
                            reportedCorners = absolute;
                            currentBitmap = null;

                            processFrame();

                        })
                        .addOnFailureListener(e -> {

                            currentBitmap = null;
                            corners = null;
                            processFrame();

                        });

            } catch(Exception e) { processFrame(); }

        } else {
            try { processTimer.schedule(new FrameTask(this), 20L); } catch(IllegalStateException e) {}
        }

    }

    /**
     * Starts the three loops on their own threads; after the first call each one continues through
     * timers or callbacks, and exceptions are only printed.
     */
    public final void start() {

        scanThread = new Thread(() -> {

            try { detectAt(0, rects, bitmaps, paperFound); }
            catch(Exception e) { e.printStackTrace(); }

        });

        processThread = new Thread(() -> {

            try { processFrame(); }
            catch(Exception e) { e.printStackTrace(); }

        });

        trackThread = new Thread(() -> {

            try { trackPoints(); }
            catch(Exception e) { e.printStackTrace(); }

        });

        scanThread.start();
        processThread.start();
        trackThread.start();

    }

    /**
     * Accepts new candidate lists. While paper is tracked, it keeps only the candidate containing
     * the tracked center and makes its bitmap the image; otherwise it stores the lists for the
     * next labeling pass. Exceptions are dropped.
     */
    public final void setFrames(List rects, List bitmaps) {

        try {

            if (stopped.get()) {

                // While stopped, all incoming bitmaps are recycled and nothing is stored.
                for (Bitmap b : (ArrayList<Bitmap>) bitmaps) b.recycle();
                bitmaps.clear();

                return;

            }

            Rect visitingRect, nextRect = null;
            Bitmap visitingBitmap, nextBitmap = null;

            if (paperFound) {

                // The first candidate whose interior strictly contains the old center, and which
                // has a bitmap, wins: a rect of (100,100)-(300,400) has center (200,250), which
                // lies inside a candidate of (150,200)-(260,300).
                Point center = new Point (this.rect.centerX(), this.rect.centerY());
                for (int i = 0; i < rects.size(); i++) {

                    visitingRect = (Rect) rects.get(i);

                    if (center.x > visitingRect.left && center.x < visitingRect.right)
                        if (center.y > visitingRect.top && center.y < visitingRect.bottom) {

                            if (i < bitmaps.size()) visitingBitmap = (Bitmap) bitmaps.get(i);
                            else continue;

                            nextRect = visitingRect;
                            nextBitmap = visitingBitmap;
                            break;

                        }

                }

                // Misses at 1000 ms and 1350 ms clear paperFound (350 > 300), while a second miss
                // at 1200 ms does not.
                if (nextRect == null) {

                    long now = TimeUnit.MILLISECONDS.toMillis(System.currentTimeMillis());
                    // the paper counts as lost only once it has been missing for more than 300 ms
                    if (this.lostSince == 0) this.lostSince = now;
                    else if (now - this.lostSince > 300) {

                        this.paperFound = false;
                        this.lostSince = 0;

                        HashSet captureGuidance = new HashSet();
                        captureGuidance.add(CaptureGuidance.FIND_RECT);

                        // Reports that nothing is detected and asks for the FIND_RECT guidance.
                        listener.activity.onDetectionResult(false, captureGuidance);

                    }

                } else {

                    // A match resets the loss timer, and the matched crop becomes the image to
                    // segment; both lists shrink to that single pair.
                    lostSince = 0;
                    setImage(InputImage.fromBitmap(nextBitmap, 0));
                    rects.clear();
                    rects.add(nextRect);

                    for (Bitmap bitmap : (ArrayList<Bitmap>) bitmaps) if (nextBitmap != bitmap) bitmap.recycle();
                    bitmaps.clear();
                    bitmaps.add(nextBitmap);

                    // Updating rect moves the reported corners to the new candidate's position in
                    // trackPoints.
                    this.rect = nextRect;

                }

            } else {

                lostSince = 0;
                // With no paper tracked, an empty candidate list asks for FIND_RECT guidance at
                // once; a non-empty one is left for detectAt.
                if (rects.isEmpty()) {

                    HashSet captureGuidance = new HashSet();
                    captureGuidance.add(CaptureGuidance.FIND_RECT);

                    listener.activity.onDetectionResult(false, captureGuidance);

                }

            }

            // Runs before the fields are replaced, so it recycles the previous list's bitmaps that
            // are not in use.
            recycleBitmaps();

            this.rects = rects;
            this.bitmaps = bitmaps;

        } catch(Exception e) {}

    }

    /**
     * Every 20 ms, converts corners to absolute positions and sends them when they are fresh or
     * moved. With no paper or no corners, it clears the overlay's targetPoints and lastReported.
     */
    public final void trackPoints() {

        if (stopped.get()) return;

        if (paperFound && corners != null) {

            Point[] absolute = new Point[4];
            boolean changed;
            // With rect.left = 120, rect.top = 80 and a corner at (10, 15), the absolute corner is
            // (130, 95).
            absolute[0] = new Point(rect.left + corners[0].x, rect.top + corners[0].y);
            absolute[1] = new Point(rect.left + corners[1].x, rect.top + corners[1].y);
            absolute[2] = new Point(rect.left + corners[2].x, rect.top + corners[2].y);
            absolute[3] = new Point(rect.left + corners[3].x, rect.top + corners[3].y);

            // corners == reportedCorners holds only right after processFrame stored a new array,
            // because reportedCorners is set to null after each report.
            changed = (lastReported == null || corners == reportedCorners);

            if (!changed && lastReported != null)
                for (int i = 0; i < 4; i++) {
                    if (lastReported[i].x != absolute[i].x || lastReported[i].y != absolute[i].y) {
                        changed = true;
                        break;
                    }
                }

            if (changed) {

                // The flag is true only for a fresh segmentation result, and false when the
                // corners moved only because rect changed.
                listener.onPointsDetected(absolute, corners == reportedCorners);
                lastReported = absolute;
                reportedCorners = null;

            }

            try { trackTimer.schedule(new PointsTask(this), 20L); } catch(IllegalStateException e) {}

        } else {

            listener.targetPoints = null;
            lastReported = null;

            try { trackTimer.schedule(new PointsTask(this), 20L); } catch(IllegalStateException e) {}

        }

    }

    /**
     * Handles labels for candidate index. A "Paper" or "Poster" label marks the paper as found;
     * the first time, it also adopts that candidate's rect and image, and the next pass runs in
     * 400 ms. Otherwise it tries the next candidate, and after the last one it counts a miss and
     * rescans in 300 ms.
     */
    public final void onLabelsReceived(boolean wasFound, List rects, int index, InputImage img, List bitmaps, List<ImageLabel> labels) {

        for (ImageLabel label : labels) {

            String text = label.getText();
            if (text.equals("Paper") || text.equals("Poster")) {

                labelBitmap = null;
                paperFound = true;
                missedOnce = false;

                if (!wasFound) {

                    rect = (Rect) rects.get(index);

                    setImage(img);
                    // Placeholder corners run clockwise from top-left: a 200x300 rect gives (0,0),
                    // (200,0), (200,300), (0,300).
                    if (corners == null)
                        corners = new Point[] {
                                new Point(0, 0),
                                new Point(rect.width(), 0),
                                new Point(rect.width(), rect.height()),
                                new Point(0, rect.height()) };

                }

                scheduleRetry(400);
                return;

            }

        }

        if (rects.size() - 1 == index) {

            labelBitmap = null;

            if (missedOnce) { paperFound = false; missedOnce = false; }
            else missedOnce = true;
            scheduleRetry(300);

        } else detectAt(index + 1, rects, bitmaps, wasFound);

    }

    /**
     * The old bitmap is recycled unless it is currentBitmap or labelBitmap; that bitmap, or a null one, is queued
     * and recycled later by recycleBitmaps.
     */
    public final synchronized void setImage(InputImage image) {

        // A first or null image has no bitmap to release.
        if (this.image != null) {

            Bitmap unusedBitmap = this.image.getBitmapInternal();
            if (unusedBitmap != currentBitmap && unusedBitmap != labelBitmap && unusedBitmap != null) unusedBitmap.recycle();
            else recycleQueue.add(unusedBitmap);

        }

        this.image = image;

    }

    /**
     * Recycles bitmaps of the current list that are not in use, then drains recycleQueue of
     * entries no longer in use. It is synchronized with setImage so both see the same image.
     */
    public final synchronized void recycleBitmaps() {

        for (Bitmap bitmap : (List<Bitmap>) bitmaps) {
            // Bitmaps that back the current image, currentBitmap or labelBitmap are left alone.
            if (bitmap != (image == null ? null : image.getBitmapInternal()) && bitmap != currentBitmap && bitmap != labelBitmap) {
                if (bitmap != null) bitmap.recycle();
            }
        }

        // Removal is deferred to a separate set because removing from recycleQueue while iterating
        // it would throw ConcurrentModificationException.
        HashSet discard = new HashSet();

        for (Bitmap bitmap : (ArrayList<Bitmap>) recycleQueue) {

            if (bitmap != currentBitmap && bitmap != labelBitmap) {

                if (bitmap != null) {

                    bitmap.recycle();
                    discard.add(bitmap);

                }

            }

        }

        for (Bitmap bitmap : (HashSet<Bitmap>) discard)
            recycleQueue.remove(bitmap);

    }

    /**
     * ScanStepTask reads rects, bitmaps and paperFound when it fires, not when it is scheduled.
     */
    public final void scheduleRetry(int delay) {

        try {
            scanTimer.schedule(new ScanStepTask(this), delay);
        } catch(IllegalStateException e) {}

    }

    /**
     * Labels candidate index. When already found, it relabels the tracked image instead,
     * confirming that the paper is still there. labelBitmap protects the labeled bitmap from
     * recycling until the result arrives.
     */
    public final void detectAt(int index, List rects, List bitmaps, boolean wasFound) {

        if (stopped.get()) {

            setImage(null);
            recycleBitmaps();
            return;

        }

        // An index past either list, which includes empty lists, restarts from index 0 after 10
        // ms.
        if ((index > rects.size() - 1) || (index > bitmaps.size() - 1)) {

            scheduleRetry(10);
            return;

        }

        if (((Bitmap) bitmaps.get(index)).isRecycled()) {

            scheduleRetry(10);
            return;

        }

        try {

            InputImage img;
            // If image is null here, the resulting exception is caught below and the pass is
            // retried in 10 ms.
            if (wasFound) img = image;
            else img = InputImage.fromBitmap((Bitmap) bitmaps.get(index), 0);

            labelBitmap = img.getBitmapInternal();

            if (labelBitmap.isRecycled()) {

                labelBitmap = null;
                scheduleRetry(10);

                return;

            }

            // Labeling failure counts as a miss, like a full pass with no paper label.
            labeler.process(img)
                    .addOnSuccessListener(labels -> onLabelsReceived(wasFound, rects, index, img, bitmaps, labels))
                    .addOnFailureListener(e -> {

                        labelBitmap = null;
                        if (missedOnce) { paperFound = false; missedOnce = false; }
                        else missedOnce = true;

                        scheduleRetry(300);

                    });

        } catch (Exception e) { scheduleRetry(10); }

    }

}
