/*
 * Holds direct references to the layout's root RelativeLayout and five child views, so callers
 * reach them without repeated lookups. Both inflate overloads funnel into bind. bind looks up each
 * view by id in a fixed order and builds the instance only when all five are found; otherwise it
 * throws an exception naming the first missing id. The fields are final, so a binding keeps
 * referring to the views found at bind time.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public final class LotteryPunkteFestFragmentOverviewNotAcceptedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnParticipate;

  @NonNull
  public final ImageView ivCouponParticipate;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  private LotteryPunkteFestFragmentOverviewNotAcceptedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnParticipate, @NonNull ImageView ivCouponParticipate,
      @NonNull LinearLayout llTop, @NonNull TextView tvHdl, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.btnParticipate = btnParticipate;
    this.ivCouponParticipate = ivCouponParticipate;
    this.llTop = llTop;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryPunkteFestFragmentOverviewNotAcceptedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryPunkteFestFragmentOverviewNotAcceptedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent,
    // which bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.lottery_punkte_fest_fragment_overview_not_accepted, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryPunkteFestFragmentOverviewNotAcceptedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so on break id still holds the view that was not
    // found. For example, if iv_coupon_participate is absent, the later lookups are skipped and
    // the exception names that id.
    missingId: {
      id = R.id.btn_participate;
      MaterialButton btnParticipate = rootView.findViewById(id);
      if (btnParticipate == null) {
        break missingId;
      }

      id = R.id.iv_coupon_participate;
      ImageView ivCouponParticipate = rootView.findViewById(id);
      if (ivCouponParticipate == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_hdl;
      TextView tvHdl = rootView.findViewById(id);
      if (tvHdl == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      // The root view itself must be a RelativeLayout for this cast to succeed.
      return new LotteryPunkteFestFragmentOverviewNotAcceptedBinding((RelativeLayout) rootView,
          btnParticipate, ivCouponParticipate, llTop, tvHdl, tvTxt);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
