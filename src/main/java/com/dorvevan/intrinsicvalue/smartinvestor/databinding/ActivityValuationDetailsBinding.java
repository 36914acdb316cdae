/*
 * Gives typed access to the views of R.layout.activity_valuation_details, whose root must be a
 * ScrollView and whose tree holds two BarCharts, a ListView, a share button and a set of
 * TextViews. Both inflate overloads end in bind, which looks up each view by id, checks it for
 * null and passes the results to the private constructor. A successful bind holds only non-null
 * references that stay fixed for its lifetime. If any id is absent, bind throws and no binding is
 * created.
 */
package com.dorvevan.intrinsicvalue.smartinvestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvevan.intrinsicvalue.smartinvestor.R;
import com.github.mikephil.charting.charts.BarChart;

/**
 * The class is final and has no public constructor, so bind is the only way to get an instance.
 */
public final class ActivityValuationDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The two BarChart fields, barChartDFCF and barchartFCF, differ in letter case as well as
   * letters, so check which one a caller means before editing chart code.
   */
  @NonNull
  public final BarChart barChartDFCF;

  @NonNull
  public final BarChart barchartFCF;

  @NonNull
  public final Button btnShareValuation;

  @NonNull
  public final CardView cardviewValuationDetails;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ListView lstviewValuationDetails;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtvIntrinsicVal;

  @NonNull
  public final TextView txtvLeftText;

  @NonNull
  public final TextView txtvRightText;

  @NonNull
  public final TextView txtvStockName;

  @NonNull
  public final TextView txtvValues;

  /**
   * Stores its arguments in declaration order. bind must pass them in the same order, because
   * mixing up two parameters of the same type, such as the two BarCharts, would still compile.
   */
  private ActivityValuationDetailsBinding(@NonNull ScrollView rootView,
      @NonNull BarChart barChartDFCF, @NonNull BarChart barchartFCF, @NonNull Button btnShareValuation,
      @NonNull CardView cardviewValuationDetails, @NonNull LinearLayout linearLayout,
      @NonNull ListView lstviewValuationDetails, @NonNull TextView textView10,
      @NonNull TextView textView53, @NonNull TextView textView60, @NonNull TextView textView9,
      @NonNull TextView txtvIntrinsicVal, @NonNull TextView txtvLeftText,
      @NonNull TextView txtvRightText, @NonNull TextView txtvStockName,
      @NonNull TextView txtvValues) {
    this.rootView = rootView;
    this.barChartDFCF = barChartDFCF;
    this.barchartFCF = barchartFCF;
    this.btnShareValuation = btnShareValuation;
    this.cardviewValuationDetails = cardviewValuationDetails;
    this.linearLayout = linearLayout;
    this.lstviewValuationDetails = lstviewValuationDetails;
    this.textView10 = textView10;
    this.textView53 = textView53;
    this.textView60 = textView60;
    this.textView9 = textView9;
    this.txtvIntrinsicVal = txtvIntrinsicVal;
    this.txtvLeftText = txtvLeftText;
    this.txtvRightText = txtvRightText;
    this.txtvStockName = txtvStockName;
    this.txtvValues = txtvValues;
  }

  /**
   * Returns the same view that bind received, typed as ScrollView rather than View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValuationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValuationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, and bind
    // needs the root. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_valuation_details, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValuationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Any null lookup breaks to the error code after this block, while a full pass returns from
    // inside it.
    missingId: {
      // The order of the lookups decides which view is named in the error. If both barChart_DFCF
      // and lstview_valuationDetails are missing, only barChart_DFCF is named, because it is
      // checked first.
      id = R.id.barChart_DFCF;
      // If a view has the right id but another class, this cast throws a ClassCastException
      // instead of the missing-view error.
      BarChart barChartDFCF = (BarChart) rootView.findViewById(id);
      if (barChartDFCF == null) {
        break missingId;
      }

      id = R.id.barchart_FCF;
      BarChart barchartFCF = (BarChart) rootView.findViewById(id);
      if (barchartFCF == null) {
        break missingId;
      }

      id = R.id.btnShareValuation;
      Button btnShareValuation = (Button) rootView.findViewById(id);
      if (btnShareValuation == null) {
        break missingId;
      }

      id = R.id.cardview_valuationDetails;
      CardView cardviewValuationDetails = (CardView) rootView.findViewById(id);
      if (cardviewValuationDetails == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lstview_valuationDetails;
      ListView lstviewValuationDetails = (ListView) rootView.findViewById(id);
      if (lstviewValuationDetails == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = (TextView) rootView.findViewById(id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = (TextView) rootView.findViewById(id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txtvIntrinsicVal;
      TextView txtvIntrinsicVal = (TextView) rootView.findViewById(id);
      if (txtvIntrinsicVal == null) {
        break missingId;
      }

      id = R.id.txtvLeftText;
      TextView txtvLeftText = (TextView) rootView.findViewById(id);
      if (txtvLeftText == null) {
        break missingId;
      }

      id = R.id.txtvRightText;
      TextView txtvRightText = (TextView) rootView.findViewById(id);
      if (txtvRightText == null) {
        break missingId;
      }

      id = R.id.txtvStock_Name;
      TextView txtvStockName = (TextView) rootView.findViewById(id);
      if (txtvStockName == null) {
        break missingId;
      }

      id = R.id.txtvValues;
      TextView txtvValues = (TextView) rootView.findViewById(id);
      if (txtvValues == null) {
        break missingId;
      }

      // The rootView cast fails with a ClassCastException if the view passed to bind is not a
      // ScrollView, even when every child was found.
      return new ActivityValuationDetailsBinding((ScrollView) rootView, barChartDFCF, barchartFCF,
          btnShareValuation, cardviewValuationDetails, linearLayout, lstviewValuationDetails,
          textView10, textView53, textView60, textView9, txtvIntrinsicVal, txtvLeftText,
          txtvRightText, txtvStockName, txtvValues);
    }
    // Turns the last id tried into its full resource name, so the message names the missing view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
