/*
 * Connects the list_header layout to typed references. inflate builds the tree from that layout,
 * and bind finds its four TextViews by id, throwing with the missing id's name if any is absent.
 * Unlike the other holders, linearLayoutYearly is not looked up: it is the root view itself, so it
 * and getRoot return the same LinearLayout.
 */
package com.dorvevan.intrinsicvalue.smartinvestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvevan.intrinsicvalue.smartinvestor.R;

public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView DFCFHolder;

  @NonNull
  public final TextView DFHolder;

  @NonNull
  public final TextView FCFHolder;

  @NonNull
  public final TextView YearHolder;

  @NonNull
  public final LinearLayout linearLayoutYearly;

  private ListHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView DFCFHolder,
      @NonNull TextView DFHolder, @NonNull TextView FCFHolder, @NonNull TextView YearHolder,
      @NonNull LinearLayout linearLayoutYearly) {
    this.rootView = rootView;
    this.DFCFHolder = DFCFHolder;
    this.DFHolder = DFHolder;
    this.FCFHolder = FCFHolder;
    this.YearHolder = YearHolder;
    this.linearLayoutYearly = linearLayoutYearly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only shapes the root's layout parameters; attaching
    // waits for the attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the first missing view.
    int id;
    missingId: {
      id = R.id.DFCFHolder;
      TextView DFCFHolder = rootView.findViewById(id);
      if (DFCFHolder == null) {
        break missingId;
      }

      id = R.id.DFHolder;
      TextView DFHolder = rootView.findViewById(id);
      if (DFHolder == null) {
        break missingId;
      }

      id = R.id.FCFHolder;
      TextView FCFHolder = rootView.findViewById(id);
      if (FCFHolder == null) {
        break missingId;
      }

      id = R.id.YearHolder;
      TextView YearHolder = rootView.findViewById(id);
      if (YearHolder == null) {
        break missingId;
      }

      // There is no findViewById here. The root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException before the binding is built.
      LinearLayout linearLayoutYearly = (LinearLayout) rootView;

      return new ListHeaderBinding((LinearLayout) rootView, DFCFHolder, DFHolder, FCFHolder,
          YearHolder, linearLayoutYearly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after one of the four TextView lookups returned null; id then holds that
    // lookup's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
