package de.zennofen.app;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.impl.TagBundle;
import androidx.core.content.FileProvider;
import app.backnav.PhotoCaptureCallback;
import com.google.android.gms.vision.barcode.Barcode;
import com.quadalin.receiptscanner.activities.BaseReceiptScannerActivity;
import de.zennofen.app.utils.barcode.BarcodeTrackerFactory;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app in its host, Robolectric. Starts the stand-in server of
 * stubs/ on 127.0.0.1 when it is in the build and points APILib's settings at it, boots DCApplication,
 * launches LaunchActivity by its launcher intent (with -Dstart.link=dc://openview?name=... as its data;
 * with -Dstart.member=cardNumber:password already logged in as that member of the stand-in server),
 * follows the activities it starts, saves a PNG of each screen under app/target/screens and prints the
 * activity and fragments shown. With -Dstart.taps='Anmelden|et_password=geheim123|btn_login' it then taps on:
 * each step taps the shown view showing that text or having that id name (or types the text into the field
 * with that id name; into a web view's id name: follows that link of its page; 'scan:256:dc://...' has the camera read
 * that code; 'photo:receipt' or 'photo:plain' has the receipt scanner's camera take that made photo; 'pick:bon.pdf' (or
 * 'pick:bon.pdf:13', of 13 MB) answers the open file picker with a made PDF; 'scroll:id_name' scrolls that list down by most of its height; 'swipe:id_name' (or text) swipes a finger over that view from right to left (see swipe);
 * 'drag:id_name' has a finger drag that view (a map) up by most of its height; else an icon showing those words as its content description; on a Compose screen, the node showing those words as a finger does, or types into the text field showing
 * them, '=text' into the one shown; 'back' presses the back key), idles, follows, saves and prints as before. The device has Google Play services, checks
 * started activities against the manifest, allows the permissions the app asks for and stands at Berlin Mitte.
 */
public class StartApp {
    static final String[] START_PATH = {"de.zennofen.app.DCApplication", "de.zennofen.app.ui.LaunchActivity"};

    @Test
    public void start() throws Exception {
        for (String name : START_PATH) {
            try {
                Class.forName(name, false, StartApp.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                System.out.println("START stopped at " + name + ": not in the build yet (excluded-sources.txt)");
                return;
            }
        }
        Object server = startServer();
        String member = System.getProperty("start.member", "");
        if (server != null && member.contains(":")) {
            String[] login = member.split(":", 2);
            String[] tokens = (String[]) server.getClass().getMethod("login", String.class, String.class)
                    .invoke(server, login[0], login[1]);
            System.setProperty("start.member.tokens", tokens[0] + " " + tokens[1]);
        }
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(f -> System.out.println("START failed: " + f.getTrace()));
    }

    /** The stand-in server, found by name so that this runs before the server is in the build. */
    static Object startServer() throws Exception {
        Class<?> server;
        try {
            server = Class.forName("server.StubServer");
        } catch (ClassNotFoundException e) {
            System.out.println("START: no stand-in server in the build; APILib's settings stay unset");
            return null;
        }
        Object started = server.getMethod("startForApp").invoke(null);
        // the keys that the offer wall (io.privonor), the receipt scanner SDK and the recommendation feed require: APILib settings the server leaves unset
        for (String key : new String[]{"playtimeSDKHash", "apiKeyQuadaLin", "apiKeyOutbrain"})
            if (System.getProperty(key, "").isEmpty()) System.setProperty(key, "start");
        return started;
    }

    /** Stores the member's login in the app's session as a login would (SessionManager, by name). */
    static void logInMember() throws Exception {
        String tokens = System.getProperty("start.member.tokens", "");
        if (tokens.isEmpty()) return;
        String[] login = System.getProperty("start.member").split(":", 2);
        String[] pair = tokens.split(" ");
        Class<?> session = Class.forName("de.zennofen.app.utils.SessionManager");
        Object instance = session.getField("INSTANCE").get(null);
        String[][] values = {{"setCardNumber", login[0]}, {"setUserCardNumber", login[0]}, {"setUserPassword", login[1]},
                {"setXAuthToken", pair[0]}, {"setRefreshToken", pair[1]}};
        for (String[] v : values) session.getMethod(v[0], String.class).invoke(instance, v[1]);
        session.getMethod("setAutoLogin", boolean.class).invoke(instance, true);
        // and the member's data in the app's database, which the login fetched and a stored session keeps
        JobTestSupport.INSTANCE.await(de.zennofen.app.repositories.dc.AppRepositories.INSTANCE.getUserRepository().refreshUser(login[0]), 10L);
        // and the coupon list, the member's tracking ids (the brochures' one) and favourite shops, which the login fetches too (OnboardingActivity)
        JobTestSupport.INSTANCE.await(de.zennofen.app.repositories.dc.AppRepositories.INSTANCE.getCouponRepository().refreshCouponList(login[0], false), 10L);
        JobTestSupport.INSTANCE.await(de.zennofen.app.repositories.dc.AppRepositories.INSTANCE.getUserRepository().getFrontendIds(login[0]), 10L);
        JobTestSupport.INSTANCE.await(de.zennofen.app.repositories.dc.AppRepositories.INSTANCE.getUserRepository().getFavorites(), 10L);
        System.out.println("START logged in as " + login[0]);
    }

    @RunWith(AppTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public static class Run {
        /** The system's activities on a device for the app's implicit intents: the action, then the data schemes. */
        static final String[][] SYSTEM_ACTIVITIES = {{"android.content.pm.action.REQUEST_PERMISSIONS"}, {Intent.ACTION_CHOOSER},
                {Intent.ACTION_VIEW, "http", "https", "market", "geo", "mailto", "tel"}, {Intent.ACTION_DIAL, "tel"},
                {Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package"}, {Settings.ACTION_APP_NOTIFICATION_SETTINGS},
                {Settings.ACTION_LOCATION_SOURCE_SETTINGS}, {Settings.ACTION_DATE_SETTINGS}, {MediaStore.ACTION_IMAGE_CAPTURE}};
        static int step;
        /** The display's buffer that frames are drawn into. */
        static Bitmap frame;
        /** The chooser the app opened to pick a file, waiting for the pick. */
        public static Intent picker;

        @Test
        public void run() throws Exception {
            // a device: frames only as time passes (an animation that never ends would run its frames forever), activities
            // only as the manifest and the system's apps declare them, Google Play services, the permissions that the app
            // asks for allowed, location on at Berlin Mitte
            ShadowChoreographer.setPaused(true);
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).checkActivities(true);
            PackageManager packages = app.getPackageManager();
            for (String[] system : SYSTEM_ACTIVITIES) {
                // a permission request names the permission controller's package
                String owner = system == SYSTEM_ACTIVITIES[0] ? packages.getPermissionControllerPackageName() : "android";
                ComponentName activity = new ComponentName(owner, "system." + system[0]);
                IntentFilter filter = new IntentFilter(system[0]);
                filter.addCategory(Intent.CATEGORY_DEFAULT);
                for (int i = 1; i < system.length; i++) filter.addDataScheme(system[i]);
                shadowOf(packages).addActivityIfNotPresent(activity);
                shadowOf(packages).addIntentFilterForActivity(activity, filter);
            }
            JobTestSupport.installPlayServices();
            shadowOf(app).grantPermissions(packages.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
            shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true); // a launcher that pins widgets
            JobTestSupportKt.locatedInBerlinMitte(JobTestSupport.INSTANCE);
            logInMember();
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            String link = System.getProperty("start.link", "");
            if (!link.isEmpty()) intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.setClassName("de.zennofen.app", START_PATH[1]);
            File dir = new File("target/screens");
            dir.mkdirs();
            for (File old : dir.listFiles()) old.delete();
            Deque<ActivityController<? extends Activity>> shown = new ArrayDeque<>();
            shown.push(shownWindow(Robolectric.buildActivity(Class.forName(START_PATH[1]).asSubclass(Activity.class), intent).setup()));
            follow(shown, dir);
            String taps = System.getProperty("start.taps", "");
            for (String tap : taps.isEmpty() ? new String[0] : taps.split("\\|")) {
                String done = tap.startsWith("scan:") ? scan(tap.substring(5)) : tap.startsWith("photo:") ? photo(shown.peek().get(), tap.substring(6))
                        : tap.startsWith("pick:") ? pick(shown.peek().get(), tap.substring(5)) : tap(shown.peek().get(), tap);
                System.out.println("START tap '" + tap + "': " + done);
                follow(shown, dir);
            }
        }

        /**
         * Idles, saves the screen and follows the activity it starts as a device does: a running one of that class gets the
         * intent (onNewIntent, between onPause and onResume) where its launch mode or the intent's flags say so (CLEAR_TOP without
         * SINGLE_TOP finishes a standard one and starts it anew). Back on the one before when it finished.
         */
        static void follow(Deque<ActivityController<? extends Activity>> shown, File dir) throws Exception {
            for (int i = 0; i < 12; i++) {
                for (int s = 0; s < 100; s++) { // 10 s, the clock as fast as the real one: calls answer in their time
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    layOut(shown.peek().get());
                    drawFrame(shown.peek().get());
                    Thread.sleep(100);
                }
                while (shown.size() > 1 && shown.peek().get().isFinishing()) shown.pop();
                Activity activity = shown.peek().get();
                report(++step, activity, dir);
                Intent next = shadowOf(activity).getNextStartedActivity(); // the last started, on top of the others
                shadowOf(activity).clearNextStartedActivities();
                if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) picker = next; // open until a file is picked
                if (next == null || next.getComponent() == null) return;
                int mode = activity.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode, flags = next.getFlags();
                ActivityController<? extends Activity> running = null;
                for (ActivityController<? extends Activity> c : shown) {
                    if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) c.get().finish();
                    else if (running == null && c.get().getClass().getName().equals(next.getComponent().getClassName())) running = c;
                }
                if (running != null && (mode >= ActivityInfo.LAUNCH_SINGLE_TASK || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                        || running == shown.peek() && (mode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0))) {
                    while (shown.peek() != running) shown.pop().get().finish();
                    if (mode != ActivityInfo.LAUNCH_MULTIPLE || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                        running.pause().newIntent(next).resume(); // a device resumes it after onNewIntent
                        continue;
                    }
                    shown.pop().get().finish(); // a standard one that CLEAR_TOP reaches is finished and made anew
                }
                shown.push(shownWindow(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup()));
            }
        }

        /** The started activity's window as a device's window manager shows it: its frames are drawn (animations run as time passes), it has the focus. */
        static ActivityController<? extends Activity> shownWindow(ActivityController<? extends Activity> started) {
            if (!(started.get().getWindow().getDecorView().getParent() instanceof ViewRootImpl)) return started;
            ViewRootImpl window = (ViewRootImpl) started.get().getWindow().getDecorView().getParent();
            window.dispatchAppVisibility(true);
            Shadow.<ShadowViewRootImpl>extract(window).callWindowFocusChanged(true);
            return started;
        }

        /**
         * Taps the shown view that shows [tap] as its text or has it as its id name (the topmost window first), or with
         * "id=text" types the text into the field with that id name; else taps the Compose node showing it (see
         * [tapCompose]); "back" presses the back key (a Compose back arrow shows no words); says what it did.
         */
        public static String tap(Activity activity, String tap) {
            if (tap.equals("back")) {
                activity.onBackPressed();
                return "pressed back";
            }
            boolean scroll = tap.startsWith("scroll:"), swipe = tap.startsWith("swipe:"), drag = tap.startsWith("drag:");
            if (scroll || swipe || drag) tap = tap.substring(scroll ? 7 : swipe ? 6 : 5);
            int eq = tap.indexOf('=');
            String name = eq >= 0 ? tap.substring(0, eq) : tap;
            List<View> windows = windows(activity);
            View found = null;
            for (int i = windows.size() - 1; i >= 0 && found == null && !name.isEmpty(); i--) found = find(windows.get(i), name);
            for (View view : views(activity)) // else an icon that says it (its content description)
                if (found == null && eq < 0 && view.isShown() && name.equalsIgnoreCase(String.valueOf(view.getContentDescription()))) found = view;
            if (scroll && found != null) { // a finger swipes the list or scroll view up by most of its height
                found.scrollBy(0, found.getHeight() * 3 / 4);
                return "scrolled " + found.getClass().getSimpleName() + " " + name;
            }
            if (swipe && found != null) return swipe(found) + " " + found.getClass().getSimpleName() + " " + name;
            if (drag && found != null) { // a finger on the view, moved up by most of its height and lifted
                long now = SystemClock.uptimeMillis();
                for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                    MotionEvent event = MotionEvent.obtain(now, now, action, found.getWidth() / 2f, found.getHeight() * (action == MotionEvent.ACTION_DOWN ? 7 : 1) / 8f, 0);
                    found.dispatchTouchEvent(event);
                    event.recycle();
                }
                return "dragged " + found.getClass().getSimpleName() + " " + name;
            }
            if (found == null) return tapCompose(activity, name, eq >= 0 ? tap.substring(eq + 1) : null);
            String id = idName(found) == null ? "" : " " + idName(found);
            if (eq > 0 && found instanceof WebView) { // a link in the shown page: its client sees it first, as on a device
                WebView page = (WebView) found;
                if (!shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, tap.substring(eq + 1))) page.loadUrl(tap.substring(eq + 1));
                return "followed a link of the page in " + found.getClass().getSimpleName() + id;
            }
            if (eq > 0) {
                field(found).setText(tap.substring(eq + 1));
                return "typed into " + found.getClass().getSimpleName() + id;
            }
            while (!found.isClickable() && found.getParent() instanceof View) {
                if (found.getParent() instanceof AdapterView) { // a row of a list (a drop-down's offer): the list takes its touch
                    AdapterView<?> list = (AdapterView<?>) found.getParent();
                    int row = list.getPositionForView(found);
                    list.performItemClick(found, row, list.getItemIdAtPosition(row));
                    return "tapped row " + row + " of " + list.getClass().getSimpleName();
                }
                found = under(found);
            }
            if (!found.isEnabled()) return "touched " + found.getClass().getSimpleName() + id + ": disabled";
            if (found.isFocusableInTouchMode()) found.requestFocus(); // a touch focuses a field, as a finger's does
            found.performClick();
            return "tapped " + found.getClass().getSimpleName() + id;
        }

        /**
         * A finger swipes over the shown view from its right edge to its left, once along its middle, or, on a view higher
         * than a fingertip (48 dp), once a fingertip apart from top to bottom (rubbing a scratch card off): each stroke goes
         * down, moves and lifts through the window at the view's place on the screen, so the view or the list around it takes it.
         */
        public static String swipe(View view) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            float finger = 48 * view.getResources().getDisplayMetrics().density;
            int strokes = 0;
            for (float y = Math.min(view.getHeight() / 2f, finger / 2); y < view.getHeight(); y += finger, strokes++) {
                long down = SystemClock.uptimeMillis();
                for (int i = 0; i <= 11; i++) {
                    int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                    float x = at[0] + (view.getWidth() - 1) * (1 - Math.min(i, 10) / 10f);
                    MotionEvent event = MotionEvent.obtain(down, down + i * 10L, action, x, at[1] + y, 0);
                    view.getRootView().dispatchTouchEvent(event);
                    event.recycle();
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            return "swiped " + strokes + (strokes == 1 ? " stroke over" : " strokes over");
        }

        /**
         * The camera's barcode detector reads a made code, "format:value" (the vision API's formats: 256 QR code, 32 EAN-13):
         * the app's barcode tracker gets it on the detector's thread, as from a camera frame.
         */
        public static String scan(String code) {
            String[] parts = code.split(":", 2);
            Barcode barcode = new Barcode();
            barcode.format = Integer.parseInt(parts[0]);
            barcode.rawValue = barcode.displayValue = parts[1];
            new Thread(() -> new BarcodeTrackerFactory().create(barcode).onNewItem(0, barcode)).start();
            return "the camera read " + parts[1];
        }

        /**
         * The receipt scanner's camera takes a made photo, "receipt" (a white receipt with rows of print on a dark table) or
         * "plain" (one grey surface, nothing sharp on it): the still capture goes to the shown scanner's capture callback
         * as CameraX hands it over.
         */
        public static String photo(Activity scanner, String kind) {
            new PhotoCaptureCallback((BaseReceiptScannerActivity) scanner).onCaptureSuccess(capture(kind.equals("receipt")));
            return "the camera took a " + kind + " photo";
        }

        /** A 900x1600 JPEG still capture: the receipt (sharp enough for the scanner's blur check), or a plain grey one. */
        public static ImageProxy capture(boolean receipt) {
            int w = 900, h = 1600;
            int[] pixels = new int[w * h];
            for (int i = 0; i < pixels.length; i++) {
                int x = i % w, y = i / w;
                boolean print = x >= 140 && x < 760 && y >= 180 && y < 1420 && (y - 180) % 36 < 20 && (x - 140) % 18 < 12;
                boolean paper = x >= 100 && x < 800 && y >= 150 && y < 1450;
                pixels[i] = !receipt ? Color.GRAY : !paper ? Color.rgb(40, 40, 40) : print ? Color.BLACK : Color.WHITE;
            }
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
            ImageProxy.PlaneProxy plane = new ImageProxy.PlaneProxy() {
                public int getRowStride() { return 0; }
                public int getPixelStride() { return 0; }
                public ByteBuffer getBuffer() { return ByteBuffer.wrap(jpeg.toByteArray()); }
            };
            return new ImageProxy() {
                public void close() {}
                public android.graphics.Rect getCropRect() { return new android.graphics.Rect(0, 0, w, h); }
                public void setCropRect(android.graphics.Rect rect) {}
                public int getFormat() { return ImageFormat.JPEG; }
                public int getWidth() { return w; }
                public int getHeight() { return h; }
                public ImageProxy.PlaneProxy[] getPlanes() { return new ImageProxy.PlaneProxy[]{plane}; }
                public ImageInfo getImageInfo() { return ImmutableImageInfo.create(TagBundle.emptyBundle(), 0L, 0, new Matrix(), 0); }
                public Image getImage() { return null; }
            };
        }

        /**
         * The file picker the app opened answers with a made file, "name" or "name:megabytes": a PDF in the app's cache (of
         * that size, padded with a comment; one blank page), given through the app's file provider as a document picker gives it.
         */
        public static String pick(Activity activity, String file) throws Exception {
            if (picker == null) return "no file picker is open";
            String[] parts = file.split(":", 2);
            String name = parts[0];
            File made = new File(activity.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(made)) {
                out.write(("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n"
                        + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 200 300] >> endobj\ntrailer << /Root 1 0 R >>\n").getBytes());
                byte[] padding = new byte[1 << 20];
                java.util.Arrays.fill(padding, (byte) ' ');
                padding[0] = '%';
                for (int mb = 0; parts.length > 1 && mb < Integer.parseInt(parts[1]); mb++) out.write(padding);
                out.write("\n%%EOF\n".getBytes());
            }
            Intent result = new Intent().setData(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", made));
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
            picker = null;
            return "picked " + name + " (" + made.length() + " bytes)";
        }

        /** What a touch on a view that takes none reaches: a clickable view drawn below it at its centre (a button's background under its word), else its parent. */
        static View under(View view) {
            ViewGroup parent = (ViewGroup) view.getParent();
            int x = view.getLeft() + view.getWidth() / 2, y = view.getTop() + view.getHeight() / 2;
            for (int i = parent.indexOfChild(view) - 1; i >= 0; i--) {
                View below = parent.getChildAt(i);
                if (below.isShown() && below.isClickable() && x >= below.getLeft() && x < below.getRight() && y >= below.getTop() && y < below.getBottom()) return below;
            }
            return parent;
        }

        /**
         * Taps the Compose node that shows [words] in its text or content description (the topmost window's last) as a
         * finger does, down and up at its middle; or, with [typed], replaces the text of the Compose text field that
         * shows them (any field for no words) as a keyboard does.
         */
        public static String tapCompose(Activity activity, String words, String typed) {
            View root = null;
            SemanticsNode found = null;
            for (View view : views(activity)) {
                if (!(view instanceof ViewRootForTest) || !view.isShown()) continue;
                for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), true, true)) {
                    boolean control = typed == null ? node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                            : node.getConfig().contains(SemanticsActions.INSTANCE.getSetText());
                    if (control && words(node).toLowerCase().contains(words.toLowerCase())) { root = view; found = node; }
                }
            }
            if (found == null) return "no shown view shows it";
            if (typed != null) {
                found.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString.Builder(typed).toAnnotatedString());
                return "typed into the Compose field '" + words(found) + "'";
            }
            Rect bounds = found.getBoundsInRoot();
            long now = SystemClock.uptimeMillis();
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(now, now, action, (bounds.getLeft() + bounds.getRight()) / 2, (bounds.getTop() + bounds.getBottom()) / 2, 0);
                root.dispatchTouchEvent(event);
                event.recycle();
            }
            return "tapped the Compose node '" + words(found) + "'";
        }

        /** The words a Compose node shows: its texts, content descriptions and edited text, merged from its children. */
        public static String words(SemanticsNode node) {
            SemanticsConfiguration config = node.getConfig();
            List<String> words = new ArrayList<>();
            if (config.contains(SemanticsProperties.INSTANCE.getText()))
                for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) words.add(text.getText());
            if (config.contains(SemanticsProperties.INSTANCE.getContentDescription()))
                words.addAll(config.get(SemanticsProperties.INSTANCE.getContentDescription()));
            if (config.contains(SemanticsProperties.INSTANCE.getEditableText()))
                words.add(config.get(SemanticsProperties.INSTANCE.getEditableText()).getText());
            return String.join(" ", words);
        }

        /**
         * Lays out the Compose roots of the activity's windows, as a device's frame does: Robolectric draws no window, and
         * Compose lays out a change made inside a view (a new screen, a list's rows) in that view's draw.
         */
        public static void layOut(Activity activity) {
            for (View view : views(activity))
                if (view instanceof ViewRootForTest && view.isAttachedToWindow()) ((ViewRootForTest) view).measureAndLayoutForTest();
        }

        /**
         * Draws the activity's windows as a device's display does each frame, at the frame's time (the host's windows have
         * no surface, so nothing else draws them): view animations run as time passes.
         */
        static void drawFrame(Activity activity) {
            View root = activity.getWindow().getDecorView();
            if (root.getWidth() == 0 || root.getHeight() == 0) return;
            if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight())
                frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            for (View window : windows(activity)) {
                Object attachInfo = ReflectionHelpers.getField(window, "mAttachInfo");
                if (attachInfo != null) ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
                window.draw(new Canvas(frame));
            }
        }

        /** The views of the activity's windows, each window's in turn, bottom window first. */
        public static List<View> views(Activity activity) {
            List<View> views = new ArrayList<>();
            for (View window : windows(activity)) addViews(window, views);
            return views;
        }

        static void addViews(View view, List<View> views) {
            views.add(view);
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) addViews(((ViewGroup) view).getChildAt(i), views);
        }

        static View find(View view, String name) {
            if (!view.isShown()) return null;
            if (view instanceof TextView && name.equalsIgnoreCase(((TextView) view).getText().toString().trim())) return view;
            if (name.equals(idName(view))) return view;
            if (view instanceof ViewGroup)
                for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                    View found = find(((ViewGroup) view).getChildAt(i), name);
                    if (found != null) return found;
                }
            return null;
        }

        /** The field to type into: the view itself, or the text field inside it (a custom input view). */
        static TextView field(View view) {
            if (view instanceof TextView) return (TextView) view;
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                TextView field = field(((ViewGroup) view).getChildAt(i));
                if (field instanceof EditText) return field;
            }
            return null;
        }

        static String idName(View view) {
            int type = view.getId() >>> 24; // the app's (0x7f) or the system's (0x01) resources
            try {
                return type == 0x7f || type == 0x01 ? view.getResources().getResourceEntryName(view.getId()) : null;
            } catch (android.content.res.Resources.NotFoundException e) {
                return null; // an id the code made (a preview's id is its image's hash code)
            }
        }

        /** The activity's window and the shown windows of its dialogs, sheets and pop-ups, bottom first. */
        public static List<View> windows(Activity activity) {
            List<View> windows = new ArrayList<>(List.of(activity.getWindow().getDecorView()));
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                Context context = window.getContext();
                while (context instanceof ContextWrapper && context != activity) context = ((ContextWrapper) context).getBaseContext();
                if (context == activity && window.isShown() && !windows.contains(window)) windows.add(window);
            }
            return windows;
        }

        static void report(int step, Activity activity, File dir) throws Exception {
            System.out.println("START screen " + step + ": " + activity.getClass().getName());
            if (activity instanceof FragmentActivity)
                printFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), "  ");
            View root = activity.getWindow().getDecorView();
            if (root.getWidth() == 0 || root.getHeight() == 0) return;
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (View window : windows(activity)) {
                int[] at = new int[2];
                window.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                window.draw(canvas);
                canvas.restore();
            }
            File png = new File(dir, String.format("%02d-%s.png", step, activity.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  saved " + png.getPath());
        }

        static void printFragments(List<Fragment> fragments, String indent) {
            for (Fragment f : fragments) {
                System.out.println(indent + "fragment " + f.getClass().getName() + (f.isVisible() ? "" : " (hidden)"));
                printFragments(f.getChildFragmentManager().getFragments(), indent + "  ");
            }
        }
    }
}
