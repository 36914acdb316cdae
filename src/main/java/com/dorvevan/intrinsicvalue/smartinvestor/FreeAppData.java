/*
 * Holds static, index-aligned data about other apps: a name, a description, a drawable resource
 * and a numeric id per entry. The same index in every array describes the same app, so all four
 * arrays must keep the same length and order.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

public class FreeAppData {

    /**
     * Display names; entry i pairs with descArray[i] and drawableArray[i].
     */
    static String[] nameArray = {
            "Family Planner - Period and Ovulation Calendar",
            "PMP Handbook – PMBOK 6th Edition",
            "Math Master - Brain Boosting Math Games",
            "Finance Calculator - Financial Planning Assistant",
            "Quick Check - To Do, Task & Check List",
            "Smart Card - Digital Visiting Card with QR Code",
            "All Bank IFSC – Indian Banks Details and Codes"
    };

    /**
     * One description per name, in the same order as nameArray.
     */
    static String[] descArray = {
            "An interesting app to find the safe and unsafe days to make love for family planning.",
            "Great app if you are preparing for PMP certification or looking for a useful reference PMP guide.",
            "It is cool math game designed for kids as well as adults to keep their brain sharp and active. Highly recommended.",
            "A quick calculator for your financial calculations without any difficulties. Just install and start using.",
            "A To-Do app but it has features designed to manage task quickly and option to create task groups and manage progress.",
            "A smart digital visiting card which works without internet or any other connection. You will love it.",
            "A app to find the bank details using IFSC code or just find IFSC code using bank details. Only for Indian banks."
    };

    /**
     * Icon resource ids, listed in the same order as the names.
     */
    static Integer[] drawableArray = {
            R.drawable.familyplanner,
            R.drawable.pmp,
            R.drawable.mathmaster,
            R.drawable.financecalculator,
            R.drawable.quickcheck,
            R.drawable.smartcard,
            R.drawable.ifsc
    };

    /**
     * Each id equals its array index, 0 to 6, so an id can be used directly to index the other
     * arrays.
     */
    static Integer[] id_ = {
            0, 1, 2, 3, 4, 5, 6,
    };

}
