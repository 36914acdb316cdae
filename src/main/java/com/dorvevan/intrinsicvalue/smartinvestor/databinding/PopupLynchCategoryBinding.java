/*
 * Connects the popup_lynch_category layout to typed references for its three buttons, spinner and
 * title text. inflate creates the views from the layout and passes the root to bind. bind finds
 * the five children by id in order and throws with the first missing id's name, so a binding is
 * only built when all five exist. getRoot returns the ConstraintLayout root for display.
 */
package com.dorvevan.intrinsicvalue.smartinvestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvevan.intrinsicvalue.smartinvestor.R;

public final class PopupLynchCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelPopup;

  @NonNull
  public final Button btnLearnMore;

  @NonNull
  public final Button btnSavePopup;

  @NonNull
  public final Spinner spinnerLynchCategory;

  @NonNull
  public final TextView textViewTitlePopUp;

  private PopupLynchCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelPopup, @NonNull Button btnLearnMore, @NonNull Button btnSavePopup,
      @NonNull Spinner spinnerLynchCategory, @NonNull TextView textViewTitlePopUp) {
    this.rootView = rootView;
    this.btnCancelPopup = btnCancelPopup;
    this.btnLearnMore = btnLearnMore;
    this.btnSavePopup = btnSavePopup;
    this.spinnerLynchCategory = spinnerLynchCategory;
    this.textViewTitlePopUp = textViewTitlePopUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLynchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes are not matched to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLynchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_lynch_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLynchCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the first missing view.
    int id;
    missingId: {
      // The ids btn_CancelPopup, spinner_LynchCategory and textView_titlePopUp contain underscores
      // that the field names drop; edits to the layout must keep these exact ids or bind throws.
      id = R.id.btn_CancelPopup;
      Button btnCancelPopup = rootView.findViewById(id);
      if (btnCancelPopup == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      Button btnLearnMore = rootView.findViewById(id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.btnSavePopup;
      Button btnSavePopup = rootView.findViewById(id);
      if (btnSavePopup == null) {
        break missingId;
      }

      id = R.id.spinner_LynchCategory;
      Spinner spinnerLynchCategory = rootView.findViewById(id);
      if (spinnerLynchCategory == null) {
        break missingId;
      }

      id = R.id.textView_titlePopUp;
      TextView textViewTitlePopUp = rootView.findViewById(id);
      if (textViewTitlePopUp == null) {
        break missingId;
      }

      // Reached only once all five lookups found a view; a root that is not a ConstraintLayout
      // fails the cast.
      return new PopupLynchCategoryBinding((ConstraintLayout) rootView, btnCancelPopup, btnLearnMore,
          btnSavePopup, spinnerLynchCategory, textViewTitlePopUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
