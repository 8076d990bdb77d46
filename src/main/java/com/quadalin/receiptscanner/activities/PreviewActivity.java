/*
 * Shows the receipt pages for review, then sends them through a ReceiptSubmitter and routes on its
 * result. Pages come either from a PDF at AppState.imageUri, rendered here into pageBitmaps, or
 * from AppState.receiptBitmaps captured by the camera screens. onCreate calls init, which binds
 * views and posts loadPages; loadPages fills previewScroll and then calls startUpload to build the
 * uploader. Camera bitmaps with auto capture on are sent at once; otherwise the accept button
 * sends them. The submitter reports back through onResultReceived or the error listener, and
 * onDestroy cancels its timer and requests and recycles the rendered pages.
 */
package com.quadalin.receiptscanner.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.backnav.PreviewBackCallback;

import com.quadalin.receiptscanner.BaseActivity;
import com.quadalin.receiptscanner.R;

import app.imaging.AppState;
import app.imaging.ErrorCallback;
import app.imaging.HttpRequest;
import app.imaging.IntCompare;
import app.imaging.ReceiptSubmitter;
import app.imaging.SuccessCallback;
import app.imaging.TrackedSet;
import app.imaging.ValidationError;

import overlay.ErrorCard;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class PreviewActivity extends AppCompatActivity {
    // region Constants
    public static final int DEFAULT_STATE;

    static {
        // Passed as the last constructor argument only when the submitter is built from an input
        // stream in startUpload.
        DEFAULT_STATE = 0;
    }
    // endregion

    // region Views
    public Button acceptButton;
    /**
     * Visible while pages load and while a send is pending; hidden by results, errors and the
     * paths that wait for the user.
     */
    public ConstraintLayout loader;
    public Button rejectButton;
    /**
     * Gets one ImageView per page, and its width sets the width of rendered PDF bitmaps.
     */
    public LinearLayout previewScroll;
    /**
     * ErrorCards from showError stack here and are never removed, so repeated failures add more
     * cards.
     */
    public LinearLayout errorContainer;
    // endregion

    public ReceiptSubmitter uploader;
    /**
     * Holds only bitmaps rendered from a PDF; this activity recycles them in onDestroy, while
     * AppState.receiptBitmaps are never added or recycled here.
     */
    public final ArrayList<Bitmap> pageBitmaps = new ArrayList<>();

    // region Click
    public final void onAcceptClicked(View view) {
        // The event label reflects long receipt mode through AppState.scanActive.
        AppState.track("Submit Clicks (" + (AppState.scanActive ? "Long" : "Regular") + " Receipt)");

        boolean isMixedModeScan = AppState.scanMode >= 3;

        // With camera bitmaps and auto capture on, loadPages has already sent the pages, so in
        // that case a click only records the event.
        if (isMixedModeScan || AppState.hasImageUri() || !AppState.autoCaptureEnabled.get()) {
            try {
                // Each send raises scanMode; once it reaches 3, later clicks count as mixed mode
                // and updateAcceptButton keeps the button enabled even without a URI.
                AppState.scanMode++;

                loader.setVisibility(View.VISIBLE);

                // The loader shown above is hidden again by onResultReceived or by the error
                // listener from startUpload.
                uploader.setMixedMode(isMixedModeScan || !AppState.autoCaptureEnabled.get());
            } catch (Exception ignored) {
                // Catches any failure here, including a null uploader when the click comes before
                // loadPages ran or after the stream failed to open.
                showError(getText(R.string.QUADALIN_PROCESSING_ERROR));
                runOnUiThread(() -> loader.setVisibility(View.GONE));
            }
        }
    }
    // endregion

    // region Internals
    public final void updateAcceptButton() {
        // Keeps accept available for document sources or after repeated sends, and disables it for
        // camera pages that were rejected.
        acceptButton.setEnabled(AppState.hasImageUri() || AppState.scanMode >= 3);
    }

    public final void startUpload() {
        // Both handlers post view changes through runOnUiThread, so they work from whatever thread
        // invokes the callbacks.
        SuccessCallback successListener = (result) -> onResultReceived((TrackedSet) result);

        ErrorCallback errorListener = (error) -> {
            showError(getResources().getText(R.string.QUADALIN_PROCESSING_ERROR));
            runOnUiThread(() -> {
                loader.setVisibility(View.GONE);
                // After an error, accept stays disabled, so the user has to reject or go back.
                acceptButton.setEnabled(false);
            });
        };

        if (AppState.hasImageUri()) {
            try {
                InputStream inputStream = getContentResolver().openInputStream(AppState.imageUri);
                // If the URI cannot be opened, uploader stays null and only an error card is
                // shown.
                uploader = new ReceiptSubmitter(inputStream, successListener, errorListener, DEFAULT_STATE);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                showError(getResources().getText(R.string.QUADALIN_PROCESSING_ERROR));
            }
        } else {
            uploader = new ReceiptSubmitter(AppState.receiptBitmaps, successListener, errorListener);
        }
    }

    public final void init() {
        acceptButton = findViewById(R.id.preview_accept_btn);
        loader = findViewById(R.id.loader);
        errorContainer = findViewById(R.id.error_container);
        rejectButton = findViewById(R.id.preview_reject_btn);

        // Reject leaves through goToNextScreen; back always returns to BaseActivity and finishes
        // this screen.
        acceptButton.setOnClickListener(this::onAcceptClicked);

        rejectButton.setOnClickListener((view) -> goToNextScreen());

        findViewById(R.id.back_btn).setOnClickListener((view) -> {
            startActivity(new Intent(PreviewActivity.this, BaseActivity.class));
            PreviewActivity.this.finish();
        });

        loader.setVisibility(View.VISIBLE);

        previewScroll = findViewById(R.id.preview_scroll);

        Handler delayer = new Handler();
        // The 50 ms delay lets layout run first, so previewScroll reports a real width when
        // loadPages sizes the PDF bitmaps.
        delayer.postDelayed(this::loadPages, 50);
    }
    // endregion

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Reset on every entry; it is set to true only by a result with state 2.
        AppState.debugMode = false;

        init();

        // region Handling navigation with gestures and buttons
        PreviewBackCallback previewBackCallback = new PreviewBackCallback(this);

        // Back gestures and the system back button go to PreviewBackCallback instead of the
        // default finish.
        getOnBackPressedDispatcher().addCallback(this, previewBackCallback);
        // endregion
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Stop pending uploads and close their connections
        if (uploader != null) {
            ReceiptSubmitter submitter = uploader;
            Iterator iterator = submitter.requests.iterator();
            try {
                // A timer that is already cancelled may throw, and that is ignored so the request
                // cleanup below still runs.
                submitter.timer.cancel();
            } catch (Exception ignored) {
            }
            submitter.timer.purge();

            while (iterator.hasNext()) {
                HttpRequest task = (HttpRequest) iterator.next();
                // The connection is read from a holder and is null if the request has not opened
                // one yet.
                HttpURLConnection connection = (HttpURLConnection) task.connection.get();
                if (connection != null) {
                    connection.disconnect();
                }
                task.cancelled.set(true);
                Thread thread = task.thread;
                // Only live, uninterrupted threads are interrupted; marking the task cancelled
                // first covers threads that do not react to interrupts.
                if (thread != null && thread.isAlive() && !task.thread.isInterrupted()) {
                    task.thread.interrupt();
                    task.thread = null;
                }
            }
        }

        for (Bitmap bmp : pageBitmaps) {
            bmp.recycle();
        }

        pageBitmaps.clear();
    }

    public final void showError(CharSequence text) {
        runOnUiThread(() -> {
            ErrorCard errorWidget = new ErrorCard(PreviewActivity.this, text.toString());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // The 12 is in raw pixels, not dp, so the gap between cards shrinks on denser screens.
            layoutParams.setMargins(0, 0, 0, 12);
            errorContainer.addView(errorWidget, layoutParams);
        });
    }

    // region Image Loading
    public final void loadPages() {
        List<Bitmap> bitmaps;

        if (AppState.hasImageUri()) {
            pageBitmaps.clear();
            ParcelFileDescriptor fileDescriptor = null;
            PdfRenderer pdfRenderer = null;
            PdfRenderer.Page currentPage = null;
            try {
                fileDescriptor = getBaseContext().getContentResolver()
                        .openFileDescriptor(AppState.imageUri, "r");
                pdfRenderer = new PdfRenderer(fileDescriptor);

                // Converts PDF points (72 per inch) to device pixels, though the ratio below
                // cancels it out.
                float scaleValue = getResources().getDisplayMetrics().densityDpi / 72f;

                // Example: a 1000 px wide preview gives 900 px wide bitmaps.
                float targetWidth = previewScroll.getWidth() * 0.9f;

                // Limit to 20 pages
                int totalPageCount = Math.min(pdfRenderer.getPageCount(), 20);

                for (int pageIndex = 0; pageIndex < totalPageCount; pageIndex++) {

                    currentPage = pdfRenderer.openPage(pageIndex);

                    float pageHeight = currentPage.getHeight() * scaleValue;
                    float pageWidth = currentPage.getWidth() * scaleValue;

                    // Keeps the page aspect ratio: an A4 page of 595 by 842 points at a 900 px
                    // target gives 900 / 595 * 842, which is a 900 by 1273 bitmap.
                    Bitmap pageBitmap = Bitmap.createBitmap((int) targetWidth, (int) (targetWidth / pageWidth * pageHeight), Bitmap.Config.ARGB_8888);
                    pageBitmaps.add(pageBitmap);

                    // Rendering the PDF page.
                    currentPage.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

                    // PdfRenderer allows one open page at a time, so each page is closed before
                    // the next opens; nulling it keeps finally from closing it twice.
                    currentPage.close();
                    currentPage = null;
                }

                fileDescriptor.close();

                // A PDF with zero pages leaves the screen, because there is nothing to preview or
                // send.
                if (pageBitmaps.isEmpty()) {
                    goToNextScreen();
                }

                bitmaps = pageBitmaps;
            } catch (Exception e) {
                // Any failure, such as a non-PDF URI, leaves the screen, and pages rendered before
                // the failure are still added below.
                goToNextScreen();
                bitmaps = pageBitmaps;
            } finally {
                try {
                    if (currentPage != null) currentPage.close();
                    if (pdfRenderer != null) pdfRenderer.close();
                    if (fileDescriptor != null) fileDescriptor.close();
                } catch (Exception ignored) {
                }
            }
        } else {
            // Camera pages are shown from the shared AppState list and are not copied.
            bitmaps = AppState.receiptBitmaps;
        }

        for (Bitmap bitmap : bitmaps) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            // 20 dp side and 8 dp vertical margins; at density 2.75 that is 55 px and 22 px.
            int margin = (int) (getResources().getDisplayMetrics().density * 20f);
            int verticalMargin = (int) (getResources().getDisplayMetrics().density * 8f);

            layoutParams.setMargins(margin, verticalMargin, margin, verticalMargin);
            layoutParams.gravity = Gravity.CENTER;

            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setBackground(getDrawable(R.drawable.border));

            imageView.setLayoutParams(layoutParams);
            imageView.setImageBitmap(bitmap);

            previewScroll.addView(imageView);
        }

        // Camera sources get retake labels, and long receipts offer retaking every part.
        if (AppState.hasImage) {
            rejectButton.setText(
                    getText(AppState.scanActive ? R.string.QUADALIN_retake_all : R.string.QUADALIN_retake)
            );
            rejectButton.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.retake), null, null, null);
        }

        startUpload();

        // Camera bitmaps with auto capture on are sent right away in non-mixed mode and keep the
        // loader up; every other case hides it and waits for accept.
        if (!AppState.hasImageUri() && AppState.autoCaptureEnabled.get()) {
            AppState.scanMode++;

            uploader.setMixedMode(false);
        } else {
            loader.setVisibility(View.GONE);
        }
    }
    // endregion

    public final void goToNextScreen() {
        // A document goes back to BaseActivity, a camera capture goes back to ScanActivity, and
        // anything else goes to CropActivity.
        Class<?> activityClass = AppState.hasImageUri() ? BaseActivity.class :
                AppState.hasImage ? ScanActivity.class : CropActivity.class;

        startActivity(new Intent(this, activityClass));
        finish();
    }

    // region Receipt upload response
    public final void onResultReceived(TrackedSet result) {
        runOnUiThread(() -> {
            loader.setVisibility(View.GONE);
        });

        // limit carries the status code that picks the branch below, and items holds the
        // validation errors.
        int state = result.limit;
        HashSet<ValidationError> statusSet = result.items;

        // State 2 always finishes to DoneActivity; state 3 finishes only with no errors; state 4
        // shows a sending error. Any other state with errors shows a flaw card, and with no errors
        // nothing happens beyond hiding the loader.
        if (IntCompare.isEqual(2, state)) {
            AppState.debugMode = true;

            startActivity(new Intent(this, DoneActivity.class));
            finish();
            return;
        } else if (IntCompare.isEqual(3, state) && statusSet.isEmpty()) {
            startActivity(new Intent(this, DoneActivity.class));
            finish();
            return;
        } else if (IntCompare.isEqual(4, state)) {
            runOnUiThread(() -> acceptButton.setEnabled(false));

            showError(getResources().getText(R.string.QUADALIN_SENDING_ERROR));

            return;
        } else if (!statusSet.isEmpty()) {
            runOnUiThread(this::updateAcceptButton);

            showError(getResources().getText(R.string.QUADALIN_FLAW_GENERIC));

            // trackOnce events can repeat in a new session because ScanActivity.onCreate clears
            // AppState.trackedOnce.
            if (statusSet.contains(ValidationError.DUPLICATE)) AppState.trackOnce("Receipt Duplication Feedback");
            if (statusSet.contains(ValidationError.MISSING_ITEMS)) AppState.trackOnce("No products identified Feedback");
            if (statusSet.contains(ValidationError.MISSING_IOI_ITEMS)) AppState.trackOnce("POI were not identified Feedback");
            if (statusSet.contains(ValidationError.NO_DATA)) AppState.trackOnce("Retailer name is not identified Feedback");
            if (statusSet.contains(ValidationError.MISSING_DATE)) AppState.trackOnce("Purchase date is not identified Feedback");
            if (statusSet.contains(ValidationError.MISSING_TIME)) AppState.trackOnce("Purchase time is not identified Feedback");
            if (statusSet.contains(ValidationError.MISSING_TOTAL)) AppState.trackOnce("Total is not identified Feedback");
            if (statusSet.contains(ValidationError.MISSING_STORE)) AppState.trackOnce("Address is not identified Feedback");

            return;
        }
    }
    // endregion
}
