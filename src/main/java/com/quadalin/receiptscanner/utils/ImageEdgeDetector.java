/*
 * Finds receipt edges in bitmaps through ImageProcessor.detectReceipt, using ML Kit subject
 * segmentation and image labeling, and returns futures of EdgeData. For a list, the bitmaps are
 * processed one at a time. When each bitmap's future completes, its result is appended to a shared
 * list and detection starts on the next bitmap, so results keep the input order. The outer future
 * completes once the list is as long as the input, or completes exceptionally at the first
 * failure.
 */
package com.quadalin.receiptscanner.utils;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.google.mlkit.vision.label.ImageLabeler;
import com.google.mlkit.vision.label.ImageLabeling;
import com.google.mlkit.vision.label.defaults.ImageLabelerOptions;
import com.google.mlkit.vision.segmentation.subject.SubjectSegmentation;
import com.google.mlkit.vision.segmentation.subject.SubjectSegmenter;
import com.google.mlkit.vision.segmentation.subject.SubjectSegmenterOptions;

import app.imaging.ImageProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class ImageEdgeDetector {

    /**
     * bitmaps must not be empty, because get(index) on an empty list throws before any future is
     * returned. The next step runs on whichever thread completed the previous future.
     */
    @SuppressWarnings("unchecked")
    public static void detectEdgesSequentially(int index, List<Bitmap> bitmaps, CompletableFuture<List<EdgeData>> future,
                                               List<EdgeData> edgeDataList, boolean cropPerspective) {

        getImageEdgesData(
                bitmaps.get(index),
                cropPerspective
        ).whenComplete((data, e) -> {
            if (e != null) {
                // The first failure ends the chain: later bitmaps are not processed and results
                // already collected are dropped.
                future.completeExceptionally(e);
            } else {
                edgeDataList.add(data);
                // This count check relies on edgeDataList starting empty, which both list
                // overloads ensure. Example: with three bitmaps, sizes 1 and 2 recurse and size 3
                // completes.
                if (edgeDataList.size() == bitmaps.size()) {
                    future.complete(edgeDataList);
                } else {
                    detectEdgesSequentially(index + 1, bitmaps, future, edgeDataList, cropPerspective);
                }
            }
        });
    }

    public static CompletableFuture<EdgeData> getImageEdgesData(Bitmap bitmap, boolean cropPerspective) {
        // This future is completed by EdgeDetectionCallback, or exceptionally below.
        CompletableFuture<EdgeData> future = new CompletableFuture<>();

        // Confidence masks are requested for each of multiple subjects.
        SubjectSegmenterOptions.SubjectResultOptions subjectResultOptions =
                new SubjectSegmenterOptions.SubjectResultOptions.Builder()
                        .enableConfidenceMask()
                        .build();

        SubjectSegmenterOptions options =
                new SubjectSegmenterOptions.Builder()
                        .enableMultipleSubjects(subjectResultOptions)
                        .build();

        // New segmenter and labeler clients are created on every call.
        SubjectSegmenter subjectSegmenter = SubjectSegmentation.getClient(options);
        ImageLabeler labeler = ImageLabeling.getClient(ImageLabelerOptions.DEFAULT_OPTIONS);

        // The dimensions are captured so the callback can clamp corners and build the full-frame
        // fallback.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        try {
            ImageProcessor.detectReceipt(bitmap, subjectSegmenter, labeler, new EdgeDetectionCallback(
                    width,
                    height,
                    cropPerspective,
                    bitmap,
                    future
            ));
        } catch (Exception e){
            // Only exceptions thrown synchronously by detectReceipt reach this catch; later
            // failures depend on the callback.
            future.completeExceptionally(e);
        }
        return future;
    }

    public static CompletableFuture<List<EdgeData>> getImagesEdgesData(List<Bitmap> bitmaps) {
        CompletableFuture<List<EdgeData>> future = new CompletableFuture<>();
        // This overload never requests a perspective crop.
        detectEdgesSequentially(0, bitmaps, future, new ArrayList<>(), false);
        return future;
    }

    public static CompletableFuture<List<EdgeData>> getImagesEdgesData(List<Bitmap> bitmaps, boolean cropPerspective) {
        CompletableFuture<List<EdgeData>> future = new CompletableFuture<>();
        detectEdgesSequentially(0, bitmaps, future, new ArrayList<>(), cropPerspective);
        return future;
    }

    @SuppressWarnings("unused, unchecked")
    public static class EdgeData {
        public Bitmap bitmap;
        public Map<Integer, PointF> borderPoints;
        public Bitmap croppedBitmap;

        public EdgeData(Bitmap bitmap,
                        Map<Integer, PointF> borderPoints) {
            this.bitmap = bitmap;
            this.borderPoints = borderPoints;
        }

        public EdgeData(Bitmap bitmap,
                        Map<Integer, PointF> borderPoints,
                        Bitmap croppedBitmap
        ){
            this.bitmap = bitmap;
            this.borderPoints = borderPoints;
            this.croppedBitmap = croppedBitmap;
        }
    }
}
