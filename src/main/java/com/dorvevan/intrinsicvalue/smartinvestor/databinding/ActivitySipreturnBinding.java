/*
 * Wraps the layout R.layout.activity_sipreturn in an object that holds direct, typed references to
 * its views, so callers avoid repeated id lookups. Either inflate overload creates the view tree
 * and hands its root to bind, which finds every required child by id and passes them all to the
 * private constructor. bind can also be called on a tree that was inflated elsewhere. Every
 * reference is final and set once, so a binding stays tied to the one tree it was built from. If
 * any child is missing, bind throws instead of returning a partial binding.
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

public final class ActivitySipreturnBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView. bind casts the view it receives to this type, so the
   * layout root must be a ScrollView or bind fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is non-null after construction, because bind refuses to build a
   * binding when any lookup returns null. Each field name matches its view id with the underscores
   * dropped.
   */
  @NonNull
  public final PieChart SIPChart;

  @NonNull
  public final Button buttonClearSIP;

  @NonNull
  public final Button buttonGenerateSIP;

  @NonNull
  public final Button buttonShareSIP;

  @NonNull
  public final CardView cardView12;

  @NonNull
  public final CardView cardViewSIPDetails;

  @NonNull
  public final EditText etxtExpectedReturn;

  @NonNull
  public final EditText etxtGoal;

  @NonNull
  public final RadioButton radioButtonWantReturn;

  @NonNull
  public final RadioButton radioButtonWantSIP;

  @NonNull
  public final RadioGroup rgroupSIP;

  @NonNull
  public final Spinner spinnerTenureMonths;

  @NonNull
  public final Spinner spinnerTenureYear;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView108;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView113;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textViewResultLabel;

  @NonNull
  public final TextView txtvContriSIP;

  @NonNull
  public final TextView txtvGoalLabel;

  @NonNull
  public final TextView txtvSIPResult;

  @NonNull
  public final TextView txtvWealth;

  /**
   * Only stores its arguments. The parameter order must match the call at the end of bind. Many
   * parameters share a type, such as the TextViews, so a swap would still compile but would wire
   * the wrong view to a field.
   */
  private ActivitySipreturnBinding(@NonNull ScrollView rootView, @NonNull PieChart SIPChart,
      @NonNull Button buttonClearSIP, @NonNull Button buttonGenerateSIP,
      @NonNull Button buttonShareSIP, @NonNull CardView cardView12,
      @NonNull CardView cardViewSIPDetails, @NonNull EditText etxtExpectedReturn,
      @NonNull EditText etxtGoal, @NonNull RadioButton radioButtonWantReturn,
      @NonNull RadioButton radioButtonWantSIP, @NonNull RadioGroup rgroupSIP,
      @NonNull Spinner spinnerTenureMonths, @NonNull Spinner spinnerTenureYear,
      @NonNull TextView textView106, @NonNull TextView textView108, @NonNull TextView textView109,
      @NonNull TextView textView110, @NonNull TextView textView113, @NonNull TextView textView115,
      @NonNull TextView textView117, @NonNull TextView textViewResultLabel,
      @NonNull TextView txtvContriSIP, @NonNull TextView txtvGoalLabel,
      @NonNull TextView txtvSIPResult, @NonNull TextView txtvWealth) {
    this.rootView = rootView;
    this.SIPChart = SIPChart;
    this.buttonClearSIP = buttonClearSIP;
    this.buttonGenerateSIP = buttonGenerateSIP;
    this.buttonShareSIP = buttonShareSIP;
    this.cardView12 = cardView12;
    this.cardViewSIPDetails = cardViewSIPDetails;
    this.etxtExpectedReturn = etxtExpectedReturn;
    this.etxtGoal = etxtGoal;
    this.radioButtonWantReturn = radioButtonWantReturn;
    this.radioButtonWantSIP = radioButtonWantSIP;
    this.rgroupSIP = rgroupSIP;
    this.spinnerTenureMonths = spinnerTenureMonths;
    this.spinnerTenureYear = spinnerTenureYear;
    this.textView106 = textView106;
    this.textView108 = textView108;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView113 = textView113;
    this.textView115 = textView115;
    this.textView117 = textView117;
    this.textViewResultLabel = textViewResultLabel;
    this.txtvContriSIP = txtvContriSIP;
    this.txtvGoalLabel = txtvGoalLabel;
    this.txtvSIPResult = txtvSIPResult;
    this.txtvWealth = txtvWealth;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With no parent, the root gets no layout params from one, and nothing
   * is attached.
   */
  @NonNull
  public static ActivitySipreturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static ActivitySipreturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from the parent. With attach set to true, the inflater would return the parent instead
    // of the layout root, and bind would then search the wrong view, so attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_sipreturn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids. It returns a binding or throws, and it
   * never returns null.
   */
  @NonNull
  public static ActivitySipreturnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block replaces repeated throw statements. Every failed lookup breaks out to the
    // shared error code after the block. A successful run never reaches that code, because it
    // returns inside the block.
    missingId: {
      // The lookups run in this fixed order and stop at the first failure, so only one missing id
      // is reported even when several views are absent.
      id = R.id.SIPChart;
      // findViewById searches rootView and its descendants. If a view with this id exists but has
      // another class, the cast throws a ClassCastException instead of taking the missing-view
      // path.
      PieChart SIPChart = (PieChart) rootView.findViewById(id);
      if (SIPChart == null) {
        break missingId;
      }

      id = R.id.button_ClearSIP;
      Button buttonClearSIP = (Button) rootView.findViewById(id);
      if (buttonClearSIP == null) {
        break missingId;
      }

      id = R.id.button_generateSIP;
      Button buttonGenerateSIP = (Button) rootView.findViewById(id);
      if (buttonGenerateSIP == null) {
        break missingId;
      }

      id = R.id.button_shareSIP;
      Button buttonShareSIP = (Button) rootView.findViewById(id);
      if (buttonShareSIP == null) {
        break missingId;
      }

      id = R.id.cardView12;
      CardView cardView12 = (CardView) rootView.findViewById(id);
      if (cardView12 == null) {
        break missingId;
      }

      id = R.id.cardView_SIPDetails;
      CardView cardViewSIPDetails = (CardView) rootView.findViewById(id);
      if (cardViewSIPDetails == null) {
        break missingId;
      }

      id = R.id.etxtExpectedReturn;
      EditText etxtExpectedReturn = (EditText) rootView.findViewById(id);
      if (etxtExpectedReturn == null) {
        break missingId;
      }

      id = R.id.etxt_Goal;
      EditText etxtGoal = (EditText) rootView.findViewById(id);
      if (etxtGoal == null) {
        break missingId;
      }

      id = R.id.radioButton_wantReturn;
      RadioButton radioButtonWantReturn = (RadioButton) rootView.findViewById(id);
      if (radioButtonWantReturn == null) {
        break missingId;
      }

      id = R.id.radioButton_wantSIP;
      RadioButton radioButtonWantSIP = (RadioButton) rootView.findViewById(id);
      if (radioButtonWantSIP == null) {
        break missingId;
      }

      id = R.id.rgroup_SIP;
      RadioGroup rgroupSIP = (RadioGroup) rootView.findViewById(id);
      if (rgroupSIP == null) {
        break missingId;
      }

      id = R.id.spinner_tenureMonths;
      Spinner spinnerTenureMonths = (Spinner) rootView.findViewById(id);
      if (spinnerTenureMonths == null) {
        break missingId;
      }

      id = R.id.spinner_tenureYear;
      Spinner spinnerTenureYear = (Spinner) rootView.findViewById(id);
      if (spinnerTenureYear == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = (TextView) rootView.findViewById(id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView108;
      TextView textView108 = (TextView) rootView.findViewById(id);
      if (textView108 == null) {
        break missingId;
      }

      id = R.id.textView109;
      TextView textView109 = (TextView) rootView.findViewById(id);
      if (textView109 == null) {
        break missingId;
      }

      id = R.id.textView110;
      TextView textView110 = (TextView) rootView.findViewById(id);
      if (textView110 == null) {
        break missingId;
      }

      id = R.id.textView113;
      TextView textView113 = (TextView) rootView.findViewById(id);
      if (textView113 == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = (TextView) rootView.findViewById(id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = (TextView) rootView.findViewById(id);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.textView_resultLabel;
      TextView textViewResultLabel = (TextView) rootView.findViewById(id);
      if (textViewResultLabel == null) {
        break missingId;
      }

      id = R.id.txtvContri_SIP;
      TextView txtvContriSIP = (TextView) rootView.findViewById(id);
      if (txtvContriSIP == null) {
        break missingId;
      }

      id = R.id.txtv_GoalLabel;
      TextView txtvGoalLabel = (TextView) rootView.findViewById(id);
      if (txtvGoalLabel == null) {
        break missingId;
      }

      id = R.id.txtv_SIPResult;
      TextView txtvSIPResult = (TextView) rootView.findViewById(id);
      if (txtvSIPResult == null) {
        break missingId;
      }

      id = R.id.txtv_wealth;
      TextView txtvWealth = (TextView) rootView.findViewById(id);
      if (txtvWealth == null) {
        break missingId;
      }

      return new ActivitySipreturnBinding((ScrollView) rootView, SIPChart, buttonClearSIP,
          buttonGenerateSIP, buttonShareSIP, cardView12, cardViewSIPDetails, etxtExpectedReturn,
          etxtGoal, radioButtonWantReturn, radioButtonWantSIP, rgroupSIP, spinnerTenureMonths,
          spinnerTenureYear, textView106, textView108, textView109, textView110, textView113,
          textView115, textView117, textViewResultLabel, txtvContriSIP, txtvGoalLabel, txtvSIPResult,
          txtvWealth);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // SIPChart is found but button_ClearSIP is not, id still holds R.id.button_ClearSIP, and the
    // message ends with ":id/button_ClearSIP" after the package.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it. A layout that
    // lacks any of these ids fails at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
