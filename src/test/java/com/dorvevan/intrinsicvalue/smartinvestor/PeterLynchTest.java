/*
 * Tests the Peter Lynch screens. It covers the per-category counts on the category page, what
 * tapping a filled or an empty category does, and the per-category stock list with its row
 * actions. Stocks are seeded through MyDBHelper before start builds a screen. The chosen category
 * passes between screens in the CurrentLynchID preference, which lynchId reads back. CARDS, COUNTS
 * and NAMES are parallel arrays: index i stands for category i + 1.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import static com.dorvevan.intrinsicvalue.smartinvestor.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class PeterLynchTest {

    private static final int[] CARDS = {R.id.cardView_SG, R.id.cardView_MG, R.id.cardView_FG,
            R.id.cardView_Cyclical, R.id.cardView_AP, R.id.cardView_T};
    private static final int[] COUNTS = {R.id.txtSlowGrowerCount, R.id.textView_MG, R.id.textView_FG,
            R.id.textView_Cyclical, R.id.textView_AssetPLay, R.id.textView_Turnaround};
    private static final String[] NAMES = {"Slow Grower", "Medium Grower", "Fast Grower", "Cyclical", "Asset Play", "Turnaround"};

    /**
     * Saves a stock through ADD_MainDate with the given category as its last argument; only the
     * name and the category vary between calls.
     */
    private static void dcf(String name, int category) {
        db().ADD_MainDate(new MainData(name, 100.0, 10.0, 12.0, 2.0, 10.0, 50.0, 20.0, 10, 177.45, category));
    }

    /**
     * Returns -1 when no category has been chosen yet.
     */
    private static int lynchId() {
        return ctx().getSharedPreferences("CurrentLynchID", Context.MODE_PRIVATE).getInt("lynchID", -1);
    }

    @Test
    public void countsEachCategoryAndOpensAFilledOneOrOffersAnEmptyOne() {
        PeterLynch a = start(PeterLynch.class);
        // Before any stock exists, the list entry shows a message.
        shadowOf(a).clickMenuItem(R.id.gotoList);
        assertEquals(ctx().getString(R.string.no_stock_msg), message());

        dcf("AAA", 1);
        dcf("BBB", 1);
        dcf("CCC", 4);
        dcf("DDD", 6);
        // EEE with category 0 and FFF from the DDF insert fall in no category.
        dcf("EEE", 0);
        db().ADD_MainDate_DDF(new MainData("FFF", 2.0, 5.0, 10.0, 42.0));
        // A fresh screen is built so the counts include the rows just added.
        a = start(PeterLynch.class);
        // Two stocks in Slow Grower, one in Cyclical and one in Turnaround.
        int[] expected = {2, 0, 0, 1, 0, 1};
        for (int i = 0; i < 6; i++) {
            assertEquals(expected[i] + " Stocks", text(a, COUNTS[i]));
            click(a, CARDS[i]);
            if (expected[i] > 0) {
                assertEquals(LynchDetails.class.getName(), started(a));
                assertEquals(i + 1, lynchId());
            } else {
                assertEquals("No stock under " + NAMES[i] + " category!", message());
                // The positive button dismisses the offer and starts nothing.
                answer(AlertDialog.BUTTON_POSITIVE);
                assertNull(started(a));
                click(a, CARDS[i]);
                // The negative button opens the empty category anyway.
                answer(AlertDialog.BUTTON_NEGATIVE);
                assertEquals(LynchDetails.class.getName(), started(a));
                assertEquals(i + 1, lynchId());
            }
        }
        // Starting a category screen left this one finishing.
        assertTrue(a.isFinishing());
        shadowOf(a).clickMenuItem(R.id.gotoList);
        assertEquals(SavedList.class.getName(), started(a));
    }

    @Test
    public void categoryListShowsItsStocksAndKeepsToTheCategoryAfterRowActions() {
        dcf("AAA", 1);
        // BBB starts with DDF data only and is then moved to category 1, so the list mixes rows
        // from two methods.
        db().ADD_MainDate_DDF(new MainData("BBB", 2.0, 5.0, 10.0, 42.0));
        db().UPDATE_LYNCH(id("BBB"), 1);
        dcf("CCC", 4);
        ctx().getSharedPreferences("CurrentLynchID", Context.MODE_PRIVATE).edit().putInt("lynchID", 1).commit();
        LynchDetails a = start(LynchDetails.class);
        int list = R.id.recyclerView_lynchStockList;
        assertEquals(ctx().getString(R.string.slow_grower), text(a, R.id.textView_lynchDesc));
        // CCC, in category 4, is left out.
        assertEquals(2, rows(a, list));
        assertEquals("BBB", text(a, list, 1, R.id.txtvStockName));
        // BBB has no DCF value, so that cell offers Add.
        assertEquals("Add", text(a, list, 1, R.id.txtvIntrinsicValue));

        // Tapping a row's DCF value opens that method's screen and selects the row's stock.
        click(a, list, 0, R.id.txtvIntrinsicValue);
        assertEquals(MainActivity.class.getName(), started(a));
        assertEquals(id("AAA"), selected());
        click(a, list, 1, R.id.txtIntrinsicValueBV);
        assertEquals(DividendDiscountModel.class.getName(), started(a));
        // details with 2 opens DDF details; with 0 it asks for a DCF valuation, which BBB lacks.
        details(a, list, 1, 2);
        assertEquals(DDF_Details.class.getName(), started(a));
        assertEquals(id("BBB"), selected());
        details(a, list, 1, 0);
        assertEquals("No record exists for DCF Valuation. Please create DCF valuation for this method then try again!", message());

        // Deleting after a yes removes BBB from both the list and the category.
        click(a, list, 1, R.id.imageButton_delete);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, rows(a, list));
        assertEquals(1, db().Get_RecordCount_Lynch(1));

        click(a, list, 0, R.id.btnLynchCategory);
        // Picking index 3 moves AAA to category 4, and the list, still showing category 1,
        // empties.
        pick(3);
        assertEquals(4, db().getStockDetails(id("AAA")).get_lynchcategory());
        assertEquals(0, rows(a, list));

        // Home as up returns to the category page and finishes this list.
        MenuItem up = new RoboMenuItem(android.R.id.home);
        a.onOptionsItemSelected(up);
        assertEquals(PeterLynch.class.getName(), started(a));
        assertTrue(a.isFinishing());
    }
}
