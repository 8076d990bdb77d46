/*
 * Turns the outcome of receipt detection into an EdgeData that completes the given future. If
 * corners are detected, each one is pushed outward by a margin of 1% of the image size and clamped
 * to the image bounds. Without corners, the four corners of the full frame are used. The map keys
 * are always laid out as 0 top-left, 1 top-right, 2 bottom-left and 3 bottom-right. When
 * cropPerspective is set, a cropped bitmap is attached as well.
 */
package com.quadalin.receiptscanner.utils;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;

import app.scanner.callbacks.ScanCallback;
import app.imaging.ImageProcessor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public final class EdgeDetectionCallback implements ScanCallback {
    public final int width;
    public final int height;
    public final boolean cropPerspective;
    public final Bitmap bitmap;
    /**
     * Either path completes this future; any later complete call on an already completed
     * CompletableFuture has no effect.
     */
    public final CompletableFuture<ImageEdgeDetector.EdgeData> future;

    public EdgeDetectionCallback(int width, int height, boolean cropPerspective, Bitmap bitmap, CompletableFuture<ImageEdgeDetector.EdgeData> future) {
        this.width = width;
        this.height = height;
        this.cropPerspective = cropPerspective;
        this.bitmap = bitmap;
        this.future = future;
    }

    @Override
    public void onComplete() {
        // A completion without corners falls back to the whole image as the receipt area.
        completeWithFullImage();
    }

    @Override
    public void onResult(Point[] rect) {
        completeWithDetectedCorners(rect);
    }

    /**
     * rect must hold at least four points, ordered clockwise as top-left, top-right, bottom-right,
     * bottom-left, as the signs of the offsets below show.
     */
    public void completeWithDetectedCorners(Point[] rect) {
        Map<Integer, PointF> borderPoints = new HashMap<>();

        // The margin is truncated to an int. For example, a width of 1000 gives marginX 10 and a
        // height of 1500 gives marginY 15. Images under 100 px on an axis get no margin on that
        // axis.
        int marginX = (int)((float)this.width * 0.01F);
        int marginY = (int)((float)this.height * 0.01F);

        // Example: rect[0] = (5, 40) with margins 10 and 15 gives (max(-5, 0), max(25, 0)) = (0,
        // 25).
        float cornerX = (float)Math.max(rect[0].x - marginX, 0);
        float cornerY = (float)Math.max(rect[0].y - marginY, 0);
        borderPoints.put(0, new PointF(cornerX, cornerY));

        // The clamp is to width itself, so a corner can sit exactly on the right edge.
        cornerX = (float) Math.min(rect[1].x + marginX, this.width);
        cornerY = (float) Math.max(rect[1].y - marginY, 0);
        borderPoints.put(1, new PointF(cornerX, cornerY));

        // The bottom-left point is rect[3], but it is stored under key 2 to keep the map in row
        // order.
        cornerX = (float) Math.max(rect[3].x - marginX, 0);
        cornerY = (float) Math.min(rect[3].y + marginY, this.height);
        borderPoints.put(2, new PointF(cornerX, cornerY));

        cornerX = (float) Math.min(rect[2].x + marginX, this.width);
        cornerY = (float) Math.min(rect[2].y + marginY, this.height);
        borderPoints.put(3, new PointF(cornerX, cornerY));

        if (cropPerspective) {
            // The points go back in clockwise order (keys 0, 1, 3, 2), with their float
            // coordinates truncated to int.
            Bitmap croppedBitmap = ImageProcessor.cropPerspective(bitmap, new Point[]{
                    new Point((int) (borderPoints.get(0)).x, (int) (borderPoints.get(0)).y),
                    new Point((int) (borderPoints.get(1)).x, (int) (borderPoints.get(1)).y),
                    new Point((int) (borderPoints.get(3)).x, (int) (borderPoints.get(3)).y),
                    new Point((int) (borderPoints.get(2)).x, (int) (borderPoints.get(2)).y)
            });

            future.complete(new ImageEdgeDetector.EdgeData(bitmap, borderPoints, croppedBitmap));
        } else {
            future.complete(new ImageEdgeDetector.EdgeData(bitmap, borderPoints));
        }
    }

    public void completeWithFullImage() {
        Map<Integer, PointF> borderPoints = new HashMap<>();

        // The full frame uses the same key layout as the detected case.
        borderPoints.put(0, new PointF(0, 0));
        borderPoints.put(1, new PointF(width, 0));
        borderPoints.put(2, new PointF(0, height));
        borderPoints.put(3, new PointF(width, height));

        if (cropPerspective) {

            // The whole image already is the receipt area, so the original bitmap also serves as
            // the cropped one.
            future.complete(new ImageEdgeDetector.EdgeData(bitmap, borderPoints, bitmap));
        } else {
            // croppedBitmap stays null on this path.
            future.complete(new ImageEdgeDetector.EdgeData(bitmap, borderPoints));
        }
    }
}
