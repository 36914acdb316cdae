/*
 * Holds typed references to the views of the activity_compund_interest layout, whose root is a
 * ScrollView, so callers reach each widget through a final field instead of repeated lookups. An
 * instance comes from one of the inflate methods, which inflate that layout and pass its root to
 * bind, or from bind called directly on a view tree that already exists. bind looks up every
 * required id under the root in a fixed order and builds the instance only when all of them are
 * found. Otherwise it throws a NullPointerException naming the first missing id. The fields are
 * set once in the private constructor, so an instance always mirrors the one tree it was bound to.
 */
package com.dorvevan.intrinsicvalue.smartinvestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Each public field refers to a view found under rootView by bind, and none is created here, so
 * the binding owns no views of its own.
 */
public final class ActivityCompundInterestBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ScrollView because bind casts the root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton addEnd;

  @NonNull
  public final RadioButton addStart;

  @NonNull
  public final Button buttonClearCompound;

  @NonNull
  public final Button buttonGenerateCompoundResult;

  @NonNull
  public final Button buttonShareCompund;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final CardView cardViewCompundDetails;

  /**
   * A PieChart from the imported charting library; if the view under this id has another class,
   * bind fails with a ClassCastException at the lookup rather than at a null check.
   */
  @NonNull
  public final PieChart compoundInterestChart;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Spinner spinnerCompoundTimes;

  @NonNull
  public final Spinner spinnerContriFrequency;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textViewContribution;

  @NonNull
  public final TextView textViewInterest;

  @NonNull
  public final TextView textViewPrincipal;

  @NonNull
  public final EditText txtContri;

  /**
   * Declared as a TextView although the other txt-prefixed fields are EditText, and bind looks it
   * up as a TextView; changing its kind means changing the field, the constructor parameter and
   * the lookup together.
   */
  @NonNull
  public final TextView txtFinalResult;

  @NonNull
  public final EditText txtInterestCompound;

  @NonNull
  public final EditText txtPricipalVal;

  @NonNull
  public final EditText txtYears;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null. The parameter order must match the call at the end of bind: many parameters share a
   * type, so a swapped argument would still compile and bind the wrong view.
   */
  private ActivityCompundInterestBinding(@NonNull ScrollView rootView, @NonNull RadioButton addEnd,
      @NonNull RadioButton addStart, @NonNull Button buttonClearCompound,
      @NonNull Button buttonGenerateCompoundResult, @NonNull Button buttonShareCompund,
      @NonNull CardView cardView9, @NonNull CardView cardViewCompundDetails,
      @NonNull PieChart compoundInterestChart, @NonNull RadioGroup radioGroup,
      @NonNull Spinner spinnerCompoundTimes, @NonNull Spinner spinnerContriFrequency,
      @NonNull TextView textView42, @NonNull TextView textView45, @NonNull TextView textView64,
      @NonNull TextView textView66, @NonNull TextView textView68, @NonNull TextView textView70,
      @NonNull TextView textView72, @NonNull TextView textView73, @NonNull TextView textView75,
      @NonNull TextView textView77, @NonNull TextView textView79, @NonNull TextView textView92,
      @NonNull TextView textViewContribution, @NonNull TextView textViewInterest,
      @NonNull TextView textViewPrincipal, @NonNull EditText txtContri,
      @NonNull TextView txtFinalResult, @NonNull EditText txtInterestCompound,
      @NonNull EditText txtPricipalVal, @NonNull EditText txtYears) {
    this.rootView = rootView;
    this.addEnd = addEnd;
    this.addStart = addStart;
    this.buttonClearCompound = buttonClearCompound;
    this.buttonGenerateCompoundResult = buttonGenerateCompoundResult;
    this.buttonShareCompund = buttonShareCompund;
    this.cardView9 = cardView9;
    this.cardViewCompundDetails = cardViewCompundDetails;
    this.compoundInterestChart = compoundInterestChart;
    this.radioGroup = radioGroup;
    this.spinnerCompoundTimes = spinnerCompoundTimes;
    this.spinnerContriFrequency = spinnerContriFrequency;
    this.textView42 = textView42;
    this.textView45 = textView45;
    this.textView64 = textView64;
    this.textView66 = textView66;
    this.textView68 = textView68;
    this.textView70 = textView70;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView75 = textView75;
    this.textView77 = textView77;
    this.textView79 = textView79;
    this.textView92 = textView92;
    this.textViewContribution = textViewContribution;
    this.textViewInterest = textViewInterest;
    this.textViewPrincipal = textViewPrincipal;
    this.txtContri = txtContri;
    this.txtFinalResult = txtFinalResult;
    this.txtInterestCompound = txtInterestCompound;
    this.txtPricipalVal = txtPricipalVal;
    this.txtYears = txtYears;
  }

  /**
   * Returns the same ScrollView that bind received, so the root belongs to the caller's tree and
   * is not a new view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityCompundInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to the inflater so the root's layout parameters come from it, but
   * attaching is always left to addView below. Setting attachToParent to true with a null parent
   * fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static ActivityCompundInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // and bind needs that root as its starting point.
    View root = inflater.inflate(R.layout.activity_compund_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ScrollView and which contains every id looked up below,
   * whether it was inflated here or elsewhere.
   */
  @NonNull
  public static ActivityCompundInterestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // A labelled block replaces nested ifs. Each failed lookup breaks out while id still holds the
    // id that was searched. Example: if addEnd and addStart are found but button_clear_compound is
    // not, id equals R.id.button_clear_compound at the break, and that name is reported.
    missingId: {
      // Assigning id before each findViewById keeps the reported id in step with the lookup that
      // failed; reordering these pairs changes only which missing id is reported first.
      id = R.id.addEnd;
      RadioButton addEnd = rootView.findViewById(id);
      if (addEnd == null) {
        break missingId;
      }

      id = R.id.addStart;
      RadioButton addStart = rootView.findViewById(id);
      if (addStart == null) {
        break missingId;
      }

      id = R.id.button_clear_compound;
      Button buttonClearCompound = rootView.findViewById(id);
      if (buttonClearCompound == null) {
        break missingId;
      }

      id = R.id.button_generateCompoundResult;
      Button buttonGenerateCompoundResult = rootView.findViewById(id);
      if (buttonGenerateCompoundResult == null) {
        break missingId;
      }

      id = R.id.button_shareCompund;
      Button buttonShareCompund = rootView.findViewById(id);
      if (buttonShareCompund == null) {
        break missingId;
      }

      id = R.id.cardView9;
      CardView cardView9 = rootView.findViewById(id);
      if (cardView9 == null) {
        break missingId;
      }

      id = R.id.cardView_compundDetails;
      CardView cardViewCompundDetails = rootView.findViewById(id);
      if (cardViewCompundDetails == null) {
        break missingId;
      }

      id = R.id.compoundInterestChart;
      PieChart compoundInterestChart = rootView.findViewById(id);
      if (compoundInterestChart == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.spinnerCompoundTimes;
      Spinner spinnerCompoundTimes = rootView.findViewById(id);
      if (spinnerCompoundTimes == null) {
        break missingId;
      }

      id = R.id.spinnerContriFrequency;
      Spinner spinnerContriFrequency = rootView.findViewById(id);
      if (spinnerContriFrequency == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = rootView.findViewById(id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = rootView.findViewById(id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = rootView.findViewById(id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = rootView.findViewById(id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = rootView.findViewById(id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = rootView.findViewById(id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = rootView.findViewById(id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = rootView.findViewById(id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = rootView.findViewById(id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = rootView.findViewById(id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView_contribution;
      TextView textViewContribution = rootView.findViewById(id);
      if (textViewContribution == null) {
        break missingId;
      }

      id = R.id.textView_interest;
      TextView textViewInterest = rootView.findViewById(id);
      if (textViewInterest == null) {
        break missingId;
      }

      id = R.id.textView_principal;
      TextView textViewPrincipal = rootView.findViewById(id);
      if (textViewPrincipal == null) {
        break missingId;
      }

      id = R.id.txtContri;
      EditText txtContri = rootView.findViewById(id);
      if (txtContri == null) {
        break missingId;
      }

      id = R.id.txtFinalResult;
      TextView txtFinalResult = rootView.findViewById(id);
      if (txtFinalResult == null) {
        break missingId;
      }

      id = R.id.txtInterest_compound;
      EditText txtInterestCompound = rootView.findViewById(id);
      if (txtInterestCompound == null) {
        break missingId;
      }

      id = R.id.txtPricipalVal;
      EditText txtPricipalVal = rootView.findViewById(id);
      if (txtPricipalVal == null) {
        break missingId;
      }

      id = R.id.txtYears;
      EditText txtYears = rootView.findViewById(id);
      if (txtYears == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast runs after every id check, so a missing
      // view is reported before a root that is not a ScrollView raises a ClassCastException.
      return new ActivityCompundInterestBinding((ScrollView) rootView, addEnd, addStart,
          buttonClearCompound, buttonGenerateCompoundResult, buttonShareCompund, cardView9,
          cardViewCompundDetails, compoundInterestChart, radioGroup, spinnerCompoundTimes,
          spinnerContriFrequency, textView42, textView45, textView64, textView66, textView68,
          textView70, textView72, textView73, textView75, textView77, textView79, textView92,
          textViewContribution, textViewInterest, textViewPrincipal, txtContri, txtFinalResult,
          txtInterestCompound, txtPricipalVal, txtYears);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException if the id is not among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view; for example, it ends in id/addEnd when the very first
    // lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
