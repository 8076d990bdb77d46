// Stand-in for the receipt scanner SDK's process-wide state holder (maker's code, not in the checkout):
// the fields and helpers its callers use, written from those callers.
package app.imaging;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.quadalin.receiptscanner.interfaces.CloseRunnable;
import com.quadalin.receiptscanner.interfaces.EventRunnable;
import com.quadalin.receiptscanner.utils.LetterboxInfo;

import app.scan.ScreenHeading;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AppState {

    public static final AtomicBoolean isProduction = new AtomicBoolean(false);
    /** The API key, sent by HttpRequest as X-Api-Key. */
    public static final AtomicReference<String> spareReference = new AtomicReference<>(null);
    public static final AtomicReference<String> country = new AtomicReference<>(null);
    public static final AtomicReference<String> clientCode = new AtomicReference<>(null);
    public static final AtomicReference<String> clientUserId = new AtomicReference<>(null);
    public static final AtomicReference<String> bucket = new AtomicReference<>(null);
    public static final AtomicBoolean autoCaptureEnabled = new AtomicBoolean(true);

    public static EventRunnable eventListener;
    public static CloseRunnable closeListener;
    public static Runnable pendingAction;
    public static String[] labels;
    public static Drawable[] overlayDrawables;
    public static boolean flashEnabled;
    public static final HashMap<ScreenHeading, String> eventProperties = new HashMap<>();
    public static String callbackUrl;
    public static String callbackAuth;

    public static int scanMode = 0;
    public static boolean debugMode = false;
    public static boolean scanActive = false;
    public static boolean hasImage = false;
    public static int selectedIndex = -1;
    public static List<Bitmap> pageBitmaps = new ArrayList<>();
    public static List<LetterboxInfo> capturedPages;
    public static List<Bitmap> receiptBitmaps = new ArrayList<>();
    public static Uri imageUri;
    public static final Set<String> trackedOnce = new HashSet<>();

    /** Forgets the chosen image or file. */
    public static void clearImage() {
        hasImage = false;
        imageUri = null;
    }

    public static boolean hasImageUri() {
        return imageUri != null;
    }

    /** Recycles and drops the pages taken by the camera. */
    public static void recycleBitmaps() {
        for (Bitmap bitmap : pageBitmaps)
            if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
        pageBitmaps = new ArrayList<>();
    }

    /** Recycles and drops the cropped receipt images. */
    public static void recycleReceiptBitmaps() {
        for (Bitmap bitmap : receiptBitmaps)
            if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
        receiptBitmaps = new ArrayList<>();
    }

    /** Reports a user interaction to the host's event listener, if one is set. */
    public static void track(String event) {
        EventRunnable listener = eventListener;
        if (listener != null) listener.onEvent(event);
    }

    /** Like track, but each event only once until trackedOnce is cleared. */
    public static void trackOnce(String event) {
        if (trackedOnce.add(event)) track(event);
    }
}
