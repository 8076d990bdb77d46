/*
 * Binds the accepted-overview layout without data binding expressions. It holds the root
 * RelativeLayout and thirteen child views found by id. Each inflate overload inflates unattached,
 * adds the root to the parent itself when asked, and then calls bind. bind looks up every required
 * view in order and either builds the instance or throws NullPointerException naming the first id
 * it could not find.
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

import de.zennofen.app.R;

public final class LotteryPunkteFestFragmentOverviewAcceptedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPartner1;

  @NonNull
  public final ImageView ivPartner1Check;

  @NonNull
  public final ImageView ivPartner2;

  @NonNull
  public final ImageView ivPartner2Check;

  @NonNull
  public final ImageView ivPartner3;

  @NonNull
  public final ImageView ivPartner3Check;

  @NonNull
  public final ImageView ivPartner4;

  @NonNull
  public final ImageView ivPartner4Check;

  @NonNull
  public final ImageView ivWinInfoArrow;

  @NonNull
  public final LinearLayout llTopAccepted;

  @NonNull
  public final TextView tvCouponsHdl;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final TextView tvTxtPartner;

  /**
   * Private, so instances come only from bind, which has already checked that every view was
   * found.
   */
  private LotteryPunkteFestFragmentOverviewAcceptedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPartner1, @NonNull ImageView ivPartner1Check,
      @NonNull ImageView ivPartner2, @NonNull ImageView ivPartner2Check,
      @NonNull ImageView ivPartner3, @NonNull ImageView ivPartner3Check,
      @NonNull ImageView ivPartner4, @NonNull ImageView ivPartner4Check,
      @NonNull ImageView ivWinInfoArrow, @NonNull LinearLayout llTopAccepted,
      @NonNull TextView tvCouponsHdl, @NonNull TextView tvTxt2, @NonNull TextView tvTxtPartner) {
    this.rootView = rootView;
    this.ivPartner1 = ivPartner1;
    this.ivPartner1Check = ivPartner1Check;
    this.ivPartner2 = ivPartner2;
    this.ivPartner2Check = ivPartner2Check;
    this.ivPartner3 = ivPartner3;
    this.ivPartner3Check = ivPartner3Check;
    this.ivPartner4 = ivPartner4;
    this.ivPartner4Check = ivPartner4Check;
    this.ivWinInfoArrow = ivWinInfoArrow;
    this.llTopAccepted = llTopAccepted;
    this.tvCouponsHdl = tvCouponsHdl;
    this.tvTxt2 = tvTxt2;
    this.tvTxtPartner = tvTxtPartner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryPunkteFestFragmentOverviewAcceptedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryPunkteFestFragmentOverviewAcceptedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent, so bind
    // receives the layout's own root. addView then attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.lottery_punkte_fest_fragment_overview_accepted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryPunkteFestFragmentOverviewAcceptedBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it is the id of the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Only a complete set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.iv_partner_1;
      // findViewById searches rootView and all its descendants, taking the first match in that
      // subtree.
      ImageView ivPartner1 = rootView.findViewById(id);
      if (ivPartner1 == null) {
        break missingId;
      }

      id = R.id.iv_partner_1_check;
      ImageView ivPartner1Check = rootView.findViewById(id);
      if (ivPartner1Check == null) {
        break missingId;
      }

      id = R.id.iv_partner_2;
      ImageView ivPartner2 = rootView.findViewById(id);
      if (ivPartner2 == null) {
        break missingId;
      }

      id = R.id.iv_partner_2_check;
      ImageView ivPartner2Check = rootView.findViewById(id);
      if (ivPartner2Check == null) {
        break missingId;
      }

      id = R.id.iv_partner_3;
      ImageView ivPartner3 = rootView.findViewById(id);
      if (ivPartner3 == null) {
        break missingId;
      }

      id = R.id.iv_partner_3_check;
      ImageView ivPartner3Check = rootView.findViewById(id);
      if (ivPartner3Check == null) {
        break missingId;
      }

      id = R.id.iv_partner_4;
      ImageView ivPartner4 = rootView.findViewById(id);
      if (ivPartner4 == null) {
        break missingId;
      }

      id = R.id.iv_partner_4_check;
      ImageView ivPartner4Check = rootView.findViewById(id);
      if (ivPartner4Check == null) {
        break missingId;
      }

      id = R.id.iv_win_info_arrow;
      ImageView ivWinInfoArrow = rootView.findViewById(id);
      if (ivWinInfoArrow == null) {
        break missingId;
      }

      id = R.id.ll_top_accepted;
      LinearLayout llTopAccepted = rootView.findViewById(id);
      if (llTopAccepted == null) {
        break missingId;
      }

      id = R.id.tv_coupons_hdl;
      TextView tvCouponsHdl = rootView.findViewById(id);
      if (tvCouponsHdl == null) {
        break missingId;
      }

      id = R.id.tv_txt2;
      TextView tvTxt2 = rootView.findViewById(id);
      if (tvTxt2 == null) {
        break missingId;
      }

      id = R.id.tv_txt_partner;
      TextView tvTxtPartner = rootView.findViewById(id);
      if (tvTxtPartner == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LotteryPunkteFestFragmentOverviewAcceptedBinding((RelativeLayout) rootView,
          ivPartner1, ivPartner1Check, ivPartner2, ivPartner2Check, ivPartner3, ivPartner3Check,
          ivPartner4, ivPartner4Check, ivWinInfoArrow, llTopAccepted, tvCouponsHdl, tvTxt2,
          tvTxtPartner);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // "de.zennofen.app:id/tv_txt2", so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every @NonNull field of a returned binding set to a
    // real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
