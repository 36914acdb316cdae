/*
 * Exercises the dividend discount screen. It types name, dividend, dividend growth and discount
 * rate, and generates the value as dividend × (1 + growth) / (rate − growth). It also saves into
 * the shared stock table and updates a stock saved by either model behind a yes/no dialog. It
 * loads from the saved-stock popup, rejects bad inputs, and reaches the details screen and the
 * saved list. The last test checks the details screen itself, with sharing and its menu.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import static com.dorvevan.intrinsicvalue.smartinvestor.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DdmValuationTest {

    /**
     * Input fields in the order values are passed to type; as in the DCF tests, null keeps a
     * field's text.
     */
    private static final int[] FIELDS = {R.id.etxtStockNameDDF, R.id.etxtDividendDDF,
            R.id.etxtDividendGrowthDDF, R.id.etxtDiscountRateDDF};

    private static DividendDiscountModelTraditional screen() {
        return start(DividendDiscountModelTraditional.class);
    }

    @Test
    public void valuesSavesAndOpensTheDetailsOfTheSavedStock() {
        // Save is off until a value has been generated.
        DividendDiscountModelTraditional a = screen();
        assertFalse(a.findViewById(R.id.btnSaveDDF).isEnabled());
        // 2 x 1.05 / (0.10 - 0.05)
        type(a, FIELDS, "abc", "2", "5", "10");
        click(a, R.id.btnGenerateDDF);
        // The value is shown as a plain double, 42.0.
        assertEquals("42.0", text(a, R.id.etxtIntrinsicValueDDF));
        click(a, R.id.button_DDMT);
        assertEquals("Record not saved yet! Please save the record first.", message());

        click(a, R.id.btnSaveDDF);
        int id = id("ABC");
        // A DDM save fills only the dividend fields, so the DCF intrinsic value stays 0.0.
        MainData row = db().getStockDetails(id);
        assertEquals(2.0, row.get_AD(), 0);
        assertEquals(5.0, row.get_ADG(), 0);
        assertEquals(10.0, row.get_DDFDR(), 0);
        assertEquals(42.0, row.get_INTRINSICVALUE_DDF(), 0);
        assertEquals(0.0, row.get_intrinsicvalue(), 0);

        click(a, R.id.button_DDMT);
        assertEquals(DDF_Details.class.getName(), started(a));
        // Opening details after saving selects the new stock's id.
        assertEquals(id, selected());
    }

    @Test
    public void valuesUnderACommaDecimalLocale() {
        Calc.inGermany(() -> {
            DividendDiscountModelTraditional a = screen();
            type(a, FIELDS, "abc", "2", "5", "10");
            click(a, R.id.btnGenerateDDF);
            // The value still shows a decimal point under the comma locale.
            assertEquals("42.0", text(a, R.id.etxtIntrinsicValueDDF));
        });
    }

    @Test
    public void stockSavedByDcfGetsItsDdmValueInTheSameRowOnlyAfterYes() {
        // A row saved by the DCF model, worth 177.45 with Lynch category 3, is selected so the
        // screen loads it and locks its name.
        db().ADD_MainDate(new MainData("ABC", 100.0, 10.0, 12.0, 2.0, 10.0, 50.0, 20.0, 10, 177.45, 3));
        int id = id("ABC");
        select(id);
        DividendDiscountModelTraditional a = screen();
        assertEquals("ABC", text(a, R.id.etxtStockNameDDF));
        assertFalse(a.findViewById(R.id.etxtStockNameDDF).isEnabled());

        type(a, FIELDS, null, "2", "5", "10");
        click(a, R.id.btnSaveDDF);
        assertEquals("Do you want to update the records?", message());
        // No leaves the DDM value at 0.0.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(0.0, db().getStockDetails(id).get_INTRINSICVALUE_DDF(), 0);

        click(a, R.id.btnSaveDDF);
        // Yes recomputes 42.0 and writes only the DDM fields into the same row, so the DCF value,
        // Lynch category and row count are kept.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("42.0", text(a, R.id.etxtIntrinsicValueDDF));
        MainData row = db().getStockDetails(id);
        assertEquals(42.0, row.get_INTRINSICVALUE_DDF(), 0);
        assertEquals(10.0, row.get_DDFDR(), 0);
        assertEquals(177.45, row.get_intrinsicvalue(), 0);
        assertEquals(3, row.get_lynchcategory());
        assertEquals(1, db().Get_RecordCount_MAIN());

        // New empties every field and unlocks the name for another stock.
        click(a, R.id.btnNewDDF);
        assertTrue(a.findViewById(R.id.etxtStockNameDDF).isEnabled());
        assertEquals("", text(a, R.id.etxtDividendDDF) + text(a, R.id.etxtDividendGrowthDDF)
                + text(a, R.id.etxtDiscountRateDDF) + text(a, R.id.etxtIntrinsicValueDDF));
    }

    @Test
    public void ratesThatGenerateRejectsUpdateNothingOfASavedStock() {
        db().ADD_MainDate_DDF(new MainData("ABC", 2.0, 5.0, 10.0, 42.0));
        select(id("ABC"));
        DividendDiscountModelTraditional a = screen();
        // Growth 10 equals the 10 % rate and growth 12 exceeds it; each growth pairs with the
        // popup at the same index.
        String[] growth = {"10", "12"};
        String[] popups = {"Output generated is out of the range! Make sure to enter valid/realistic inputs.",
                "Discount growth rate shouldn't be less than dividend growth rate!"};
        for (int i = 0; i < growth.length; i++) {
            type(a, FIELDS, null, null, growth[i]);
            // Even after Yes, the rejected input leaves the stored 42.0 untouched.
            click(a, R.id.btnSaveDDF);
            answer(AlertDialog.BUTTON_POSITIVE);
            assertEquals(popups[i], message());
            assertEquals(42.0, db().getStockDetails(id("ABC")).get_INTRINSICVALUE_DDF(), 0);
        }
    }

    @Test
    public void savedStockPopupLoadsTheChosenStockAndNewClearsTheName() {
        DividendDiscountModelTraditional a = screen();
        // With no saved stock, the button only shows this message.
        click(a, R.id.btnGetStockDDF);
        assertEquals(ctx().getString(R.string.no_stock_msg), message());

        // Position 1 is BBB, the second row. Its stored value of 1.0 is replaced on loading by 3 ×
        // 1.04 / (0.08 − 0.04) = 78.0.
        db().ADD_MainDate_DDF(new MainData("AAA", 1.0, 1.0, 9.0, 12.62));
        db().ADD_MainDate_DDF(new MainData("BBB", 3.0, 4.0, 8.0, 1.0));
        click(a, R.id.btnGetStockDDF);
        pick(1);
        assertEquals("BBB", text(a, R.id.etxtStockNameDDF));
        assertEquals("3.0", text(a, R.id.etxtDividendDDF));
        assertEquals("8.0", text(a, R.id.etxtDiscountRateDDF));
        assertEquals("78.0", text(a, R.id.etxtIntrinsicValueDDF));
        assertTrue(a.findViewById(R.id.btnSaveDDF).isEnabled());

        click(a, R.id.btnNewDDF);
        assertEquals("", text(a, R.id.etxtStockNameDDF));
        assertFalse(a.findViewById(R.id.btnSaveDDF).isEnabled());
    }

    @Test
    public void invalidInputsGivePopupsAndNothingIsSaved() {
        DividendDiscountModelTraditional a = screen();
        click(a, R.id.button_DDMT);
        assertEquals("Record not saved yet! Please save the record first.", message());
        // Each step changes one field from the state before it: empty growth, then growth 12 above
        // the 10 % rate, then dividend 0, then an empty name.
        type(a, FIELDS, "ABC", "2", "", "10");
        click(a, R.id.btnGenerateDDF);
        assertEquals("Fields cannot be empty!", message());
        type(a, FIELDS, null, null, "12");
        click(a, R.id.btnGenerateDDF);
        assertEquals("Discount growth rate shouldn't be less than dividend growth rate!", message());
        type(a, FIELDS, null, "0", "5");
        click(a, R.id.btnGenerateDDF);
        assertEquals("All fields are mandatory!", message());
        type(a, FIELDS, "", "2");
        click(a, R.id.btnGenerateDDF);
        assertEquals("All fields are mandatory!", message());
        // Equal rates pass the check above and divide by zero.
        type(a, FIELDS, "ABC", null, "10");
        click(a, R.id.btnGenerateDDF);
        assertEquals("Output generated is out of the range! Make sure to enter valid/realistic inputs.", message());
        assertEquals("", text(a, R.id.etxtIntrinsicValueDDF));
        assertFalse(a.findViewById(R.id.btnSaveDDF).isEnabled());

        // A lone decimal point is no number, in the dividend or in a rate.
        type(a, FIELDS, null, ".");
        click(a, R.id.btnGenerateDDF);
        assertEquals("All fields are mandatory!", message());
        type(a, FIELDS, null, "2", ".");
        click(a, R.id.btnGenerateDDF);
        assertEquals("All fields are mandatory!", message());
        // Generate passes with growth 5. Save with growth 0 then hits the save check, whose
        // message differs from Generate's.
        type(a, FIELDS, null, null, "5");
        click(a, R.id.btnGenerateDDF);
        type(a, FIELDS, null, null, "0");
        click(a, R.id.btnSaveDDF);
        assertEquals("Fields cannot be empty or ZERO", message());
        // None of the attempts wrote a row.
        assertEquals(0, db().Get_RecordCount_MAIN());
    }

    @Test
    public void detailsOpenAlsoThroughTheFifthTapAdAndTheMenuOpensTheListOnceAStockIsSaved() {
        DividendDiscountModelTraditional a = screen();
        type(a, FIELDS, "ABC", "2", "5", "10");
        click(a, R.id.btnGenerateDDF);
        shadowOf(a).clickMenuItem(R.id.gotoList);
        assertEquals(ctx().getString(R.string.no_stock_msg), message());
        click(a, R.id.btnSaveDDF);
        // The ad counter starts at 3 in preferences and on the activity, so the two taps are the
        // fourth and fifth. The selection is reset before each tap so the id comes from that tap.
        ctx().getSharedPreferences("Ad_count", Context.MODE_PRIVATE).edit().putInt("AdShownCount", 3).commit();
        a.AdShownCount = 3;
        for (int tap = 4; tap <= 5; tap++) {
            select(0);
            click(a, R.id.button_DDMT);
            assertEquals("tap " + tap, DDF_Details.class.getName(), started(a));
            assertEquals(id("ABC"), selected());
        }
        // With a saved stock, the menu opens the saved list and finishes this screen.
        shadowOf(a).clickMenuItem(R.id.gotoList);
        assertEquals(SavedList.class.getName(), started(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void detailsShowTheSavedDdmValuationShareItAndMenuNewOpensHome() throws Exception {
        // Details read the selected stock; the rates get a " %" suffix while the dividend and the
        // value do not.
        db().ADD_MainDate_DDF(new MainData("ABC", 2.0, 5.0, 10.0, 42.0));
        select(id("ABC"));
        DDF_Details d = start(DDF_Details.class);
        assertEquals("ABC", text(d, R.id.textView_DDFStockName));
        assertEquals("2.0", text(d, R.id.textView_DA));
        assertEquals("5.0 %", text(d, R.id.textView_DG));
        assertEquals("10.0 %", text(d, R.id.textView_DRV));
        assertEquals("42.0", text(d, R.id.textView_DDF_IV));
        ShareImageTest.sharesAJpeg(d, R.id.button_ShareDDFValuation);
        // The menu's new entry starts Home, resets the selection to 0 and finishes the details
        // screen.
        shadowOf(d).clickMenuItem(R.id.create_new);
        assertEquals(Home.class.getName(), started(d));
        assertEquals(0, selected());
        assertTrue(d.isFinishing());
    }
}
