/*
 * Holds four static arrays with one entry per calculator row. CalculatorList reads them at the
 * same index to build its list, and entry i must match case i of that class's click switch.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

public class CalculatorListData {

    static String[] nameArray = {"CAGR Return", "Fixed Deposit", "Recurring Deposit", "SIP Calculator", "Compound Interest", "Simple Interest"};

    static String[] descArray = {"Find Compound Annual Growth Rate", "Find Fixed Deposit Return", "Find Recurring Deposit Return", "SIP Return Calculator", "Find Compounded Return", "Find Simple Interest"};

    static Integer[] drawableArray = {
            R.drawable.familyplanner, R.drawable.familyplanner, R.drawable.familyplanner, R.drawable.pmp, R.drawable.familyplanner, R.drawable.pmp
    };
    /**
     * Each value equals its own index, 0 to 5.
     */
    static Integer[] id_ = {0, 1, 2, 3, 4, 5};
}
