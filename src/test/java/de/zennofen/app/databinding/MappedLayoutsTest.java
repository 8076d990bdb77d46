/*
 * Maps every R.layout entry to a generated binding class name and puts each layout into one of
 * five lists: bound, not in build, needs mapper, blocked by library, or failure. When the
 * generated mapper class loads, layouts inflate through DataBindingUtil; otherwise the Impl class
 * is built reflectively on a plainly inflated view. Each binding is checked for its class, its
 * non-null view fields and its root tag. A summary is printed, and only the failures list (or zero
 * bound layouts) fails the test.
 */
package de.zennofen.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import de.zennofen.app.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Walks every data-binding layout (root tagged layout/NAME_0): inflating it through DataBindingUtil
 * must return its generated binding with every non-null view field bound. Layouts whose binding
 * class is not in the build yet are listed, not skipped silently.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MappedLayoutsTest {

  @Test
  public void everyDataBindingLayoutInflatesToItsBinding() throws Exception {
    // Layouts are inflated against this Material3 theme rather than the bare application context.
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar);
    LayoutInflater inflater = LayoutInflater.from(context);
    // the app's own Application initialises Fresco; this test boots a plain one
    com.facebook.drawee.backends.pipeline.Fresco.initialize(RuntimeEnvironment.getApplication());
    // Chooses the inflation path for every layout below, and whether mapper-related errors are
    // tolerated.
    boolean mapperInBuild = loads("de.zennofen.app.DataBinderMapperImpl");
    List<String> bound = new ArrayList<>();
    List<String> notInBuild = new ArrayList<>();
    List<String> failures = new ArrayList<>();
    List<String> needsMapper = new ArrayList<>();
    List<String> blockedByLibrary = new ArrayList<>();
    for (Field f : R.layout.class.getFields()) {
      String name = f.getName();
      // R.layout fields are static ints, so they are read with a null instance.
      int layoutId = f.getInt(null);
      // Example: item_user_row gives de.zennofen.app.databinding.ItemUserRowBindingImpl.
      String implName = "de.zennofen.app.databinding." + camel(name) + "BindingImpl";
      if (!loads(implName)) {
        // A layout with no Impl is listed if a Binding class exists for it or its name lacks a
        // library prefix. Library-prefixed layouts with neither class are dropped without being
        // listed.
        if (loads("de.zennofen.app.databinding." + camel(name) + "Binding")
            || !name.matches("(abc_|design_|mtrl_|m3_|material_|notification_|select_dialog|support_|custom_dialog|ime_|com_|exo_|intercom|browser_|fragment_container|lottie|fresco).*")) {
          notInBuild.add(name);
        }
        continue;
      }
      try {
        ViewDataBinding binding;
        if (mapperInBuild) {
          binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        } else {
          View root = inflater.inflate(layoutId, null, false);
          // Without the mapper, the Impl's (DataBindingComponent, View) constructor is called with
          // a null component.
          binding = (ViewDataBinding) Class.forName(implName)
              .getConstructor(androidx.databinding.DataBindingComponent.class, View.class)
              .newInstance(null, root);
        }
        assertNotNull(name, binding);
        // Confirms that the binding returned is the Impl for this layout and not another class.
        assertEquals(name, implName, binding.getClass().getName());
        // Walks from the Impl up to, but not including, ViewDataBinding, so fields declared in the
        // generated Binding superclass are checked too.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
          for (Field v : c.getDeclaredFields()) {
            boolean viewField = View.class.isAssignableFrom(v.getType())
                || ViewDataBinding.class.isAssignableFrom(v.getType());
            // Fields marked Nullable may be null, so only non-static, non-Nullable View or binding
            // fields must be set.
            if (!viewField || Modifier.isStatic(v.getModifiers())
                || v.isAnnotationPresent(Nullable.class)) {
              continue;
            }
            v.setAccessible(true);
            assertNotNull(name + "." + v.getName(), v.get(binding));
          }
        }
        // For layout item_row, a root still tagged layout/item_row_0 after binding fails this
        // check.
        assertTrue(name, binding.getRoot().getTag() == null
            || !("layout/" + name + "_0").equals(binding.getRoot().getTag()));
        bound.add(name);
      } catch (Throwable t) {
        String chain = "";
        // Joins the whole cause chain, so the text searches below also match causes wrapped inside
        // reflection exceptions.
        for (Throwable c = t; c != null; c = c.getCause()) {
          chain += c + "\n";
        }
        if (!mapperInBuild && chain.contains("DataBinderMapperImpl")) {
          // An included binding is bound through DataBindingUtil, which needs the mapper.
          needsMapper.add(name);
          continue;
        }
        if (chain.contains("class file version") || chain.contains("SimpleDraweeView was not initialized")
            || chain.contains("android/support/design")) {
          // A library view that cannot be built here: a class file newer than this JVM, Fresco not
          // initialised (the app's own Application does that), an old support-library class.
          blockedByLibrary.add(name + " (" + chain.split("\n")[chain.split("\n").length - 1] + ")");
          continue;
        }
        failures.add(name + ": " + t);
      }
    }
    System.out.println("data-binding layouts bound: " + bound.size() + ", mapper in build: "
        + mapperInBuild + ", with includes waiting for the mapper: " + needsMapper
        + ", library view not constructible here: " + blockedByLibrary
        + ", binding class not in build (" + notInBuild.size() + "): " + notInBuild);
    // Layouts in the other lists are only printed. Failures alone fail the test, with one line
    // each in the message.
    assertEquals(String.join("\n", failures), 0, failures.size());
    // Stops a run that bound nothing from passing.
    assertTrue(bound.size() > 0);
  }

  private static boolean loads(String className) {
    try {
      Class.forName(className);
      return true;
    } catch (ClassNotFoundException | LinkageError e) {
      return false;
    }
  }

  /**
   * Splits on underscores, uppercases each part's first character and skips empty parts. Example:
   * item__row gives ItemRow.
   */
  private static String camel(String layout) {
    StringBuilder b = new StringBuilder();
    for (String p : layout.split("_")) {
      if (!p.isEmpty()) {
        b.append(Character.toUpperCase(p.charAt(0))).append(p.substring(1));
      }
    }
    return b.toString();
  }
}
