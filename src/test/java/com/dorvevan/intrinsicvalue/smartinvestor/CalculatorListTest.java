/*
 * Starts the calculator list screen under Robolectric, checks that its list has six rows, and taps
 * each row in order. Each tap must start the matching calculator activity, whose class name is
 * compared with what the tap helper from HomeMenuTest returns.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CalculatorListTest {

    @Test
    public void sixRowsOpenTheCalculators() {
        CalculatorList a = Robolectric.buildActivity(CalculatorList.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView_calList);
        // Expected screens in row order: index i of this array must match row i of the adapter.
        Class<?>[] screens = {CAGR.class, FixedDeposit.class, RecurringDeposit.class,
                SIPReturn.class, CompundInterest.class, SimpleInterest.class};

        assertEquals(6, list.getAdapter().getItemCount());
        // The fifth tap (compound interest) goes through the interstitial.
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i].getName(), HomeMenuTest.tap(a, list, i));
        }
    }
}
