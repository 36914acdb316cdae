/*
 * Tests the SIP screen in both of its modes. From a goal it derives the monthly SIP; from a
 * monthly SIP it derives the maturity value. Inputs go through generate, and results are checked
 * against growthOfOne, the value of 1 paid at the start of each month. The tests also cover the
 * radio buttons relabelling the amount field, Clear resetting the fields and tenure spinners, the
 * error popups, and German formatting. Tenure spinner picks persist between generate calls.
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
public class SIPReturnTest {
    private Calc<SIPReturn> s = new Calc<>(SIPReturn.class);

    /**
     * The amount field means a goal or a monthly SIP, depending on which radio button is checked.
     */
    private Calc<SIPReturn> generate(String amount, String rate) {
        return s.type(R.id.etxt_Goal, amount).type(R.id.etxtExpectedReturn, rate).click(R.id.button_generateSIP);
    }

    /** Value after n months of 1 paid at the start of each month, at rate% a year compounded monthly. */
    private static double growthOfOne(double rate, int months) {
        double sum = 0;
        // Each payment earns interest through the end of its month, so the exponent starts at 1.
        // At 12% for 12 months this is 1.01 * (1.01^12 − 1) / 0.01 ≈ 12.809.
        for (int m = 1; m <= months; m++) sum += Math.pow(1 + rate / 1200, m);
        return sum;
    }

    @Test
    public void goalGivesTheMonthlySip() {
        // Year index 1 is one year. The months spinner stays at its default 0, giving 12 payments.
        s.pick(R.id.spinner_tenureYear, 1);
        generate("100000", "12");
        // 100000 / 12.809 ≈ 7806.83 a month. Twelve of those are paid in, and the rest of the goal
        // counts as wealth gained.
        double sip = 100000 / growthOfOne(12, 12), paid = sip * 12;
        assertEquals("Your Monthly SIP: ", s.text(R.id.textView_resultLabel));
        assertEquals(money(sip), s.text(R.id.txtv_SIPResult));
        assertEquals(money(paid), s.text(R.id.txtvContri_SIP));
        assertEquals(money(100000 - paid), s.text(R.id.txtv_wealth));
        assertEquals("Total Contribution=" + share(paid / 1e5) + " Wealth Accumulated=" + share(1 - paid / 1e5),
                s.pie(R.id.SIPChart));
        assertTrue(s.shown(R.id.cardView_SIPDetails) && s.shown(R.id.button_shareSIP));
    }

    @Test
    public void sipGivesTheMaturityAndClears() {
        // Text is typed before switching modes so the test can show that the switch empties the
        // field.
        s.type(R.id.etxt_Goal, "123").click(R.id.radioButton_wantReturn);
        assertEquals("Monthly SIP Amount", s.text(R.id.txtv_GoalLabel));
        assertEquals("", s.text(R.id.etxt_Goal));
        s.pick(R.id.spinner_tenureMonths, 6); // default 4 years, so 54 months
        generate("5000", "10");
        // 54 payments of 5000 at 10% a year, compounded monthly.
        double m = 5000 * growthOfOne(10, 54);
        assertEquals("Maturity Value: ", s.text(R.id.textView_resultLabel));
        assertEquals(money(m), s.text(R.id.txtv_SIPResult));
        // 54 * 5000 = 270,000 paid in.
        assertEquals("270,000.00", s.text(R.id.txtvContri_SIP));
        assertEquals(money(m - 270000), s.text(R.id.txtv_wealth));
        assertEquals("Total Contribution=" + share(270000 / m) + " Wealth Accumulated=" + share(1 - 270000 / m),
                s.pie(R.id.SIPChart));

        // A year row other than the default is picked so that Clear can be seen to reset it.
        s.pick(R.id.spinner_tenureYear, 9).click(R.id.button_ClearSIP);
        Calc.idle();
        assertEquals("", s.text(R.id.etxt_Goal) + s.text(R.id.etxtExpectedReturn));
        assertFalse(s.shown(R.id.cardView_SIPDetails) || s.shown(R.id.button_shareSIP));
        // After Clear the tenure is back to index 4 years and 0 months, the defaults the maturity
        // test used.
        assertEquals("4 0", s.selected(R.id.spinner_tenureYear) + " " + s.selected(R.id.spinner_tenureMonths));
        s.click(R.id.radioButton_wantSIP);
        assertEquals("Goal (Amount you want to achieve)", s.text(R.id.txtv_GoalLabel));
    }

    @Test
    public void badInputGivesThePopups() {
        String missing = "Missing or Invalid Details: Missing Inputs or Deposit Tenure is 0. Please make sure to enter all the inputs to use this calculator.";
        generate("", "12");
        assertEquals(missing, popup());
        generate("0", "12");
        assertEquals(missing, popup());
        generate("1000", "0.0");
        assertEquals(missing, popup());
        // Year index 0 with months still at 0 gives a zero tenure.
        s.pick(R.id.spinner_tenureYear, 0);
        generate("1000", "12");
        assertEquals(missing, popup());
        s.pick(R.id.spinner_tenureMonths, 1);
        generate("1000", "12");
        // With one month, growthOfOne(12, 1) is 1.01, so the SIP for a 1000 goal is 1000 / 1.01 ≈
        // 990.10.
        assertEquals(money(1000 / 1.01), s.text(R.id.txtv_SIPResult));
        // "." cannot be parsed, which gives the out-of-range popup instead of the missing-input
        // one.
        generate(".", "12");
        assertEquals("Out of the Range: Output generated is out of the range! Make sure to enter valid/realistic inputs.", popup());
        assertFalse(s.shown(R.id.cardView_SIPDetails) || s.shown(R.id.button_shareSIP));
    }

    @Test
    public void resultWhereTheDecimalSeparatorIsAComma() {
        Calc.inGermany(() -> {
            // Rebuilt inside the German locale, because the field's first instance predates it.
            s = new Calc<>(SIPReturn.class);
            s.pick(R.id.spinner_tenureYear, 1);
            generate("100000", "12");
            assertTrue(s.shown(R.id.cardView_SIPDetails));
            double paid = 100000 / growthOfOne(12, 12) * 12;
            assertEquals("Total Contribution=" + share(paid / 1e5) + " Wealth Accumulated=" + share(1 - paid / 1e5),
                    s.pie(R.id.SIPChart));
        });
    }
}
