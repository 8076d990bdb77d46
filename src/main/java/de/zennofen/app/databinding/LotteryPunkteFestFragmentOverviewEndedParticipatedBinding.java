/*
 * View binding for a linear-layout sub-layout with one text view. inflate always inflates
 * detached, optionally adds the result to the parent, and then hands the root to bind. bind looks
 * up the text view by ID and throws a NullPointerException naming the ID when that view is absent.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import de.zennofen.app.R;

public final class LotteryPunkteFestFragmentOverviewEndedParticipatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEndedWinchances;

  /**
   * Private so that instances come only from bind, which has checked that the text view exists.
   */
  private LotteryPunkteFestFragmentOverviewEndedParticipatedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEndedWinchances) {
    this.rootView = rootView;
    this.tvTextEndedWinchances = tvTextEndedWinchances;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryPunkteFestFragmentOverviewEndedParticipatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryPunkteFestFragmentOverviewEndedParticipatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means bind always receives the layout's
    // own root view.
    View root = inflater.inflate(R.layout.lottery_punkte_fest_fragment_overview_ended_participated, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryPunkteFestFragmentOverviewEndedParticipatedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.tv_text_ended_winchances;
      TextView tvTextEndedWinchances = rootView.findViewById(id);
      if (tvTextEndedWinchances == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a root of another view type fails the cast.
      return new LotteryPunkteFestFragmentOverviewEndedParticipatedBinding((LinearLayout) rootView,
          tvTextEndedWinchances);
    }
    // The numeric ID is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
