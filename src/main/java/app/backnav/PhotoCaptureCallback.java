package app.backnav;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;

import com.quadalin.receiptscanner.activities.BaseReceiptScannerActivity;
import com.quadalin.receiptscanner.utils.ImageEdgeDetector;

import app.imaging.ImageProcessor;
import app.scan.CaptureGuidance;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

/**
 * Handles a still capture. It crops the centre and rejects blurry shots. It then either finishes
 * the capture or switches to long receipt mode.
 */
public final class PhotoCaptureCallback extends ImageCapture.OnImageCapturedCallback {

    public final BaseReceiptScannerActivity activity;

    public PhotoCaptureCallback(BaseReceiptScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCaptureSuccess(ImageProxy image) {
        // A capture that arrives after teardown is ignored.
        if (activity.cameraProvider == null || activity.isDestroyed.get()) {
            image.close();
            return;
        }
        // Unbinding stops the camera while the capture is processed; the rejection paths below
        // rebind it through bindCamera.
        activity.cameraProvider.unbindAll();

        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        // Rewinding reads the whole encoded buffer even if its position has already moved.
        buffer.rewind();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        Bitmap bitmapImage = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        activity.overlayView.shakeDetected.set(false);

        Rect rect = image.getCropRect();
        Matrix matrix = new Matrix();
        int rotationDegrees = image.getImageInfo().getRotationDegrees();
        matrix.postRotate(rotationDegrees);

        // Keep the centre of the frame, shrunk by a factor of 1.5
        int cutWidth = (int) (rect.width() / 1.5f);
        int cutHeight = (int) (rect.height() / 1.5f);
        int x = rect.left + (rect.width() - cutWidth) / 2;
        int y = rect.top + (rect.height() - cutHeight) / 2;

        // The crop is taken in unrotated coordinates, and the rotation is applied while copying.
        Bitmap bitmap = Bitmap.createBitmap(bitmapImage, x, y, cutWidth, cutHeight, matrix, true);
        bitmapImage.recycle();

        matrix.reset();

        Bitmap smaller = ImageProcessor.downscale(bitmap);
        int cropWidth = smaller.getWidth();
        int cropHeight = smaller.getHeight();
        // Scales so the longer side becomes 600 pixels.
        float scale = Math.min(600f / cropWidth, 600f / cropHeight);
        int targetWidth = Math.round(cropWidth * scale);
        int targetHeight = Math.round(cropHeight * scale);
        Bitmap small = Bitmap.createScaledBitmap(smaller, targetWidth, targetHeight, true);

        if (ImageProcessor.isBlurry(small)) {
            small.recycle();
            image.close();
            smaller.recycle();
            Set<CaptureGuidance> failureReasons = new HashSet<>();
            failureReasons.add(CaptureGuidance.SHAKE_DETECTED);
            // true marks the result as a shake; the camera is rebound for another attempt.
            activity.onDetectionResult(true, failureReasons);
            activity.bindCamera();
            return;
        }

        if (!activity.isLongReceiptMode) {
            small.recycle();
        }

        activity.capturedBitmaps.add(smaller);

        // Edge checking runs only when not restored and either scanning is ready, or manual
        // capture happens in normal mode before scanning is ready. Otherwise the photo is accepted
        // as is.
        if (!activity.isRestored &&
                (activity.scanEnabled && activity.isReadyToScan || activity.captureEnabled && !activity.isLongReceiptMode && !activity.isReadyToScan)) {
            ImageEdgeDetector.getImageEdgesData(smaller, false)
                    .whenComplete((result, throwable) -> handleEdgeResult(image, small, result, throwable));
        } else {
            image.close();
            BaseReceiptScannerActivity.onPhotoCaptured(activity, small);
        }
    }

    public final void handleEdgeResult(ImageProxy image, Bitmap small, ImageEdgeDetector.EdgeData result,
                                       Throwable throwable) {
        if (throwable != null || result == null) {
            Log.e("a", "Edge detection failed", throwable);
            image.close();
            // As when the detector finds no receipt (full image bounds), the photo is taken as is.
            BaseReceiptScannerActivity.onPhotoCaptured(activity, small);
            return;
        }
        // Reads border points 0 to 3, so the edge result must hold at least four points.
        float imgWidth = result.bitmap.getWidth();
        float imgHeight = result.bitmap.getHeight();

        // Widest horizontal span against the shortest vertical span. For example, 400 and 100 give
        // ratios of 4 and 0.25, each compared with scanThreshold.
        float maxWidthPoint = Math.max(result.borderPoints.get(1).x - result.borderPoints.get(0).x,
                result.borderPoints.get(3).x - result.borderPoints.get(2).x);
        float maxHeightPoint = Math.min(result.borderPoints.get(3).y - result.borderPoints.get(0).y,
                result.borderPoints.get(2).y - result.borderPoints.get(1).y);

        // A border that is not the whole image must stay off the image edges
        // and keep its aspect ratio within the threshold
        boolean borderDetectionFailed =
                (result.borderPoints.get(0).x != 0
                        || result.borderPoints.get(1).y != 0
                        || result.borderPoints.get(2).x != 0
                        || result.borderPoints.get(3).x != imgWidth
                        || result.borderPoints.get(0).y != 0
                        || result.borderPoints.get(1).x != imgWidth
                        || result.borderPoints.get(2).y != imgHeight
                        || result.borderPoints.get(3).y != imgHeight)
                        && !((result.borderPoints.get(0).y != 0
                        || result.borderPoints.get(1).y != 0)
                        && (result.borderPoints.get(0).x != 0
                        || result.borderPoints.get(3).x != 0)
                        && (result.borderPoints.get(0).y != imgHeight
                        || result.borderPoints.get(1).y != imgHeight)
                        && (result.borderPoints.get(0).x != imgWidth
                        || result.borderPoints.get(3).x != imgWidth)
                        && !(maxWidthPoint / maxHeightPoint > activity.scanThreshold)
                        && !(maxHeightPoint / maxWidthPoint > activity.scanThreshold));

        // A failed border switches to long receipt mode, shows its hint for 5000 ms and rebinds
        // the camera.
        if (borderDetectionFailed) {
            image.close();
            result.bitmap.recycle();
            activity.startLongReceiptMode();
            activity.showMessage(CaptureGuidance.LONG_RECEIPT_DETECTED, 5000);
            activity.bindCamera();
        } else {
            image.close();
            BaseReceiptScannerActivity.onPhotoCaptured(activity, small);
        }
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        Log.e("a", "Photo capture failed: " + exception.getMessage(), exception);
    }
}
