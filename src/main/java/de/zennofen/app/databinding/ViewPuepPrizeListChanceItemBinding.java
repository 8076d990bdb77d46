/*
 * Wraps the view_puep_prize_list_chance_item layout in view binding, with no data binding
 * variables. inflate always inflates with attach set to false and then adds the root to parent
 * itself when asked. bind then looks up eight required child views by id and returns a binding
 * only if all of them are found. The root must be a LinearLayout, because bind casts it to one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zennofen.app.R;

public final class ViewPuepPrizeListChanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeek1;

  @NonNull
  public final LinearLayout llCounter1;

  @NonNull
  public final ConstraintLayout llWeek1;

  @NonNull
  public final LinearLayout llWeek1Txt;

  @NonNull
  public final RelativeLayout rlCounter1;

  @NonNull
  public final TextView tvChance1;

  @NonNull
  public final TextView tvChance1Count;

  @NonNull
  public final TextView tvHdl1;

  /**
   * Private so that every instance comes from bind, which ensures all eight view references are
   * non-null.
   */
  private ViewPuepPrizeListChanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeek1, @NonNull LinearLayout llCounter1,
      @NonNull ConstraintLayout llWeek1, @NonNull LinearLayout llWeek1Txt,
      @NonNull RelativeLayout rlCounter1, @NonNull TextView tvChance1,
      @NonNull TextView tvChance1Count, @NonNull TextView tvHdl1) {
    this.rootView = rootView;
    this.ivWeek1 = ivWeek1;
    this.llCounter1 = llCounter1;
    this.llWeek1 = llWeek1;
    this.llWeek1Txt = llWeek1Txt;
    this.rlCounter1 = rlCounter1;
    this.tvChance1 = tvChance1;
    this.tvChance1Count = tvChance1Count;
    this.tvHdl1 = tvHdl1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPuepPrizeListChanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPuepPrizeListChanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps the returned view as the layout
    // root. Passing attachToParent straight to inflate would return parent instead.
    View root = inflater.inflate(R.layout.view_puep_prize_list_chance_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPuepPrizeListChanceItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the failure path after the block can name the
    // first missing view.
    int id;
    // Each lookup breaks out of this labeled block on its first null result, so reaching the
    // return means all eight views exist.
    missingId: {
      id = R.id.iv_week_1;
      ImageView ivWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWeek1 == null) {
        break missingId;
      }

      id = R.id.ll_counter_1;
      LinearLayout llCounter1 = ViewBindings.findChildViewById(rootView, id);
      if (llCounter1 == null) {
        break missingId;
      }

      id = R.id.ll_week_1;
      ConstraintLayout llWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (llWeek1 == null) {
        break missingId;
      }

      id = R.id.ll_week_1_txt;
      LinearLayout llWeek1Txt = ViewBindings.findChildViewById(rootView, id);
      if (llWeek1Txt == null) {
        break missingId;
      }

      id = R.id.rl_counter_1;
      RelativeLayout rlCounter1 = ViewBindings.findChildViewById(rootView, id);
      if (rlCounter1 == null) {
        break missingId;
      }

      id = R.id.tv_chance_1;
      TextView tvChance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChance1 == null) {
        break missingId;
      }

      id = R.id.tv_chance_1_count;
      TextView tvChance1Count = ViewBindings.findChildViewById(rootView, id);
      if (tvChance1Count == null) {
        break missingId;
      }

      id = R.id.tv_hdl_1;
      TextView tvHdl1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHdl1 == null) {
        break missingId;
      }

      return new ViewPuepPrizeListChanceItemBinding((LinearLayout) rootView, ivWeek1, llCounter1,
          llWeek1, llWeek1Txt, rlCounter1, tvChance1, tvChance1Count, tvHdl1);
    }
    // Converts the numeric id into its resource name for the message. If only tv_chance_1 is
    // absent, the first five lookups pass and the exception names tv_chance_1 instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
