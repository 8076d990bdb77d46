/*
 * View binding for inc_search_intro that finds a RecyclerView and a TextView under a LinearLayout
 * root and keeps them in final fields. inflate builds the view tree and hands it to bind. bind
 * looks up each child by id and throws with the resource name if one is absent, so any binding it
 * returns has all of its views. Unlike the data-binding classes here, it keeps no dirty state and
 * never rebinds.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennofen.app.R;

public final class IncSearchIntroBinding implements ViewBinding {
  /**
   * Holds the same object as llRoot, because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvHeadline;

  private IncSearchIntroBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rvData, @NonNull TextView tvHeadline) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rvData = rvData;
    this.tvHeadline = tvHeadline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncSearchIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncSearchIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. Attaching
    // is then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.inc_search_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncSearchIntroBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out reports the child that was missing.
    // For example, if tv_headline is absent, the message ends with that id's resource name.
    missingId: {
      // The unchecked cast means a root of another view type throws ClassCastException before any
      // lookup runs.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_headline;
      TextView tvHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadline == null) {
        break missingId;
      }

      return new IncSearchIntroBinding((LinearLayout) rootView, llRoot, rvData, tvHeadline);
    }
    // getResourceName turns the numeric id into its resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
