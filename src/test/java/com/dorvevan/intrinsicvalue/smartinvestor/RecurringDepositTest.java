/*
 * Tests the recurring deposit screen: each test enters a deposit and a rate through generate, then
 * compares the shown texts with values recomputed by maturity. The tests cover the result card and
 * pie chart, Clear resetting the fields and spinners, every compounding choice, the inputs that
 * bring up the two error popups, and German number formatting. Spinner picks persist between
 * generate calls, so tests pick tenure and frequency first. The German test replaces field s so
 * the screen is built inside that locale.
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
public class RecurringDepositTest {
    private Calc<RecurringDeposit> s = new Calc<>(RecurringDeposit.class);

    /**
     * Only the two text fields are typed here. Compounding frequency and tenure come from whatever
     * the spinners hold, which is their defaults unless the test picked other rows first.
     */
    private Calc<RecurringDeposit> generate(String deposit, String rate) {
        return s.type(R.id.etxtRDDeposit, deposit).type(R.id.etxtRDInterestRate, rate).click(R.id.button_RDGenerate);
    }

    /** Deposits at the start of each of n months, compounded every p months at rate% a year. */
    private static double maturity(double deposit, double rate, int months, int p) {
        double sum = 0;
        // Deposit m grows for m/p compounding periods at rate*p/1200 per period. For rate 12 and p
        // 3 that is 3% a quarter: month 12's deposit gains 1.03^4 ≈ 1.1255 and month 1's gains
        // 1.03^(1/3) ≈ 1.0099. The double cast keeps the fractional periods; integer division
        // would give month 1 and month 2 no growth at all.
        for (int m = 1; m <= months; m++) sum += deposit * Math.pow(1 + rate * p / 1200, m / (double) p);
        return sum;
    }

    @Test
    public void maturityCardChartAndClear() {
        generate("1000", "12"); // defaults: quarterly, 1 year 0 months
        double m = maturity(1000, 12, 12, 3);
        assertEquals(money(m), s.text(R.id.txtRDResult));
        // Twelve deposits of 1000 make 12,000. The text uses a comma for grouping and a dot for
        // decimals.
        assertEquals("12,000.00", s.text(R.id.txtRDTotalDeposit));
        assertEquals(money(m - 12000), s.text(R.id.txtRDInterest));
        // 1.2e6 / m is 12000 * 100 / m, the deposited share in percent. The two shares add up to
        // 100.
        assertEquals("Deposited Amount=" + share(1.2e6 / m) + " Interest Earned=" + share((m - 12000) * 100 / m),
                s.pie(R.id.RDInterestChart));
        assertTrue(s.shown(R.id.cardView_RDDetails) && s.shown(R.id.button_shareRD));

        // Non-default rows are picked so that Clear can be seen to reset them.
        s.pick(R.id.spinner_compoundFrequency, 3).pick(R.id.spinner_RDYear, 5).pick(R.id.spinner_RDMonths, 4);
        s.click(R.id.button_RDClear);
        Calc.idle();
        assertEquals("", s.text(R.id.etxtRDDeposit) + s.text(R.id.etxtRDInterestRate));
        assertFalse(s.shown(R.id.cardView_RDDetails) || s.shown(R.id.button_shareRD));
        // Clear puts back the defaults generate relied on above: index 1 (quarterly), 1 year, 0
        // months.
        assertEquals("1 1 0", s.selected(R.id.spinner_compoundFrequency) + " " + s.selected(R.id.spinner_RDYear)
                + " " + s.selected(R.id.spinner_RDMonths));
    }

    @Test
    public void eachCompoundingChoiceAndTenureInMonths() {
        int[] monthsPerPeriod = {1, 3, 6, 12}; // Monthly, Quarterly, Semi Yearly, Yearly
        // The index equals the count here: 2 years and 5 months give 2 * 12 + 5 = 29.
        s.pick(R.id.spinner_RDYear, 2).pick(R.id.spinner_RDMonths, 5); // 29 deposits
        for (int i = 0; i < 4; i++) {
            s.pick(R.id.spinner_compoundFrequency, i);
            generate("500", "7.5");
            assertEquals("every " + monthsPerPeriod[i], money(maturity(500, 7.5, 29, monthsPerPeriod[i])),
                    s.text(R.id.txtRDResult));
            // The total deposited is 29 * 500 whatever the compounding, so it is the same on every
            // pass.
            assertEquals("14,500.00", s.text(R.id.txtRDTotalDeposit));
        }
    }

    @Test
    public void badInputGivesThePopups() {
        String missing = "Missing or Invalid Details: Missing Inputs or Deposit Tenure is 0. Please make sure to enter all the inputs to use this calculator.";
        generate("", "8");
        assertEquals(missing, popup());
        // A deposit that parses to zero gets the same popup as an empty one.
        generate("0.0", "8");
        assertEquals(missing, popup());
        generate("100", "0");
        assertEquals(missing, popup());
        // With year index 0 and months still at 0, the tenure is zero.
        s.pick(R.id.spinner_RDYear, 0);
        generate("100", "8");
        assertEquals(missing, popup());
        s.pick(R.id.spinner_RDMonths, 1);
        generate("100", "8");
        // A single deposit grows for a third of a quarter: 100 * 1.02^(1/3) ≈ 100.66.
        assertEquals(money(maturity(100, 8, 1, 3)), s.text(R.id.txtRDResult));
        // "." is not a number, so it gets the out-of-range popup instead of the missing-input one.
        generate("100", ".");
        assertEquals("Out of the Range: Output generated is out of the range! Make sure to enter valid/realistic inputs.", popup());
        // The previous generate had shown the card; this failure hides it again.
        assertFalse(s.shown(R.id.cardView_RDDetails) || s.shown(R.id.button_shareRD));
    }

    @Test
    public void resultWhereTheDecimalSeparatorIsAComma() {
        Calc.inGermany(() -> {
            // The field's first instance was created before the locale changed, so a new screen is
            // built in here.
            s = new Calc<>(RecurringDeposit.class);
            generate("1000", "12");
            assertTrue(s.shown(R.id.cardView_RDDetails));
            // German formatting: a dot for grouping and a comma for decimals.
            assertEquals("12.000,00", s.text(R.id.txtRDTotalDeposit));
            double m = maturity(1000, 12, 12, 3);
            assertEquals("Deposited Amount=" + share(1.2e6 / m) + " Interest Earned=" + share((m - 12000) * 100 / m),
                    s.pie(R.id.RDInterestChart));
        });
    }
}
