/*
 * Abstract binding for the lottery_safari_fragment_prize_bonusshop layout. It exposes the
 * go-to-offer button, the next button, the close image, and the headline and text views. There is
 * no bindable variable, so any content for the text views has to be set through these fields by
 * the code holding the binding. The inflate and bind overloads all use the same layout id, and the
 * short forms forward DataBindingUtil.getDefaultComponent().
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import android.widget.ImageView;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class LotterySafariFragmentPrizeBonusshopBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoToOffer;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * The parameter order follows the slot numbers in the subclass: offer button, next button, close
   * image, headline, text. The two MaterialButton and the two TextView arguments could be swapped
   * silently.
   */
  protected LotterySafariFragmentPrizeBonusshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGoToOffer,
      MaterialButton btnNext,
      ImageView ivClose,
      TextView tvHdl,
      TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToOffer = btnGoToOffer;
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static LotterySafariFragmentPrizeBonusshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySafariFragmentPrizeBonusshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root and the binding is still
    // returned.
    return ViewDataBinding.<LotterySafariFragmentPrizeBonusshopBinding>inflateInternal(inflater, R.layout.lottery_safari_fragment_prize_bonusshop, root, attachToRoot, component);
  }

  @NonNull
  public static LotterySafariFragmentPrizeBonusshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySafariFragmentPrizeBonusshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so nothing is attached and the caller must add the root view itself.
    return ViewDataBinding.<LotterySafariFragmentPrizeBonusshopBinding>inflateInternal(inflater, R.layout.lottery_safari_fragment_prize_bonusshop, null, false, component);
  }

  public static LotterySafariFragmentPrizeBonusshopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotterySafariFragmentPrizeBonusshopBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder's result for this layout id is cast to this type.
    return (LotterySafariFragmentPrizeBonusshopBinding)bind(component, view, R.layout.lottery_safari_fragment_prize_bonusshop);
  }
}
