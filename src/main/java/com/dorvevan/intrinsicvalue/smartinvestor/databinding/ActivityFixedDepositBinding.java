/*
 * Holds typed references to the views of the activity_fixed_deposit layout, so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every required view by id in a fixed order. It builds the object only when all of
 * them are found; otherwise it throws, naming the first missing id. Once built, every field is
 * final and non-null, and getRoot returns the ScrollView at the top of the layout.
 */
package com.dorvevan.intrinsicvalue.smartinvestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvevan.intrinsicvalue.smartinvestor.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Implements ViewBinding so code that only knows that interface can still get the root view.
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityFixedDepositBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the passed root to ScrollView, so binding a root of another
   * type fails with ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is assigned once by the constructor. Because bind checks every lookup
   * for null before constructing, none of them is null in a built binding.
   */
  @NonNull
  public final PieChart FDInterestChart;

  @NonNull
  public final Button buttonClearFD;

  @NonNull
  public final Button buttonGenerateFD;

  @NonNull
  public final Button buttonShareFDDetails;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardViewFDDetails;

  @NonNull
  public final EditText editTextInterestRate;

  @NonNull
  public final EditText editTextLoanAmount;

  @NonNull
  public final Spinner spinnerCompoundFreq;

  @NonNull
  public final Spinner spinnerLoanTenure;

  @NonNull
  public final Spinner spinnerMonths;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textViewDepositAmt;

  @NonNull
  public final TextView textViewInterestFD;

  @NonNull
  public final TextView textViewMaturityAmt;

  /**
   * Private so that only bind can create instances, after every reference has been checked. The
   * arguments are stored as given, in the same order as the fields.
   */
  private ActivityFixedDepositBinding(@NonNull ScrollView rootView,
      @NonNull PieChart FDInterestChart, @NonNull Button buttonClearFD,
      @NonNull Button buttonGenerateFD, @NonNull Button buttonShareFDDetails,
      @NonNull CardView cardView10, @NonNull CardView cardViewFDDetails,
      @NonNull EditText editTextInterestRate, @NonNull EditText editTextLoanAmount,
      @NonNull Spinner spinnerCompoundFreq, @NonNull Spinner spinnerLoanTenure,
      @NonNull Spinner spinnerMonths, @NonNull TextView textView74, @NonNull TextView textView76,
      @NonNull TextView textView78, @NonNull TextView textView80, @NonNull TextView textView81,
      @NonNull TextView textView82, @NonNull TextView textView83, @NonNull TextView textView84,
      @NonNull TextView textView86, @NonNull TextView textView93,
      @NonNull TextView textViewDepositAmt, @NonNull TextView textViewInterestFD,
      @NonNull TextView textViewMaturityAmt) {
    this.rootView = rootView;
    this.FDInterestChart = FDInterestChart;
    this.buttonClearFD = buttonClearFD;
    this.buttonGenerateFD = buttonGenerateFD;
    this.buttonShareFDDetails = buttonShareFDDetails;
    this.cardView10 = cardView10;
    this.cardViewFDDetails = cardViewFDDetails;
    this.editTextInterestRate = editTextInterestRate;
    this.editTextLoanAmount = editTextLoanAmount;
    this.spinnerCompoundFreq = spinnerCompoundFreq;
    this.spinnerLoanTenure = spinnerLoanTenure;
    this.spinnerMonths = spinnerMonths;
    this.textView74 = textView74;
    this.textView76 = textView76;
    this.textView78 = textView78;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView86 = textView86;
    this.textView93 = textView93;
    this.textViewDepositAmt = textViewDepositAmt;
    this.textViewInterestFD = textViewInterestFD;
    this.textViewMaturityAmt = textViewMaturityAmt;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityFixedDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixedDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the root gets layout params suited to it. Attaching is done by hand below, so
    // inflate hands bind the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_fixed_deposit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere as well as on one from inflate. Each id is searched among
   * rootView and its descendants.
   */
  @NonNull
  public static ActivityFixedDepositBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return, so control reaches
    // the throw below with id still set to the missing view. For example, if the chart and all
    // three buttons are found but R.id.cardView10 is absent, id equals R.id.cardView10 at the
    // break, and the message names that id.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only the earliest missing
      // id is reported even if several are absent.
      id = R.id.FDInterestChart;
      // findViewById returns the type declared on the left. A view with this id but of another
      // class would throw ClassCastException instead of reaching the null check.
      PieChart FDInterestChart = rootView.findViewById(id);
      if (FDInterestChart == null) {
        break missingId;
      }

      id = R.id.button_clearFD;
      Button buttonClearFD = rootView.findViewById(id);
      if (buttonClearFD == null) {
        break missingId;
      }

      id = R.id.button_generateFD;
      Button buttonGenerateFD = rootView.findViewById(id);
      if (buttonGenerateFD == null) {
        break missingId;
      }

      id = R.id.button_shareFDDetails;
      Button buttonShareFDDetails = rootView.findViewById(id);
      if (buttonShareFDDetails == null) {
        break missingId;
      }

      id = R.id.cardView10;
      CardView cardView10 = rootView.findViewById(id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.cardView_FDDetails;
      CardView cardViewFDDetails = rootView.findViewById(id);
      if (cardViewFDDetails == null) {
        break missingId;
      }

      id = R.id.editText_InterestRate;
      EditText editTextInterestRate = rootView.findViewById(id);
      if (editTextInterestRate == null) {
        break missingId;
      }

      id = R.id.editText_LoanAmount;
      EditText editTextLoanAmount = rootView.findViewById(id);
      if (editTextLoanAmount == null) {
        break missingId;
      }

      id = R.id.spinner_CompoundFreq;
      Spinner spinnerCompoundFreq = rootView.findViewById(id);
      if (spinnerCompoundFreq == null) {
        break missingId;
      }

      id = R.id.spinner_LoanTenure;
      Spinner spinnerLoanTenure = rootView.findViewById(id);
      if (spinnerLoanTenure == null) {
        break missingId;
      }

      id = R.id.spinner_months;
      Spinner spinnerMonths = rootView.findViewById(id);
      if (spinnerMonths == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = rootView.findViewById(id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = rootView.findViewById(id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = rootView.findViewById(id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = rootView.findViewById(id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = rootView.findViewById(id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = rootView.findViewById(id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = rootView.findViewById(id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = rootView.findViewById(id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = rootView.findViewById(id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView_DepositAmt;
      TextView textViewDepositAmt = rootView.findViewById(id);
      if (textViewDepositAmt == null) {
        break missingId;
      }

      id = R.id.textView_InterestFD;
      TextView textViewInterestFD = rootView.findViewById(id);
      if (textViewInterestFD == null) {
        break missingId;
      }

      id = R.id.textView_maturityAmt;
      TextView textViewMaturityAmt = rootView.findViewById(id);
      if (textViewMaturityAmt == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The root cast happens last, after every child
      // has been found.
      return new ActivityFixedDepositBinding((ScrollView) rootView, FDInterestChart, buttonClearFD,
          buttonGenerateFD, buttonShareFDDetails, cardView10, cardViewFDDetails,
          editTextInterestRate, editTextLoanAmount, spinnerCompoundFreq, spinnerLoanTenure,
          spinnerMonths, textView74, textView76, textView78, textView80, textView81, textView82,
          textView83, textView84, textView86, textView93, textViewDepositAmt, textViewInterestFD,
          textViewMaturityAmt);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its full resource name
    // for the message. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException tells callers that the layout lacks a view this binding requires;
    // no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
