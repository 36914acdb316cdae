/*
 * Holds four parallel static arrays for a menu. Entries at the same index belong together, so
 * adding an item means extending all four arrays equally.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

public class MenuData {
    static String[] nameArray = {"DCF Valuation", "BV Valuation", "DDM Valuation", "Peter Lynch Way"};
    static String[] descArray = {"Discounted CashFlow Model", "Book Value Method", "Dividend Discount Model", "Invest in peter lynch way"};
    static Integer[] drawableArray = {R.drawable.familyplanner,R.drawable.familyplanner,R.drawable.familyplanner,R.drawable.pmp};
    static Integer[] id_ = {0,1,2,3};
}
