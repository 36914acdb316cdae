/*
 * Wraps the activity_main layout so callers get typed, non-null references to its buttons, cards,
 * labels and text inputs instead of looking each one up by ID. Either inflate method builds the
 * view tree from R.layout.activity_main and hands its root to bind. bind finds every required
 * child and passes them all to the private constructor. bind can also be used on its own with a
 * tree inflated elsewhere, as long as that tree's root is a ScrollView holding every listed ID. A
 * missing view stops binding with a NullPointerException naming the ID, so a returned instance has
 * all of its fields set.
 */
package com.dorvevan.intrinsicvalue.smartinvestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvevan.intrinsicvalue.smartinvestor.R;

/**
 * Holds one reference per required view of the layout plus its root; instances come only from
 * bind, because the constructor is private.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the view bind was given, after casting
   * it to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the view whose R.id has the same name with underscores dropped, so
   * R.id.textView_CF is held in textViewCF; bind has checked each one for null before it is
   * stored.
   */
  @NonNull
  public final Button btnGetInstrinsicValue;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSelectStocks;

  @NonNull
  public final Button btnViewDetails;

  @NonNull
  public final CardView carView5;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textViewCF;

  @NonNull
  public final TextView textViewCFG;

  @NonNull
  public final TextView textViewDR;

  @NonNull
  public final TextView textViewDebt;

  @NonNull
  public final TextView textViewIV;

  @NonNull
  public final TextView textViewOS;

  @NonNull
  public final TextView textViewPGR;

  @NonNull
  public final TextView textViewReserve;

  @NonNull
  public final EditText txtCashflow;

  @NonNull
  public final EditText txtCashflowGrowth;

  @NonNull
  public final EditText txtDebt;

  @NonNull
  public final EditText txtDiscountRate;

  @NonNull
  public final EditText txtIntrinsicValue;

  @NonNull
  public final EditText txtLongTermGrowth;

  @NonNull
  public final EditText txtOutstandingShares;

  @NonNull
  public final EditText txtReserve;

  @NonNull
  public final EditText txtStockName;

  /**
   * Only stores its arguments; bind has already null-checked every one of them and passes them in
   * the same order as these parameters.
   */
  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull Button btnGetInstrinsicValue,
      @NonNull Button btnNew, @NonNull Button btnSave, @NonNull Button btnSelectStocks,
      @NonNull Button btnViewDetails, @NonNull CardView carView5, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView56, @NonNull TextView textViewCF,
      @NonNull TextView textViewCFG, @NonNull TextView textViewDR, @NonNull TextView textViewDebt,
      @NonNull TextView textViewIV, @NonNull TextView textViewOS, @NonNull TextView textViewPGR,
      @NonNull TextView textViewReserve, @NonNull EditText txtCashflow,
      @NonNull EditText txtCashflowGrowth, @NonNull EditText txtDebt,
      @NonNull EditText txtDiscountRate, @NonNull EditText txtIntrinsicValue,
      @NonNull EditText txtLongTermGrowth, @NonNull EditText txtOutstandingShares,
      @NonNull EditText txtReserve, @NonNull EditText txtStockName) {
    this.rootView = rootView;
    this.btnGetInstrinsicValue = btnGetInstrinsicValue;
    this.btnNew = btnNew;
    this.btnSave = btnSave;
    this.btnSelectStocks = btnSelectStocks;
    this.btnViewDetails = btnViewDetails;
    this.carView5 = carView5;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView56 = textView56;
    this.textViewCF = textViewCF;
    this.textViewCFG = textViewCFG;
    this.textViewDR = textViewDR;
    this.textViewDebt = textViewDebt;
    this.textViewIV = textViewIV;
    this.textViewOS = textViewOS;
    this.textViewPGR = textViewPGR;
    this.textViewReserve = textViewReserve;
    this.txtCashflow = txtCashflow;
    this.txtCashflowGrowth = txtCashflowGrowth;
    this.txtDebt = txtDebt;
    this.txtDiscountRate = txtDiscountRate;
    this.txtIntrinsicValue = txtIntrinsicValue;
    this.txtLongTermGrowth = txtLongTermGrowth;
    this.txtOutstandingShares = txtOutstandingShares;
    this.txtReserve = txtReserve;
    this.txtStockName = txtStockName;
  }

  /**
   * Returns the same ScrollView that bind received; when the binding came from the one-argument
   * inflate, this is the view the caller still has to show or attach.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container; the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach branch calls
   * parent.addView directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below lets the inflater still use parent for layout parameters
    // while returning the layout's own root, which is what bind needs; with true it would return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView with findViewById, which searches rootView and its
   * descendants, and builds the binding only if all are found. rootView must be the layout's
   * ScrollView root; any other view type fails at the cast even when every ID is present.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first missing one, id holds its ID.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, so the
    // checks stop at the first missing view and only its ID is reported, even if later ones are
    // absent too.
    missingId: {
      id = R.id.btnGetInstrinsicValue;
      Button btnGetInstrinsicValue = rootView.findViewById(id);
      if (btnGetInstrinsicValue == null) {
        break missingId;
      }

      id = R.id.btnNew;
      Button btnNew = rootView.findViewById(id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelectStocks;
      Button btnSelectStocks = rootView.findViewById(id);
      if (btnSelectStocks == null) {
        break missingId;
      }

      id = R.id.btnViewDetails;
      Button btnViewDetails = rootView.findViewById(id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.carView5;
      CardView carView5 = rootView.findViewById(id);
      if (carView5 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView_CF;
      TextView textViewCF = rootView.findViewById(id);
      if (textViewCF == null) {
        break missingId;
      }

      id = R.id.textView_CFG;
      TextView textViewCFG = rootView.findViewById(id);
      if (textViewCFG == null) {
        break missingId;
      }

      id = R.id.textView_DR;
      TextView textViewDR = rootView.findViewById(id);
      if (textViewDR == null) {
        break missingId;
      }

      id = R.id.textView_Debt;
      TextView textViewDebt = rootView.findViewById(id);
      if (textViewDebt == null) {
        break missingId;
      }

      id = R.id.textView_IV;
      TextView textViewIV = rootView.findViewById(id);
      if (textViewIV == null) {
        break missingId;
      }

      id = R.id.textView_OS;
      TextView textViewOS = rootView.findViewById(id);
      if (textViewOS == null) {
        break missingId;
      }

      id = R.id.textView_PGR;
      TextView textViewPGR = rootView.findViewById(id);
      if (textViewPGR == null) {
        break missingId;
      }

      id = R.id.textView_Reserve;
      TextView textViewReserve = rootView.findViewById(id);
      if (textViewReserve == null) {
        break missingId;
      }

      id = R.id.txtCashflow;
      EditText txtCashflow = rootView.findViewById(id);
      if (txtCashflow == null) {
        break missingId;
      }

      id = R.id.txtCashflowGrowth;
      EditText txtCashflowGrowth = rootView.findViewById(id);
      if (txtCashflowGrowth == null) {
        break missingId;
      }

      id = R.id.txtDebt;
      EditText txtDebt = rootView.findViewById(id);
      if (txtDebt == null) {
        break missingId;
      }

      id = R.id.txtDiscountRate;
      EditText txtDiscountRate = rootView.findViewById(id);
      if (txtDiscountRate == null) {
        break missingId;
      }

      id = R.id.txtIntrinsicValue;
      EditText txtIntrinsicValue = rootView.findViewById(id);
      if (txtIntrinsicValue == null) {
        break missingId;
      }

      id = R.id.txtLongTermGrowth;
      EditText txtLongTermGrowth = rootView.findViewById(id);
      if (txtLongTermGrowth == null) {
        break missingId;
      }

      id = R.id.txtOutstandingShares;
      EditText txtOutstandingShares = rootView.findViewById(id);
      if (txtOutstandingShares == null) {
        break missingId;
      }

      id = R.id.txtReserve;
      EditText txtReserve = rootView.findViewById(id);
      if (txtReserve == null) {
        break missingId;
      }

      id = R.id.txtStockName;
      EditText txtStockName = rootView.findViewById(id);
      if (txtStockName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view; the cast here is why bind
      // needs a ScrollView root.
      return new ActivityMainBinding((ScrollView) rootView, btnGetInstrinsicValue, btnNew, btnSave,
          btnSelectStocks, btnViewDetails, carView5, cardView2, cardView3, textView13, textView14,
          textView15, textView56, textViewCF, textViewCFG, textViewDR, textViewDebt, textViewIV,
          textViewOS, textViewPGR, textViewReserve, txtCashflow, txtCashflowGrowth, txtDebt,
          txtDiscountRate, txtIntrinsicValue, txtLongTermGrowth, txtOutstandingShares, txtReserve,
          txtStockName);
    }
    // getResourceName turns the numeric ID into its full resource name, for example
    // com.dorvevan.intrinsicvalue.smartinvestor:id/btnNew when btnNew is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that readable name rather than the bare number, so the missing ID can be
    // matched against the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
