/*
 * Abstract CameraX activity that runs receipt scanning and leaves mode changes, events, back and
 * next-part handling to subclasses. init wires the views and starts a DocumentScanner whose
 * listener is the ScanOverlayView, and bindCamera binds preview, still capture and a
 * FrameAnalyzer. onDetectionResult takes guidance sets, gates them on the shared flags
 * isMessageShown, isLongReceiptMode and isReadyToScan, and shows one message through showFeedback.
 * Three Timer fields hold the clear, manual-switch and cooldown tasks, and each is replaced after
 * cancel. A manual snap focuses on three metering points, then captures through
 * PhotoCaptureCallback. releaseResources sets isDestroyed first, so guarded methods and late
 * callbacks stop.
 */
package com.quadalin.receiptscanner.activities;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.backnav.BackPressHandler;
import app.backnav.ClearHintTask;
import app.backnav.FrameAnalyzer;
import app.backnav.ManualModeSwitchTask;
import app.backnav.PhotoCaptureCallback;
import app.backnav.ScanCooldownTask;

import app.imaging.DocumentScanner;
import app.imaging.StatusMessages;

import app.scan.CaptureGuidance;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.objects.ObjectDetection;
import com.google.mlkit.vision.objects.ObjectDetector;
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions;
import com.quadalin.receiptscanner.R;
import com.quadalin.receiptscanner.enums.ScannerEvent;

import overlay.ScanOverlayView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseReceiptScannerActivity extends AppCompatActivity {
    public final static int INITIAL_STATE = 0;
    /**
     * Holds the ClearHintTask that showMessage schedules. Every cancel is followed by a new Timer,
     * because a cancelled java.util.Timer rejects any further schedule call.
     */
    public Timer captureTimer = new Timer();

    /**
     * Holds the ManualModeSwitchTask that showFeedback schedules while the guidance keeps
     * reporting FIND_RECT.
     */
    public Timer hintTimer = new Timer();

    /**
     * False once resetScanning or hideCaptureControls runs. While false, non-hint guidance is
     * dropped, the looking-for-receipt text is not shown, and the snap button can capture.
     */
    public boolean isReadyToScan = true;

    public boolean isLongReceiptMode = false;
    /**
     * Holds the ScanCooldownTask that onDetectionResult schedules after each message it lets
     * through.
     */
    public Timer shakeTimer = new Timer();

    /**
     * Time of the last accepted shake in milliseconds. Zero means none is recorded, so the next
     * shake is always accepted.
     */
    public long lastShakeTimeMs = 0L;
    /**
     * Set only by releaseResources. Every method that checks it returns early from then on,
     * including listeners that are already queued.
     */
    public final AtomicBoolean isDestroyed = new AtomicBoolean(false);
    public boolean isRestored = false;


    public FrameLayout cameraPreviewContainer;

    public Button nextPartButton;


    public CardView feedbackCard;
    public ImageView captureCircle;
    public TextView imageCountText;
    public TextView feedbackTextView;

    public ImageView smallImageView;
    public FrameLayout smallImageContainer;


    public ImageView backButton;

    public Drawable torchOnIcon;
    public Drawable torchOffIcon;
    public ImageView flashButton;
    public boolean torchOn = false;


    public PreviewView previewView;
    public ScanOverlayView overlayView;
    public CardView snapButtonCard;
    public ConstraintLayout snapButtonWrapper;


    /**
     * The focus action's auto-cancel time is this plus 500, so 2000 ms with the default.
     */
    public int focusAutoCancelMs = 1500;
    public int hintTimeoutMs = 10000;
    public int maxImages = 6;
    public boolean captureEnabled = true, scanEnabled = true, autoFocusEnabled = true, autoCaptureEnabled = true;
    public float scanThreshold = 6.0F;

    public View regularReceiptButton, longReceiptButton;

    public ArrayList<Bitmap> capturedBitmaps = new ArrayList<>();
    public Camera camera;
    public ProcessCameraProvider cameraProvider;
    public ImageCapture imageCapture = null;
    public ObjectDetector objectDetector = null;
    public ExecutorService analysisExecutor;

    public MeteringPoint centerPoint, innerFocusPoint, outerFocusPoint;
    public ListenableFuture focusFuture;
    public DocumentScanner frameProcessor;


    private final Set<String> monitoredObjects = new HashSet<String>();

    /**
     * True while a message or hint owns the feedback card. showFeedback only proceeds when its
     * useHint argument equals this flag.
     */
    public boolean isMessageShown = false;


    public final void showFeedback(boolean useHint, Set<CaptureGuidance> params) {
        // A hint call needs the flag set, and a frame-guidance call needs it clear. A call whose
        // state changed after it was posted is therefore ignored.
        if (useHint != isMessageShown || isDestroyed.get()){
            return;
        }
        CharSequence statusText;
        String lookingForReceipt = getResources().getString(R.string.QUADALIN_looking_for_receipts).toString();
        String currentMsg = feedbackTextView.getText().toString();
        // Re-arms the manual-switch countdown unless the looking-for text is already on the card.
        // Example: {FIND_RECT, MOVE_CLOSER} shows the move-closer text and pushes the deadline
        // back on every call. Once {FIND_RECT} alone puts the looking-for text up, later calls
        // leave the running countdown of hintTimeoutMs (10000 ms by default) alone.
        if (params.contains(CaptureGuidance.FIND_RECT) && !currentMsg.equals(lookingForReceipt)) {
            if (!isDestroyed.get()) {
                restartHintTimer();
                hintTimer.schedule(new ManualModeSwitchTask(this), hintTimeoutMs);
            }
        }
        // Determine feedback message type
        if (params.isEmpty()) {
            // An empty set clears and hides the card and drops any pending manual-switch task.
            feedbackTextView.setText("");
            feedbackCard.setVisibility(View.GONE);
            restartHintTimer();
            return;
        } else if (params.contains(CaptureGuidance.MOVE_CLOSER)) {
            statusText = StatusMessages.getStatusMessage(CaptureGuidance.MOVE_CLOSER, this);
        } else if (params.contains(CaptureGuidance.BAD_LIGHTING)) {
            statusText = StatusMessages.getStatusMessage(CaptureGuidance.BAD_LIGHTING, this);
        } else if (params.contains(CaptureGuidance.SHAKE_DETECTED)) {
            statusText = StatusMessages.getStatusMessage(CaptureGuidance.SHAKE_DETECTED, this);
        } else if (params.contains(CaptureGuidance.LONG_RECEIPT_DETECTED)) {
            statusText = StatusMessages.getStatusMessage(CaptureGuidance.LONG_RECEIPT_DETECTED, this);
        } else if (params.contains(CaptureGuidance.IMAGE_BLURY)) {
            statusText = StatusMessages.getStatusMessage(CaptureGuidance.IMAGE_BLURY, this);
        } else if (params.contains(CaptureGuidance.ADJUST_ANGLE)) {
            statusText = StatusMessages.getStatusMessage(CaptureGuidance.ADJUST_ANGLE, this);
        } else {
            statusText = null;
        }
        String msg = (String) statusText;


        if (msg != null) {
            // The text is only set again when it differs, so repeated identical frames leave the
            // card untouched.
            if (!currentMsg.equals(msg)) {
                feedbackCard.setVisibility(View.VISIBLE);
                feedbackTextView.setText(msg);
            }
            return;
        } else if (params.contains(CaptureGuidance.FIND_RECT) && isReadyToScan) {
            if(currentMsg.equals(lookingForReceipt)){
                return;
            }
            feedbackCard.setVisibility(View.VISIBLE);
            feedbackTextView.setText(lookingForReceipt);
            return;
        }

        feedbackCard.setVisibility(View.GONE);
    }

    public final void restartHintTimer() {
        hintTimer.cancel();
        hintTimer = new Timer();
    }

    public final void onDetectionResult(boolean useHint, Set<CaptureGuidance> params) {
        if (isDestroyed.get()){
            return;
        }
        // A non-empty result that arrives after the overlay has triggered a capture cancels that
        // capture. It resets the overlay's trigger, steady time and motion tracker, and clears the
        // message flag.
        if (!params.isEmpty()
                && overlayView.captureTriggered.get()
        ) {
            // Converting milliseconds to milliseconds leaves the value unchanged, so this is the
            // wall-clock time.
            long time = TimeUnit.MILLISECONDS.toMillis(System.currentTimeMillis());
            if (params.contains(CaptureGuidance.SHAKE_DETECTED)) {
                // Once a shake is recorded, a shake more than 500 ms after it ends the call before
                // the capture is cancelled. Example: shakes at t=1000 and t=1300 both pass and
                // re-record the time, while one at t=1900 returns here.
                if (lastShakeTimeMs > 0 && (time - lastShakeTimeMs) > 500) {
                    return;
                }
                lastShakeTimeMs = TimeUnit.MILLISECONDS.toMillis(System.currentTimeMillis());
            }

            isMessageShown = false;
            overlayView.captureTriggered.set(false);
            overlayView.steadySince.set(0L);
            overlayView.motionTracker.reset();

        }
        // Frame guidance waits while a message is up, in long receipt mode and while auto-scan is
        // off. A hint, the refusal of a photo just taken (manual mode's too), always shows, and it
        // takes the card over as showMessage does: an earlier message's clear timer is dropped.
        if (!useHint && (isMessageShown || isLongReceiptMode || !isReadyToScan)) {
            return;
        }
        // A hint drops the pending ClearHintTask by replacing captureTimer, so an earlier
        // showMessage timeout can no longer clear the hint.
        if (useHint) {
            isMessageShown = true;
            captureTimer.cancel();
            captureTimer = new Timer();
        }
        // Card changes must run on the UI thread. showFeedback re-checks the flags when it runs.
        runOnUiThread(() -> {
           showFeedback(useHint, params);
        });
        shakeTimer.cancel();
        shakeTimer = new Timer();
        // Replaces any pending cooldown. Hints hold for 3000 ms and other guidance for 1000 ms.
        shakeTimer.schedule(new ScanCooldownTask(this), (useHint ? 3000 : 1000));

    }

    /**
     * Runs from the focus future's listener, so get() returns at once.
     */
    public final void onFocusResult() {
        try {
            FocusMeteringResult result = (FocusMeteringResult) focusFuture.get();
            // A successful focus leads to a capture. A focus that completes unsuccessfully is only
            // logged, so no photo is taken.
            if (result.isFocusSuccessful()) {
                Log.d("a", "Focus successful");
                if (imageCapture != null && !isDestroyed.get()) {
                    imageCapture.takePicture(
                            ContextCompat.getMainExecutor(this),
                            new PhotoCaptureCallback(this)
                    );
                }
            } else {
                Log.d("a", "Focus failed");
            }
        } catch (Exception e) {
            Log.e("a", "Focus error", e);
            if (imageCapture != null && !isDestroyed.get()) {
                imageCapture.takePicture(
                        ContextCompat.getMainExecutor(this),
                        new PhotoCaptureCallback(this)
                );
            }
        }
    }

    public final void restartFocus() {
        if (isDestroyed.get()){
            return;
        }
        // Cancelling first makes the old future's listener skip onFocusResult, and the new attempt
        // is then posted to the UI thread.
        cancelFocus();
        runOnUiThread(() -> triggerFocusAndCapture());
    }

    public final void init() {
        snapButtonWrapper = findViewById(R.id.snapBtnWrapper);
        torchOnIcon = getDrawable(R.drawable.torch_on_icon);
        torchOffIcon = getDrawable(R.drawable.torch_off_icon);
        cameraPreviewContainer = findViewById(R.id.camera_preview);
        previewView = findViewById(R.id.camera_preview_placeholder);
        regularReceiptButton = findViewById(R.id.regular_receipt_btn);
        longReceiptButton = findViewById(R.id.long_receipt_btn);
        smallImageContainer = findViewById(R.id.small_image_container);
        smallImageView = findViewById(R.id.small_image);
        nextPartButton = findViewById(R.id.next_part_btn);
        imageCountText = findViewById(R.id.image_count);


        snapButtonCard = findViewById(R.id.snap_btn);
        feedbackCard = findViewById(R.id.feedback);
        feedbackTextView = findViewById(R.id.feedbackText);
        captureCircle = findViewById(R.id.capturing_circle);
        // The rotation animation is attached to the capture circle here, so it is set up before
        // any capture starts.
        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotation);
        captureCircle.setAnimation(rotation);

        // Set click listeners
        regularReceiptButton.setOnClickListener(v -> {
            // Each mode button only acts when it would change the mode, so repeated taps send no
            // duplicate events.
            if (isLongReceiptMode) {
                startRegularReceiptMode();
                onScannerEvent(ScannerEvent.REGULAR_RECEIPT_MODE);
            }
        });

        longReceiptButton.setOnClickListener(v -> {
            if (!isLongReceiptMode) {
                startLongReceiptMode();
                onScannerEvent(ScannerEvent.LONG_RECEIPT_MODE);
            }
        });

        flashButton = findViewById(R.id.bolt_btn);
        boolean hasCamFlash = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        if (hasCamFlash) {
            flashButton.setOnClickListener((v) -> {
                torchOn = !torchOn;
                // The torch goes through the bound camera when there is one, and otherwise through
                // the camera the capture use case is attached to. The icon and event follow the
                // toggled flag even when neither camera exists.
                if(camera != null) {
                    camera.getCameraControl().enableTorch(torchOn);
                }else if(imageCapture != null && imageCapture.getCamera() != null){
                    imageCapture.getCamera().getCameraControl().enableTorch(torchOn);
                }

                flashButton.setImageDrawable((torchOn
                        ? torchOnIcon
                        : torchOffIcon)
                );
                onScannerEvent((torchOn
                        ? ScannerEvent.TORCH_ON
                        : ScannerEvent.TORCH_OFF)
                );

            });
        } else {
            flashButton.setVisibility(View.GONE);
        }


        backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener((v) -> {
            onBackClicked();
        });
        snapButtonCard.setOnClickListener((v) -> {
            // The snap button only works with auto-scan off, and only when no focus request is
            // still pending, so taps during a focus are ignored.
            if (!isReadyToScan) {
                if (focusFuture == null || focusFuture.isDone() || focusFuture.isCancelled()) {
                    triggerFocusAndCapture();
                }
            }
        });
        overlayView = new ScanOverlayView(this, this);
        cameraPreviewContainer.addView(overlayView);
        frameProcessor = new DocumentScanner();
        // The scanner reports to the overlay, and the overlay is added above the camera preview
        // container.
        frameProcessor.listener = overlayView;
        frameProcessor.start();
        nextPartButton.setOnClickListener((v) -> {
            // The camera is unbound before the subclass handles the next part.
            cameraProvider.unbindAll();
            onNextPartClicked();
        });
    }


    /**
     * Cancels any focus in progress and clears the message flag, which lets frame guidance through
     * again.
     */
    public void resetHintState() {
        cancelFocus();
        isMessageShown = false;
    }

    public final void showMessage(CaptureGuidance msg, int timeoutMs) {
        if (isDestroyed.get()){
            return;
        }

        // The previous clear task and cooldown are dropped. The flag then blocks frame guidance in
        // onDetectionResult until it is cleared.
        captureTimer.cancel();
        captureTimer = new Timer();
        isMessageShown = true;
        shakeTimer.cancel();
        shakeTimer = new Timer();
        runOnUiThread(() -> {
            feedbackCard.setVisibility(View.VISIBLE);
            feedbackTextView.setText(StatusMessages.getStatusMessage(msg, this));
            feedbackCard.invalidate();
        });
        // The ClearHintTask is scheduled on the fresh captureTimer after timeoutMs.
        captureTimer.schedule(new ClearHintTask(this), timeoutMs);
    }

    public final void recycleBitmaps() {
        // Recycled bitmaps cannot be drawn afterwards, so the list is cleared along with them.
        for (Bitmap bitmap : capturedBitmaps) {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        capturedBitmaps.clear();
    }

    public static void onPhotoCaptured(BaseReceiptScannerActivity activity, Bitmap bitmap) {
        // A restored activity skips the long-receipt handling and only reports that the capture
        // finished.
        if (activity.isRestored) {
            activity.onCaptureFinished();
            return;
        }

        if(activity.isLongReceiptMode){
            activity.onScannerEvent(ScannerEvent.LONG_RECEIPT_PHOTO);
            activity.smallImageView.setImageBitmap(bitmap);
            activity.smallImageContainer.setVisibility(View.VISIBLE);
            // The count is the current size of capturedBitmaps, and this method does not add the
            // new bitmap. The snap button hides only when the count equals maxImages exactly: with
            // the default 6, a list of 6 hides it.
            int imageCount = activity.capturedBitmaps.size();
            if (imageCount == activity.maxImages) {
                activity.snapButtonWrapper.setVisibility(View.GONE);
            }
            activity.imageCountText.setText(String.valueOf(imageCount));
            activity.nextPartButton.setEnabled(true);
            // The camera is bound again so scanning resumes for the next part.
            activity.bindCamera();
        }
        activity.onCaptureFinished();
    }

    // Keeps resolutions between 6 and 14 megapixels, largest first; falls back to all of them
    public static List filterResolutions(List supportedResolutions) {
        List<Size> filtered = new ArrayList<>();
        for (Object obj : supportedResolutions) {
            Size size = (Size) obj;
            if (size != null) {
                // The long cast keeps the product from overflowing int. 4000x3000 = 12,000,000 is
                // kept, 1920x1080 = 2,073,600 is dropped, and 4608x3456 = 15,925,248 is dropped.
                long resolution = (long) size.getWidth() * size.getHeight();
                if (resolution >= 6000000 && resolution < 14000000) {
                    filtered.add(size);
                }
            }
        }
        if (filtered.isEmpty()) {
            // The unfiltered list comes back in its original order, with no sorting.
            return supportedResolutions;
        }
        Collections.sort(filtered, (a, b) -> {
            long resA = (long) a.getWidth() * a.getHeight();
            long resB = (long) b.getWidth() * b.getHeight();
            return Long.compare(resB, resA);
        });
        return filtered;
    }

    public final void bindCamera() {
        if (isDestroyed.get()){
            return;
        }
        ListenableFuture cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        final ExecutorService previousExecutor = analysisExecutor;
        // Each bind gets its own analysis thread. The previous executor is only shut down after
        // unbindAll, so the old analyzer is detached before its thread stops.
        analysisExecutor = Executors.newSingleThreadExecutor();
        // The listener runs on the main executor, so reading the view sizes and binding happen on
        // the UI thread.
        cameraProviderFuture.addListener(() -> {
            if (isDestroyed.get()) {
                return;
            }
            cameraProvider = null;
            try {
                cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());

            // previewSize comes from the view's size at the moment the listener runs and is passed
            // on to FrameAnalyzer.
            int width = previewView.getWidth();
            int height = previewView.getHeight();
            Size previewSize = new Size(width, height);
            // HIGHEST_AVAILABLE_STRATEGY is combined with filterResolutions, which restricts the
            // candidates to the 6 to 14 megapixel range when any size falls in it.
            ResolutionSelector selector = new ResolutionSelector.Builder().setResolutionStrategy(ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY).setResolutionFilter((supportedResolutions, rotationDegrees) -> BaseReceiptScannerActivity.filterResolutions(supportedResolutions)).build();
            imageCapture = new ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                    .setResolutionSelector(selector)
                    .setJpegQuality(100)
                    .build();
            ImageAnalysis analysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build();
            CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
            // A fresh counter starting at zero is created for each bind and shared with that
            // bind's analyzer.
            AtomicLong lastAnalysisTime = new AtomicLong();
            analysis.setAnalyzer(analysisExecutor, new FrameAnalyzer(this, lastAnalysisTime, previewSize));
            try {
                cameraProvider.unbindAll();
                if (previousExecutor != null) {
                    previousExecutor.shutdown();
                }
                camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture, analysis);
            } catch (Exception e) {
                Log.e("a", "Use case binding failed", e);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    public void startLongReceiptMode() {
        isLongReceiptMode = true;
        // The scanner's frame lists are replaced with empty ones before the mode switch.
        frameProcessor.setFrames(new ArrayList(), new ArrayList());
        // resetScanning turns auto-scan off. The LONG_RECEIPT_MODE message that follows replaces
        // its card text and its clear task.
        resetScanning();
        showMessage(CaptureGuidance.LONG_RECEIPT_MODE, 3000);
        imageCountText.setText("0");
        smallImageContainer.setVisibility(View.GONE);
        nextPartButton.setVisibility(View.VISIBLE);
        // Next part stays disabled until onPhotoCaptured enables it after the first long-receipt
        // photo.
        nextPartButton.setEnabled(false);
        snapButtonWrapper.setVisibility(View.VISIBLE);

        // Bitmaps from an earlier session are recycled last, after the views are reset.
        recycleBitmaps();

    }

    public abstract void onScannerEvent(ScannerEvent event);

    public abstract void onNextPartClicked();

    public abstract void onBackClicked();

    public abstract void startRegularReceiptMode();

    public abstract void onCaptureFinished();

    public final void triggerFocusAndCapture() {
        if (isDestroyed.get()){
            return;
        }
        // Drops any pending manual-mode switch and any earlier focus before starting a new one.
        restartHintTimer();
        cancelFocus();
        ListenableFuture future = null;
        setupMeteringPoints();
        // Example: the default focusAutoCancelMs of 1500 gives an auto-cancel after 2000 ms.
        int autoCancelDurationMs = this.focusAutoCancelMs + 500;
        if (centerPoint != null && innerFocusPoint != null && outerFocusPoint != null) {
            try {
                // The center point uses the builder's default metering modes, and the two diagonal
                // points are added for autofocus only.
                FocusMeteringAction action = new FocusMeteringAction.Builder(centerPoint)
                        .addPoint(innerFocusPoint, FocusMeteringAction.FLAG_AF)
                        .addPoint(outerFocusPoint, FocusMeteringAction.FLAG_AF)
                        .setAutoCancelDuration(autoCancelDurationMs, TimeUnit.MILLISECONDS)
                        .build();

                if (camera != null) {
                    ListenableFuture<FocusMeteringResult> freshFuture = camera.getCameraControl().startFocusAndMetering(action);
                    this.focusFuture = freshFuture;
                    future = freshFuture;
                } else if (imageCapture.getCamera() != null) {
                    ListenableFuture<FocusMeteringResult> freshFuture = imageCapture.getCamera().getCameraControl().startFocusAndMetering(action);
                    this.focusFuture = freshFuture;
                    future = freshFuture;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With no focus future (missing points, no camera, or a builder error) the photo is taken
        // at once, without focusing.
        if (future == null && imageCapture != null && !isDestroyed.get()) {
            imageCapture.takePicture(ContextCompat.getMainExecutor(this), new PhotoCaptureCallback(this));
        }
        if (future != null) {
            final ListenableFuture pending = future;
            future.addListener(() -> {
                // Only the latest request may capture. A future replaced by a newer one, or
                // cancelled by cancelFocus, is ignored here.
                if (pending == focusFuture && !pending.isCancelled()) {
                    onFocusResult();
                }
            }, ContextCompat.getMainExecutor(this));
        }
    }


    public final void setupMeteringPoints() {
        // The points are created once and reused, and are rebuilt only if any of them is null.
        if (centerPoint == null || innerFocusPoint == null || outerFocusPoint == null){
            try {
                MeteringPointFactory factory = previewView.getMeteringPointFactory();
                // Example for a 1080x1920 view: center at (540, 960), inner point at (378, 672),
                // outer point at (702, 1248).
                centerPoint = factory.createPoint(previewView.getWidth() / 2f, previewView.getHeight() / 2f);
                // Inner focus (35%)
                innerFocusPoint = factory.createPoint(
                        previewView.getWidth() * 0.35f,
                        previewView.getHeight() * 0.35f
                );
                // Outer focus (65%)
                outerFocusPoint = factory.createPoint(
                        previewView.getWidth() * 0.65f,
                        previewView.getHeight() * 0.65f
                );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public final void cancelFocus() {
        // Only an unfinished future is cancelled. The cancellation then makes its listener skip
        // onFocusResult.
        if (focusFuture != null && !focusFuture.isDone()) {
            focusFuture.cancel(true);
        }

    }

    public void resetScanning() {
        // Turns auto-scan off, which switches to manual capture through the snap button, and
        // resets the overlay's pending auto-capture state.
        isReadyToScan = false;
        restartHintTimer();
        overlayView.captureTriggered.set(false);
        overlayView.steadySince.set(0L);
        overlayView.motionTracker.reset();
        captureCircle.setImageDrawable(getDrawable(R.drawable.circle_btn));
        // runOnUiThread runs at once on the UI thread. When called from there, the next two lines
        // clear this text and hide the card, while the flag and the ClearHintTask stay set.
        showMessage(CaptureGuidance.AUTO_CAPTURE_OFF, 3000);
        feedbackTextView.setText("");
        feedbackCard.setVisibility(View.GONE);
    }

    /**
     * Applies the same scan reset as resetScanning but shows no message. It also hides the mode
     * buttons, the thumbnail and the next-part button.
     */
    public void hideCaptureControls() {
        isReadyToScan = false;
        restartHintTimer();
        overlayView.captureTriggered.set(false);
        overlayView.steadySince.set(0L);
        overlayView.motionTracker.reset();
        captureCircle.setImageDrawable(getDrawable(R.drawable.circle_btn));
        regularReceiptButton.setVisibility(View.GONE);
        longReceiptButton.setVisibility(View.GONE);
        smallImageContainer.setVisibility(View.GONE);
        nextPartButton.setVisibility(View.INVISIBLE);
    }

    public void showHoldSteady() {
        restartHintTimer();
        // Setting the shake time to zero means the next shake in onDetectionResult is always
        // accepted. Unlike showMessage, no clear task is scheduled, so the flag stays set until
        // something else clears it.
        lastShakeTimeMs = 0;
        isMessageShown = true;
        shakeTimer.cancel();
        shakeTimer = new Timer();
        runOnUiThread(() -> {
            feedbackCard.setVisibility(View.VISIBLE);
            feedbackTextView.setText(StatusMessages.getStatusMessage(CaptureGuidance.HOLD_STEADY, this));
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // savedInstanceState is not passed on, so the superclass starts without any saved state.
        super.onCreate(null);
        capturedBitmaps = new ArrayList<>();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ObjectDetectorOptions options = new ObjectDetectorOptions.Builder()
                .setDetectorMode(2)
                .enableMultipleObjects()
                .build();
        objectDetector = ObjectDetection.getClient(options);

        // init must run before the preview scaling and the mode start, because both use the views
        // it looks up.
        init();
        // Scaling the view by 1.5 only enlarges the preview on screen. It does not change the
        // camera output.
        previewView.setScaleX(1.5f);
        previewView.setScaleY(1.5f);
        BackPressHandler onBackPressedCallback = new BackPressHandler(this);
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);

        // A restored activity only gets its controls hidden and the scan state reset. No mode is
        // started.
        if (isRestored) {
            hideCaptureControls();
            return;
        }

        if (isLongReceiptMode) {
            startLongReceiptMode();
        } else {
            startRegularReceiptMode();
        }

        // Drops the clear task and the message flag left by the mode start, so frame guidance can
        // show at once.
        captureTimer.cancel();
        captureTimer = new Timer();
        runOnUiThread(() -> {
            feedbackTextView.setText("");
            feedbackCard.setVisibility(View.GONE);
            isMessageShown = false;
        });


    }

    @Override
    public final void onDestroy() {
        // Does no cleanup itself. The teardown is in releaseResources, which must be called
        // separately.
        super.onDestroy();
    }

    public final void releaseResources() {
        // Set before anything else, so guarded methods and queued callbacks stop while the
        // teardown runs.
        isDestroyed.set(true);
        if (objectDetector != null) {
            objectDetector.close();
        }
        cancelFocus();
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
            // The provider field is set to null after shutdown, so it cannot be reused.
            cameraProvider.shutdownAsync();
            cameraProvider = null;
        }
        var overlay = overlayView;
        // The overlay is stopped, its timer cancelled and purged, and its animation thread
        // interrupted.
        overlay.stopped = true;
        overlay
                .timer.cancel();
        overlay.timer.purge();
        overlay
                .animationThread.interrupt();
        var scanner = frameProcessor;
        // The scanner is marked stopped before its timers are cancelled, its threads interrupted
        // and its ML clients closed.
        scanner.stopped.set(true);
        scanner
                .scanTimer.cancel();
        scanner
                .processTimer.cancel();
        scanner.trackTimer.cancel();
        scanner.scanTimer.purge();
        scanner.processTimer.purge();
        scanner.trackTimer.purge();
        if (scanner.scanThread != null) {
            scanner.scanThread.interrupt();
        }
        if (scanner.processThread != null) {
            scanner.processThread.interrupt();
        }
        if (scanner.trackThread != null) {
            scanner.trackThread.interrupt();
        }
        scanner.segmenter.close();
        scanner.labeler.close();
        scanner.bitmaps.clear();
        if (analysisExecutor != null) {
            analysisExecutor.shutdown();
            try {
                // The analysis thread gets 500 ms to finish the current frame before it is forced
                // down. An interrupted wait forces it down at once.
                if (!analysisExecutor.awaitTermination(500, TimeUnit.MILLISECONDS)) {
                    analysisExecutor.shutdownNow();
                }
            } catch (InterruptedException e) {
                analysisExecutor.shutdownNow();
            }
            analysisExecutor = null;
        }
        overlayView.captureTriggered.set(false);
        overlayView.steadySince.set(0L);
        overlayView.motionTracker.reset();
        // Each timer is cancelled and then purged, which drops any tasks still queued on it.
        hintTimer.cancel();
        captureTimer.cancel();
        shakeTimer.cancel();

        hintTimer.purge();
        captureTimer.purge();
        shakeTimer.purge();

    }
}
