/*
 * Camera screen built on BaseReceiptScannerActivity that sets up the shared AppState for a scan
 * and hands captured bitmaps to CropActivity through AppState.pageBitmaps. onCreate reads the
 * long-receipt and rescan flags from AppState before the base setup runs. onCaptureFinished picks
 * one of three routes: rescanning replaces one page, regular mode replaces all pages, and long
 * mode keeps collecting parts until onNextPartClicked. modeButton switches auto capture on and
 * off, and mode changes recycle earlier bitmaps.
 */
package com.quadalin.receiptscanner.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.quadalin.receiptscanner.BaseActivity;
import com.quadalin.receiptscanner.R;
import com.quadalin.receiptscanner.enums.ScannerEvent;
import com.quadalin.receiptscanner.utils.LetterboxInfo;

import app.backnav.ManualModeSwitchTask;
import app.scan.CaptureGuidance;

import app.imaging.AppState;

import java.util.List;

public class ScanActivity extends BaseReceiptScannerActivity {
    /**
     * Toggles auto capture; it is hidden in long receipt mode and whenever the capture controls
     * are hidden.
     */
    public ImageView modeButton;

    // region Internals
    @Override
    public final void onBackClicked() {
        recycleBitmaps();

        releaseResources();

        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }

    @Override
    public final void onCaptureFinished() {
        if (isRestored) { // On rescan replace the selected page
            // Example: with three pages and selectedIndex 1, only entry 1 gets the first captured
            // bitmap and its new LetterboxInfo, and the old bitmap is recycled; pages 0 and 2 are
            // kept.
            int position = AppState.selectedIndex;

            List<LetterboxInfo> outCoords = AppState.capturedPages;

            outCoords.set(position, new LetterboxInfo(capturedBitmaps.get(0)));

            AppState.selectedIndex = position;
            AppState.capturedPages = outCoords;

            List<Bitmap> currentBitmaps = AppState.pageBitmaps;
            currentBitmaps.get(position).recycle();
            currentBitmaps.set(position, capturedBitmaps.get(0));

            AppState.clearImage();
            AppState.pageBitmaps = currentBitmaps;

            releaseResources();

            startActivity(new Intent(this, CropActivity.class));
            finish();

            return;
        }

        // Long mode stays on this screen so parts accumulate until onNextPartClicked.
        if (isLongReceiptMode) {
            return;
        }

        // Regular Receipt Scanned
        AppState.clearImage();
        // The captured list itself becomes the page list, replacing any earlier pages.
        AppState.pageBitmaps = capturedBitmaps;

        releaseResources();

        startActivity(new Intent(this, CropActivity.class));
        finish();
    }
    // endregion

    @Override
    public final void onNextPartClicked() {
        // Hands every collected long-receipt part to cropping at once.
        AppState.clearImage();
        AppState.pageBitmaps = capturedBitmaps;

        releaseResources();

        startActivity(new Intent(this, CropActivity.class));
        finish();
    }

    @Override
    public final void resetScanning() {
        super.resetScanning();

        // The off icon and white circle pair with isReadyToScan being cleared, which the
        // modeButton toggle checks.
        modeButton.setImageDrawable(getDrawable(R.drawable.auto_copture_off));

        captureCircle.setColorFilter(getColor(R.color.white));
    }

    @Override
    public final void startLongReceiptMode() {
        super.startLongReceiptMode();

        regularReceiptButton.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        longReceiptButton.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.colorBlackThirtyFivePercentAlpha)));

        modeButton.setVisibility(View.GONE);

        // PreviewActivity reads this flag for its tracking label and its retake-all text.
        AppState.scanActive = true;

        AppState.recycleBitmaps();
    }

    // region Lifecycle loop
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        isLongReceiptMode = AppState.scanActive;

        // A selectedIndex of 0 or more means a single page is being rescanned, so the existing
        // pages are kept; otherwise they are recycled.
        isRestored = AppState.selectedIndex > -1;

        // Marks the pages as camera-sourced, so PreviewActivity's reject returns here and shows
        // retake labels.
        AppState.hasImage = true;
        // Clearing this lets each feedback event in PreviewActivity be tracked again for the new
        // scan.
        AppState.trackedOnce.clear();

        if (AppState.selectedIndex <= -1) {
            AppState.recycleBitmaps();
        }

        AppState.recycleReceiptBitmaps();

        setContentView(R.layout.activity_scan);

        modeButton = findViewById(R.id.mode_btn);

        // The layout and modeButton are set up first, so any of the overrides here that touch
        // modeButton find it bound if the base setup calls them.
        super.onCreate(savedInstanceState);

        modeButton.setOnClickListener((view) -> {
            // isReadyToScan means auto capture is on, so the click turns it off, and otherwise
            // turns it on.
            if (isReadyToScan) {
                resetScanning();
            } else {
                enableAutoCapture();
            }
        });
    }
    // endregion

    @Override
    public final void onScannerEvent(ScannerEvent event) {

    }

    public final void enableAutoCapture() {
        isReadyToScan = true;

        // The hint timer is restarted and the switch task scheduled only while the activity is
        // alive, so a late call never schedules work on a destroyed screen.
        if (!isDestroyed.get()) {
            restartHintTimer();

            hintTimer.schedule(new ManualModeSwitchTask(this), hintTimeoutMs);
        }

        captureCircle.setImageDrawable(getDrawable(R.drawable.circle_progress));
        showMessage(CaptureGuidance.AUTO_CAPTURE_ON, 3000);

        modeButton.setImageDrawable(getDrawable(R.drawable.auto_copture_on));

        captureCircle.setColorFilter(getColor(R.color.quadalinPrimaryColor));
    }

    @Override
    public final void startRegularReceiptMode() {
        isLongReceiptMode = false;

        // Regular mode starts in auto capture only when autoFocusEnabled is set; otherwise it
        // starts in manual mode.
        if (autoFocusEnabled) {
            enableAutoCapture();
        } else {
            resetScanning();
        }

        showMessage(CaptureGuidance.REGULAR_RECEIPT_MODE, 3000);

        smallImageView.setImageDrawable(null);
        smallImageContainer.setVisibility(View.GONE);
        nextPartButton.setVisibility(View.INVISIBLE);
        snapButtonWrapper.setVisibility(View.VISIBLE);

        // Drops parts collected in long mode, both this screen's bitmaps and those held in
        // AppState.
        recycleBitmaps();

        regularReceiptButton.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.colorBlackThirtyFivePercentAlpha)));
        longReceiptButton.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));

        modeButton.setVisibility(View.VISIBLE);

        AppState.scanActive = false;

        AppState.recycleBitmaps();
    }

    @Override
    public final void hideCaptureControls() {
        super.hideCaptureControls();

        // The mode button and the circle tint are reset together with the base controls so none of
        // them stays visible.
        modeButton.setVisibility(View.GONE);

        captureCircle.setColorFilter(getColor(R.color.white));
    }
}
