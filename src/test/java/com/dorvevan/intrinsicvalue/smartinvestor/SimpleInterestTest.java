/*
 * Tests the simple interest screen. calculate types the principal, rate and years and then presses
 * calculate, and the tests compare the result card, the pie chart text and the error popups with
 * numbers worked out by hand. The tests also cover Clear emptying all three fields, and formatting
 * when the decimal separator is a comma. Field s is replaced in the German test so the screen is
 * built under that locale.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import static com.dorvevan.intrinsicvalue.smartinvestor.Calc.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SimpleInterestTest {
    private Calc<SimpleInterest> s = new Calc<>(SimpleInterest.class);

    private Calc<SimpleInterest> calculate(String principal, String rate, String years) {
        return s.type(R.id.txtPricipalAmount, principal).type(R.id.txtInterestRate, rate)
                .type(R.id.txtYearsInvestment, years).click(R.id.btnCalculateSimpleInterest);
    }

    @Test
    public void resultCardChartAndClear() {
        calculate("2500", "7.5", "4"); // I = P * r * t / 100 = 750
        // Principal plus interest: 2500 + 750 = 3250.
        assertEquals("3,250.00", s.text(R.id.txtOutput));
        assertEquals("750.00", s.text(R.id.txtInterest));
        assertEquals("2,500.00", s.text(R.id.txtPrincipalAmt));
        // 2500 / 3250 ≈ 76.92% and 750 / 3250 ≈ 23.08%.
        assertEquals("Principal Amount=76.92 Interest Earned=23.08", s.pie(R.id.compoundChart));
        // Fractional years work: 1000 * 5 * 0.5 / 100 = 25, giving 1025. The pie is 1000 / 1025 ≈
        // 97.56% against 25 / 1025 ≈ 2.44%.
        calculate("1000", "5", "0.5");
        assertEquals("1,025.00", s.text(R.id.txtOutput));
        assertEquals("Principal Amount=97.56 Interest Earned=2.44", s.pie(R.id.compoundChart));
        assertTrue(s.shown(R.id.cardView_simpleInterest) && s.shown(R.id.btnShareResult));

        s.click(R.id.btnClearValues);
        assertFalse(s.shown(R.id.cardView_simpleInterest) || s.shown(R.id.btnShareResult));
        assertEquals("", s.text(R.id.txtPricipalAmount) + s.text(R.id.txtInterestRate) + s.text(R.id.txtYearsInvestment));
    }

    @Test
    public void badInputGivesThePopups() {
        String missing = "Missing Fields: All the fields are mandatory!";
        calculate("", "5", "2");
        assertEquals(missing, popup());
        // A zero rate counts as a missing field.
        calculate("1000", "0", "2");
        assertEquals(missing, popup());
        calculate("1000", "5", "");
        assertEquals(missing, popup());
        // A valid calculation shows the card first, so the failure that follows can be seen to
        // hide it.
        calculate("1000", "5", "2");
        calculate("1000", "-", "2");
        assertEquals("Out of the Range: Output generated is out of the range! Make sure to enter valid/realistic inputs.", popup());
        assertFalse(s.shown(R.id.cardView_simpleInterest) || s.shown(R.id.btnShareResult));
    }

    @Test
    public void resultWhereTheDecimalSeparatorIsAComma() {
        Calc.inGermany(() -> {
            s = new Calc<>(SimpleInterest.class);
            calculate("2500", "7.5", "4");
            assertTrue(s.shown(R.id.cardView_simpleInterest));
            assertEquals("3.250,00", s.text(R.id.txtOutput));
            // Even here the chart text is expected with a dot for decimals.
            assertEquals("Principal Amount=76.92 Interest Earned=23.08", s.pie(R.id.compoundChart));
        });
    }
}
