/*
 * Drives the book-value dividend discount screen under Robolectric from start to finish. Text goes
 * into its seven input fields, buttons are clicked, and results are read back from the output
 * field, from popup dialogs and from rows read through MyDBHelper. The shared state lives in the
 * app database and in the CurrentSelection and Ad_count preferences. Each test seeds these before
 * start() builds the activity, because the screen reads the selected stock while it is being set
 * up. Dialog work is posted to the main looper, so the helpers idle it before reading a message
 * and after pressing a dialog button.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorvevan.intrinsicvalue.smartinvestor.databinding.ActivityDividendDiscountModelBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DividendDiscountModelTest {

    /**
     * Application context shared by the database helper and the preference writes, so the activity
     * sees the same storage the test seeds.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a new helper on every call; tests use one for each read or write instead of keeping
     * one.
     */
    private MyDBHelper db() {
        return new MyDBHelper(context, null, null, 1);
    }

    /**
     * Stores the stock id the screen loads when it starts. commit writes synchronously, so the
     * value is in place before the activity is built. Id 0 is used further down to clear the
     * selection.
     */
    private void select(int stockId) {
        context.getSharedPreferences("CurrentSelection", Context.MODE_PRIVATE).edit()
                .putInt("stockId", stockId).commit();
    }

    /**
     * Runs the activity through create, start and resume and returns it, so seeded rows and
     * preferences must be written before this call.
     */
    private DividendDiscountModel start() {
        return Robolectric.buildActivity(DividendDiscountModel.class).setup().get();
    }

    /** Fills name, D, g %, B, b %, N, r % in this order; null leaves a field as it is. */
    private static void fill(DividendDiscountModel a, String... v) {
        // The array order matches the varargs order, so index 3 is book value, 5 is years and 6 is
        // discount rate. Fewer values than fields leave the trailing fields untouched; more than
        // seven would throw.
        ActivityDividendDiscountModelBinding b = a.binding;
        EditText[] fields = {b.txtStockNameD, b.txtExpectedDividend, b.txtExpectedDividendGrowth,
                b.txtPresentBookValue, b.txtExpectedBVGrowth, b.txtFutureYears, b.txtDiscountRateD};
        for (int i = 0; i < v.length; i++) {
            if (v[i] != null) fields[i].setText(v[i]);
        }
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /**
     * Idles the main looper first so a dialog shown from a posted task exists, then reads its
     * standard message view. This throws if no dialog has been shown yet.
     */
    private static String latestMessage() {
        shadowOf(Looper.getMainLooper()).idle();
        return text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
    }

    /**
     * which is one of the AlertDialog BUTTON constants. Idling afterwards lets the click's
     * listener, such as a database update, finish before the test asserts.
     */
    private static void answer(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void valuesSavesAndListsANewStock() {
        DividendDiscountModel a = start();
        // Save stays disabled until a value has been generated.
        assertFalse(a.binding.btnSaveRecord.isEnabled());
        // Two years: dividends 2/1.1 + 2.2/1.21, book value 100 x 1.05^2 / 1.1^2.
        fill(a, "abc", "2", "10", "100", "5", "2", "10");
        a.binding.btnGenerate.performClick();
        // 1.82 + 1.82 from the two dividends plus 91.12 from the discounted book value adds to
        // 94.75, shown to two places.
        assertEquals("94.75", text(a.binding.txtIntrinsicValueD));

        a.binding.btnSaveRecord.performClick();
        // The name was typed in lower case but is found as ABC, so it is saved upper-cased.
        int id = db().getStockID("ABC").get_id();
        MainData saved = db().getStockDetails(id);
        assertEquals(2.0, saved.get_D(), 0);
        assertEquals(10.0, saved.get_DG(), 0);
        assertEquals(100.0, saved.get_PBV(), 0);
        assertEquals(5.0, saved.get_BVG(), 0);
        assertEquals(2, saved.get_BVY());
        assertEquals(10.0, saved.get_BVDR(), 0);
        assertEquals(94.75, saved.get_INTRINSICVALUE_BV(), 0);

        // The saved list reads the same row, so its BV value matches the screen's.
        SavedList list = Robolectric.buildActivity(SavedList.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("94.75", text(list.findViewById(R.id.txtIntrinsicValueBV)));
    }

    @Test
    public void valuesUnderACommaDecimalLocale() {
        // Same inputs and result as the first test, run in a locale whose decimal separator is a
        // comma; the output still shows a point.
        Calc.inGermany(() -> {
            DividendDiscountModel a = start();
            fill(a, "abc", "2", "10", "100", "5", "2", "10");
            a.binding.btnGenerate.performClick();
            assertEquals("94.75", text(a.binding.txtIntrinsicValueD));
        });
    }

    @Test
    public void savedStockReloadsAndUpdatesOnlyAfterYes() {
        // Seeds a saved BV row with the inputs traced in the first test, then selects it so the
        // screen loads it on start.
        db().ADD_MainDate_BV(new MainData("ABC", 2.0, 10.0, 100.0, 5.0, 2, 10.0, 94.75));
        int id = db().getStockID("ABC").get_id();
        select(id);
        DividendDiscountModel a = start();
        assertEquals("ABC", text(a.binding.txtStockNameD));
        // A loaded stock's name cannot be edited.
        assertFalse(a.binding.txtStockNameD.isEnabled());
        // Book value shows as a double, 100.0, while years shows as the integer 2.
        assertEquals("100.0", text(a.binding.txtPresentBookValue));
        assertEquals("2", text(a.binding.txtFutureYears));
        assertEquals("94.75", text(a.binding.txtIntrinsicValueD));

        // Only book value changes, to 200. Generate is not clicked, so the save step itself
        // computes the new value.
        fill(a, null, null, null, "200");
        a.binding.btnSaveRecord.performClick();
        // For an existing stock, save asks before overwriting.
        assertEquals("Do you want to update the records?", latestMessage());
        answer(AlertDialog.BUTTON_NEGATIVE);
        // Answering no leaves the stored value as it was.
        assertEquals(94.75, db().getStockDetails(id).get_INTRINSICVALUE_BV(), 0);

        a.binding.btnSaveRecord.performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        MainData updated = db().getStockDetails(id);
        assertEquals(200.0, updated.get_PBV(), 0);
        // The book value term doubles from 91.12 to 182.23; adding the 3.64 of dividends gives
        // 185.87.
        assertEquals(185.87, updated.get_INTRINSICVALUE_BV(), 0);
        // The update rewrote the same row instead of adding a second one.
        assertEquals(1, db().Get_RecordCount_MAIN());
    }

    @Test
    public void stockSavedByAnotherMethodGetsItsBvValueInTheSameRow() {
        // A row saved by another valuation method. Its BV fields start empty, as the blank book
        // value shows.
        db().ADD_MainDate(new MainData("XYZ", 1.0, 1.0, 1.0, 1.0, 1.0, 0.0, 0.0, 10, 5.0, 0));
        int id = db().getStockID("XYZ").get_id();
        select(id);
        DividendDiscountModel a = start();
        assertEquals("XYZ", text(a.binding.txtStockNameD));
        assertEquals("", text(a.binding.txtPresentBookValue));

        fill(a, null, "2", "10", "100", "5", "2", "10");
        a.binding.btnGenerate.performClick();
        a.binding.buttonDetailsDDM.performClick();
        // Details needs a saved BV value, even though one was just generated.
        assertEquals("Record not saved yet! Please save the record first.", latestMessage());

        a.binding.btnSaveRecord.performClick();
        // Save on an existing row asks to update; yes writes the BV value into that row.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, db().Get_RecordCount_MAIN());
        assertEquals(94.75, db().getStockDetails(id).get_INTRINSICVALUE_BV(), 0);
        // The other method's value, 5.0, is kept after the BV update.
        assertEquals(5.0, db().getStockDetails(id).get_intrinsicvalue(), 0);
    }

    @Test
    public void emptyZeroOrFractionalInputsGivePopupsAndNoValue() {
        DividendDiscountModel a = start();
        // Valid inputs; each loop blanks or zeroes one index of a copy.
        String[] valid = {"ABC", "2", "10", "100", "5", "2", "10"};
        for (int i = 0; i < valid.length; i++) {
            // Each pass refills all seven fields from the copy, so the previous pass's blank does
            // not carry over.
            String[] v = valid.clone();
            v[i] = "";
            fill(a, v);
            a.binding.btnGenerate.performClick();
            assertEquals("field " + i, "Fields cannot be empty!", latestMessage());
        }
        // Indexes 3, 5 and 6 are book value, years and discount rate. Zero dividend and zero
        // growth are allowed, as the next test shows.
        for (int i : new int[] {3, 5, 6}) {
            String[] v = valid.clone();
            v[i] = "0";
            fill(a, v);
            // Save starts disabled on a fresh screen, so it is enabled by hand to reach its zero
            // checks.
            a.binding.btnSaveRecord.setEnabled(true);
            a.binding.btnSaveRecord.performClick();
            assertEquals("field " + i, "Book value, years and discount rate cannot be ZERO!", latestMessage());
        }
        // 2.5 years is rejected before any value is shown or saved.
        fill(a, "ABC", "2", "10", "100", "5", "2.5", "10");
        a.binding.btnGenerate.performClick();
        assertEquals("Years must be a whole number and the other fields numbers.", latestMessage());
        assertEquals("", text(a.binding.txtIntrinsicValueD));
        assertEquals(0, db().Get_RecordCount_MAIN());
    }

    @Test
    public void zeroDividendAndGrowthAreValidButANonFiniteResultIsOutOfRange() {
        DividendDiscountModel a = start();
        fill(a, "ABC", "0", "0", "100", "0", "2", "10");
        a.binding.btnGenerate.performClick();
        // With no dividends only the book value counts: 100 / 1.1^2 = 82.64.
        assertEquals("82.64", text(a.binding.txtIntrinsicValueD));

        // With r = -100 % every term divides by zero: 0/0 makes the sum NaN.
        fill(a, null, null, null, null, null, null, "-100");
        a.binding.btnGenerate.performClick();
        assertEquals("Output generated is out of the range! Make sure to enter valid/realistic inputs.", latestMessage());
        // A rejected result leaves the previous output in place.
        assertEquals("82.64", text(a.binding.txtIntrinsicValueD));
    }

    @Test
    public void savedStockPopupLoadsTheChosenStockAndNewClearsIt() {
        DividendDiscountModel a = start();
        a.binding.buttonGetStocksBV.performClick();
        // With no saved stock, the picker shows a message instead of a list.
        assertEquals(context.getString(R.string.no_stock_msg), latestMessage());

        db().ADD_MainDate_BV(new MainData("AAA", 1.0, 0.0, 50.0, 0.0, 1, 10.0, 46.36));
        db().ADD_MainDate_BV(new MainData("BBB", 2.0, 10.0, 100.0, 5.0, 2, 10.0, 94.75));
        a.binding.buttonGetStocksBV.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((Spinner) popup.findViewById(R.id.spinner_LynchCategory)).setSelection(1);
        // Idling delivers the selection at index 1, the second of the two seeded stocks, before
        // the popup's button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        popup.findViewById(R.id.btnSavePopup).performClick();
        assertEquals("BBB", text(a.binding.txtStockNameD));
        assertEquals("94.75", text(a.binding.txtIntrinsicValueD));
        // Loading a stock that already has a value enables save.
        assertTrue(a.binding.btnSaveRecord.isEnabled());

        // New Entry clears the fields and disables save again.
        a.binding.btnNewEntry.performClick();
        assertEquals("", text(a.binding.txtStockNameD));
        assertEquals("", text(a.binding.txtPresentBookValue));
        assertFalse(a.binding.btnSaveRecord.isEnabled());
    }

    @Test
    public void dividendHelperFillsDividendAndGrowth() {
        DividendDiscountModel a = start();
        a.binding.buttonGetExpectedDividend.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.etxtIY)).setText("2015");
        ((EditText) popup.findViewById(R.id.etxtDIY)).setText("1");
        ((EditText) popup.findViewById(R.id.etxtCY)).setText("2015");
        ((EditText) popup.findViewById(R.id.extxDCY)).setText("1.21");
        // Initial and current year are both 2015, so the span is zero years and is rejected.
        popup.findViewById(R.id.btnGetDividend).performClick();
        assertEquals("The current year must come after the initial year.", latestMessage());

        ((EditText) popup.findViewById(R.id.etxtCY)).setText("2017");
        ((EditText) popup.findViewById(R.id.etxtDIY)).setText("-1");
        // A negative initial dividend gives the out-of-range message.
        popup.findViewById(R.id.btnGetDividend).performClick();
        assertEquals(DividendDiscountModel.OUT_OF_RANGE, latestMessage());

        ((EditText) popup.findViewById(R.id.etxtDIY)).setText("1");
        popup.findViewById(R.id.btnGetDividend).performClick();
        // A dividend of 1 growing to 1.21 over two years is 10 % a year. The next dividend is 1.21
        // x 1.1 = 1.331, shown as 1.33.
        assertEquals("1.33", text(popup.findViewById(R.id.etxtFutureD)));
        // Copying fills both the dividend and its growth on the screen, then closes the popup.
        popup.findViewById(R.id.ibtnCopyD).performClick();
        assertEquals("1.33", text(a.binding.txtExpectedDividend));
        assertEquals("10.0", text(a.binding.txtExpectedDividendGrowth));
        assertFalse(popup.isShowing());
    }

    @Test
    public void discountRateHelperFillsTheRate() {
        DividendDiscountModel a = start();
        a.binding.imgbDR.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.etxt_PV)).setText("100");
        ((EditText) popup.findViewById(R.id.etxt_FV)).setText("121");
        ((EditText) popup.findViewById(R.id.etxt_fY)).setText("0");
        // Zero years is rejected with the same message used for empty fields.
        popup.findViewById(R.id.btnGetDR).performClick();
        assertEquals("Fields cannot be empty or ZERO", latestMessage());

        ((EditText) popup.findViewById(R.id.etxt_fY)).setText("2");
        popup.findViewById(R.id.btnGetDR).performClick();
        // 100 growing to 121 in two years: the square root of 1.21 is 1.1, which is a 10 % rate.
        assertEquals("10.0", text(popup.findViewById(R.id.etxt_DR)));
        popup.findViewById(R.id.ibtn_copyDR).performClick();
        assertEquals("10.0", text(a.binding.txtDiscountRateD));
    }

    @Test
    public void detailsOpensBvDetailsForTheSavedStockAlsoThroughTheFifthTapAd() {
        db().ADD_MainDate_BV(new MainData("ABC", 2.0, 10.0, 100.0, 5.0, 2, 10.0, 94.75));
        int id = db().getStockID("ABC").get_id();
        select(id);
        // The count starts at 3, so the loop's second tap is the fifth one, the tap that goes
        // through the interstitial.
        context.getSharedPreferences("Ad_count", Context.MODE_PRIVATE).edit()
                .putInt("AdShownCount", 3).commit();
        DividendDiscountModel a = start();
        // The stored count goes 3 -> 4 (direct) -> 5 (interstitial, then AdClosedActivities).
        for (int tap = 4; tap <= 5; tap++) {
            // Clearing the selection before each tap shows that Details itself writes the stock id
            // back.
            select(0);
            a.binding.buttonDetailsDDM.performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals("tap " + tap, BV_Details.class.getName(), next.getComponent().getClassName());
            assertEquals(id, context.getSharedPreferences("CurrentSelection", Context.MODE_PRIVATE).getInt("stockId", 0));
        }
    }

    @Test
    public void helpLabelsShowTheirTexts() {
        DividendDiscountModel a = start();
        int[][] labels = {
                {R.id.textView_BV_ED, R.string.averageDividend},
                {R.id.textView_BV_GD, R.string.averageDividendGrowth},
                {R.id.textView_BV_PBV, R.string.bookValue_desc},
                {R.id.textView_BV_BVG, R.string.bookValueGrowth_desc},
                {R.id.textView_BV_FY, R.string.futureYears_desc}};
        for (int[] label : labels) {
            // Each help label opens a dialog holding its own description string.
            a.findViewById(label[0]).performClick();
            assertEquals(context.getString(label[1]), latestMessage());
        }
    }

    @Test
    public void menuOpensTheSavedListOnlyWhenAStockIsSaved() {
        DividendDiscountModel a = start();
        // Idling first lets the screen finish its posted setup before the menu item is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(a).clickMenuItem(R.id.gotoList);
        // With no saved stock, the list entry shows a message and stays on this screen.
        assertEquals(context.getString(R.string.no_stock_msg), latestMessage());
        db().ADD_MainDate_BV(new MainData("ABC", 2.0, 10.0, 100.0, 5.0, 2, 10.0, 94.75));
        shadowOf(a).clickMenuItem(R.id.gotoList);
        assertEquals(SavedList.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Opening the list finishes this screen.
        assertTrue(a.isFinishing());
    }
}
