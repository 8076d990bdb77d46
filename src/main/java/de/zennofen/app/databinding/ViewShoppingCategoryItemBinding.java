/*
 * Abstract binding for a category tile layout. It exposes the root ConstraintLayout and the ivMood
 * image view and holds an untyped view model. Subclasses implement setViewModel. All inflate and
 * bind overloads resolve to R.layout.view_shopping_category_item, and the shorter overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import de.zennofen.app.R;

public abstract class ViewShoppingCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SimpleDraweeView ivMood;

  /**
   * Typed as Object, so any value can be stored; getViewModel returns it as is, without a cast.
   */
  @Bindable
  protected Object mViewModel;

  /**
   * clRoot and ivMood are both views of the same layout. Subclasses pass the root first and the
   * image second.
   */
  protected ViewShoppingCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      SimpleDraweeView ivMood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivMood = ivMood;
  }

  /**
   * ViewShoppingCategoryItemBindingImpl stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ViewShoppingCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingCategoryItemBinding>inflateInternal(inflater, R.layout.view_shopping_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach, so the resulting view is not attached to any parent.
    return ViewDataBinding.<ViewShoppingCategoryItemBinding>inflateInternal(inflater, R.layout.view_shopping_category_item, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of creating a new one.
   */
  public static ViewShoppingCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from the category item layout.
    return (ViewShoppingCategoryItemBinding)bind(component, view, R.layout.view_shopping_category_item);
  }
}
