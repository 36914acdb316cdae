/*
 * Tests the fixed-deposit calculator through the Calc helper, which types into fields, picks
 * spinner positions, clicks buttons and reads texts, visibility and pie-chart slices. Expected
 * values are recomputed in the test with compound interest, principal x (1 + rate / n)^(n x
 * years). They are formatted by Calc.money and Calc.share so they match the screen's rounding.
 * Each test reuses one screen for several runs, so each run's results must replace the last ones.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import static com.dorvevan.intrinsicvalue.smartinvestor.Calc.money;
import static com.dorvevan.intrinsicvalue.smartinvestor.Calc.popup;
import static com.dorvevan.intrinsicvalue.smartinvestor.Calc.share;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FixedDepositTest {
    /**
     * One screen per test instance; the comma-locale test swaps it for one built inside that
     * locale.
     */
    private Calc<FixedDeposit> s = new Calc<>(FixedDeposit.class);

    /**
     * The spinner arguments are positions, not values: freq 2 is quarterly, per the perYear list
     * below. Every call ends by clicking Generate, so each call is one full run.
     */
    private Calc<FixedDeposit> fill(String deposit, String rate, int freq, int years, int months) {
        return s.type(R.id.editText_LoanAmount, deposit).type(R.id.editText_InterestRate, rate)
                .pick(R.id.spinner_CompoundFreq, freq).pick(R.id.spinner_LoanTenure, years)
                .pick(R.id.spinner_months, months).click(R.id.button_generateFD);
    }

    @Test
    public void maturityCardChartAndClear() {
        fill("10000", "8", 2, 1, 0); // quarterly, 1 year
        // 10000 x 1.02^4 = 10,824.32.
        double m = 10000 * Math.pow(1 + 0.08 / 4, 4);
        assertEquals("10,824.32", s.text(R.id.textView_maturityAmt));
        assertEquals(money(m - 10000), s.text(R.id.textView_InterestFD));
        assertEquals("10000", s.text(R.id.textView_DepositAmt));
        // The principal's share is 10000 / 10824.32 = 92.38 % and the interest's is 7.62 %.
        assertEquals("Principal Amount=" + share(1e6 / m) + " Interest Earned=" + share((m - 10000) * 100 / m),
                s.pie(R.id.FDInterestChart));
        assertTrue(s.shown(R.id.cardView_FDDetails) && s.shown(R.id.button_shareFDDetails));

        // Clear empties the inputs, hides the results and returns each spinner to a default
        // selection.
        s.click(R.id.button_clearFD);
        // Idles so posted UI updates from clearing run before the checks.
        Calc.idle();
        assertEquals("", s.text(R.id.editText_LoanAmount) + s.text(R.id.editText_InterestRate));
        assertFalse(s.shown(R.id.cardView_FDDetails) || s.shown(R.id.button_shareFDDetails));
        assertEquals("8 1 1", s.selected(R.id.spinner_CompoundFreq) + " " + s.selected(R.id.spinner_LoanTenure)
                + " " + s.selected(R.id.spinner_months));
    }

    @Test
    public void eachCompoundingChoiceAndTenureInMonths() {
        // Periods per year for spinner positions 0 to 8.
        int[] perYear = {1, 2, 4, 6, 12, 24, 26, 52, 365};
        for (int i = 0; i < perYear.length; i++) {
            fill("5000", "7", i, 2, 6); // 2 years 6 months = 2.5 years
            assertEquals("n=" + perYear[i], money(5000 * Math.pow(1 + 0.07 / perYear[i], perYear[i] * 2.5)),
                    s.text(R.id.textView_maturityAmt));
        }
        fill("5000", "7", 0, 0, 6); // months only
        // At position 0, compounding once a year, half a year grows the deposit by 1.07^0.5.
        double m = 5000 * Math.sqrt(1.07);
        assertEquals(money(m), s.text(R.id.textView_maturityAmt));
        // One run's two slices only, not those of the runs before.
        assertEquals("Principal Amount=" + share(5e5 / m) + " Interest Earned=" + share((m - 5000) * 100 / m),
                s.pie(R.id.FDInterestChart));
    }

    @Test
    public void badInputGivesThePopups() {
        String missing = "Missing or Invalid Details: Missing Inputs or Deposit Tenure is 0. Please make sure to enter all the inputs to use this calculator.";
        // An empty deposit, a zero deposit, a zero rate and a zero tenure each give the same
        // message.
        fill("", "8", 0, 1, 0);
        assertEquals(missing, popup());
        fill("0", "8", 0, 1, 0);
        assertEquals(missing, popup());
        fill("1000", "0.0", 0, 1, 0);
        assertEquals(missing, popup());
        fill("1000", "8", 0, 0, 0);
        assertEquals(missing, popup());
        // Valid inputs show the card, so the next case can prove that it gets hidden.
        fill("1000", "8", 0, 1, 0);
        assertTrue(s.shown(R.id.cardView_FDDetails));
        // A lone point is not a number. The run ends in the range popup and hides the earlier
        // result.
        fill(".", "8", 0, 1, 0);
        assertEquals("Out of the Range: Output generated is out of the range! Make sure to enter valid/realistic inputs.", popup());
        assertFalse(s.shown(R.id.cardView_FDDetails) || s.shown(R.id.button_shareFDDetails));
    }

    @Test
    public void resultWhereTheDecimalSeparatorIsAComma() {
        Calc.inGermany(() -> {
            // Built inside the block so the screen takes up that locale.
            s = new Calc<>(FixedDeposit.class);
            fill("10000", "8", 2, 1, 0);
            assertTrue(s.shown(R.id.cardView_FDDetails));
            // Grouping and decimal signs swap here, while the pie labels keep a point.
            assertEquals("10.824,32", s.text(R.id.textView_maturityAmt));
            assertEquals("Principal Amount=92.38 Interest Earned=7.62", s.pie(R.id.FDInterestChart));
        });
    }
}
