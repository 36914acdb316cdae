/*
 * Binds the views of R.layout.cardview_free_apps to final fields: a ConstraintLayout root whose
 * tree holds a CardView, an ImageView and two TextViews. inflate creates the tree and passes it to
 * bind, which resolves the four ids in order and throws an error naming the first one it cannot
 * find.
 */
package com.dorvevan.intrinsicvalue.smartinvestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvevan.intrinsicvalue.smartinvestor.R;

public final class CardviewFreeAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewAppDetails;

  @NonNull
  public final ImageView imgvHIcon;

  @NonNull
  public final TextView textviewHealthOption;

  @NonNull
  public final TextView txtvAppDesc;

  private CardviewFreeAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewAppDetails, @NonNull ImageView imgvHIcon,
      @NonNull TextView textviewHealthOption, @NonNull TextView txtvAppDesc) {
    this.rootView = rootView;
    this.cardviewAppDetails = cardviewAppDetails;
    this.imgvHIcon = imgvHIcon;
    this.textviewHealthOption = textviewHealthOption;
    this.txtvAppDesc = txtvAppDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewFreeAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewFreeAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the inflater returns the inflated root, not the parent. When
    // attachToParent is true, the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.cardview_free_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewFreeAppsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set. Success returns inside the
    // block, so the throw below runs only when a view is missing.
    missingId: {
      id = R.id.cardview_AppDetails;
      CardView cardviewAppDetails = (CardView) rootView.findViewById(id);
      if (cardviewAppDetails == null) {
        break missingId;
      }

      id = R.id.imgvH_Icon;
      ImageView imgvHIcon = (ImageView) rootView.findViewById(id);
      if (imgvHIcon == null) {
        break missingId;
      }

      id = R.id.textview_HealthOption;
      TextView textviewHealthOption = (TextView) rootView.findViewById(id);
      if (textviewHealthOption == null) {
        break missingId;
      }

      id = R.id.txtvAppDesc;
      TextView txtvAppDesc = (TextView) rootView.findViewById(id);
      if (txtvAppDesc == null) {
        break missingId;
      }

      // Casting rootView requires it to be a ConstraintLayout, and any other root type throws a
      // ClassCastException at this point.
      return new CardviewFreeAppsBinding((ConstraintLayout) rootView, cardviewAppDetails, imgvHIcon,
          textviewHealthOption, txtvAppDesc);
    }
    // For example, a layout that holds cardview_AppDetails but lacks imgvH_Icon produces a message
    // ending in ":id/imgvH_Icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
