package de.zennofen.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app in its host, Robolectric. Starts the stand-in server of
 * stubs/ on 127.0.0.1 when it is in the build and points APILib's settings at it, boots DCApplication,
 * launches LaunchActivity by its launcher intent (with -Dstart.link=dc://openview?name=... as its data;
 * with -Dstart.member=cardNumber:password already logged in as that member of the stand-in server),
 * follows the activities it starts, saves a PNG of each screen under app/target/screens and prints the
 * activity and fragments shown.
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
        return server.getMethod("startForApp").invoke(null);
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
        System.out.println("START logged in as " + login[0]);
    }

    @RunWith(AppTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public static class Run {
        @Test
        public void run() throws Exception {
            logInMember();
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            String link = System.getProperty("start.link", "");
            if (!link.isEmpty()) intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.setClassName("de.zennofen.app", START_PATH[1]);
            Class<? extends Activity> type = Class.forName(START_PATH[1]).asSubclass(Activity.class);
            File dir = new File("target/screens");
            dir.mkdirs();
            for (int step = 1; step <= 12 && type != null; step++) {
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                report(step, activity, dir);
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null || next.getComponent() == null) break;
                intent = next;
                type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            }
        }

        static void report(int step, Activity activity, File dir) throws Exception {
            System.out.println("START screen " + step + ": " + activity.getClass().getName());
            if (activity instanceof FragmentActivity)
                printFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), "  ");
            View root = activity.getWindow().getDecorView();
            if (root.getWidth() == 0 || root.getHeight() == 0) return;
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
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
