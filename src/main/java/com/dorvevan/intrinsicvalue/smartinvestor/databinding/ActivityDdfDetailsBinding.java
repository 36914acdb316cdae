/*
 * Holds typed references to the views of the activity_ddf_details layout, whose root is a
 * ConstraintLayout and which contains a share button, a card and a set of text views. The inflate
 * methods inflate that layout and hand its root to bind, and bind alone can wrap a tree that
 * already exists. bind looks up each required id in a fixed order and returns an instance only
 * when every one is found. Otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.dorvevan.intrinsicvalue.smartinvestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvevan.intrinsicvalue.smartinvestor.R;

/**
 * There are no setters: the fields are final and filled once, in the private constructor, from
 * bind's lookups.
 */
public final class ActivityDdfDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonShareDDFValuation;

  @NonNull
  public final CardView cardviewDDFDetails;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textViewADDesc;

  @NonNull
  public final TextView textViewADGDesc;

  @NonNull
  public final TextView textViewDA;

  @NonNull
  public final TextView textViewDDFDesc;

  @NonNull
  public final TextView textViewDDFIV;

  @NonNull
  public final TextView textViewDDFStockName;

  @NonNull
  public final TextView textViewDG;

  @NonNull
  public final TextView textViewDRV;

  /**
   * Twelve of the parameters are TextView, so a swapped argument in bind's call would compile and
   * silently bind the wrong view; keep this order in step with that call.
   */
  private ActivityDdfDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonShareDDFValuation, @NonNull CardView cardviewDDFDetails,
      @NonNull TextView textView47, @NonNull TextView textView55, @NonNull TextView textView57,
      @NonNull TextView textView58, @NonNull TextView textViewADDesc,
      @NonNull TextView textViewADGDesc, @NonNull TextView textViewDA,
      @NonNull TextView textViewDDFDesc, @NonNull TextView textViewDDFIV,
      @NonNull TextView textViewDDFStockName, @NonNull TextView textViewDG,
      @NonNull TextView textViewDRV) {
    this.rootView = rootView;
    this.buttonShareDDFValuation = buttonShareDDFValuation;
    this.cardviewDDFDetails = cardviewDDFDetails;
    this.textView47 = textView47;
    this.textView55 = textView55;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textViewADDesc = textViewADDesc;
    this.textViewADGDesc = textViewADGDesc;
    this.textViewDA = textViewDA;
    this.textViewDDFDesc = textViewDDFDesc;
    this.textViewDDFIV = textViewDDFIV;
    this.textViewDDFStockName = textViewDDFStockName;
    this.textViewDG = textViewDG;
    this.textViewDRV = textViewDRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDdfDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is created without layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDdfDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true it is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ddf_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDdfDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Example: if every view up to textView_DA is found but textView_DDFDesc is missing, the break
    // leaves id at R.id.textView_DDFDesc and the exception names it, and the views later in the
    // order are not checked at all.
    missingId: {
      id = R.id.button_ShareDDFValuation;
      Button buttonShareDDFValuation = rootView.findViewById(id);
      if (buttonShareDDFValuation == null) {
        break missingId;
      }

      id = R.id.cardview_DDFDetails;
      CardView cardviewDDFDetails = rootView.findViewById(id);
      if (cardviewDDFDetails == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = rootView.findViewById(id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView_ADDesc;
      TextView textViewADDesc = rootView.findViewById(id);
      if (textViewADDesc == null) {
        break missingId;
      }

      id = R.id.textView_ADGDesc;
      TextView textViewADGDesc = rootView.findViewById(id);
      if (textViewADGDesc == null) {
        break missingId;
      }

      id = R.id.textView_DA;
      TextView textViewDA = rootView.findViewById(id);
      if (textViewDA == null) {
        break missingId;
      }

      id = R.id.textView_DDFDesc;
      TextView textViewDDFDesc = rootView.findViewById(id);
      if (textViewDDFDesc == null) {
        break missingId;
      }

      // The field name drops the underscores of this resource id, so a search in the layout must
      // use textView_DDF_IV.
      id = R.id.textView_DDF_IV;
      TextView textViewDDFIV = rootView.findViewById(id);
      if (textViewDDFIV == null) {
        break missingId;
      }

      id = R.id.textView_DDFStockName;
      TextView textViewDDFStockName = rootView.findViewById(id);
      if (textViewDDFStockName == null) {
        break missingId;
      }

      id = R.id.textView_DG;
      TextView textViewDG = rootView.findViewById(id);
      if (textViewDG == null) {
        break missingId;
      }

      id = R.id.textView_DRV;
      TextView textViewDRV = rootView.findViewById(id);
      if (textViewDRV == null) {
        break missingId;
      }

      // The cast comes only after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-id error.
      return new ActivityDdfDetailsBinding((ConstraintLayout) rootView, buttonShareDDFValuation,
          cardviewDDFDetails, textView47, textView55, textView57, textView58, textViewADDesc,
          textViewADGDesc, textViewDA, textViewDDFDesc, textViewDDFIV, textViewDDFStockName,
          textViewDG, textViewDRV);
    }
    // Resolves the id saved at the failed lookup to its resource name, which the exception message
    // then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
