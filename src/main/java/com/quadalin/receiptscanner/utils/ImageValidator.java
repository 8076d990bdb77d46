package com.quadalin.receiptscanner.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;
import androidx.exifinterface.media.ExifInterface;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.quadalin.receiptscanner.enums.ValidationStatus;

import app.imaging.AppState;
import app.imaging.FileUtils;
import app.imaging.HttpRequest;
import app.imaging.ModelVersionManager;
import app.imaging.RequestThread;
import app.imaging.RequestTimeoutTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.json.JSONObject;

/**
 * Checks whether bitmaps look like a receipt: text recognition with ML Kit, then an optional
 * remote check. All configuration is in static fields shared across the process.
 */
public class ImageValidator {


    /**
     * The disabled flag wins. A set validation URL counts as available without checking files.
     * Otherwise both the model file and the "unzipped" directory must exist in the model
     * directory.
     */
    public static ValidationStatus getPreValidationStatus(Context context){
        if(!isValidationEnabled.get()){
            return ValidationStatus.NOT_AVAILABLE;
        }
        //if a validation url is set we assume that the model is also available
        if(validationUrl.get() != null){
            return ValidationStatus.AVAILABLE;
        } else {
            //check if model is available
            File file = FileUtils.getModelDirectory(context);
            File model = new File(file, "receipt_ner_mobile_bundle.tflite");
            if(model.exists() && new File(FileUtils.getModelDirectory(context), "unzipped").exists()){
                //check if model is updating
                if(isUpdating.get()){
                    return ValidationStatus.AVAILABLE_UPDATING;
                } else {
                    return ValidationStatus.AVAILABLE;
                }
            } else {
                return ValidationStatus.NOT_AVAILABLE;
            }
        }
    }

    /**
     * This method is used to initialize the validation feature. It checks for a model update and, if one is
     * available, downloads it in background. The result callbacks are ignored. <br>
     * You can also use the {@link PreInitValidationConfig} class to set the apiKey, isProduction and requireWifi parameters.
     * @param context the context of the app.
     * @param config the config object to set the pre-init parameters.
     * @see PreInitValidationConfig
     */
    public static void preValidationInit(Context context, PreInitValidationConfig config){
        //ignore the callback
        preValidationInit(context, config, (success) -> {}, (error) -> {});
    }

    /**
     * Corrects each bitmap's orientation, recognizes text across all of them in order, then
     * completes the future through requestRemoteValidation. The returned future always completes
     * normally.
     */
    public static CompletableFuture<ValidationResult> validateImage(List<Bitmap> bitmaps, Context context){
        final ValidationResult validationResult = new ValidationResult();
        CompletableFuture<ValidationResult> future = new CompletableFuture<>();
        // Return early with all flags false; recognizeTextFrom would otherwise read index 0 of an
        // empty list.
        if(bitmaps.isEmpty()){
            future.complete(validationResult);
            return future;
        }
        if(!bitmaps.isEmpty()){
           List<Bitmap> processed = new ArrayList<>();
            for (Bitmap bitmap : bitmaps) {
                Bitmap originalBitmap = bitmap;
                try {
                    if (bitmap == null) {
                        // Null entries stay in place so positions match the input list.
                        processed.add(null);
                        continue;
                    }

                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    byte[] bytes = out.toByteArray();
                    ExifInterface exif = new ExifInterface(new ByteArrayInputStream(bytes));
                    // Orientation defaults to 1 (normal) when the tag is absent.
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

                    // Only non-normal orientations build a matrix. A successful transform adds its
                    // result and skips the landscape check below.
                    if (orientation != ExifInterface.ORIENTATION_UNDEFINED && orientation != ExifInterface.ORIENTATION_NORMAL) {
                        Matrix matrix = new Matrix();

                        switch (orientation) {
                            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                                // Flip the image horizontally
                                matrix.postScale(-1, 1);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                matrix.postRotate(180);
                                break;
                            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                                // Flip the image vertically
                                matrix.postScale(1, -1);
                                break;
                            case ExifInterface.ORIENTATION_TRANSPOSE:
                                matrix.postRotate(90);
                                matrix.postScale(-1, 1);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                matrix.postRotate(90);
                                break;
                            case ExifInterface.ORIENTATION_TRANSVERSE:
                                matrix.postRotate(270);
                                matrix.postScale(-1, 1);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                matrix.postRotate(270);
                                break;
                            default:
                                // Unknown orientation, keep the image as it is
                                processed.add(originalBitmap);
                                continue;
                        }

                        try {
                            Bitmap rotatedBitmap = Bitmap.createBitmap(
                                    bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true
                            );

                            // createBitmap can return the same instance when the matrix changes
                            // nothing; in that case fall through to the landscape check.
                            if (rotatedBitmap != bitmap) {
                                processed.add(rotatedBitmap);
                                continue;
                            }

                        } catch (OutOfMemoryError e) {
                            // Out of memory: keep the untransformed bitmap instead of failing
                            // validation.
                            processed.add(originalBitmap);
                            continue;
                        }
                    }

                    // If the image's width is greater than its height, rotate it by 90 degrees
                    if (bitmap.getWidth() > bitmap.getHeight()) {
                        // Landscape turns to portrait, e.g. 4000×3000 becomes 3000×4000.
                        int rotationDegrees = 90;
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotationDegrees);

                        try {
                            Bitmap rotatedBitmap = Bitmap.createBitmap(
                                    bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true
                            );

                            if (rotatedBitmap != bitmap) {
                                bitmap = rotatedBitmap;
                            }
                        } catch (OutOfMemoryError e) {
                            processed.add(originalBitmap);
                            continue;
                        }
                    }

                } catch (Exception e){
                    // Keep the original bitmap if it can't be processed
                    bitmap = originalBitmap;
                }
                // Reached for normal orientation, an unchanged transform, or after the landscape
                // rotation.
                processed.add(bitmap);
            }
           // From here on, bitmaps is the processed list, in the same size and order as the input.
           bitmaps = processed;
        }
        // Text from all bitmaps collects in one builder, one row per line.
        StringBuilder recognizedText = new StringBuilder();
        //get recognized text
        recognizeTextFrom(0, bitmaps, recognizedText, () -> {
            //send validation request
            requestRemoteValidation(recognizedText, validationResult, future);
        });
        return future;
    }

    /**
     * This method is used to initialize the validation feature. It checks for a model update and, if one is
     * available, downloads it in background. <br>
     * You can also use the {@link PreInitValidationConfig} class to set the apiKey, isProduction and requireWifi parameters.
     * @param context the context of the app.
     * @param config the config object to set the pre-init parameters.
     * @param onSuccess the callback to call with the result. It is called with false when no model update is available;
     *                  otherwise the model is downloaded in background.
     * @param onError the callback to call when an error occurs. The parameter is the exception that occurred.
     * @see PreInitValidationConfig
     */
    public static void preValidationInit(
            Context context,
            PreInitValidationConfig config,
            Consumer<Boolean> onSuccess,
            Consumer<Exception> onError
    ){
        // Set before the update check starts. Any exception here or while starting the check goes
        // to onError and clears isUpdating.
        try {
            AppState.isProduction.set(config.isProduction);
            AppState.spareReference.set(config.apiKey);
            new ModelVersionManager(context).checkForUpdates(new ConnectionCheckCallback(
                    config.requireWifi,
                    context,
                    onSuccess,
                    onError
            ));
        } catch (Exception e){
            onError.accept(e);
            isUpdating.set(false);
        }
    }

    /**
     * Every path completes the future. CompletableFuture ignores any later complete, so only the
     * first result counts.
     */
    public static void requestRemoteValidation(StringBuilder recognizedText, ValidationResult result, CompletableFuture<ValidationResult> callback){
        String text = recognizedText.toString().trim();
        try {
            // More than 15 characters after trimming counts as recognized text; 15 or fewer leaves
            // every flag false.
            if(text.length() > 15){
                result.recognizedText = true;
                //send validation request
                if(validationUrl.get() != null){
                    // Flags start true, so the error callback or an exception before the response
                    // keeps them true. Only a successful response can clear them.
                    result.retailerFound = true;
                    result.dateFound = true;
                    result.timeFound = true;
                    result.receiptTotalFound = true;
                    try {
                        JSONObject payload = new JSONObject().put("text", text);
                        HttpRequest request = new HttpRequest(
                                validationUrl.get(),
                                payload,
                                (res) -> {
                                    JSONObject response = (JSONObject) res;
                                    // The response key "totalFound" maps to receiptTotalFound.
                                    result.retailerFound = response.getBoolean("retailerFound");
                                    result.dateFound = response.getBoolean("dateFound");
                                    result.timeFound = response.getBoolean("timeFound");
                                    result.receiptTotalFound = response.getBoolean("totalFound");
                                    callback.complete(result);
                                },
                                (error) -> {
                                    callback.complete(result);
                                }
                        );
                        request.thread = new RequestThread(request);
                        request.thread.start();
                        // RequestTimeoutTask runs 5000 ms (5 s) after the request thread starts.
                        new Timer().schedule(new RequestTimeoutTask(request), 5000);
                    } catch (Exception e){
                        callback.complete(result);
                    }
                } else {
                    callback.complete(result);
                }
            } else {
                callback.complete(result);
            }
        } catch (Exception e){
            // An unexpected failure passes validation: every flag, including recognizedText, is
            // set true.
            result.recognizedText = true;
            result.retailerFound = true;
            result.dateFound = true;
            result.timeFound = true;
            result.receiptTotalFound = true;
            callback.complete(result);
        }
    }

    /**
     * Recognizes one bitmap at a time and moves to the next only after completion, so text is
     * appended in list order. callback runs once, after the last bitmap. index must be inside the
     * list.
     */
    public static void recognizeTextFrom(int index,
                                         List<Bitmap> bitmaps,
                                         StringBuilder result,
                                         Runnable callback
    ){
        // Null entries have no text; move on without recognizing them.
        if (bitmaps.get(index) == null) {
            if(index == bitmaps.size() - 1){
                callback.run();
            } else {
                recognizeTextFrom(index + 1, bitmaps, result, callback);
            }
            return;
        }
        TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        // Rotation 0, since validateImage has already set the orientation.
        InputImage image = InputImage.fromBitmap(bitmaps.get(index), 0);
        recognizer.process(image).addOnSuccessListener((visionText) -> {
            try {
                ArrayList<Text.Line> textLines = new ArrayList<>();

                // Extract all lines from the Text.TextBlocks
                for (Text.TextBlock block : visionText.getTextBlocks()) {
                    textLines.addAll(block.getLines());
                }

                // Organize lines into rows using the bounding box information
                ArrayList<ArrayList<Text.Line>> rowList = groupLinesIntoRows(textLines);

                // Build the recognized text from the rows
                for (ArrayList<Text.Line> rowLines : rowList) {
                    // Within a row, lines read left to right; lines without a bounding box compare
                    // equal.
                    rowLines.sort((line1, line2) -> {
                        if(line1.getBoundingBox() != null && line2.getBoundingBox() != null){
                            return Integer.compare(line1.getBoundingBox().left, line2.getBoundingBox().left);
                        } else {
                            return 0;
                        }
                    });
                    StringBuilder rowText = new StringBuilder();
                    for (int j = 0; j < rowLines.size(); j++) {
                        if (j > 0) {
                            rowText.append(" "); // Add space between lines
                        }
                        rowText.append(rowLines.get(j).getText());
                    }
                    result.append(rowText.toString());
                    result.append("\n");
                }
            } catch (Exception e){
                // Rows already appended for this image remain; ML Kit's flat text is appended
                // after them.
                result.append("\n");
                result.append(visionText.getText());
            }
        }).addOnCompleteListener((v) -> {
            recognizer.close();
            // Runs after both success and failure, so one failed image doesn't stop the chain or
            // the final callback.
            if(index == bitmaps.size() - 1){
                callback.run();
            } else {
                recognizeTextFrom(index + 1, bitmaps, result, callback);
            }
        });
    }

    /**
     * Sorts the given list in place by top edge. Each line then joins the first row whose first
     * line's top is within 5 px. For example, tops 100, 104 and 109 give rows {100, 104} and
     * {109}, since 109 is 9 px from 100. Lines without a bounding box are dropped.
     */
    public static ArrayList<ArrayList<Text.Line>> groupLinesIntoRows(ArrayList<Text.Line> lines){
        ArrayList<ArrayList<Text.Line>> rows = new ArrayList<>();

        lines.sort((line1, line2) -> {
            // Sort lines by top position (lower top position comes first)
            if(line1.getBoundingBox() != null && line2.getBoundingBox() != null){
                return Integer.compare(line1.getBoundingBox().top, line2.getBoundingBox().top);
            } else {
                return 0;
            }
        });

        // Group lines into rows based on their bounding box positions
        for (Text.Line line : lines) {
            if(line.getBoundingBox() != null){
                int lineTop = line.getBoundingBox().top;
                boolean added = false;

                for (ArrayList<Text.Line> row : rows) {
                    if (!row.isEmpty()) {
                        Text.Line firstLine = row.get(0);
                        //check if firstLine has a boundingBox
                        if(firstLine.getBoundingBox() != null){
                            int rowTop = row.get(0).getBoundingBox().top;

                            // Allow some tolerance to consider lines on the same row
                            int tolerance = 5;
                            if (Math.abs(lineTop - rowTop) <= tolerance) {
                                row.add(line);
                                added = true;
                                break;
                            }
                        }
                    }
                }

                // If the line couldn't be added to an existing row, create a new row
                if (!added) {
                    ArrayList<Text.Line> newRow = new ArrayList<>();
                    newRow.add(line);
                    rows.add(newRow);
                }
            }
        }
        return rows;
    }


    /**
     * Off by default; while false, getPreValidationStatus reports NOT_AVAILABLE regardless of URL
     * or model.
     */
    public static AtomicBoolean isValidationEnabled = new AtomicBoolean(false);

    /**
     * Read by preValidationInit; later changes take effect only when it is called again.
     */
    public static class PreInitValidationConfig {

        //if true, the model will be downloaded only if the device is connected to wifi.
        public boolean requireWifi = false;
        //whether the production environment is used
        public boolean isProduction = false;
        //the api key of the client.
        public String apiKey= "";
    }

    /**
     * Set by ConnectionCheckCallback when an update is found, and cleared when initialization
     * fails.
     */
    public static final AtomicBoolean isUpdating = new AtomicBoolean(false);

    /**
     * When set, OCR text is posted here and the model files are not checked.
     */
    public static AtomicReference<String> validationUrl = new AtomicReference<>();

    public static class WifiDisabledException extends RuntimeException {

        public WifiDisabledException(String message) {
            super(message);
        }

    }

    public static class ModelUnavailableException extends RuntimeException {

        public ModelUnavailableException(String message) {
            super(message);
        }

    }

    /**
     * All flags start false; requestRemoteValidation fills them in.
     */
    public static class ValidationResult {
        public boolean recognizedText = false;
        public boolean retailerFound = false;
        public boolean dateFound = false;
        public boolean timeFound = false;
        public boolean receiptTotalFound = false;

        @NonNull
        @Override
        public String toString() {
            return "recognizedText: " + recognizedText + "\n" +
                    "retailerFound: " + retailerFound + "\n" +
                    "dateFound: " + dateFound + "\n" +
                    "timeFound: " + timeFound + "\n" +
                    "receiptTotalFound: " + receiptTotalFound + "\n";
        }
    }


}
