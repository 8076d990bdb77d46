/*
 * Holds typed references to the two views of the lottery_safari_album_item layout: the square
 * container at its root and the image inside it. The static factories inflate that layout or wrap
 * an existing view. Each one delegates to ViewDataBinding with the same layout id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.views.SquareRelativeLayout;

public abstract class LotterySafariAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final SquareRelativeLayout srlBox;

  /**
   * Both views are final and assigned only here, so they are never null after construction.
   */
  protected LotterySafariAlbumItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAlbum, SquareRelativeLayout srlBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.srlBox = srlBox;
  }

  @NonNull
  public static LotterySafariAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotterySafariAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the item is added to root, so a caller that adds the view itself,
    // such as a list adapter, passes false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySafariAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotterySafariAlbumItemBinding>inflateInternal(inflater, R.layout.lottery_safari_album_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LotterySafariAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false.
    return ViewDataBinding.<LotterySafariAlbumItemBinding>inflateInternal(inflater, R.layout.lottery_safari_album_item, null, false, component);
  }

  public static LotterySafariAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotterySafariAlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a lottery_safari_album_item layout for the cast to this type to
    // hold.
    return (LotterySafariAlbumItemBinding)ViewDataBinding.bind(component, view, R.layout.lottery_safari_album_item);
  }
}
