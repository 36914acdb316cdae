/*
 * Binds the views of the activity_dividend_discount_model_traditional layout, whose root is a
 * ConstraintLayout, to final typed fields. The inflate methods inflate that layout and pass its
 * root to bind. bind looks up 17 views in field-name order, casts each and builds the instance
 * through the private constructor, or throws a NullPointerException naming the first id it cannot
 * find. Nothing changes after construction, so one instance stays tied to one view tree.
 */
package com.dorvevan.intrinsicvalue.smartinvestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvevan.intrinsicvalue.smartinvestor.R;

public final class ActivityDividendDiscountModelTraditionalBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout. bind's final cast requires the root passed to it to
   * be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGenerateDDF;

  @NonNull
  public final Button btnGetStockDDF;

  @NonNull
  public final Button btnNewDDF;

  @NonNull
  public final Button btnSaveDDF;

  @NonNull
  public final Button buttonDDMT;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final EditText etxtDiscountRateDDF;

  @NonNull
  public final EditText etxtDividendDDF;

  @NonNull
  public final EditText etxtDividendGrowthDDF;

  @NonNull
  public final EditText etxtIntrinsicValueDDF;

  @NonNull
  public final EditText etxtStockNameDDF;

  @NonNull
  public final TextView textVADDesc;

  @NonNull
  public final TextView textVADGDesc;

  @NonNull
  public final TextView textVDR;

  @NonNull
  public final TextView textView44;

  /**
   * Only bind calls this, and only after all 17 lookups succeeded, so no field is ever null.
   */
  private ActivityDividendDiscountModelTraditionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGenerateDDF, @NonNull Button btnGetStockDDF, @NonNull Button btnNewDDF,
      @NonNull Button btnSaveDDF, @NonNull Button buttonDDMT, @NonNull CardView cardView5,
      @NonNull CardView cardView6, @NonNull CardView cardView7,
      @NonNull EditText etxtDiscountRateDDF, @NonNull EditText etxtDividendDDF,
      @NonNull EditText etxtDividendGrowthDDF, @NonNull EditText etxtIntrinsicValueDDF,
      @NonNull EditText etxtStockNameDDF, @NonNull TextView textVADDesc,
      @NonNull TextView textVADGDesc, @NonNull TextView textVDR, @NonNull TextView textView44) {
    this.rootView = rootView;
    this.btnGenerateDDF = btnGenerateDDF;
    this.btnGetStockDDF = btnGetStockDDF;
    this.btnNewDDF = btnNewDDF;
    this.btnSaveDDF = btnSaveDDF;
    this.buttonDDMT = buttonDDMT;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.etxtDiscountRateDDF = etxtDiscountRateDDF;
    this.etxtDividendDDF = etxtDividendDDF;
    this.etxtDividendGrowthDDF = etxtDividendGrowthDDF;
    this.etxtIntrinsicValueDDF = etxtIntrinsicValueDDF;
    this.etxtStockNameDDF = etxtStockNameDDF;
    this.textVADDesc = textVADDesc;
    this.textVADGDesc = textVADGDesc;
    this.textVDR = textVDR;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDividendDiscountModelTraditionalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no attaching and no layout parameters
    // taken from a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView runs on it,
   * and a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityDividendDiscountModelTraditionalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of parent, while a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_dividend_discount_model_traditional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs every one of the 17 ids somewhere in rootView's subtree; a view outside that subtree
   * counts as missing even if it exists elsewhere on screen.
   */
  @NonNull
  public static ActivityDividendDiscountModelTraditionalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id always holds the id of the latest lookup, so a break leaves the failing id in it for the
    // message below.
    missingId: {
      id = R.id.btnGenerateDDF;
      Button btnGenerateDDF = (Button) rootView.findViewById(id);
      if (btnGenerateDDF == null) {
        break missingId;
      }

      id = R.id.btnGetStockDDF;
      Button btnGetStockDDF = (Button) rootView.findViewById(id);
      if (btnGetStockDDF == null) {
        break missingId;
      }

      id = R.id.btnNewDDF;
      Button btnNewDDF = (Button) rootView.findViewById(id);
      if (btnNewDDF == null) {
        break missingId;
      }

      id = R.id.btnSaveDDF;
      Button btnSaveDDF = (Button) rootView.findViewById(id);
      if (btnSaveDDF == null) {
        break missingId;
      }

      // button_DDMT maps to the field buttonDDMT by dropping the underscore. The lookups run in
      // field-name order, so btnGenerateDDF is checked first and textView44 last.
      id = R.id.button_DDMT;
      Button buttonDDMT = (Button) rootView.findViewById(id);
      if (buttonDDMT == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = (CardView) rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = (CardView) rootView.findViewById(id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.cardView7;
      CardView cardView7 = (CardView) rootView.findViewById(id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.etxtDiscountRateDDF;
      EditText etxtDiscountRateDDF = (EditText) rootView.findViewById(id);
      if (etxtDiscountRateDDF == null) {
        break missingId;
      }

      id = R.id.etxtDividendDDF;
      EditText etxtDividendDDF = (EditText) rootView.findViewById(id);
      if (etxtDividendDDF == null) {
        break missingId;
      }

      id = R.id.etxtDividendGrowthDDF;
      EditText etxtDividendGrowthDDF = (EditText) rootView.findViewById(id);
      if (etxtDividendGrowthDDF == null) {
        break missingId;
      }

      id = R.id.etxtIntrinsicValueDDF;
      EditText etxtIntrinsicValueDDF = (EditText) rootView.findViewById(id);
      if (etxtIntrinsicValueDDF == null) {
        break missingId;
      }

      id = R.id.etxtStockNameDDF;
      EditText etxtStockNameDDF = (EditText) rootView.findViewById(id);
      if (etxtStockNameDDF == null) {
        break missingId;
      }

      // textV_ADDesc becomes textVADDesc. If both this view and textV_ADGDesc are absent, only
      // textV_ADDesc is reported, because D sorts before G and it is looked up first.
      id = R.id.textV_ADDesc;
      TextView textVADDesc = (TextView) rootView.findViewById(id);
      if (textVADDesc == null) {
        break missingId;
      }

      id = R.id.textV_ADGDesc;
      TextView textVADGDesc = (TextView) rootView.findViewById(id);
      if (textVADGDesc == null) {
        break missingId;
      }

      id = R.id.textV_DR;
      TextView textVDR = (TextView) rootView.findViewById(id);
      if (textVDR == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = (TextView) rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      // Every lookup has passed at this point. The root cast comes last, so a missing child is
      // reported even when rootView is not a ConstraintLayout.
      return new ActivityDividendDiscountModelTraditionalBinding((ConstraintLayout) rootView,
          btnGenerateDDF, btnGetStockDDF, btnNewDDF, btnSaveDDF, buttonDDMT, cardView5, cardView6,
          cardView7, etxtDiscountRateDDF, etxtDividendDDF, etxtDividendGrowthDDF,
          etxtIntrinsicValueDDF, etxtStockNameDDF, textVADDesc, textVADGDesc, textVDR, textView44);
    }
    // getResourceName turns the numeric id into the full package:type/entry name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, since the lookups after it never run, and no partly
    // filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
