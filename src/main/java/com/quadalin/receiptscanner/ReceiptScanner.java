package com.quadalin.receiptscanner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.ColorInt;

import com.quadalin.receiptscanner.activities.CustomScanActivity;
import com.quadalin.receiptscanner.enums.ScannerEvent;
import com.quadalin.receiptscanner.enums.ValidationStatus;
import com.quadalin.receiptscanner.utils.FileService;
import com.quadalin.receiptscanner.utils.ImageEdgeDetector;
import com.quadalin.receiptscanner.utils.ImageValidator;

import app.imaging.AppState;
import app.imaging.ImageProcessor;
import app.imaging.ReceiptSubmitter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

/**
 * The ReceiptScanner class is used to start and interact with the receipt scanner flows.
 */
public class ReceiptScanner {

    /**
     * Returns a top-down image of the image provided using the edges indicated by the map object.
     *
     * @param bitmap  The image to transform and return.
     * @param edgeMap The map containing the edge points of the bitmap that should be transformed.
     * @return The transformed image.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, Map<Integer, PointF> edgeMap) {

        // Keys 0 to 3 must all be present or this throws a NullPointerException. Keys 2 and 3 are
        // swapped here, so the processor gets the points in the order 0, 1, 3, 2. Each float is
        // truncated, so (12.9, 40.2) becomes (12, 40).
        return ImageProcessor.cropPerspective(
                bitmap,
                new Point[]{
                        new Point((int) edgeMap.get(0).x, (int) edgeMap.get(0).y),
                        new Point((int) edgeMap.get(1).x, (int) edgeMap.get(1).y),
                        new Point((int) edgeMap.get(3).x, (int) edgeMap.get(3).y),
                        new Point((int) edgeMap.get(2).x, (int) edgeMap.get(2).y)
                }
        );
    }

    /**
     * Gets the edge points data of the images in the provided list.
     *
     * @param imagesList A list containing the images of which edge points is required.
     * @return A future which will resolve to the edges datas of the images provided.
     */
    public static CompletableFuture<List<ImageEdgeDetector.EdgeData>> getEdgePointsData(List<Bitmap> imagesList) {

        return ImageEdgeDetector.getImagesEdgesData(imagesList);
    }

    /**
     * Gives the image edge data based on list of bitmaps, isLong parameter decides what data is returned.
     *
     * @param imagesList A list containing the images of which edge points is required.
     * @param isLong     This boolean tells if the long variant of receipt scanning was used.
     * @return A future which will resolve to the edges datas of the images provided.
     */
    public static CompletableFuture<List<ImageEdgeDetector.EdgeData>> getEdgePointsData(List<Bitmap> imagesList, boolean isLong) {

        return ImageEdgeDetector.getImagesEdgesData(imagesList, isLong);
    }

    /**
     * Get the current pre-validation status.
     *
     * @param context A valid context object.
     * @return {ValidationStatus} the pre-validation status.
     */
    public static ValidationStatus getPreValidationStatus(Context context) {

        return ImageValidator.getPreValidationStatus(context);
    }

    /**
     * Initialise the pre-validation mechanism synchronously.
     *
     * @param context A valid context object.
     * @param config  The pre-validation configuration.
     */
    public static void preValidationInit(Context context, ImageValidator.PreInitValidationConfig config) {

        ImageValidator.preValidationInit(context, config);
    }

    /**
     * Initialise the pre-validation mechanism asynchronously.
     *
     * @param context     A valid context object.
     * @param config      The pre-validation configuration.
     * @param onComplete  Callback that runs when the pre-init mechanism completed setting the model.
     * @param onException Callback that runs when the pre-init errored.
     */
    public static void preValidationInit(Context context,
                                         ImageValidator.PreInitValidationConfig config,
                                         Consumer<Boolean> onComplete,
                                         Consumer<Exception> onException) {

        ImageValidator.preValidationInit(context, config, onComplete, onException);
    }

    /**
     * Starts the scanner flow.
     *
     * @param context The context instance you call the startScan from.
     * @param config  A ScannerConfig object which specifies some UI parameters and the event callback for capturing
     *                scanning.
     * @throws MissingConfigException This exception is thrown when a required property in the ScannerConfig is missing
     *                                or empty.
     */
    public static void startScanner(Context context, ScannerConfig config) throws MissingConfigException {

        // Validation runs before the static hand-off and the launch, so an incomplete config never
        // reaches the activity and no screen opens when this throws.
        validateConfig(config);

        // This must be assigned before startActivity. It stays in the static field until the next
        // call replaces it.
        CustomScanActivity.scannerConfig = config;

        context.startActivity(new Intent(context, CustomScanActivity.class));
    }

    /**
     * Starts the scanner flow.
     *
     * @param context    The context instance you call the startScan from.
     * @param uiSettings A UISettings object which specifies some UI parameters.
     * @param config     A ScannerConfig object which specifies some UI parameters and the event callback for capturing
     *                   scanning.
     * @throws MissingConfigException This exception is thrown when a required property in the ScannerConfig is missing
     *                                or empty.
     */
    public static void startScanner(Context context, UISettings uiSettings, ScannerConfig config)
            throws MissingConfigException {

        // This is set before the config is validated, so a call that throws MissingConfigException
        // still leaves these settings in place.
        CustomScanActivity.uiSettings = uiSettings;

        startScanner(context, config);
    }

    /**
     * Submits the images passed in as a list.
     *
     * @param imagesList A list of images to be submitted.
     * @param config     An ApiConfig object which specifies some configs about the receipt you are sending.
     * @return A future which will resolve to true if the images have been successfully sent, or complete
     * exceptionally otherwise.
     * @throws MissingConfigException This exception is thrown when a required property in the ApiConfig is missing or
     *                                empty.
     */
    public static CompletableFuture<Boolean> sendReceipt(List<Bitmap> imagesList, ApiConfig config)
            throws MissingConfigException {

        // Validation comes before applyConfig, so a rejected config leaves the shared AppState
        // unchanged.
        validateConfig(config);
        // This writes process-wide state. Overlapping sends with different configs share one set
        // of values, and the last one wins.
        applyConfig(config);

        List<Bitmap> downscaledList = new ArrayList<>();
        // Each image is copied to a mutable ARGB_8888 bitmap before downscaling, so the caller's
        // bitmaps are never passed on. A null item throws here, and an empty list gives the
        // submitter an empty list.
        for (Bitmap item : imagesList)
            downscaledList.add(ImageProcessor.downscale(item.copy(Bitmap.Config.ARGB_8888, true)));

        // This future only ever completes with true or exceptionally. It never resolves to false.
        CompletableFuture<Boolean> future = new CompletableFuture<>();
        ReceiptSubmitter receiptSubmitter = new ReceiptSubmitter(downscaledList,
                p -> future.complete(true),
                future::completeExceptionally);

        receiptSubmitter.setMixedMode(true);

        return future;
    }

    /**
     * Submits the PDF file passed in as an Uri.
     *
     * @param uri    URI to a PDF file.
     * @param config An ApiConfig object which specifies some configs about the receipt you are sending.
     * @return A future which will resolve to true if the file has been successfully sent, or complete exceptionally
     * otherwise.
     * @throws MissingConfigException This exception is thrown when a required property in the ApiConfig is missing or
     *                                empty.
     */
    public static CompletableFuture<Boolean> sendReceipt(Context context, Uri uri, ApiConfig config)
            throws MissingConfigException, FileService.FileTypeException, FileService.FileSizeException {

        // The checks run in this order: config, file type, file size. applyConfig runs only after
        // all of them pass, so a rejected file leaves AppState unchanged.
        validateConfig(config);

        if (!FileService.isPdf(context, uri))
            throw new FileService.FileTypeException();

        if (!FileService.validateFileSize(context, uri))
            throw new FileService.FileSizeException();

        applyConfig(config);

        CompletableFuture<Boolean> future = new CompletableFuture<>();

        try {
            // A missing file is reported through the returned future rather than thrown. The
            // stream is handed to the submitter and is not closed here.
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            ReceiptSubmitter receiptSubmitter = new ReceiptSubmitter(inputStream,
                    p -> future.complete(true),
                    future::completeExceptionally);

            receiptSubmitter.setMixedMode(true);
        } catch (FileNotFoundException exception) {
            future.completeExceptionally(exception);
        }

        return future;
    }

    /**
     * Validates the images passed in as a list.
     *
     * @param context    The context instance that would be used to perform validation.
     * @param imagesList The images list to be validated.
     * @return A future which will resolve to ValidationResult.
     */
    public static CompletableFuture<ImageValidator.ValidationResult> validateReceipt(Context context, List<Bitmap> imagesList)
            throws ImageValidator.ModelUnavailableException {

        // Only NOT_AVAILABLE is rejected, and it throws synchronously. Every other status goes on
        // to validation.
        if (getPreValidationStatus(context) == ValidationStatus.NOT_AVAILABLE)
            throw new ImageValidator.ModelUnavailableException("Model unavailable");

        return ImageValidator.validateImage(imagesList, context);
    }

    /**
     * Validates the pdf file passed in as an Uri. Up to 30 pages will be rendered on image bitmaps.
     *
     * @param context The context instance that would be used to perform validation.
     * @param uri     Uri to a PDF file.
     * @return A future which will resolve to ValidationResult.
     * @throws ImageValidator.ModelUnavailableException Exception thrown when pre-validation model is unavailable.
     * @throws FileService.FileTypeException            Exception thrown when the file is not PDF.
     * @throws FileService.FileSizeException            Exception thrown when the file size is not valid.
     * @throws IOException                              Exception thrown when something went wrong while opening the file.
     */
    public static CompletableFuture<ImageValidator.ValidationResult> validateReceipt(Context context, Uri uri)
            throws ImageValidator.ModelUnavailableException, FileService.FileTypeException, FileService.FileSizeException, IOException {

        // File checks run before the model check, so a bad file is reported even when the model is
        // also unavailable.
        if (!FileService.isPdf(context, uri))
            throw new FileService.FileTypeException();

        if (!FileService.validateFileSize(context, uri))
            throw new FileService.FileSizeException();

        if (getPreValidationStatus(context) == ValidationStatus.NOT_AVAILABLE)
            throw new ImageValidator.ModelUnavailableException("Model unavailable");

        List<Bitmap> pdfImages = new ArrayList<>();
        ParcelFileDescriptor fileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
        PdfRenderer pdfRenderer = null;
        try {
            pdfRenderer = new PdfRenderer(fileDescriptor);
            // PDF page sizes are in points at 72 per inch, so this converts them to device pixels. At
            // 420 dpi the scale is about 5.83, and a 612 by 792 page becomes about 3570 by 4620
            // pixels.
            float scale = context.getResources().getDisplayMetrics().densityDpi / 72f;
            // Only the first 30 pages are rendered. Any pages after that are ignored.
            int pageCount = Math.min(pdfRenderer.getPageCount(), 30);
            for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {

                PdfRenderer.Page page = pdfRenderer.openPage(pageIndex);
                try {
                    Bitmap bitmap = Bitmap.createBitmap((int) (page.getWidth() * scale), (int) (page.getHeight() * scale), Bitmap.Config.ARGB_8888);
                    // A new bitmap is fully transparent, so it is filled with white first. The page
                    // content is then drawn over an opaque background.
                    bitmap.eraseColor(Color.WHITE);
                    pdfImages.add(bitmap);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                } finally {
                    // PdfRenderer allows only one open page at a time, so each page must be closed before
                    // the next openPage call.
                    page.close();
                }
            }
        } finally {
            if (pdfRenderer != null)
                pdfRenderer.close();
            fileDescriptor.close();
        }

        return ImageValidator.validateImage(pdfImages, context);
    }

    /**
     * This copies the config into the shared AppState and derives the bucket name from clientCode.
     * For clientCode "ABC", production gives "quadalin.abc.receipt" and non-production gives
     * "quadalin.abc.receipt-staging".
     */
    public static void applyConfig(ApiConfig config) {

        AppState.isProduction.set(config.isProd);
        AppState.spareReference.set(config.apiKey);
        AppState.country.set(config.clientCountry);
        AppState.clientCode.set(config.clientCode);
        AppState.clientUserId.set(config.clientUserId);

        // isProduction was set just above, so this branch always follows config.isProd. A null
        // clientCode throws here, after the other fields are already written.
        String bucket = AppState.isProduction.get() ?
                "quadalin." + config.clientCode.toLowerCase(Locale.ROOT) + ".receipt" :
                "quadalin." + config.clientCode.toLowerCase(Locale.ROOT) + ".receipt-staging";
        AppState.bucket.set(bucket);
    }

    /**
     * Only null and "" are rejected, so whitespace-only values pass. isProd is not checked. The
     * first missing field in this order is the one reported.
     */
    public static void validateConfig(ApiConfig config) throws MissingConfigException {

        if (config.apiKey == null || "".equals(config.apiKey))
            throw new MissingConfigException("apiKey");

        if (config.clientCode == null || "".equals(config.clientCode))
            throw new MissingConfigException("clientCode");

        if (config.clientCountry == null || "".equals(config.clientCountry))
            throw new MissingConfigException("clientCountry");

        if (config.clientUserId == null || "".equals(config.clientUserId))
            throw new MissingConfigException("clientUserId");
    }

    /**
     * This changes only the flag. AppState.bucket is recomputed only when applyConfig runs next.
     */
    public static void setProduction(boolean isProd) {
        AppState.isProduction.set(isProd);
    }

    /**
     * The fields are read as they stand when startScanner is called. onEvent has an empty default,
     * so overriding it is optional, while the three callbacks must be implemented.
     */
    public static abstract class ScannerConfig extends ApiConfig {

        public boolean isRetakeMode = false;
        public boolean isLongMode = false;
        public int maxNumberOfPhotos = 6;
        public int capturingDuration = 2000;
        public int switchToManualTimeout = 10000;
        public boolean enableAutomaticMode = true;
        public boolean validateAngle = true;

        /**
         * Set this to true if you wish to check if a LONG receipt is snapped in auto mode.
         */
        public boolean checkLongReceiptOnSnapAutoMode = false;


        /**
         * Set this to true if you wish to check if a LONG receipt is snapped in manual mode.
         */
        public boolean checkLongReceiptOnSnapManualMode = false;

        /**
         * Set the height-to-width ratio for long receipt.
         */
        public float imageTooLengthyRatio = 6;

        /**
         * Set this to force the language of the receipt scanner.
         */
        public String forcedLocale = null;

        public void onEvent(ScannerEvent event) { }

        /**
         * This method is called when the close button of the receipt scanner is clicked.
         */
        public abstract void onCloseClicked(Context context);

        /**
         * This method is called when the help button of the receipt scanner is clicked.
         */
        public abstract void onHelpClick(Context context);

        /**
         * This method is called when a receipt is captured successfully.
         *
         * @param imagesList A list of images of the receipt captured.
         */
        public abstract void onReceiptSnapped(List<Bitmap> imagesList, Context context);
    }

    /**
     * The message wraps the field name in quotes, for example: Missing "apiKey".
     */
    public static class MissingConfigException extends Exception {

        public MissingConfigException(String propertyName) {

            super("Missing \"" + propertyName + "\"");
        }
    }

    /**
     * No field has a default apart from isProd, which starts as false and so selects the staging
     * bucket.
     */
    public static class ApiConfig {

        public boolean isProd;
        public String apiKey;
        public String clientCountry;
        public String clientCode;
        public String clientUserId;
    }

    /**
     * The colour fields are boxed Integer so that null stays distinct from every colour value,
     * including 0.
     */
    public static class UISettings {

        /*
        Camera
         */
        public boolean showHelpIcon = true;

        /*
        Camera view
         */
        public boolean showTargetBorder = true;
        @ColorInt
        public Integer targetBorderColor = null;
        public Drawable closeDrawable = null;
        public Drawable torchOnDrawable = null;
        public Drawable torchOffDrawable = null;
        public Drawable helpDrawable = null;

        /*
        Buttons at bottom
         */
        @ColorInt
        public Integer modeBtnActiveBackgroundColor = null;
        @ColorInt
        public Integer modeBtnActiveFontColor = null;
        @ColorInt
        public Integer modeBtnInactiveFontColor = null;
        @ColorInt
        public Integer modeBtnsBackgroundColor = null;
        public Typeface modeBtnsFontFamily = null;
        public Integer modeBtnsFontSize = null;

        /*
        Snap button
         */
        @ColorInt
        public Integer snapBtnAutomaticCaptureModeColor = null;
        @ColorInt
        public Integer snapBtnAutomaticCaptureModeRingColor = null;
        @ColorInt
        public Integer snapBtnManualCaptureModeColor = null;
        @ColorInt
        public Integer snapBtnManualCaptureModeRingColor = null;
        @ColorInt
        public Integer snapBtnAutoCapturingColor = null;
        @ColorInt
        public Integer snapBtnAutoCapturingRingColor = null;
        public Drawable automaticCaptureDrawable = null;
        public Drawable manualCaptureDrawable = null;

        /*
        Next button
         */
        @ColorInt
        public Integer nextBtnBackgroundColor = null;
        @ColorInt
        public Integer nextBtnFontColor = null;
        public Typeface nextBtnFontFamily = null;
        public Integer nextBtnFontSize = null;

        /*
        Image counter view
         */
        @ColorInt
        public Integer imageCounterBackgroundColor = null;
        @ColorInt
        public Integer imageCounterFontColor = null;
        public Typeface imageCounterFontFamily = null;
        public Integer imageCounterFontSize = null;

        /*
        Feedback view
         */
        @ColorInt
        public Integer feedbackBackgroundColor = null;
        @ColorInt
        public Integer feedbackFontColor = null;
        public Typeface feedbackFontFamily = null;
        public Integer feedbackFontSize = null;

        /*
        Capturing progress view
         */
        @ColorInt
        public Integer capturingProgressBorderColor = null;

        /*
        Receipt shadow
         */
        @ColorInt
        public Integer receiptShadowColor = null;
        @ColorInt
        public Integer receiptShadowBorderColor = null;
    }
}
