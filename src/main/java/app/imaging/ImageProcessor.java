/*
 * Finds a receipt's four corners in a photo, flattens the receipt and scores its sharpness, all as
 * static helpers on Android bitmaps. detectReceipt runs ML Kit subject segmentation.
 * processSubject and processSubjectLabels then walk the subjects one at a time by index, labelling
 * each cropped subject and starting the next only from the previous labeler's listener. For the
 * first subject labelled Paper or Poster, collectEdgePoints samples the outline of its confidence
 * mask, findCorners turns those samples into four corners, and the callback receives them in
 * full-image coordinates; when no subject qualifies, it gets the full image instead.
 * cropPerspective warps a corner quadrilateral into a rectangle, and isBlurry combines three
 * sharpness measures into a yes/no verdict.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.label.ImageLabel;
import com.google.mlkit.vision.label.ImageLabeler;
import com.google.mlkit.vision.segmentation.subject.Subject;
import com.google.mlkit.vision.segmentation.subject.SubjectSegmenter;

import app.scanner.callbacks.ScanCallback;
import com.quadalin.receiptscanner.utils.EdgeDetectionCallback;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ImageProcessor {

    /**
     * Shrinks only bitmaps whose longer side exceeds 3000 pixels, by a single 0.8 factor on that
     * side, keeping the aspect ratio. For 4000x3000, targetSize is 3200 and scale is min(0.8,
     * 1.067) = 0.8, giving 3200x2400. When scaling happens the input is recycled, so callers must
     * use only the returned bitmap; otherwise the same object comes back.
     */
    public static Bitmap downscale(@NonNull Bitmap bitmap) {
        final int maxSizeLimit = 3000;

        int biggestSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        float ratio = 0.8f;

        if (maxSizeLimit < biggestSide) {
            // The int cast truncates the target before it is stored as a float, so 3001 * 0.8 =
            // 2400.8 becomes 2400.
            float targetSize = (int) (biggestSide * ratio);

            // Taking the smaller of the two ratios keeps the longer side at targetSize and the
            // shorter side in proportion.
            float scale = Math.min(targetSize / bitmap.getWidth(),
                    targetSize / bitmap.getHeight());

            int newWidth = Math.round(bitmap.getWidth() * scale);
            int newHeight = Math.round(bitmap.getHeight() * scale);

            // A very thin bitmap can round one side to zero, which createScaledBitmap would
            // reject; the original is then returned unrecycled.
            if (newWidth == 0 || newHeight == 0) {
                return bitmap;
            }

            // filter false skips bilinear filtering, so pixels are picked rather than blended.
            Bitmap resimg = Bitmap.createScaledBitmap(bitmap, newWidth,
                    newHeight, false);

            bitmap.recycle();

            return resimg;
        }

        return bitmap;
    }

    /**
     * Handles the labels for one subject crop. The first label whose text is exactly "Paper" or
     * "Poster" ends the search with that subject's corners; every other label is ignored. If none
     * matches, the walk moves to the next subject, or reports the full image when this was the
     * last one. callback must be an EdgeDetectionCallback, because it is cast without a check.
     */
    public static void processSubjectLabels(
            @NonNull final Subject subject,
            @NonNull final ScanCallback callback,
            final boolean lastSubject,
            @NonNull final Bitmap bitmap,
            @NonNull final List<Subject> subjects,
            final int currentSubject,
            @NonNull final ImageLabeler labeler,
            @NonNull final List<ImageLabel> labels
    ) {
        for (final ImageLabel label : labels) {
            final String text = label.getText();

            if (text.equals("Paper") || text.equals("Poster")) {
                final Point[] corners = new Point[4];
                // findCorners throws IllegalArgumentException when the mask yields fewer than four
                // edge points.
                final Point[] rawPoints = findCorners(collectEdgePoints(subject.getConfidenceMask(), subject));

                // The mask and the sampled points are in the subject's own coordinates, so each
                // corner is shifted by the subject's start offset; a subject at startX 40, startY
                // 100 turns a raw corner (5, 7) into (45, 107).
                corners[0] = new Point(subject.getStartX() + rawPoints[0].x, subject.getStartY() + rawPoints[0].y);
                corners[1] = new Point(subject.getStartX() + rawPoints[1].x, subject.getStartY() + rawPoints[1].y);
                corners[2] = new Point(subject.getStartX() + rawPoints[2].x, subject.getStartY() + rawPoints[2].y);
                corners[3] = new Point(subject.getStartX() + rawPoints[3].x, subject.getStartY() + rawPoints[3].y);

                ((EdgeDetectionCallback) callback).completeWithDetectedCorners(corners);

                // Returning here skips the fallback below, so later subjects are never labelled
                // once a document is found.
                return;
            }
        }

        if (lastSubject) {
            ((EdgeDetectionCallback) callback).completeWithFullImage();
        } else {
            processSubject(bitmap, subjects, currentSubject + 1, labeler, callback);
        }
    }

    /**
     * Entry point: segments the whole bitmap and starts the per-subject walk at index 0. An empty
     * subject list or a segmentation failure completes with the full image without labelling
     * anything. Rotation 0 is passed, so the bitmap is analysed in the orientation it already has.
     */
    public static void detectReceipt(
            @NonNull final Bitmap bitmap,
            @NonNull final SubjectSegmenter subjectSegmenter,
            @NonNull final ImageLabeler labeler,
            @NonNull final EdgeDetectionCallback callback
    ) {
        final InputImage inputImage = InputImage.fromBitmap(bitmap, 0);

        subjectSegmenter.process(inputImage)
                .addOnSuccessListener(result -> {
                    final List<Subject> subjects = result.getSubjects();

                    if (subjects.isEmpty()) {
                        callback.completeWithFullImage();

                        return;
                    }

                    processSubject(bitmap, subjects, 0, labeler, callback);
                })
                .addOnFailureListener(e -> callback.completeWithFullImage());
    }

    /**
     * Labels subject number currentSubject by cropping its bounding box out of the full bitmap and
     * running the labeler on that crop. The next call happens only inside the labeler's listeners,
     * so subjects are handled strictly one after another, never in parallel, and all of them share
     * the same bitmap, labeler and callback.
     */
    public static void processSubject(
            @NonNull final Bitmap bitmap,
            @NonNull final List<Subject> subjects,
            final int currentSubject,
            @NonNull final ImageLabeler labeler,
            @NonNull final ScanCallback callback
    ) {
        // Reached when the walk runs past the end of the list; treating an index equal to the size
        // as finished keeps subjects.get from throwing.
        if (currentSubject == subjects.size()) {
            ((EdgeDetectionCallback) callback).completeWithFullImage();

            return;
        }

        final Subject subject = subjects.get(currentSubject);

        final Bitmap subjectBitmap = Bitmap.createBitmap(
                bitmap,
                subject.getStartX(),
                subject.getStartY(),
                subject.getWidth(),
                subject.getHeight()
        );

        final InputImage subjectInputImage = InputImage.fromBitmap(subjectBitmap, 0);
        // Computed before the asynchronous call so both listeners agree on whether to stop or move
        // on.
        final boolean lastSubject = subjects.size() - 1 == currentSubject;

        labeler.process(subjectInputImage)
                .addOnSuccessListener(
                        labels -> processSubjectLabels(
                                subject,
                                callback,
                                lastSubject,
                                bitmap,
                                subjects,
                                currentSubject,
                                labeler,
                                labels
                        )
                )
                .addOnFailureListener(e -> {
                    // A labeler failure skips only this subject and does not end detection, unless
                    // it was the last one.
                    if (lastSubject) {
                        ((EdgeDetectionCallback) callback).completeWithFullImage();
                    } else {
                        processSubject(bitmap, subjects, currentSubject + 1, labeler, callback);
                    }
                });
    }

    /**
     * Samples the outline of the subject's mask. For evenly spaced columns it records the first
     * and last pixel whose confidence exceeds 0.5, and for evenly spaced rows it does the same.
     * The mask is read row-major with the subject's width, at index x + y * width. The returned
     * list holds the top-edge then left-edge hits, followed by the bottom-edge then right-edge
     * hits; a column or row with no foreground adds nothing.
     */
    @NonNull
    public static ArrayList<Point> collectEdgePoints(
            @NonNull final FloatBuffer mask,
            @NonNull final Subject subject
    ) {
        // at least one pixel per step, so small subjects cannot stall the sampling loops
        final int stepX = Math.max(1, (subject.getWidth() - 1) / 20);
        final int stepY = Math.max(1, (subject.getHeight() - 1) / 20);
        final ArrayList<Point> resultLeft = new ArrayList<>();
        final ArrayList<Point> resultRight = new ArrayList<>();

        // Width 101 gives stepX = 100 / 20 = 5, so columns 0, 5, ..., 100 are sampled, 21 in all.
        for (int x = 0; x < subject.getWidth(); x += stepX) {
            // Top-down scan; the labelled break stops it at the first foreground pixel of the
            // column, once the bottom-up scan has recorded its last one.
            left:
            for (int y = 0; y < subject.getHeight(); y++) {
                if (mask.get(x + y * subject.getWidth()) > .5f) {
                    resultLeft.add(new Point(x, y));

                    // Scans upward from the bottom row; it always reaches at least the pixel just
                    // found, so every top hit is paired with a bottom hit.
                    right:
                    for (int rx = subject.getHeight() - 1; rx >= 0; rx--) {
                        if (mask.get(x + rx * subject.getWidth()) > .5f) {
                            resultRight.add(new Point(x, rx));

                            break right;
                        }
                    }

                    break left;
                }
            }
        }

        // The same scan turned sideways: for each sampled row, the leftmost and rightmost
        // foreground pixels.
        for (int y = 0; y < subject.getHeight(); y += stepY) {
            left:
            for (int x = 0; x < subject.getWidth(); x++) {
                if (mask.get(x + y * subject.getWidth()) > .5f) {
                    resultLeft.add(new Point(x, y));

                    right:
                    for (int rx = subject.getWidth() - 1; rx >= 0; rx--) {
                        if (mask.get(rx + y * subject.getWidth()) > .5f) {
                            resultRight.add(new Point(rx, y));

                            break right;
                        }
                    }

                    break left;
                }
            }
        }

        // Right-side hits are appended after all left-side hits, so a point's position in the list
        // shows which scan produced it.
        resultLeft.addAll(resultRight);

        return resultLeft;
    }

    /**
     * Estimates four corners from edge points. It finds, in each quadrant around the bounding-box
     * centre, the point lying furthest out. It then builds each side through two of those points
     * and intersects adjacent sides. Corners come back as top-left, top-right, bottom-right,
     * bottom-left, the order cropPerspective maps onto its output rectangle. Fewer than four
     * points, before or after dropping nulls, throws IllegalArgumentException.
     */
    @NonNull
    public static Point[] findCorners(@NonNull final List<Point> edgePoints) {
        if (edgePoints.size() < 4) {
            throw new IllegalArgumentException("Need at least 4 valid points");
        }

        final ArrayList<Point> valid = new ArrayList<>();

        for (final Point p : edgePoints) {
            if (p != null && !Double.isNaN(p.x) && !Double.isNaN(p.y)) {
                valid.add(p);
            }
        }

        if (valid.size() < 4) {
            throw new IllegalArgumentException("Need at least 4 valid points after filtering");
        }

        // ---- Step 1: bounding box extremes ----
        Point left = valid.get(0);
        Point right = valid.get(0);
        Point top = valid.get(0);
        Point bottom = valid.get(0);

        int leftIndex = -1;
        int rightIndex = -1;
        int topIndex = -1;
        int bottomIndex = -1;

        int i = -1;

        // Strict comparisons keep the earliest point on a tie, so among equal extremes the first
        // in list order wins.
        for (final Point p : valid) {
            i++;

            if (p.x < left.x) {
                left = p;
                leftIndex = i;
            }

            if (p.x > right.x) {
                right = p;
                rightIndex = i;
            }

            if (p.y < top.y) {
                top = p;
                topIndex = i;
            }

            if (p.y > bottom.y) {
                bottom = p;
                bottomIndex = i;
            }
        }

        // Centre of the bounding box, not the mean of the points; an x range of 10..90 and a y
        // range of 20..220 give (50, 120).
        final double cx = (left.x + right.x) / 2.0;
        final double cy = (top.y + bottom.y) / 2.0;

        // ---- Step 2: farthest point per quadrant ----
        Point tl = null, tr = null, bl = null, br = null;

        // Double.MIN_VALUE is the smallest positive double, so a point scoring exactly 0, which is
        // one sitting on the centre, never wins a quadrant.
        double bestTl = Double.MIN_VALUE;
        double bestTr = Double.MIN_VALUE;
        double bestBl = Double.MIN_VALUE;
        double bestBr = Double.MIN_VALUE;

        int tlIndex = -1;
        int trIndex = -1;
        int blIndex = -1;
        int brIndex = -1;

        i = -1;

        for (final Point p : valid) {
            i++;

            // Each quadrant's score is a city-block distance from the centre measured toward that
            // quadrant's corner. With centre (50, 120), the point (10, 30) has dx -40 and dy -90
            // and scores 130 for top-left. A point on a centre line belongs to two quadrants.
            final double dx = p.x - cx;
            final double dy = p.y - cy;

            // Top-left quadrant
            if (dx <= 0 && dy <= 0) {
                final double score = -(dx + dy);

                if (score > bestTl) {
                    bestTl = score;
                    tl = p;
                    tlIndex = i;
                }
            }

            // Top-right quadrant
            if (dx >= 0 && dy <= 0) {
                final double score = dx - dy;

                if (score > bestTr) {
                    bestTr = score;
                    tr = p;
                    trIndex = i;
                }
            }

            // Bottom-left quadrant
            if (dx <= 0 && dy >= 0) {
                final double score = -dx + dy;

                if (score > bestBl) {
                    bestBl = score;
                    bl = p;
                    blIndex = i;
                }
            }

            // Bottom-right quadrant
            if (dx >= 0 && dy >= 0) {
                final double score = dx + dy;

                if (score > bestBr) {
                    bestBr = score;
                    br = p;
                    brIndex = i;
                }
            }
        }

        // Each side gets a start and end index taken from the two quadrant winners at its ends.
        // When a quadrant has no point, the indices come from the bounding-box extremes, and that
        // corner becomes the bounding-box corner itself.
        int[] top_i = new int[2];
        int[] bottom_i = new int[2];
        int[] left_i = new int[2];
        int[] right_i = new int[2];

        if (tl == null) {
            tl = new Point(left.x, top.y);

            top_i[0] = topIndex;
            left_i[0] = leftIndex;
        } else {
            top_i[0] = tlIndex;
            left_i[0] = tlIndex;
        }

        if (tr == null) {
            tr = new Point(right.x, top.y);

            top_i[1] = topIndex;
            right_i[0] = rightIndex;
        } else {
            top_i[1] = trIndex;
            right_i[0] = trIndex;
        }

        if (bl == null) {
            bl = new Point(left.x, bottom.y);

            bottom_i[0] = bottomIndex;
            left_i[1] = leftIndex;
        } else {
            bottom_i[0] = blIndex;
            left_i[1] = blIndex;
        }

        if (br == null) {
            br = new Point(right.x, bottom.y);

            bottom_i[1] = bottomIndex;
            right_i[1] = rightIndex;
        } else {
            bottom_i[1] = brIndex;
            right_i[1] = brIndex;
        }

        // When a side spans at least three indices, each end moves one index inward if its
        // neighbour lies further out on that side, here higher for the top. This trims a single
        // stray end sample before the line is built.
        if (top_i[1] - top_i[0] >= 3) {
            final Point pt0 = edgePoints.get(top_i[0]);
            final Point ptn1 = edgePoints.get(top_i[1]);
            final Point pt1 = edgePoints.get(top_i[0] + 1);
            final Point ptn2 = edgePoints.get(top_i[1] - 1);

            if (pt0.y > pt1.y) {
                top_i[0]++;
            }

            if (ptn1.y > ptn2.y) {
                top_i[1]--;
            }
        }

        // Only the two end points define the side; the samples between them are not used.
        final Line topLine = LineMath.fitLine(Arrays.asList(
                edgePoints.get(top_i[0]), edgePoints.get(top_i[1])
        ));

        if (left_i[1] - left_i[0] >= 3) {
            final Point pt0 = edgePoints.get(left_i[0]);
            final Point ptn1 = edgePoints.get(left_i[1]);
            final Point pt1 = edgePoints.get(left_i[0] + 1);
            final Point ptn2 = edgePoints.get(left_i[1] - 1);

            if (pt0.x > pt1.x) {
                left_i[0]++;
            }

            if (ptn1.x > ptn2.x) {
                left_i[1]--;
            }
        }

        final Line leftLine = LineMath.fitLine(Arrays.asList(
                edgePoints.get(left_i[0]), edgePoints.get(left_i[1])
        ));

        // Mirrored for the right side: an end moves inward when its neighbour lies further right.
        if (right_i[1] - right_i[0] >= 3) {
            final Point pt0 = edgePoints.get(right_i[0]);
            final Point ptn1 = edgePoints.get(right_i[1]);
            final Point pt1 = edgePoints.get(right_i[0] + 1);
            final Point ptn2 = edgePoints.get(right_i[1] - 1);

            if (pt0.x < pt1.x) right_i[0]++;
            if (ptn1.x < ptn2.x) right_i[1]--;
        }

        final Line rightLine = LineMath.fitLine(Arrays.asList(
                edgePoints.get(right_i[0]), edgePoints.get(right_i[1])
        ));

        // Mirrored for the bottom: an end moves inward when its neighbour lies lower.
        if (bottom_i[1] - bottom_i[0] >= 3) {
            final Point pt0 = edgePoints.get(bottom_i[0]);
            final Point ptn1 = edgePoints.get(bottom_i[1]);
            final Point pt1 = edgePoints.get(bottom_i[0] + 1);
            final Point ptn2 = edgePoints.get(bottom_i[1] - 1);

            if (pt0.y < pt1.y) bottom_i[0]++;
            if (ptn1.y < ptn2.y) bottom_i[1]--;
        }

        final Line bottomLine = LineMath.fitLine(Arrays.asList(
                edgePoints.get(bottom_i[0]), edgePoints.get(bottom_i[1])
        ));

        final Point[] corners = new Point[4];

        // Each corner is the intersection of its two adjacent sides; if LineMath.intersect throws,
        // the quadrant point found earlier is used instead.
        try {
            corners[0] = LineMath.intersect(topLine, leftLine);
        } catch (Exception e) {
            corners[0] = tl;
        }

        try {
            corners[1] = LineMath.intersect(topLine, rightLine);
        } catch (Exception e) {
            corners[1] = tr;
        }

        try {
            corners[2] = LineMath.intersect(bottomLine, rightLine);
        } catch (Exception e) {
            corners[2] = br;
        }

        try {
            corners[3] = LineMath.intersect(bottomLine, leftLine);
        } catch (Exception e) {
            corners[3] = bl;
        }

        return corners;
    }

    /**
     * Returns the angle at vertex b between the rays toward a and c, in degrees, using the
     * dot-product formula. For a (1, 0), b (0, 0) and c (0, 1) the dot product is 0 and the result
     * is 90. If a or c coincides with b, the division is 0 / 0 and the result is NaN.
     */
    public static double angleAt(@NonNull final Point a, @NonNull final Point b, @NonNull final Point c) {
        final double x1 = a.x - b.x;
        final double y1 = a.y - b.y;
        final double x2 = c.x - b.x;
        final double y2 = c.y - b.y;
        final double dotProduct = (x1 * x2) + (y1 * y2);
        final double magnitude1 = Math.sqrt(x1 * x1 + y1 * y1);
        final double magnitude2 = Math.sqrt(x2 * x2 + y2 * y2);

        return Math.toDegrees(Math.acos(dotProduct / (magnitude1 * magnitude2)));
    }

    /**
     * Warps the quadrilateral src4 inside image onto an upright rectangle. The points must run
     * top-left, top-right, bottom-right, bottom-left, matching dstPts. The input bitmap is
     * recycled before returning, so callers must not draw or read it afterwards.
     */
    @NonNull
    public static Bitmap cropPerspective(
            @NonNull final Bitmap image,
            @NonNull final Point[] src4
    ) {
        if (src4.length != 4) {
            throw new IllegalArgumentException("Exactly 4 points required");
        }

        // 1. Compute proper width and height of result
        float width = Math.max(distance(src4[0], src4[1]), distance(src4[2], src4[3]));
        // Each output side takes the longer of its two opposite edges, so neither is shrunk.
        // Corners (0,0), (100,0), (110,80), (0,90) give width max(100, 110.45) = 110.45 and height
        // max(80.62, 90) = 90.
        float height = Math.max(distance(src4[1], src4[2]), distance(src4[3], src4[0]));

        // 2. Setup the source and target points
        float[] srcPts = {
                src4[0].x, src4[0].y,
                src4[1].x, src4[1].y,
                src4[2].x, src4[2].y,
                src4[3].x, src4[3].y
        };

        float[] dstPts = {
                0, 0,
                width, 0,
                width, height,
                0, height
        };

        // 3. Create matrix from source quadrilateral to rectangle
        Matrix matrix = new Matrix();
        // With four point pairs, setPolyToPoly solves a full perspective mapping, not only an
        // affine one. The output size below is truncated to whole pixels; a side under one pixel
        // becomes 0, which createBitmap rejects.
        matrix.setPolyToPoly(srcPts, 0, dstPts, 0, 4);

        // 4. Render result
        final Bitmap adjusted = Bitmap.createBitmap(
                (int) width,
                (int) height,
                Bitmap.Config.ARGB_8888
        );

        // Drawing through the matrix paints the warped quadrilateral into the new bitmap, and
        // bitmap filtering smooths the resampled pixels.
        final Canvas canvas = new Canvas(adjusted);
        final Paint paint = new Paint();

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        canvas.drawBitmap(
                image, matrix, paint
        );

        matrix.reset();

        // From here on the caller's reference to image is unusable; only adjusted remains valid.
        image.recycle();

        return adjusted;
    }

    /**
     * Euclidean distance between two points, returned as a float.
     */
    public static float distance(final Point a, final Point b) {
        return (float) Math.sqrt(
                Math.pow(b.x - a.x, 2)
                        + Math.pow(b.y - a.y, 2)
        );
    }

    /**
     * Judges blur from a brightened grayscale copy of the bitmap by combining three sharpness
     * measures: mean Sobel gradient magnitude, a Laplacian-style difference from the eight
     * neighbours, and the mean variance of 64-pixel blocks. A weighted sum of 0.4 gradient + 0.4
     * Laplacian + 0.2 variance below 100 means blurry. For example, scores 150, 60 and 200 give 60
     * + 24 + 40 = 124, so that image counts as sharp. The input bitmap is only read.
     */
    public static boolean isBlurry(@NonNull final Bitmap bitmap
    ) {
        Bitmap src = bitmap;
        final Bitmap res = Bitmap
                .createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(res);
        final Paint paint = new Paint();
        final ColorMatrix brightColorMatrix = new ColorMatrix();
        final ColorMatrix desaturateMatrix = new ColorMatrix();

        float brightness = 1.2f;

        // Scales R, G and B by 1.2 and leaves alpha alone, brightening the copy before it is
        // turned gray.
        brightColorMatrix.set(new float[]{
                brightness, 0f, 0f, 0f, 0f,
                0f, brightness, 0f, 0f, 0f,
                0f, 0f, brightness, 0f, 0f,
                0f, 0f, 0f, 1f, 0f
        });

        desaturateMatrix.setSaturation(0);

        final ColorMatrix resultMatrix = new ColorMatrix();

        resultMatrix.postConcat(brightColorMatrix);
        // postConcat applies brightness first and desaturation second. With saturation 0, every
        // pixel ends up with equal R, G and B, so the low byte read below stands for gray
        // intensity.
        resultMatrix.postConcat(desaturateMatrix);

        final ColorMatrixColorFilter colorMatrixFilter = new ColorMatrixColorFilter(resultMatrix);

        paint.setColorFilter(colorMatrixFilter);
        canvas.drawBitmap(src, 0, 0, paint);

        src = res;

        double totalEnergy = 0;
        final int[] pixels = new int[src.getWidth() * src.getHeight()];

        src.getPixels(pixels, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());

        // The loops skip the one-pixel border so every 3x3 neighbourhood stays inside the array;
        // gx weighs the left column against the right, and gy the upper row against the lower.
        for (int y = 1; y < src.getHeight() - 1; y++) {
            for (int x = 1; x < src.getWidth() - 1; x++) {
                final int idx = y * src.getWidth() + x;
                final int gx = (pixels[idx - src.getWidth() - 1] & 0xFF)
                        + 2 * (pixels[idx - 1] & 0xFF)
                        + (pixels[idx + src.getWidth() - 1] & 0xFF)
                        - (pixels[idx - src.getWidth() + 1] & 0xFF)
                        - 2 * (pixels[idx + 1] & 0xFF)
                        - (pixels[idx + src.getWidth() + 1] & 0xFF);
                final int gy = (pixels[idx - src.getWidth() - 1] & 0xFF)
                        + 2 * (pixels[idx - src.getWidth()] & 0xFF)
                        + (pixels[idx - src.getWidth() + 1] & 0xFF)
                        - (pixels[idx + src.getWidth() - 1] & 0xFF)
                        - 2 * (pixels[idx + src.getWidth()] & 0xFF)
                        - (pixels[idx + src.getWidth() + 1] & 0xFF);

                totalEnergy += Math.sqrt(gx * gx + gy * gy);
            }
        }

        // Divided by the full pixel count, border included, so this is a per-pixel mean over the
        // whole image.
        final double gradientScore = totalEnergy / (src.getWidth() * src.getHeight());

        final int[] intensities = new int[src.getWidth() * src.getHeight()];

        src.getPixels(intensities, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());

        double sum = 0;

        for (int y = 1; y < src.getHeight() - 1; y++) {
            for (int x = 1; x < src.getWidth() - 1; x++) {
                final int idx = y * src.getWidth() + x;
                final int center = intensities[idx] & 0xFF;
                int neighborSum = 0;

                for (int ky = -1; ky <= 1; ky++) {
                    for (int kx = -1; kx <= 1; kx++) {
                        if (kx == 0 && ky == 0) {
                            continue;
                        }

                        final int neighborIdx = idx + ky * src.getWidth() + kx;

                        if (neighborIdx >= 0 && neighborIdx < intensities.length) {
                            neighborSum += intensities[neighborIdx] & 0xFF;
                        }
                    }
                }

                // The centre weighted by 8 minus its eight neighbours: a flat patch gives 0, while
                // a lone 255 pixel among zeros gives 2040.
                sum += Math.abs(8 * center - neighborSum);
            }
        }

        final double laplacianScore = sum / (src.getWidth() * src.getHeight());

        final int blockSize = 64;
        final int[] blockIntens = new int[src.getWidth() * src.getHeight()];

        src.getPixels(blockIntens, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        double varianceSum = 0;
        int blockCount = 0;

        // Only whole 64x64 blocks are used, and the loop bound also drops a block that would end
        // exactly on the last row or column; a 128x128 image yields a single block at (0, 0).
        for (int y = 0; y < src.getHeight() - blockSize; y += blockSize) {
            for (int x = 0; x < src.getWidth() - blockSize; x += blockSize) {
                double blockMean = 0;

                for (int by = 0; by < blockSize; by++) {
                    for (int bx = 0; bx < blockSize; bx++) {
                        blockMean += (blockIntens[x + bx + (y + by) * src.getWidth()] & 0xFF);
                    }
                }

                blockMean /= (blockSize * blockSize);

                double blockVar = 0;

                for (int by = 0; by < blockSize; by++) {
                    for (int bx = 0; bx < blockSize; bx++) {
                        final double diff = (blockIntens[x + bx + (y + by) * src.getWidth()] & 0xFF) - blockMean;

                        blockVar += diff * diff;
                    }
                }

                varianceSum += blockVar / (blockSize * blockSize);
                blockCount++;
            }
        }

        final double varianceScore = varianceSum / blockCount;

        final double gradientWeight = 0.4;
        final double varianceWeight = 0.2;
        final double energyWeight = 0.4;
        // Mixes the three measures; their scales differ, so the weights and the threshold of 100
        // only make sense together.
        final double blurScore = gradientWeight * gradientScore
                + energyWeight * laplacianScore
                + varianceWeight * varianceScore;
        final double threshold = 100.0;

        if (src != bitmap) {
            // recycle whatever we made, but not the input
            src.recycle();
        }

        return blurScore < threshold;
    }
}
