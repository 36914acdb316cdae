/*
 * Exercises the DCF valuation screen end to end. It covers typing the eight inputs, calculating
 * the intrinsic value, and saving the stock with its ten yearly log rows. It also covers updating
 * a saved stock behind a yes/no dialog, loading from the saved-stock popup, rejecting bad inputs,
 * field help, and reaching the details screen and the saved list. The calculated helper fills one
 * fixed stock worth 177.45, and assertLog checks the first and tenth log rows a save writes.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import static com.dorvevan.intrinsicvalue.smartinvestor.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DcfValuationTest {

    /**
     * Input fields in the order values are passed to type. Calls here pass null where a field
     * keeps its text, and pass fewer values to touch only the leading fields.
     */
    private static final int[] FIELDS = {R.id.txtStockName, R.id.txtCashflow, R.id.txtCashflowGrowth,
            R.id.txtDiscountRate, R.id.txtLongTermGrowth, R.id.txtOutstandingShares, R.id.txtReserve, R.id.txtDebt};

    /** ABC: cash flow 100 growing 10 %, discount 12 %, perpetuity growth 2 %, 10 shares, reserve 50, debt 20. */
    private static MainActivity calculated() {
        MainActivity a = start(MainActivity.class);
        // The name is typed in lower case and is found later as ABC.
        type(a, FIELDS, "abc", "100", "10", "12", "2", "10", "50", "20");
        click(a, R.id.btnGetInstrinsicValue);
        return a;
    }

    /**
     * A save writes ten log rows. The factors 1.12 for year 1 and 3.11 for year 10 depend only on
     * the 12 % rate, so only the cash flows differ between stocks.
     */
    private static void assertLog(int stockId, double fcf1, double dfcf1, double fcf10, double dfcf10) {
        List<MainData> log = db().GETTING_LOG(stockId);
        assertEquals(10, log.size());
        assertEquals(fcf1, log.get(0).get_fcf(), 0);
        assertEquals(1.12, log.get(0).get_df(), 0);
        assertEquals(dfcf1, log.get(0).get_dfcf(), 0);
        assertEquals(fcf10, log.get(9).get_fcf(), 0);
        assertEquals(3.11, log.get(9).get_df(), 0);
        assertEquals(dfcf10, log.get(9).get_dfcf(), 0);
    }

    @Test
    public void calculatesSavesTheStockWithTenLogRowsAndOpensItsDetails() {
        MainActivity a = start(MainActivity.class);
        // Save stays disabled until a value has been calculated.
        assertFalse(a.findViewById(R.id.btnSave).isEnabled());
        a = calculated();
        // DFCF 907.91 over ten years + perpetuity 836.61 + 50 - 20 = 1774.52, over 10 shares.
        assertEquals("177.45", text(a, R.id.txtIntrinsicValue));
        click(a, R.id.btnViewDetails);
        assertEquals("Record not saved yet! Please save the record first.", message());

        click(a, R.id.btnSave);
        int id = id("ABC");
        MainData row = db().getStockDetails(id);
        assertEquals(100.0, row.get_CF(), 0);
        assertEquals(12.0, row.get_DR(), 0);
        assertEquals(20.0, row.get_debt(), 0);
        assertEquals(10, row.get_totalyears());
        assertEquals(177.45, row.get_intrinsicvalue(), 0);
        assertLog(id, 110.0, 98.21, 259.37, 83.4);

        click(a, R.id.btnViewDetails);
        assertEquals(valuation_details.class.getName(), started(a));
        // View Details passes the saved stock's id on as the selection for the details screen.
        assertEquals(id, selected());
    }

    @Test
    public void calculatesAndSavesUnderACommaDecimalLocale() {
        Calc.inGermany(() -> {
            MainActivity a = calculated();
            assertEquals("177.45", text(a, R.id.txtIntrinsicValue));
            click(a, R.id.btnSave);
            assertLog(id("ABC"), 110.0, 98.21, 259.37, 83.4);
        });
    }

    @Test
    public void savedStockReloadsAndUpdatesWithItsLogOnlyAfterYes() {
        click(calculated(), R.id.btnSave);
        int id = id("ABC");
        // Sets a Lynch category of 3 so the test can show that the update keeps it.
        db().UPDATE_LYNCH(id, 3);
        // Selecting the id before the screen starts makes it load the saved stock and lock its
        // name.
        select(id);
        MainActivity a = start(MainActivity.class);
        assertEquals("ABC", text(a, R.id.txtStockName));
        assertFalse(a.findViewById(R.id.txtStockName).isEnabled());
        assertEquals("177.45", text(a, R.id.txtIntrinsicValue));

        type(a, FIELDS, null, "200");
        click(a, R.id.btnSave);
        assertEquals("Do you want to update the records?", message());
        answer(AlertDialog.BUTTON_NEGATIVE);
        // No leaves the stored row as it was.
        assertEquals(100.0, db().getStockDetails(id).get_CF(), 0);

        click(a, R.id.btnSave);
        answer(AlertDialog.BUTTON_POSITIVE);
        MainData row = db().getStockDetails(id);
        assertEquals(200.0, row.get_CF(), 0);
        // Doubling the cash flow doubles both discounted parts but not reserve less debt: (2 ×
        // (907.91 + 836.61) + 50 − 20) / 10 = 351.90.
        assertEquals(351.9, row.get_intrinsicvalue(), 0);
        assertEquals(3, row.get_lynchcategory());
        // The update rewrites the same row instead of adding one.
        assertEquals(1, db().Get_RecordCount_MAIN());
        // The log follows the new flows: 220 / 1.12 = 196.43 and 518.75 / 3.11 = 166.80.
        assertLog(id, 220.0, 196.43, 518.75, 166.8);

        // New unlocks the name for another stock.
        click(a, R.id.btnNew);
        assertTrue(a.findViewById(R.id.txtStockName).isEnabled());
    }

    @Test
    public void aNameChangedAfterSavingIsSavedAsItsOwnStock() {
        MainActivity a = calculated();
        click(a, R.id.btnSave);
        type(a, FIELDS, "xyz");
        click(a, R.id.btnSave);
        // A second row appears, and both stocks keep their own ten log rows.
        assertEquals(2, db().Get_RecordCount_MAIN());
        assertEquals(177.45, db().getStockDetails(id("XYZ")).get_intrinsicvalue(), 0);
        assertLog(id("XYZ"), 110.0, 98.21, 259.37, 83.4);
        assertLog(id("ABC"), 110.0, 98.21, 259.37, 83.4);
    }

    @Test
    public void stockSavedByDdmGetsItsDcfValueAndFirstLogInTheSameRow() {
        // A row made by the dividend model holds only the DDM fields, with a DDM value of 42.
        db().ADD_MainDate_DDF(new MainData("ABC", 2.0, 5.0, 10.0, 42.0));
        int id = id("ABC");
        select(id);
        MainActivity a = start(MainActivity.class);
        assertEquals("ABC", text(a, R.id.txtStockName));
        type(a, FIELDS, null, "100", "10", "12", "2", "10", "50", "20");
        click(a, R.id.btnSave);
        // Yes fills the DCF value into that same row and keeps the DDM value.
        answer(AlertDialog.BUTTON_POSITIVE);
        MainData row = db().getStockDetails(id);
        assertEquals(177.45, row.get_intrinsicvalue(), 0);
        assertEquals(42.0, row.get_INTRINSICVALUE_DDF(), 0);
        assertEquals(1, db().Get_RecordCount_MAIN());
        assertLog(id, 110.0, 98.21, 259.37, 83.4);
    }

    @Test
    public void savedStockPopupLoadsAndRecalculatesTheChosenStockAndNewClearsIt() {
        MainActivity a = start(MainActivity.class);
        click(a, R.id.btnSelectStocks);
        // With no saved stock, the button only shows this message.
        assertEquals(ctx().getString(R.string.no_stock_msg), message());

        // Both stored values are 1.0, so the 177.45 shown after picking comes from recalculating
        // the loaded inputs.
        db().ADD_MainDate(new MainData("AAA", 1.0, 1.0, 9.0, 1.0, 1.0, 0.0, 0.0, 10, 1.0, 0));
        db().ADD_MainDate(new MainData("ABC", 100.0, 10.0, 12.0, 2.0, 10.0, 50.0, 20.0, 10, 1.0, 0));
        click(a, R.id.btnSelectStocks);
        // Position 1 in the popup is ABC, the second of the two rows.
        pick(1);
        assertEquals("ABC", text(a, R.id.txtStockName));
        assertEquals("100.0", text(a, R.id.txtCashflow));
        assertEquals("20.0", text(a, R.id.txtDebt));
        assertEquals("177.45", text(a, R.id.txtIntrinsicValue));
        assertTrue(a.findViewById(R.id.btnSave).isEnabled());

        click(a, R.id.btnNew);
        assertEquals("", text(a, R.id.txtStockName));
        assertEquals("", text(a, R.id.txtCashflow));
        assertFalse(a.findViewById(R.id.btnSave).isEnabled());
    }

    @Test
    public void invalidInputsGivePopupsAndNothingIsSavedAndLabelsExplainTheFields() {
        MainActivity a = start(MainActivity.class);
        click(a, R.id.btnViewDetails);
        assertEquals("Record not saved yet! Please save the record first.", message());
        String[] valid = {"ABC", "100", "10", "12", "2", "10"};
        for (int i = 0; i < valid.length; i++) {
            String[] v = valid.clone();
            // Each pass blanks one of the first six fields. The name and odd positions get "",
            // even positions (cash flow growth, long term growth) get "0", and reserve and debt
            // stay untouched.
            v[i] = i == 0 ? "" : (i % 2 == 0 ? "0" : "");
            type(a, FIELDS, v);
            click(a, R.id.btnGetInstrinsicValue);
            assertEquals("field " + i, "Fields cannot be empty or ZERO (except Reserve and Debt).", message());
        }
        // A lone decimal point is no number.
        type(a, FIELDS, "ABC", ".", "10", "12", "2", "10");
        click(a, R.id.btnGetInstrinsicValue);
        assertEquals("Fields cannot be empty or ZERO (except Reserve and Debt).", message());
        // Empty reserve and debt count as zero.
        assertEquals("0.0", text(a, R.id.txtReserve));
        // Discount rate 12 and long term growth 12.0 are equal as numbers, though their texts
        // differ.
        type(a, FIELDS, valid[0], valid[1], valid[2], "12", "12.0", valid[5]);
        click(a, R.id.btnGetInstrinsicValue);
        assertEquals("Discount rate and Long term growth rate should not be the same.", message());
        // A cash flow of 1e300 growing 1000 % a year overflows, so nothing is shown, Save stays
        // off and no row is written.
        type(a, FIELDS, null, "1e300", "1000", "12", "2");
        click(a, R.id.btnGetInstrinsicValue);
        assertEquals("Output generated is out of the range! Make sure to enter valid/realistic inputs.", message());
        assertEquals("", text(a, R.id.txtIntrinsicValue));
        assertFalse(a.findViewById(R.id.btnSave).isEnabled());
        assertEquals(0, db().Get_RecordCount_MAIN());

        // Labels and help strings pair up by index, and each label tap shows its own help text.
        int[] labels = {R.id.textView_CF, R.id.textView_CFG, R.id.textView_DR, R.id.textView_PGR,
                R.id.textView_OS, R.id.textView_Reserve, R.id.textView_Debt, R.id.textView_IV};
        int[] helps = {R.string.cashflow_desc, R.string.cashflowgrowth_desc, R.string.discountrate_desc,
                R.string.perpetuitygrowth_desc, R.string.outstandingshares_desc, R.string.reserve_desc,
                R.string.debt_desc, R.string.intrinsicvalue_desc};
        for (int i = 0; i < labels.length; i++) {
            click(a, labels[i]);
            assertEquals(ctx().getString(helps[i]), message());
        }
    }

    @Test
    public void detailsOpenAlsoThroughTheFifthTapAdAndTheMenuOpensTheListOnceAStockIsSaved() {
        MainActivity a = calculated();
        // Before any save, the list menu only gives the no-stock message.
        shadowOf(a).clickMenuItem(R.id.gotoList);
        assertEquals(ctx().getString(R.string.no_stock_msg), message());
        click(a, R.id.btnSave);
        // The ad counter is set to 3 both in its preferences and on the activity, so the taps that
        // follow are the fourth and fifth.
        ctx().getSharedPreferences("Ad_count", Context.MODE_PRIVATE).edit().putInt("AdShownCount", 3).commit();
        a.AdShownCount = 3;
        for (int tap = 4; tap <= 5; tap++) {
            // The selection is reset to 0 before each tap, so the check below sees the id set by
            // that tap.
            select(0);
            click(a, R.id.btnViewDetails);
            assertEquals("tap " + tap, valuation_details.class.getName(), started(a));
            assertEquals(id("ABC"), selected());
        }
        // The taps started nothing beyond the two activities already checked.
        assertNull(started(a));
        shadowOf(a).clickMenuItem(R.id.gotoList);
        // Once a stock exists, the menu opens the saved list and finishes this screen.
        assertEquals(SavedList.class.getName(), started(a));
        assertTrue(a.isFinishing());
    }
}
