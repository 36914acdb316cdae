/*
 * Robolectric tests of the CAGR calculator. The calculate helper types the begin value, end value
 * and years, clicks calculate and reads the output. The popupMessageAfter helper also requires the
 * result card to stay hidden and returns the message of the latest dialog.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CAGRTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets a fresh screen.
     */
    private final CAGR a = Robolectric.buildActivity(CAGR.class).setup().get();

    private String calculate(String begin, String end, String years) {
        ((EditText) a.findViewById(R.id.txtBeginValue)).setText(begin);
        ((EditText) a.findViewById(R.id.txtEndValue)).setText(end);
        ((EditText) a.findViewById(R.id.txtCagrYears)).setText(years);
        a.findViewById(R.id.btnCalculateCAGR).performClick();
        return ((TextView) a.findViewById(R.id.txtCagrOutput)).getText().toString();
    }

    private String popupMessageAfter(String begin, String end, String years) {
        calculate(begin, end, years);
        assertEquals(View.GONE, a.findViewById(R.id.cardView_cagr).getVisibility());
        // Reads the most recently created dialog, so each call sees the popup raised by its own
        // click.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void givesTheGrowthRateAndClears() {
        // (2000 / 1000)^(1/5) − 1 = 2^0.2 − 1 ≈ 0.1487, which shows as "14.87 %"; (121 /
        // 100)^(1/2) − 1 = 0.10; 200 to 100 in one year is −0.50.
        assertEquals("14.87 %", calculate("1000", "2000", "5"));
        assertEquals("10.00 %", calculate("100", "121", "2"));
        assertEquals("-50.00 %", calculate("200", "100", "1"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.cardView_cagr).getVisibility());

        // Clearing empties the inputs and hides the result card again.
        a.findViewById(R.id.btnClearCAGR).performClick();
        assertEquals("", ((EditText) a.findViewById(R.id.txtBeginValue)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.cardView_cagr).getVisibility());
    }

    @Test
    public void badInputGivesThePopups() {
        assertEquals("All the fields are mandatory!", popupMessageAfter("", "2000", "5"));
        // Zero years counts as a missing field rather than reaching the calculation.
        assertEquals("All the fields are mandatory!", popupMessageAfter("1000", "2000", "0"));
        String outOfRange = "Output generated is out of the range! Make sure to enter valid/realistic inputs.";
        // A non-empty but unusable begin value, such as "." or zero, passes the mandatory check
        // and gets the out-of-range popup instead.
        assertEquals(outOfRange, popupMessageAfter(".", "2000", "5"));
        assertEquals(outOfRange, popupMessageAfter("0.0", "2000", "5"));
    }
}
