/*
 * Holds typed references to the simple interest screen's views: three buttons, two cards, one pie
 * chart, three editable inputs and ten text views, all under a ScrollView root. The inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind resolves
 * every required view by ID in a fixed order and constructs the binding only when all of them are
 * found. If any lookup fails, bind reports the first missing ID by throwing instead of returning a
 * partial binding. The public fields are final, so each reference is fixed for the life of the
 * instance.
 */
package com.dorvevan.intrinsicvalue.smartinvestor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvevan.intrinsicvalue.smartinvestor.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivitySimpleInterestBinding implements ViewBinding {
    public final Button btnCalculateSimpleInterest;
    public final Button btnClearValues;
    public final Button btnShareResult;
    public final CardView cardView8;
    public final CardView cardViewSimpleInterest;
    /**
     * A PieChart from the MPAndroidChart library. bind casts the view found under this ID to that
     * type, so the layout must declare that chart class there, or the cast throws
     * ClassCastException.
     */
    public final PieChart compoundChart;
    public final TextView textView16;
    public final TextView textView23;
    public final TextView textView24;
    public final TextView textView25;
    public final TextView textView37;
    public final TextView textView40;
    public final TextView textView41;
    public final TextView txtInterest;
    public final EditText txtInterestRate;
    public final TextView txtOutput;
    /**
     * Keep the spelling as it stands, because the field name mirrors the layout ID
     * txtPricipalAmount. It is an EditText, distinct from the TextView txtPrincipalAmt declared
     * just below.
     */
    public final EditText txtPricipalAmount;
    public final TextView txtPrincipalAmt;
    public final EditText txtYearsInvestment;
    /**
     * The layout's root view. bind casts the passed root to ScrollView, so binding a root of any
     * other type fails with ClassCastException.
     */
    private final ScrollView rootView;

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which calls this only after checking every view;
     * every field of a binding is therefore non-null.
     */
    private ActivitySimpleInterestBinding(ScrollView rootView, Button btnCalculateSimpleInterest, Button btnClearValues, Button btnShareResult, CardView cardView8, CardView cardViewSimpleInterest, PieChart compoundChart, TextView textView16, TextView textView23, TextView textView24, TextView textView25, TextView textView37, TextView textView40, TextView textView41, TextView txtInterest, EditText txtInterestRate, TextView txtOutput, EditText txtPricipalAmount, TextView txtPrincipalAmt, EditText txtYearsInvestment) {
        this.rootView = rootView;
        this.btnCalculateSimpleInterest = btnCalculateSimpleInterest;
        this.btnClearValues = btnClearValues;
        this.btnShareResult = btnShareResult;
        this.cardView8 = cardView8;
        this.cardViewSimpleInterest = cardViewSimpleInterest;
        this.compoundChart = compoundChart;
        this.textView16 = textView16;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView37 = textView37;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.txtInterest = txtInterest;
        this.txtInterestRate = txtInterestRate;
        this.txtOutput = txtOutput;
        this.txtPricipalAmount = txtPricipalAmount;
        this.txtPrincipalAmt = txtPrincipalAmt;
        this.txtYearsInvestment = txtYearsInvestment;
    }

    /**
     * Convenience overload with no parent, so the inflated tree is detached and the root's layout
     * attributes are not applied against any parent.
     */
    public static ActivitySimpleInterestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySimpleInterestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and attaches by hand afterwards, so bind
        // receives the layout root itself. A true flag with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_simple_interest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySimpleInterestBinding bind(View rootView) {
        // id holds the ID of the lookup in progress and is set just before each findViewById. When
        // a lookup returns null, the remaining nested ifs are skipped and control reaches the
        // throw with that view's ID.
        int id = R.id.btnCalculateSimpleInterest;
        // findViewById searches the whole subtree under rootView. Each cast throws
        // ClassCastException if a view with that ID has a different type.
        Button btnCalculateSimpleInterest = (Button) rootView.findViewById(R.id.btnCalculateSimpleInterest);
        if (btnCalculateSimpleInterest != null) {
            id = R.id.btnClearValues;
            Button btnClearValues = (Button) rootView.findViewById(R.id.btnClearValues);
            if (btnClearValues != null) {
                id = R.id.btnShareResult;
                Button btnShareResult = (Button) rootView.findViewById(R.id.btnShareResult);
                if (btnShareResult != null) {
                    id = R.id.cardView8;
                    CardView cardView8 = (CardView) rootView.findViewById(R.id.cardView8);
                    if (cardView8 != null) {
                        id = R.id.cardView_simpleInterest;
                        CardView cardViewSimpleInterest = (CardView) rootView.findViewById(R.id.cardView_simpleInterest);
                        if (cardViewSimpleInterest != null) {
                            id = R.id.compoundChart;
                            PieChart compoundChart = (PieChart) rootView.findViewById(R.id.compoundChart);
                            if (compoundChart != null) {
                                id = R.id.textView16;
                                TextView textView16 = (TextView) rootView.findViewById(R.id.textView16);
                                if (textView16 != null) {
                                    id = R.id.textView23;
                                    TextView textView23 = (TextView) rootView.findViewById(R.id.textView23);
                                    if (textView23 != null) {
                                        id = R.id.textView24;
                                        TextView textView24 = (TextView) rootView.findViewById(R.id.textView24);
                                        if (textView24 != null) {
                                            id = R.id.textView25;
                                            TextView textView25 = (TextView) rootView.findViewById(R.id.textView25);
                                            if (textView25 != null) {
                                                id = R.id.textView37;
                                                TextView textView37 = (TextView) rootView.findViewById(R.id.textView37);
                                                if (textView37 != null) {
                                                    id = R.id.textView40;
                                                    TextView textView40 = (TextView) rootView.findViewById(R.id.textView40);
                                                    if (textView40 != null) {
                                                        id = R.id.textView41;
                                                        TextView textView41 = (TextView) rootView.findViewById(R.id.textView41);
                                                        // For example, if textView41 is absent, id was
                                                        // already set to R.id.textView41 on the line above.
                                                        // Every later lookup is skipped, and the message
                                                        // names textView41 rather than any view checked
                                                        // earlier.
                                                        if (textView41 != null) {
                                                            id = R.id.txtInterest;
                                                            TextView txtInterest = (TextView) rootView.findViewById(R.id.txtInterest);
                                                            if (txtInterest != null) {
                                                                id = R.id.txtInterestRate;
                                                                EditText txtInterestRate = (EditText) rootView.findViewById(R.id.txtInterestRate);
                                                                if (txtInterestRate != null) {
                                                                    id = R.id.txtOutput;
                                                                    TextView txtOutput = (TextView) rootView.findViewById(R.id.txtOutput);
                                                                    if (txtOutput != null) {
                                                                        id = R.id.txtPricipalAmount;
                                                                        EditText txtPricipalAmount = (EditText) rootView.findViewById(R.id.txtPricipalAmount);
                                                                        if (txtPricipalAmount != null) {
                                                                            id = R.id.txtPrincipalAmt;
                                                                            TextView txtPrincipalAmt = (TextView) rootView.findViewById(R.id.txtPrincipalAmt);
                                                                            if (txtPrincipalAmt != null) {
                                                                                id = R.id.txtYearsInvestment;
                                                                                EditText txtYearsInvestment = (EditText) rootView.findViewById(R.id.txtYearsInvestment);
                                                                                if (txtYearsInvestment != null) {
                                                                                    // Reached only when all nineteen lookups have
                                                                                    // succeeded. The root is cast to ScrollView only
                                                                                    // here, after the child checks, so a wrong root type
                                                                                    // is detected only once every child has been found.
                                                                                    return new ActivitySimpleInterestBinding((ScrollView) rootView, btnCalculateSimpleInterest, btnClearValues, btnShareResult, cardView8, cardViewSimpleInterest, compoundChart, textView16, textView23, textView24, textView25, textView37, textView40, textView41, txtInterest, txtInterestRate, txtOutput, txtPricipalAmount, txtPrincipalAmt, txtYearsInvestment);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its readable package:type/entry form for the
        // message. It throws Resources.NotFoundException if the ID is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers of inflate or bind get no binding at all when
        // the layout lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
