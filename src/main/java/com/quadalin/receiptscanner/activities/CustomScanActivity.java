/*
 * Hosts the receipt camera screen on top of BaseReceiptScannerActivity and applies the static
 * scannerConfig and uiSettings to it. scannerConfig is read first in attachBaseContext for the
 * locale, then in onCreate for flags, limits and colors. Most of those values are copied into
 * base-class fields before super.onCreate runs. Later, the mode methods switch the snap button,
 * the corner views and the mode buttons between the manual look, the automatic look and the
 * hold-steady look. Captured bitmaps and close, help and event notifications all go back out
 * through scannerConfig callbacks.
 */
package com.quadalin.receiptscanner.activities;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import com.quadalin.receiptscanner.R;
import com.quadalin.receiptscanner.ReceiptScanner;
import com.quadalin.receiptscanner.enums.ScannerEvent;

import app.backnav.ManualModeSwitchTask;
import app.scan.CaptureGuidance;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

public class CustomScanActivity extends BaseReceiptScannerActivity{

    /**
     * Static and shared by every instance, so it must be assigned before the activity starts.
     * attachBaseContext and onCreate dereference it with no null check.
     */
    public static ReceiptScanner.ScannerConfig scannerConfig;
    /**
     * May be null; each use checks for null, and the library resources or layout defaults then
     * apply.
     */
    public static ReceiptScanner.UISettings uiSettings;
    /**
     * Holds the four corner ImageViews gathered in onCreate. Pulse animation, clearAnimation and
     * the border tint are applied to all of them by iterating this set, so iteration order does
     * not matter.
     */
    public final HashSet<ImageView> animatedViews = new HashSet<ImageView>();
    public Animation pulseAnimation;
    public ImageView snapIcon;
    public ImageView helpButton;
    public View modeContainer;
    public TextView regularReceiptButtonText;
    public TextView longReceiptButtonText;
    public TextView regularReceiptButtonTextSpaceTaker;
    public TextView longReceiptButtonTextSpaceTaker;
    public ConstraintLayout constraintsHelper;
    public Drawable automaticCaptureDrawable;
    public Drawable manualCaptureDrawable;
    /**
     * These colors are resolved once in onCreate, from uiSettings or a color resource, and are
     * then reused each time the mode changes.
     */
    public Integer snapBtnManualCaptureModeColor;
    public Integer snapBtnManualCaptureModeRingColor;
    public Integer snapBtnAutoCapturingColor;
    public Integer snapBtnAutoCapturingRingColor;
    public Integer snapBtnAutomaticCaptureModeColor;
    public Integer snapBtnAutomaticCaptureModeRingColor;
    public Integer modeBtnActiveBackgroundColor;
    public Integer modeBtnActiveFontColor;
    public Integer modeBtnInactiveFontColor;
    /**
     * Stays true unless uiSettings exists and explicitly disables the border.
     */
    public boolean showTargetBorder = true;

    @Override
    public final void onScannerEvent(ScannerEvent event) {
        scannerConfig.onEvent(event);
    }

    @Override
    public final void attachBaseContext(Context baseContext) {
        // Runs before onCreate. When a locale is forced, a configuration context built with it is
        // attached so string resources resolve in that language. Locale.setDefault also changes
        // the process-wide default.
        if (scannerConfig.forcedLocale != null) {
            Locale locale = new Locale(scannerConfig.forcedLocale);
            Locale.setDefault(locale);
            Configuration config = baseContext.getResources().getConfiguration();
            config.setLocale(locale);
            Context newContext = baseContext.createConfigurationContext(config);
            super.attachBaseContext(newContext);
        } else super.attachBaseContext(baseContext);
    }

    @Override
    public final void onBackClicked() {
        // Bitmaps are recycled and resources released before onCloseClicked, so the callback
        // receives an activity whose captures are already gone.
        recycleBitmaps();
        releaseResources();
        scannerConfig.onCloseClicked(this);
        finish();
    }

    @Override
    public final void onCaptureFinished() {
        if (!isDestroyed.get()) {
            // Delivers the images right away in regular mode, or in long mode when this is a
            // retake (isRestored). In a fresh long-receipt session it only reveals the next-part
            // button, and onNextPartClicked does the delivery.
            if (!isLongReceiptMode || isRestored) {
                releaseResources();
                scannerConfig.onReceiptSnapped(capturedBitmaps, this);
                // Delivery is immediately followed by a fresh empty list, so the list handed to
                // onReceiptSnapped is no longer held by this activity.
                capturedBitmaps = new ArrayList<>();
                finish();
            }
            if (isLongReceiptMode) {
                nextPartButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onNextPartClicked() {
        releaseResources();
        scannerConfig.onReceiptSnapped(capturedBitmaps, this);
        capturedBitmaps = new ArrayList<>();
        finish();
    }

    @Override
    public final void resetScanning() {
        // Undoes the automatic-mode look that enableAutomaticMode sets up. It stops the corner
        // pulse, restores the manual icon and the regular-mode labels, and applies the manual
        // snap-button colors.
        super.resetScanning();

        for (ImageView imageView: animatedViews) {
            imageView.clearAnimation();
        }
        snapIcon.setImageDrawable(manualCaptureDrawable);
        regularReceiptButtonText.setText(getResources().getText(R.string.QUADALIN_regular_receipt_btn_regular_mode));
        longReceiptButtonText.setText(getResources().getText(R.string.QUADALIN_long_receipt_btn_regular_mode));
        regularReceiptButtonTextSpaceTaker.setText(getResources().getText(R.string.QUADALIN_regular_receipt_btn_regular_mode));
        longReceiptButtonTextSpaceTaker.setText(getResources().getText(R.string.QUADALIN_long_receipt_btn_regular_mode));
        captureCircle.setColorFilter(snapBtnManualCaptureModeRingColor);
        snapButtonCard.setCardBackgroundColor(snapBtnManualCaptureModeColor);
    }

    @Override
    public final void startLongReceiptMode() {
        super.startLongReceiptMode();
        // The next-part button stays hidden until onCaptureFinished shows it after a capture.
        nextPartButton.setVisibility(View.INVISIBLE);
        regularReceiptButton.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        regularReceiptButtonText.setTextColor(modeBtnInactiveFontColor);
        longReceiptButton.setBackgroundTintList(ColorStateList.valueOf(modeBtnActiveBackgroundColor));
        longReceiptButtonText.setTextColor(modeBtnActiveFontColor);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // These base-class fields are assigned before super.onCreate, so they are already in place
        // when the base onCreate runs. Passing null there means no saved instance state is handed
        // to the base.
        isLongReceiptMode = scannerConfig.isLongMode;
        isRestored = scannerConfig.isRetakeMode;
        autoFocusEnabled = scannerConfig.enableAutomaticMode;
        setContentView(R.layout.activity_scan_custom);
        modeContainer = findViewById(R.id.mode_container);
        snapIcon = (ImageView) findViewById(R.id.snap_icon);
        helpButton = (ImageView) findViewById(R.id.help_btn);
        pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.pulse);
        animatedViews.add((ImageView) findViewById(R.id.constraintsHelper_1));
        animatedViews.add((ImageView) findViewById(R.id.constraintsHelper_2));
        animatedViews.add((ImageView) findViewById(R.id.constraintsHelper_3));
        animatedViews.add((ImageView) findViewById(R.id.constraintsHelper_4));
        regularReceiptButtonText = (TextView) findViewById(R.id.regular_receipt_btn_text);
        longReceiptButtonText = (TextView) findViewById(R.id.long_receipt_btn_text);
        regularReceiptButtonTextSpaceTaker = (TextView) findViewById(R.id.regular_receipt_btn_text_space_taker);
        longReceiptButtonTextSpaceTaker= (TextView) findViewById(R.id.long_receipt_btn_text_space_taker);
        constraintsHelper = (ConstraintLayout) findViewById(R.id.constraintsHelper);

        // showTargetBorder becomes false only when uiSettings is present and its showTargetBorder
        // is false. A null uiSettings keeps the border.
        if (uiSettings != null && !uiSettings.showTargetBorder) {
            showTargetBorder = false;
        }
        // Each setting falls back to the library's default resource when not customized
        Integer color;
        // For example, with uiSettings present but snapBtnAutoCapturingRingColor null, that ring
        // falls back to quadalinPrimaryColor. With uiSettings null, every color and drawable below
        // comes from its resource.
        Drawable manualCaptureDrawableSetting = uiSettings != null ? uiSettings.manualCaptureDrawable : null;
        manualCaptureDrawable = manualCaptureDrawableSetting != null ? manualCaptureDrawableSetting : getDrawable(R.drawable.camera_custom);
        color = uiSettings != null ? uiSettings.modeBtnActiveBackgroundColor : null;
        modeBtnActiveBackgroundColor = color != null ? color : getColor(R.color.quadalinActionButtonBackgroundColor);
        color = uiSettings != null ? uiSettings.modeBtnActiveFontColor : null;
        modeBtnActiveFontColor = color != null ? color : getColor(R.color.quadalinActionButtonTextColor);
        color = uiSettings != null ? uiSettings.modeBtnInactiveFontColor : null;
        modeBtnInactiveFontColor = color != null ? color : getColor(R.color.quadalinTextColor);
        color = uiSettings != null ? uiSettings.snapBtnAutomaticCaptureModeColor : null;
        snapBtnAutomaticCaptureModeColor = color != null ? color : getColor(R.color.quadalinScannerAutomaticCaptureSnapBtnBackgroundColor);
        color = uiSettings != null ? uiSettings.snapBtnAutomaticCaptureModeRingColor : null;
        snapBtnAutomaticCaptureModeRingColor = color != null ? color : getColor(R.color.quadalinScannerAutomaticCaptureSnapBtnBackgroundColor);
        color = uiSettings != null ? uiSettings.snapBtnManualCaptureModeColor : null;
        snapBtnManualCaptureModeColor = color != null ? color : getColor(R.color.quadalinScannerManualCaptureSnapBtnBackgroundColor);
        color = uiSettings != null ? uiSettings.snapBtnManualCaptureModeRingColor : null;
        snapBtnManualCaptureModeRingColor = color != null ? color : getColor(R.color.quadalinScannerManualCaptureSnapBtnBackgroundColor);
        color = uiSettings != null ? uiSettings.snapBtnAutoCapturingColor : null;
        snapBtnAutoCapturingColor = color != null ? color : getColor(R.color.quadalinScannerAutomaticCaptureSnapBtnBackgroundColor);
        color = uiSettings != null ? uiSettings.snapBtnAutoCapturingRingColor : null;
        snapBtnAutoCapturingRingColor = color != null ? color : getColor(R.color.quadalinPrimaryColor);
        Drawable automaticCaptureDrawableSetting = uiSettings != null ? uiSettings.automaticCaptureDrawable : null;
        automaticCaptureDrawable = automaticCaptureDrawableSetting != null ? automaticCaptureDrawableSetting : getDrawable(R.drawable.autosnap);
        Drawable manualCaptureDrawableSetting2 = uiSettings != null ? uiSettings.manualCaptureDrawable : null;
        manualCaptureDrawable = manualCaptureDrawableSetting2 != null ? manualCaptureDrawableSetting2 : getDrawable(R.drawable.camera_custom);

        // These limits and thresholds come straight from scannerConfig. hintTimeoutMs later sets
        // the delay before ManualModeSwitchTask runs in enableAutomaticMode.
        hintTimeoutMs = scannerConfig.switchToManualTimeout;
        maxImages = scannerConfig.maxNumberOfPhotos;
        scanEnabled = scannerConfig.checkLongReceiptOnSnapAutoMode;
        captureEnabled = scannerConfig.checkLongReceiptOnSnapManualMode;
        scanThreshold = scannerConfig.imageTooLengthyRatio;

        super.onCreate(null);

        // Base-class views such as overlayView, nextPartButton, backButton and flashButton are
        // touched only after super.onCreate returns.
        focusAutoCancelMs = scannerConfig.capturingDuration;
        overlayView.checkAngle = scannerConfig.validateAngle;
        nextPartButton.setVisibility(View.INVISIBLE);

        if (!showTargetBorder) {
            constraintsHelper.setVisibility(View.GONE);
        }

        if (uiSettings != null) {
            if (!uiSettings.showHelpIcon) {
                helpButton.setVisibility(View.GONE);
            }
            Drawable helpDrawable = uiSettings.helpDrawable;
            if (helpDrawable != null) {
                helpButton.setImageDrawable(helpDrawable);
            }
            Drawable closeDrawable = uiSettings.closeDrawable;
            if (closeDrawable != null) {
                backButton.setImageDrawable(closeDrawable);
            }
            Drawable torchOffDrawable = uiSettings.torchOffDrawable;
            if (torchOffDrawable != null) {
                // torchOffIcon and torchOnIcon are stored as well as applied, so later torch
                // toggles keep the custom images. Only the off image is shown now.
                torchOffIcon = torchOffDrawable;
                flashButton.setImageDrawable(torchOffDrawable);
            }
            Drawable torchOnDrawable = uiSettings.torchOnDrawable;
            if (torchOnDrawable != null) {
                torchOnIcon = torchOnDrawable;
            }
            Integer feedbackBackgroundColor = uiSettings.feedbackBackgroundColor;
            if (feedbackBackgroundColor != null) {
                feedbackCard.setCardBackgroundColor(feedbackBackgroundColor);
            }
            Integer feedbackFontColor = uiSettings.feedbackFontColor;
            if (feedbackFontColor != null) {
                feedbackTextView.setTextColor(feedbackFontColor);
            }
            Typeface feedbackFontFamily = uiSettings.feedbackFontFamily;
            if (feedbackFontFamily != null) {
                feedbackTextView.setTypeface(feedbackFontFamily);
            }
            Integer feedbackFontSize = uiSettings.feedbackFontSize;
            if (feedbackFontSize != null) {
                feedbackTextView.setTextSize(feedbackFontSize);
            }
            Integer modeBtnsBackgroundColor = uiSettings.modeBtnsBackgroundColor;
            if (modeBtnsBackgroundColor != null) {
                modeContainer.setBackgroundTintList(ColorStateList.valueOf(modeBtnsBackgroundColor));
            }
            Integer modeBtnsFontSize = uiSettings.modeBtnsFontSize;
            if (modeBtnsFontSize != null) {
                regularReceiptButtonText.setTextSize(modeBtnsFontSize);
                longReceiptButtonText.setTextSize(uiSettings.modeBtnsFontSize);
            }
            Typeface modeBtnsFontFamily = uiSettings.modeBtnsFontFamily;
            if (modeBtnsFontFamily != null) {
                regularReceiptButtonText.setTypeface(modeBtnsFontFamily);
                longReceiptButtonText.setTypeface(uiSettings.modeBtnsFontFamily);
            }
            Integer nextBtnBackgroundColor = uiSettings.nextBtnBackgroundColor;
            if (nextBtnBackgroundColor != null) {
                nextPartButton.setBackgroundTintList(ColorStateList.valueOf(nextBtnBackgroundColor));
            }
            Integer nextBtnFontColor = uiSettings.nextBtnFontColor;
            if (nextBtnFontColor != null) {
                nextPartButton.setTextColor(nextBtnFontColor);
            }
            Typeface nextBtnFontFamily = uiSettings.nextBtnFontFamily;
            if (nextBtnFontFamily != null) {
                nextPartButton.setTypeface(nextBtnFontFamily);
            }
            Integer nextBtnFontSize = uiSettings.nextBtnFontSize;
            if (nextBtnFontSize != null) {
                nextPartButton.setTextSize(nextBtnFontSize);
            }
            Integer imageCounterBackgroundColor = uiSettings.imageCounterBackgroundColor;
            if (imageCounterBackgroundColor != null) {
                imageCountText.setBackgroundTintList(ColorStateList.valueOf(imageCounterBackgroundColor));
            }
            Integer imageCounterFontColor = uiSettings.imageCounterFontColor;
            if (imageCounterFontColor != null) {
                imageCountText.setTextColor(imageCounterFontColor);
            }
            Typeface imageCounterFontFamily = uiSettings.imageCounterFontFamily;
            if (imageCounterFontFamily != null) {
                imageCountText.setTypeface(imageCounterFontFamily);
            }
            Integer imageCounterFontSize = uiSettings.imageCounterFontSize;
            if (imageCounterFontSize != null) {
                imageCountText.setTextSize(imageCounterFontSize);
            }
            Integer targetBorderColor = uiSettings.targetBorderColor;
            if (targetBorderColor != null) {
                // A single tinted drawable is created once and shared by all four corner views.
                Drawable cornersDrawable = DrawableCompat.wrap(AppCompatResources.getDrawable(this.getBaseContext(), R.drawable.frame_corner));
                DrawableCompat.setTint(cornersDrawable, targetBorderColor);
                for (ImageView imageView: animatedViews) {
                    imageView.setImageDrawable(cornersDrawable);
                }
            }
        }
        // The help listener is attached whether or not uiSettings exists. Hiding the icon does not
        // remove the listener.
        helpButton.setOnClickListener(view -> scannerConfig.onHelpClick(this));
    }

    @Override
    public final void startRegularReceiptMode() {
        isLongReceiptMode = false;

        // With automatic mode enabled, switching back to regular mode restarts the auto-capture
        // timer and visuals. Otherwise the manual look is restored.
        if (autoFocusEnabled) enableAutomaticMode();
        else resetScanning();

        // Shows the regular-mode guidance for 3000 ms. It then clears the long-receipt thumbnail
        // and recycles the captured bitmaps, dropping any partial long capture.
        showMessage(CaptureGuidance.REGULAR_RECEIPT_MODE, 3000);
        smallImageView.setImageDrawable(null);
        smallImageContainer.setVisibility(View.GONE);
        nextPartButton.setVisibility(View.INVISIBLE);
        snapButtonWrapper.setVisibility(View.VISIBLE);
        recycleBitmaps();
        regularReceiptButton.setBackgroundTintList(ColorStateList.valueOf(modeBtnActiveBackgroundColor));
        regularReceiptButtonText.setTextColor(modeBtnActiveFontColor);
        longReceiptButton.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        longReceiptButtonText.setTextColor(modeBtnInactiveFontColor);
    }

    @Override
    public final void hideCaptureControls() {
        // Leaves long mode and hides the mode switcher. The snap button returns to its manual icon
        // and colors, and captured bitmaps are recycled.
        isLongReceiptMode = false;
        super.hideCaptureControls();
        modeContainer.setVisibility(View.GONE);
        snapIcon.setImageDrawable(manualCaptureDrawable);
        captureCircle.setColorFilter(snapBtnManualCaptureModeRingColor);
        snapButtonCard.setCardBackgroundColor(snapBtnManualCaptureModeColor);
        recycleBitmaps();
    }

    @Override
    public final void showHoldSteady() {
        // Returns early once the activity is destroyed. The view changes are posted through
        // runOnUiThread, so this can be called from a non-UI thread.
        if (isDestroyed.get()) {
            return;
        }
        super.showHoldSteady();
        runOnUiThread(() -> {
            captureCircle.setImageDrawable(getDrawable(R.drawable.circle_btn));
            captureCircle.setColorFilter(snapBtnAutoCapturingRingColor);
            snapButtonCard.setCardBackgroundColor(snapBtnAutoCapturingColor);
            // The target border is hidden while holding steady and is shown again in
            // resetHintState, but only when the border is enabled at all.
            if (showTargetBorder) {
                constraintsHelper.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void resetHintState() {
        if (isDestroyed.get()) {
            return;
        }
        // Cancels the pending focus, then restores the automatic-mode spinner and colors that
        // showHoldSteady replaced.
        cancelFocus();
        runOnUiThread(() -> {
            captureCircle.setImageDrawable(getDrawable(R.drawable.spiner));
            captureCircle.setColorFilter(snapBtnAutomaticCaptureModeRingColor);
            snapButtonCard.setCardBackgroundColor(snapBtnAutomaticCaptureModeColor);
            if (showTargetBorder) {
                constraintsHelper.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void enableAutomaticMode() {
        // isReadyToScan is set even if the activity is already destroyed. Only the timer
        // scheduling is skipped in that case.
        isReadyToScan = true;
        if (!isDestroyed.get()) {
            // restartHintTimer is called before schedule so hintTimer can accept the new
            // ManualModeSwitchTask, which runs after hintTimeoutMs milliseconds.
            restartHintTimer();
            hintTimer.schedule(new ManualModeSwitchTask(this), hintTimeoutMs);
        }
        captureCircle.setImageDrawable(getDrawable(R.drawable.circle_progress));
        showMessage(CaptureGuidance.AUTO_CAPTURE_ON, 3000);
        // Each corner view starts the same shared pulseAnimation instance. resetScanning clears
        // these animations.
        for (ImageView imageView: animatedViews) {
            imageView.startAnimation(pulseAnimation);
        }
        captureCircle.setImageDrawable(getDrawable(R.drawable.spiner));
        regularReceiptButtonText.setText(getResources().getText(R.string.QUADALIN_regular_receipt_btn_automatic_mode));
        longReceiptButtonText.setText(getResources().getText(R.string.QUADALIN_long_receipt_btn_automatic_mode));
        // The space-taker views receive the same text as the visible labels so both stay in step.
        regularReceiptButtonTextSpaceTaker.setText(getResources().getText(R.string.QUADALIN_regular_receipt_btn_automatic_mode));
        longReceiptButtonTextSpaceTaker.setText(getResources().getText(R.string.QUADALIN_long_receipt_btn_automatic_mode));
        snapIcon.setImageDrawable(automaticCaptureDrawable);
        captureCircle.setColorFilter(snapBtnAutomaticCaptureModeRingColor);
        snapButtonCard.setCardBackgroundColor(snapBtnAutomaticCaptureModeColor);
    }
}
