/*
 * View binding for the lottery partner logo layout. bind looks up the card, its image, the
 * horizontal scroll view and the image container under a ConstraintLayout root, and keeps them as
 * final fields. Unlike the data binding classes, it tracks no variables or dirty state. inflate
 * only creates the view tree and then calls bind, so every entry point runs the same lookups and
 * fails the same way.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.NonInteractiveScrollView;

public final class ViewLotteryPartnerLogosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView adCardView;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final NonInteractiveScrollView horizontalScrollView;

  @NonNull
  public final ConstraintLayout imageContainer;

  private ViewLotteryPartnerLogosBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView adCardView, @NonNull ImageView adImageView,
      @NonNull NonInteractiveScrollView horizontalScrollView,
      @NonNull ConstraintLayout imageContainer) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.adImageView = adImageView;
    this.horizontalScrollView = horizontalScrollView;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLotteryPartnerLogosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLotteryPartnerLogosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent, while
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.view_lottery_partner_logos, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLotteryPartnerLogosBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block can name the missing view; a full match returns from inside the
    // block.
    missingId: {
      id = R.id.ad_card_view;
      MaterialCardView adCardView = ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.ad_image_view;
      ImageView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      NonInteractiveScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // The cast requires the given root view to be a ConstraintLayout.
      return new ViewLotteryPartnerLogosBinding((ConstraintLayout) rootView, adCardView,
          adImageView, horizontalScrollView, imageContainer);
    }
    // The name is resolved only on failure and has the form package:type/entry, for example
    // de.zennofen.app:id/ad_card_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child is reported; lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
