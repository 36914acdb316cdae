/*
 * Drives the compound interest calculator through the Calc helper: type principal, rate, years and
 * contribution, pick spinner positions, press Generate, then compare the result, the breakdown and
 * the pie shares. The expected values come from the local future-value loop, formatted by
 * Calc.money and Calc.share. The single Calc field holds the screen for the whole test, so spinner
 * choices and the start/end toggle carry over between runs until they are changed.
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
public class CompundInterestTest {
    private Calc<CompundInterest> s = new Calc<>(CompundInterest.class);

    /**
     * Fills the four inputs and presses Generate. The Calc is returned so steps can be chained,
     * and an empty contribution string means no contributions.
     */
    private Calc<CompundInterest> generate(String principal, String rate, String years, String contribution) {
        return s.type(R.id.txtPricipalVal, principal).type(R.id.txtInterest_compound, rate).type(R.id.txtYears, years)
                .type(R.id.txtContri, contribution).click(R.id.button_generateCompoundResult);
    }

    /** Principal plus c paid each of n periods at rate i a period, at the end (or the start) of each. */
    private static double future(double principal, double i, int n, double c, boolean atStart) {
        double v = principal;
        // Each period either adds c and then grows (start) or grows and then adds c (end); for
        // 1000 at 0.1 over 2 periods with no c this gives 1100, then 1210.
        for (int k = 0; k < n; k++) v = atStart ? (v + c) * (1 + i) : v * (1 + i) + c;
        return v;
    }

    @Test
    public void eachCompoundingChoiceWithoutContributionsAndClear() {
        // Compounding counts per year in spinner position order, so position i compounds
        // perYear[i] times a year.
        int[] perYear = {1, 2, 4, 6, 12, 24, 26, 52, 365};
        for (int i = 0; i < perYear.length; i++) {
            s.pick(R.id.spinnerCompoundTimes, i);
            generate("1000", "10", "2", "");
            // The period rate is 10 % split over the year's periods, run for two years; position 1
            // gives 1000 × 1.05^4 = 1215.50625, shown as 1,215.51.
            assertEquals("n=" + perYear[i], money(future(1000, 0.1 / perYear[i], 2 * perYear[i], 0, false)),
                    s.text(R.id.txtFinalResult));
        }
        // The user's choice stays for later runs too (Generate once reset it to Daily).
        s.pick(R.id.spinnerCompoundTimes, 0);
        generate("1000", "10", "2", "");
        Calc.idle();
        generate("1000", "10", "2", "");
        assertEquals(0, s.selected(R.id.spinnerCompoundTimes));
        assertEquals("1,210.00", s.text(R.id.txtFinalResult));
        assertEquals("210.00", s.text(R.id.textView_interest));
        assertEquals("1,000.00", s.text(R.id.textView_principal));
        // A zero contribution is formatted with no digit before the point.
        assertEquals(".00", s.text(R.id.textView_contribution));
        // Pie shares are percentages of the final amount: 1000 / 1210 = 82.64 and 210 / 1210 =
        // 17.36.
        assertEquals("Principal Amount=82.64 Interest Earned=17.36 Additional Contribution=0.0",
                s.pie(R.id.compoundInterestChart));
        assertTrue(s.shown(R.id.cardView_compundDetails) && s.shown(R.id.button_shareCompund));

        s.click(R.id.button_clear_compound);
        assertEquals("", s.text(R.id.txtPricipalVal) + s.text(R.id.txtInterest_compound) + s.text(R.id.txtYears)
                + s.text(R.id.txtContri));
        assertFalse(s.shown(R.id.cardView_compundDetails) || s.shown(R.id.button_shareCompund));
    }

    @Test
    public void contributionsAddedAtEndOrStart() {
        s.pick(R.id.spinnerCompoundTimes, 4); // monthly; contributions monthly by default
        generate("1000", "6", "3", "100");
        // Monthly: 6 % / 12 = 0.005 a period over 3 × 12 = 36 periods, with 100 added at the end
        // of each.
        double end = future(1000, 0.005, 36, 100, false);
        assertEquals(money(end), s.text(R.id.txtFinalResult));
        assertEquals("3,600.00", s.text(R.id.textView_contribution));
        // Interest is the final amount less the 1000 principal and the 3600 paid in, 4600 in all.
        assertEquals(money(end - 4600), s.text(R.id.textView_interest));
        // Each share is its part × 100 over the final amount, so the principal's share is 1000 ×
        // 100 / end.
        assertEquals("Principal Amount=" + share(1e5 / end) + " Interest Earned=" + share((end - 4600) * 100 / end)
                + " Additional Contribution=" + share(3.6e5 / end), s.pie(R.id.compoundInterestChart));

        s.click(R.id.addStart);
        s.pick(R.id.spinnerCompoundTimes, 4);
        generate("1000", "6", "3", "100");
        assertEquals(money(future(1000, 0.005, 36, 100, true)), s.text(R.id.txtFinalResult));

        // 1200 a year spread over quarterly compounding: 300 a quarter.
        s.click(R.id.addEnd).pick(R.id.spinnerContriFrequency, 1).pick(R.id.spinnerCompoundTimes, 2);
        generate("1000", "6", "3", "1200");
        // Quarterly rate 6 % / 4 = 0.015 over 3 × 4 = 12 quarters.
        assertEquals(money(future(1000, 0.015, 12, 300, false)), s.text(R.id.txtFinalResult));
        assertEquals("3,600.00", s.text(R.id.textView_contribution));
    }

    @Test
    public void badInputGivesThePopups() {
        // One message covers an empty principal, an empty rate and zero years.
        String missing = "Missing Fields: Principal, Interest Rate and Years fields are mandatory!";
        generate("", "10", "2", "");
        assertEquals(missing, popup());
        generate("1000", "", "2", "");
        assertEquals(missing, popup());
        generate("1000", "10", "0", "");
        assertEquals(missing, popup());
        // A good run first shows the result card, so the failing run after it must hide the card
        // again; a lone "." as contribution gives the out-of-range popup.
        generate("1000", "10", "2", "");
        generate("1000", "10", "2", ".");
        assertEquals("Out of the Range: Output generated is out of the range! Make sure to enter valid/realistic inputs.", popup());
        assertFalse(s.shown(R.id.cardView_compundDetails) || s.shown(R.id.button_shareCompund));
    }

    @Test
    public void resultWhereTheDecimalSeparatorIsAComma() {
        Calc.inGermany(() -> {
            // The Calc is rebuilt inside the block so the screen starts under the comma-decimal
            // locale.
            s = new Calc<>(CompundInterest.class);
            s.pick(R.id.spinnerCompoundTimes, 0);
            generate("1000", "10", "2", "");
            assertTrue(s.shown(R.id.cardView_compundDetails));
            // The final amount takes the locale's grouping dot and decimal comma, while the pie
            // labels keep decimal points.
            assertEquals("1.210,00", s.text(R.id.txtFinalResult));
            assertEquals("Principal Amount=82.64 Interest Earned=17.36 Additional Contribution=0.0",
                    s.pie(R.id.compoundInterestChart));
        });
    }
}
