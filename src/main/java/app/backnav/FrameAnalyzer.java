package app.backnav;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.objects.DetectedObject;

import com.quadalin.receiptscanner.activities.BaseReceiptScannerActivity;
import com.quadalin.receiptscanner.utils.LetterboxInfo;

import app.imaging.ImageProcessor;
import app.scan.CaptureGuidance;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Per-frame analyzer. It crops each camera frame to the target aspect ratio and rejects dark or
 * shaken frames. It then runs object detection and passes the detected crops to the frame
 * processor.
 */
public final class FrameAnalyzer implements ImageAnalysis.Analyzer {

    public final BaseReceiptScannerActivity activity;
    public final AtomicLong lastAnalysisTime;
    public final Size targetSize;

    public FrameAnalyzer(BaseReceiptScannerActivity activity,
                  AtomicLong lastAnalysisTime, Size targetSize) {
        this.lastAnalysisTime = lastAnalysisTime;
        this.targetSize = targetSize;
        this.activity = activity;
    }

    @Override
    public final void analyze(ImageProxy image) {
        // lastAnalysisTime only moves forward after a successful detection, so the 10 ms throttle
        // counts from the last success, not the last frame.
        long nowMs = TimeUnit.MILLISECONDS.toMillis(System.currentTimeMillis());

        // Skip the frame in long receipt mode, when throttled or after destruction
        if (activity.isLongReceiptMode || nowMs - lastAnalysisTime.get() < 10 || activity.isDestroyed.get()) {
            // Closing the proxy releases the buffer so the camera can deliver the next frame.
            image.close();
            return;
        }

        // Convert YUV_420_888 to a full-frame bitmap
        @androidx.annotation.OptIn(markerClass = androidx.camera.core.ExperimentalGetImage.class)
        android.media.Image mediaImage = image.getImage();
        java.nio.ByteBuffer yBuffer = mediaImage.getPlanes()[0].getBuffer();
        java.nio.ByteBuffer uBuffer = mediaImage.getPlanes()[1].getBuffer();
        java.nio.ByteBuffer vBuffer = mediaImage.getPlanes()[2].getBuffer();
        int ySize = yBuffer.remaining();
        int uSize = uBuffer.remaining();
        int vSize = vBuffer.remaining();
        // NV21 expects the Y plane first and then V before U, which is why V is copied ahead of U.
        byte[] nv21 = new byte[ySize + uSize + vSize];
        yBuffer.get(nv21, 0, ySize);
        vBuffer.get(nv21, ySize, vSize);
        uBuffer.get(nv21, ySize + vSize, uSize);
        android.graphics.YuvImage yuvImage = new android.graphics.YuvImage(
                nv21, android.graphics.ImageFormat.NV21, mediaImage.getWidth(), mediaImage.getHeight(), null);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Goes through JPEG at quality 75 to get a decodable Bitmap, so this quality sets the
        // detail the detector sees.
        yuvImage.compressToJpeg(new android.graphics.Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 75, out);
        byte[] jpegBytes = out.toByteArray();
        Bitmap imageBitmap = android.graphics.BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
        mediaImage.close();

        Rect rect = image.getCropRect();
        Matrix matrix = new Matrix();
        int rotationDegrees = image.getImageInfo().getRotationDegrees();
        // Size of the crop as it will look after rotation; width and height swap for 90 and 270
        // degrees.
        Size rotatedSize = new Size(rect.width(), rect.height());

        if (rotationDegrees == 90 || rotationDegrees == 270) {
            matrix.postRotate(rotationDegrees);
            rotatedSize = new Size(rect.height(), rect.width());
        }

        // Largest area with the target aspect ratio that fits into the rotated frame
        int targetWidth = targetSize.getWidth();
        int targetHeight = targetSize.getHeight();
        int rotatedWidth = rotatedSize.getWidth();
        int rotatedHeight = rotatedSize.getHeight();
        // Example: a rotated 1080x1920 frame with a 3x4 target gives scale min(360, 480) = 360, so
        // 1080x1440 with offsets 0 and 240.
        float letterboxScale = Math.min(rotatedWidth / (float) targetWidth, rotatedHeight / (float) targetHeight);
        int scaledWidth = Math.round(targetWidth * letterboxScale);
        int scaledHeight = Math.round(targetHeight * letterboxScale);
        // The min keeps rounding from stepping past the frame edge.
        Size letterboxSize = new Size(Math.min(scaledWidth, rotatedWidth), Math.min(scaledHeight, rotatedHeight));
        int offsetX = (rotatedSize.getWidth() - letterboxSize.getWidth()) / 2;
        int offsetY = (rotatedSize.getHeight() - letterboxSize.getHeight()) / 2;

        // The source bitmap is still unrotated, so for 90 and 270 degrees the offsets and sizes
        // are swapped back before the rotation matrix is applied.
        Bitmap bitmap = (rotationDegrees == 90 || rotationDegrees == 270) ?
                Bitmap.createBitmap(imageBitmap, rect.left + offsetY, rect.top + offsetX,
                        letterboxSize.getHeight(), letterboxSize.getWidth(), matrix, true) :
                Bitmap.createBitmap(imageBitmap, rect.left + offsetX, rect.top + offsetY,
                        letterboxSize.getWidth(), letterboxSize.getHeight(), matrix, true);

        imageBitmap.recycle();

        matrix.reset();
        Set<CaptureGuidance> detectionFailureReasons = new HashSet<>();

        // Scale down so that the longer side is 600 pixels
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Example: 1080x1440 gives scale 600 / 1440 ≈ 0.417, so the image becomes 450x600.
        float scale = Math.min(600f / bitmapWidth, 600f / bitmapHeight);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.round(bitmapWidth * scale),
                Math.round(bitmapHeight * scale), true);

        try {
            // Checking if image is too dark to identify all details
            int width = small.getWidth();
            int height = small.getHeight();
            int totalPixels = width * height;
            long totalBrightness = 0;

            // Sums per-pixel luma on a 0 to 255 scale.
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    int pixel = small.getPixel(x, y);
                    // Calculate brightness using the luminance formula
                    int r = Color.red(pixel);
                    int g = Color.green(pixel);
                    int b = Color.blue(pixel);
                    totalBrightness += (long) (0.299 * r + 0.587 * g + 0.114 * b);
                }
            }

            double averageBrightness = (double) totalBrightness / totalPixels;
            // An average below 60 rejects the frame as too dark.
            if (averageBrightness < 60) {
                small.recycle();
                detectionFailureReasons.add(CaptureGuidance.BAD_LIGHTING);
                // Thrown so the catch block adds FIND_RECT and reports the result.
                throw new Exception("Too dark image");
            }

            // Reject blurry frames while a shake is detected
            if (activity.overlayView.shakeDetected.get() && ImageProcessor.isBlurry(small)) {
                small.recycle();
                detectionFailureReasons.add(CaptureGuidance.SHAKE_DETECTED);
                // The catch block matches this exact message to flag a shake, so both strings must
                // stay identical.
                throw new Exception("Shake detected, image too blurry");
            }
            small.recycle();

            // The flag is cleared here, so metering and overlay sizing happen once per enable.
            if (activity.autoCaptureEnabled) {
                activity.autoCaptureEnabled = false;
                activity.runOnUiThread(activity::setupMeteringPoints);

                LetterboxInfo letterboxInfo = new LetterboxInfo(
                        new Size(bitmap.getWidth(), bitmap.getHeight()),
                        targetSize,
                        new Size(bitmap.getWidth(), bitmap.getHeight())
                );

                // The bitmap already is the letterboxed area, so it needs no offset.
                letterboxInfo.offsetX = 0;
                letterboxInfo.offsetY = 0;

                activity.overlayView.setSizeData(letterboxInfo);
            }

            InputImage inputImage = InputImage.fromBitmap(bitmap, 0);
            Task<List<DetectedObject>> result = activity.objectDetector.process(inputImage);

            result
                    .addOnSuccessListener(detectedObjects -> {
                        // Detection completes asynchronously and may finish after the activity is
                        // gone.
                        if (activity.isDestroyed.get()) return;

                        List<Rect> rects = new ArrayList<>();
                        List<Bitmap> crops = new ArrayList<>();

                        // Largest bounding box first, so the crops reach the frame processor in
                        // descending area.
                        detectedObjects.sort((obj1, obj2) -> {
                            Rect b1 = obj1.getBoundingBox();
                            Rect b2 = obj2.getBoundingBox();
                            int area1 = b1.width() * b1.height();
                            int area2 = b2.width() * b2.height();
                            return Integer.compare(area2, area1);
                        });

                        for (DetectedObject object : detectedObjects) {
                            Rect bounds = object.getBoundingBox();
                            // Boxes are in this bitmap's coordinates because detection ran on it
                            // with rotation 0.
                            Bitmap crop = Bitmap.createBitmap(bitmap, bounds.left, bounds.top, bounds.width(),
                                    bounds.height());

                            rects.add(bounds);
                            crops.add(crop);
                        }

                        activity.frameProcessor.setFrames(rects, crops);
                        lastAnalysisTime.set(TimeUnit.MILLISECONDS.toMillis(System.currentTimeMillis()));
                    })
                    .addOnFailureListener(e -> onAnalysisFailed(detectionFailureReasons, e))
                    .addOnCompleteListener(task -> {
                        image.close();
                        bitmap.recycle();
                        mediaImage.close();
                    });
        } catch (Exception e) {
            e.printStackTrace();
            activity.overlayView.pendingResult = null;
            detectionFailureReasons.add(CaptureGuidance.FIND_RECT);
            // The first argument is true only for the shake rejection.
            activity.onDetectionResult(
                    "Shake detected, image too blurry".equals(e.getMessage()),
                    detectionFailureReasons
            );
            image.close();
            bitmap.recycle();
            mediaImage.close();
        }
    }

    /**
     * Detector failure: clears the frames so old crops are not kept, then reports FIND_RECT
     * without the shake flag.
     */
    public final void onAnalysisFailed(Set<CaptureGuidance> detectionFailureReasons, Exception e) {
        activity.frameProcessor.setFrames(new ArrayList<>(), new ArrayList<>());
        detectionFailureReasons.add(CaptureGuidance.FIND_RECT);
        activity.onDetectionResult(false, detectionFailureReasons);
    }
}
