/*
 * Tests the saved stocks list. The setup saves three stocks through MyDBHelper, one per valuation
 * method, and then starts SavedList. Tests read and tap RecyclerView rows through Ui's helpers.
 * They then check which screen was started and which stock id was stored under "CurrentSelection"
 * in shared preferences. Ui.started takes each started intent off the queue, so every check sees
 * only the screen from the latest action. Further tests cover delete confirmation, the Lynch
 * category popup, the long-press details menu and the options menu.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import static com.dorvevan.intrinsicvalue.smartinvestor.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedListTest {

    private static final int LIST = R.id.recyclerview_savedStocks;
    private SavedList list;

    /** One stock per method, each row saved by its own screen's insert: ABC (DCF), BVS (BV), XYZ (DDM). */
    @Before
    public void threeStocks() {
        // The trailing 3 is stored as the Lynch category. Row 0 later shows it as "Fast Growers",
        // the label that the popup test pairs with id 3.
        db().ADD_MainDate(new MainData("ABC", 100.0, 10.0, 12.0, 2.0, 10.0, 50.0, 20.0, 10, 177.45, 3));
        // The log row needs ABC's id, so ABC must be inserted first.
        db().ADD_LOG(new MainData(id("ABC"), "ABC", 110.0, 1.12, 98.21));
        // Saved with no Lynch category, so the row shows "Assign Lynch Category" and the stored
        // value is 0.
        db().ADD_MainDate_DDF(new MainData("XYZ", 2.0, 5.0, 10.0, 42.0));
        db().ADD_MainDate_BV(new MainData("BVS", 2.0, 10.0, 100.0, 5.0, 2, 10.0, 94.75));
        // The screen starts only after the inserts, so the list loads all three stocks.
        list = start(SavedList.class);
    }

    private String value(int position, int id) {
        return text(list, LIST, position, id);
    }

    @Test
    public void rowsShowEachMethodsValueOrAddAndATapOpensThatMethodForTheStock() {
        // Rows come out as ABC, BVS, XYZ, not in insertion order. Every position used below relies
        // on that order.
        assertEquals(3, rows(list, LIST));
        assertEquals("ABC", value(0, R.id.txtvStockName));
        assertEquals("177.45", value(0, R.id.txtvIntrinsicValue));
        // A method with no saved value shows "Add" in its cell.
        assertEquals("Add", value(0, R.id.txtIntrinsicValueBV));
        assertEquals("Add", value(0, R.id.txtIntrinsicValueDDF));
        assertEquals("Fast Growers", value(0, R.id.btnLynchCategory));
        assertEquals("BVS", value(1, R.id.txtvStockName));
        assertEquals("Add", value(1, R.id.txtvIntrinsicValue));
        assertEquals("94.75", value(1, R.id.txtIntrinsicValueBV));
        assertEquals("42.0", value(2, R.id.txtIntrinsicValueDDF));
        assertEquals("Assign Lynch Category", value(2, R.id.btnLynchCategory));

        // The last tap hits ABC's empty DDM cell. It opens the same screen as XYZ's value does and
        // still stores ABC as the selection.
        int[][] taps = {{0, R.id.txtvIntrinsicValue}, {1, R.id.txtIntrinsicValueBV}, {2, R.id.txtIntrinsicValueDDF},
                {0, R.id.txtIntrinsicValueDDF}};
        Class<?>[] screens = {MainActivity.class, DividendDiscountModel.class, DividendDiscountModelTraditional.class,
                DividendDiscountModelTraditional.class};
        String[] names = {"ABC", "BVS", "XYZ", "ABC"};
        for (int i = 0; i < taps.length; i++) {
            click(list, LIST, taps[i][0], taps[i][1]);
            assertEquals(screens[i].getName(), started(list));
            assertEquals(id(names[i]), selected());
        }
    }

    @Test
    public void deleteRemovesTheStockAndItsLogOnlyAfterYes() {
        // Read before the delete, so the checks afterwards can query by id.
        int abc = id("ABC");
        click(list, LIST, 0, R.id.imageButton_delete);
        assertEquals("Do you want to delete the records?", message());
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(3, rows(list, LIST));

        click(list, LIST, 0, R.id.imageButton_delete);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(2, rows(list, LIST));
        assertEquals("BVS", value(0, R.id.txtvStockName));
        assertNull(db().getStockDetails(abc));
        // Deleting also removes the log row inserted for ABC in the setup.
        assertEquals(0, db().GETTING_LOG(abc).size());
    }

    @Test
    public void lynchPopupSavesTheChosenCategoryOrLeadsToTheMethod() {
        click(list, LIST, 2, R.id.btnLynchCategory);
        dialog().findViewById(R.id.btn_CancelPopup).performClick();
        // Cancel leaves the stored category at 0.
        assertEquals(0, db().getStockDetails(id("XYZ")).get_lynchcategory());

        String[] labels = {"Slow Growers", "Medium Growers", "Fast Growers", "Cyclical", "Asset Play", "Turnaround"};
        // The stored category is the spinner position plus one.
        int[] ids = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < labels.length; i++) {
            click(list, LIST, 2, R.id.btnLynchCategory);
            pick(i);
            // Save closes the popup as well as storing the category.
            assertFalse(dialog().isShowing());
            assertEquals(ids[i], db().getStockDetails(id("XYZ")).get_lynchcategory());
            assertEquals(labels[i], value(2, R.id.btnLynchCategory));
        }

        click(list, LIST, 2, R.id.btnLynchCategory);
        dialog().findViewById(R.id.btnLearnMore).performClick();
        assertEquals(PeterLynch.class.getName(), started(list));
    }

    @Test
    public void detailsMenuOpensASavedMethodOrSaysThereIsNoRecord() {
        details(list, LIST, 0, 0);
        assertEquals(valuation_details.class.getName(), started(list));
        assertEquals(id("ABC"), selected());
        details(list, LIST, 1, 1);
        assertEquals(BV_Details.class.getName(), started(list));
        assertEquals(id("BVS"), selected());
        details(list, LIST, 2, 2);
        assertEquals(DDF_Details.class.getName(), started(list));
        assertEquals(id("XYZ"), selected());

        // Each stock has only its own method saved, so every mismatched entry shows a message
        // instead of opening a screen.
        details(list, LIST, 1, 0);
        assertEquals("No record exists for DCF Valuation. Please create DCF valuation for this method then try again!", message());
        details(list, LIST, 0, 1);
        assertEquals("No record exists for Book Valuation. Please create Book Value Method valuation for this method then try again!", message());
        details(list, LIST, 0, 2);
        assertEquals("No record exists for Dividend Discount Valuation. Please create DDF valuation for this method then try again!", message());
        // The three successful opens were already taken off the queue, so null means none of the
        // mismatches started a screen.
        assertNull(started(list));
    }

    @Test
    public void menuNewClearsTheSelectionAndOpensHome() {
        // A non-zero selection is stored first, so the reset is visible.
        select(id("ABC"));
        shadowOf(list).clickMenuItem(R.id.create_new);
        assertEquals(Home.class.getName(), started(list));
        // 0 rather than Ui.selected's fallback of −1 shows that the value was written as 0, not
        // removed.
        assertEquals(0, selected());
        assertTrue(list.isFinishing());
    }
}
