/*
 * Binds the views of the activity_dividend_discount_model layout to typed, final fields, so
 * callers reach each widget without their own findViewById calls. Callers get an instance from one
 * of the inflate methods, which inflate the layout and hand its root to bind, or from bind
 * directly with a root they already have. bind looks up all 25 views in turn, casts each to its
 * declared type and passes them with the root to the private constructor. The first id that cannot
 * be found ends the lookups with a NullPointerException naming that id. Instances hold no other
 * state, and the fields never change after construction.
 */
package com.dorvevan.intrinsicvalue.smartinvestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvevan.intrinsicvalue.smartinvestor.R;

public final class ActivityDividendDiscountModelBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to ScrollView.
   * bind casts the root it is given to ScrollView, so a root of any other class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final Button btnNewEntry;

  @NonNull
  public final Button btnSaveRecord;

  @NonNull
  public final Button buttonDetailsDDM;

  @NonNull
  public final Button buttonGetExpectedDividend;

  @NonNull
  public final Button buttonGetStocksBV;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardViewInputs;

  @NonNull
  public final ImageButton imgbDR;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textViewBVBVG;

  @NonNull
  public final TextView textViewBVED;

  @NonNull
  public final TextView textViewBVFY;

  @NonNull
  public final TextView textViewBVGD;

  @NonNull
  public final TextView textViewBVPBV;

  @NonNull
  public final EditText txtDiscountRateD;

  @NonNull
  public final EditText txtExpectedBVGrowth;

  @NonNull
  public final EditText txtExpectedDividend;

  @NonNull
  public final EditText txtExpectedDividendGrowth;

  @NonNull
  public final EditText txtFutureYears;

  @NonNull
  public final EditText txtIntrinsicValueD;

  @NonNull
  public final EditText txtPresentBookValue;

  @NonNull
  public final EditText txtStockNameD;

  private ActivityDividendDiscountModelBinding(@NonNull ScrollView rootView, @NonNull Button btnGenerate,
      @NonNull Button btnNewEntry, @NonNull Button btnSaveRecord, @NonNull Button buttonDetailsDDM,
      @NonNull Button buttonGetExpectedDividend, @NonNull Button buttonGetStocksBV,
      @NonNull CardView cardView, @NonNull CardView cardView4, @NonNull CardView cardViewInputs,
      @NonNull ImageButton imgbDR, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textViewBVBVG, @NonNull TextView textViewBVED, @NonNull TextView textViewBVFY,
      @NonNull TextView textViewBVGD, @NonNull TextView textViewBVPBV,
      @NonNull EditText txtDiscountRateD, @NonNull EditText txtExpectedBVGrowth,
      @NonNull EditText txtExpectedDividend, @NonNull EditText txtExpectedDividendGrowth,
      @NonNull EditText txtFutureYears, @NonNull EditText txtIntrinsicValueD,
      @NonNull EditText txtPresentBookValue, @NonNull EditText txtStockNameD) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.btnNewEntry = btnNewEntry;
    this.btnSaveRecord = btnSaveRecord;
    this.buttonDetailsDDM = buttonDetailsDDM;
    this.buttonGetExpectedDividend = buttonGetExpectedDividend;
    this.buttonGetStocksBV = buttonGetStocksBV;
    this.cardView = cardView;
    this.cardView4 = cardView4;
    this.cardViewInputs = cardViewInputs;
    this.imgbDR = imgbDR;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textViewBVBVG = textViewBVBVG;
    this.textViewBVED = textViewBVED;
    this.textViewBVFY = textViewBVFY;
    this.textViewBVGD = textViewBVGD;
    this.textViewBVPBV = textViewBVPBV;
    this.txtDiscountRateD = txtDiscountRateD;
    this.txtExpectedBVGrowth = txtExpectedBVGrowth;
    this.txtExpectedDividend = txtExpectedDividend;
    this.txtExpectedDividendGrowth = txtExpectedDividendGrowth;
    this.txtFutureYears = txtFutureYears;
    this.txtIntrinsicValueD = txtIntrinsicValueD;
    this.txtPresentBookValue = txtPresentBookValue;
    this.txtStockNameD = txtStockNameD;
  }

  /**
   * Returns the same root view that bind received, already cast to ScrollView, so callers need no
   * cast of their own.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with null and false: the root is not attached anywhere and
   * takes no layout parameters from a container.
   */
  @NonNull
  public static ActivityDividendDiscountModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static ActivityDividendDiscountModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. LayoutInflater then uses parent only to build fitting
    // layout parameters and returns the inflated root itself rather than the parent, and that root
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_dividend_discount_model, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout's own top view. Binding
    // runs after the add, so the view is already in parent when bind looks up its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 25 ids, whether it was inflated here or elsewhere.
   * Lookups run in the character order of the field names, so when several views are absent the
   * first in that order is reported; btnGenerate, for example, wins over txtStockNameD.
   */
  @NonNull
  public static ActivityDividendDiscountModelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return inside it. Control
    // then falls through to the error code below with id still set to the id that failed; the
    // success path leaves the block only by that return.
    missingId: {
      id = R.id.btnGenerate;
      // findViewById searches rootView and all its descendants. The cast throws ClassCastException
      // if the view with that id has a different class, a failure apart from the null check below.
      Button btnGenerate = (Button) rootView.findViewById(id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btnNewEntry;
      Button btnNewEntry = (Button) rootView.findViewById(id);
      if (btnNewEntry == null) {
        break missingId;
      }

      id = R.id.btnSaveRecord;
      Button btnSaveRecord = (Button) rootView.findViewById(id);
      if (btnSaveRecord == null) {
        break missingId;
      }

      // Field names drop the underscores of the resource ids and capitalize the letter that
      // follows: button_detailsDDM becomes buttonDetailsDDM, and txtDiscountRate_D later becomes
      // txtDiscountRateD.
      id = R.id.button_detailsDDM;
      Button buttonDetailsDDM = (Button) rootView.findViewById(id);
      if (buttonDetailsDDM == null) {
        break missingId;
      }

      id = R.id.buttonGetExpectedDividend;
      Button buttonGetExpectedDividend = (Button) rootView.findViewById(id);
      if (buttonGetExpectedDividend == null) {
        break missingId;
      }

      id = R.id.button_getStocksBV;
      Button buttonGetStocksBV = (Button) rootView.findViewById(id);
      if (buttonGetStocksBV == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = (CardView) rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView_inputs;
      CardView cardViewInputs = (CardView) rootView.findViewById(id);
      if (cardViewInputs == null) {
        break missingId;
      }

      id = R.id.imgb_DR;
      ImageButton imgbDR = (ImageButton) rootView.findViewById(id);
      if (imgbDR == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = (TextView) rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView_BV_BVG;
      TextView textViewBVBVG = (TextView) rootView.findViewById(id);
      if (textViewBVBVG == null) {
        break missingId;
      }

      id = R.id.textView_BV_ED;
      TextView textViewBVED = (TextView) rootView.findViewById(id);
      if (textViewBVED == null) {
        break missingId;
      }

      id = R.id.textView_BV_FY;
      TextView textViewBVFY = (TextView) rootView.findViewById(id);
      if (textViewBVFY == null) {
        break missingId;
      }

      id = R.id.textView_BV_GD;
      TextView textViewBVGD = (TextView) rootView.findViewById(id);
      if (textViewBVGD == null) {
        break missingId;
      }

      id = R.id.textView_BV_PBV;
      TextView textViewBVPBV = (TextView) rootView.findViewById(id);
      if (textViewBVPBV == null) {
        break missingId;
      }

      id = R.id.txtDiscountRate_D;
      EditText txtDiscountRateD = (EditText) rootView.findViewById(id);
      if (txtDiscountRateD == null) {
        break missingId;
      }

      id = R.id.txtExpectedBVGrowth;
      EditText txtExpectedBVGrowth = (EditText) rootView.findViewById(id);
      if (txtExpectedBVGrowth == null) {
        break missingId;
      }

      id = R.id.txtExpectedDividend;
      EditText txtExpectedDividend = (EditText) rootView.findViewById(id);
      if (txtExpectedDividend == null) {
        break missingId;
      }

      id = R.id.txtExpectedDividendGrowth;
      EditText txtExpectedDividendGrowth = (EditText) rootView.findViewById(id);
      if (txtExpectedDividendGrowth == null) {
        break missingId;
      }

      id = R.id.txtFutureYears;
      EditText txtFutureYears = (EditText) rootView.findViewById(id);
      if (txtFutureYears == null) {
        break missingId;
      }

      id = R.id.txtIntrinsicValue_D;
      EditText txtIntrinsicValueD = (EditText) rootView.findViewById(id);
      if (txtIntrinsicValueD == null) {
        break missingId;
      }

      id = R.id.txtPresentBookValue;
      EditText txtPresentBookValue = (EditText) rootView.findViewById(id);
      if (txtPresentBookValue == null) {
        break missingId;
      }

      id = R.id.txtStockName_D;
      EditText txtStockNameD = (EditText) rootView.findViewById(id);
      if (txtStockNameD == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned views. The root cast comes last, so a missing
      // child is reported by the NullPointerException even if the root is also of the wrong class.
      return new ActivityDividendDiscountModelBinding((ScrollView) rootView, btnGenerate,
          btnNewEntry, btnSaveRecord, buttonDetailsDDM, buttonGetExpectedDividend,
          buttonGetStocksBV, cardView, cardView4, cardViewInputs, imgbDR, textView20, textView21,
          textViewBVBVG, textViewBVED, textViewBVFY, textViewBVGD, textViewBVPBV, txtDiscountRateD,
          txtExpectedBVGrowth, txtExpectedDividend, txtExpectedDividendGrowth, txtFutureYears,
          txtIntrinsicValueD, txtPresentBookValue, txtStockNameD);
    }
    // getResourceName returns the full resource name, for example
    // "com.dorvevan.intrinsicvalue.smartinvestor:id/btnGenerate", so the message names the exact
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with some fields
    // unset. Only the first missing id is named, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
