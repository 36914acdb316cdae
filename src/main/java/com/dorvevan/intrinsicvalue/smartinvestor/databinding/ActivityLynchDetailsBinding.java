/*
 * Binds the activity_lynch_details layout to typed fields for a RecyclerView and a TextView.
 * inflate creates the view tree and passes its root to bind; bind can also be called on a root
 * inflated elsewhere. bind looks up both ids in order and throws a NullPointerException naming the
 * first one missing. Otherwise it builds the binding, whose fields are then final and non-null.
 */
package com.dorvevan.intrinsicvalue.smartinvestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvevan.intrinsicvalue.smartinvestor.R;

public final class ActivityLynchDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewLynchStockList;

  @NonNull
  public final TextView textViewLynchDesc;

  /**
   * Private, so instances come only from bind, after both views have been checked.
   */
  private ActivityLynchDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewLynchStockList, @NonNull TextView textViewLynchDesc) {
    this.rootView = rootView;
    this.recyclerViewLynchStockList = recyclerViewLynchStockList;
    this.textViewLynchDesc = textViewLynchDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLynchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLynchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here, so bind receives the layout root. The parent only shapes
    // its layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lynch_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLynchDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, so the list lookup runs first and a missing
    // list hides whether the description view exists.
    missingId: {
      id = R.id.recyclerView_lynchStockList;
      RecyclerView recyclerViewLynchStockList = rootView.findViewById(id);
      if (recyclerViewLynchStockList == null) {
        break missingId;
      }

      id = R.id.textView_lynchDesc;
      TextView textViewLynchDesc = rootView.findViewById(id);
      if (textViewLynchDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityLynchDetailsBinding((ConstraintLayout) rootView,
          recyclerViewLynchStockList, textViewLynchDesc);
    }
    // Converts the numeric id kept from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
