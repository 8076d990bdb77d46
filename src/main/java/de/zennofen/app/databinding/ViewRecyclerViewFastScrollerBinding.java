/*
 * Holds typed references to the root RelativeLayout and its two child views, a TextView and an
 * ImageView, of the view_recycler_view_fast_scroller layout. Both inflate overloads build the view
 * tree and pass it to bind, which finds the children by id and creates the holder. bind can also
 * wrap a tree that was inflated somewhere else.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennofen.app.R;

public final class ViewRecyclerViewFastScrollerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fastscrollerBubble;

  @NonNull
  public final ImageView fastscrollerHandle;

  private ViewRecyclerViewFastScrollerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fastscrollerBubble, @NonNull ImageView fastscrollerHandle) {
    this.rootView = rootView;
    this.fastscrollerBubble = fastscrollerBubble;
    this.fastscrollerHandle = fastscrollerHandle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerViewFastScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerViewFastScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed here so it can supply layout params, but attaching is done by
    // hand below. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.view_recycler_view_fast_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerViewFastScrollerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before it searches, so a break leaves id naming the first
    // view that is absent. For example, if fastscroller_bubble is missing, the exception names
    // that resource and the handle is never looked up.
    missingId: {
      id = R.id.fastscroller_bubble;
      TextView fastscrollerBubble = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollerBubble == null) {
        break missingId;
      }

      id = R.id.fastscroller_handle;
      ImageView fastscrollerHandle = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollerHandle == null) {
        break missingId;
      }

      // The cast requires the root of the given tree to be a RelativeLayout; any other type raises
      // ClassCastException.
      return new ViewRecyclerViewFastScrollerBinding((RelativeLayout) rootView, fastscrollerBubble,
          fastscrollerHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
