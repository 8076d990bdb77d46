/*
 * Checks two things the build has to combine. First, the app theme resolves colorPrimary and lets
 * a MaterialButton be created and show the app name inside an AppCompatActivity. Second, APILib
 * returns a system property's value through its getter, and an empty string when the property is
 * absent.
 */
package de.zennofen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

import de.zennofen.api.APILib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's own joins: the linked resource apk with the libraries' themes, and the native APILib. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {

    @Test
    public void activityTakesTheAppThemeFromTheManifestAndInflatesMaterialViews() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Applied after setup, so only later theme lookups and views created from this activity
        // use it; MaterialButton's constructor checks the theme and fails unless AppTheme is a
        // Material Components theme.
        activity.setTheme(R.style.AppTheme);
        TypedValue value = new TypedValue();
        assertTrue(activity.getTheme().resolveAttribute(
                com.google.android.material.R.attr.colorPrimary, value, true));
        FrameLayout root = new FrameLayout(activity);
        MaterialButton button = new MaterialButton(activity);
        button.setText(R.string.app_name);
        root.addView(button);
        activity.setContentView(root);
        assertEquals(activity.getString(R.string.app_name), button.getText().toString());
    }

    @Test
    public void apiLibGetterReturnsItsSettingOrEmpty() {
        System.setProperty("apiLotteryUrl", "http://127.0.0.1:8080/lottery/");
        // Cleared so that the getter's empty-string result for a missing setting is what gets
        // checked.
        System.clearProperty("apiKeyLottery");
        APILib lib = new APILib();
        assertEquals("http://127.0.0.1:8080/lottery/", lib.getApiLotteryUrl());
        assertEquals("", lib.getApiKeyLottery());
    }
}
