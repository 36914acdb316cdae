/*
 * Exercises MyDBHelper directly on the Robolectric database. It covers saves from three valuation
 * methods into one stock table, Lynch category filters and counts, per-stock log rows with their
 * bar-chart entries, deletion, and names containing quotes. db() and id() come from the shared Ui
 * helper. id(name) is compared with a row's get_id, so it gives the id that the per-stock queries
 * take.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import static com.dorvevan.intrinsicvalue.smartinvestor.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.github.mikephil.charting.data.BarEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyDBHelperTest {

    /**
     * Adds one log row per value, with f as the FCF and f / 2 as the value that later shows as the
     * DFCF bar height.
     */
    private static void log(String stock, double... fcf) {
        for (double f : fcf) db().ADD_LOG(new MainData(id(stock), stock, f, 1.0, f / 2));
    }

    /**
     * Reduces bars to their y values so whole series compare as one string.
     */
    private static List<Float> heights(List<BarEntry> bars) {
        List<Float> y = new ArrayList<>();
        for (BarEntry b : bars) y.add(b.getY());
        return y;
    }

    @Test
    public void listsAreSortedByNameCountOnlyTheirCategoryAndReadZeroForAnotherMethodsValue() {
        // MMM goes in with category 2 as its last argument; AAA has no category set, and ZZZ gets
        // its category from the update below.
        db().ADD_MainDate(new MainData("MMM", 1.0, 1.0, 9.0, 1.0, 1.0, 0.0, 0.0, 10, 10.0, 2));
        db().ADD_MainDate_DDF(new MainData("AAA", 2.0, 5.0, 10.0, 42.0));
        db().ADD_MainDate_BV(new MainData("ZZZ", 2.0, 10.0, 100.0, 5.0, 2, 10.0, 94.75));
        db().UPDATE_LYNCH(id("ZZZ"), 2);

        // Rows come back ordered by name, so AAA is first and ZZZ third.
        List<MainData> all = db().GETTING_STOCKS();
        assertEquals(3, all.size());
        assertEquals("AAA", all.get(0).get_stockName());
        // AAA was saved through the DDF method only, so the other methods' values read 0.
        assertEquals(0.0, all.get(0).get_intrinsicvalue(), 0);
        assertEquals(42.0, all.get(0).get_INTRINSICVALUE_DDF(), 0);
        assertEquals(0.0, all.get(0).get_INTRINSICVALUE_BV(), 0);
        assertEquals(0, all.get(0).get_lynchcategory());
        assertEquals(2, all.get(2).get_BVY());
        assertEquals(94.75, all.get(2).get_INTRINSICVALUE_BV(), 0);

        // Category 2 holds MMM from its insert and ZZZ from the update.
        List<MainData> medium = db().GETTING_LYNCH_STOCKS(2);
        assertEquals(2, medium.size());
        assertEquals("MMM", medium.get(0).get_stockName());
        assertEquals("ZZZ", medium.get(1).get_stockName());
        assertEquals(id("ZZZ"), medium.get(1).get_id());
        assertEquals(2, db().Get_RecordCount_Lynch(2));
        assertEquals(0, db().Get_RecordCount_Lynch(1));
        assertEquals(0, db().GETTING_LYNCH_STOCKS(1).size());
        assertEquals(3, db().getStocks().size());
        assertEquals(1, db().Get_RecordCount_MAIN(id("AAA")));
        // Id 0 matches no row.
        assertEquals(0, db().Get_RecordCount_MAIN(0));
    }

    @Test
    public void logRowsAndBarsBelongToTheirOwnStockAndGoWithIt() {
        db().ADD_MainDate(new MainData("AAA", 1.0, 1.0, 9.0, 1.0, 1.0, 0.0, 0.0, 10, 10.0, 0));
        db().ADD_MainDate(new MainData("BBB", 1.0, 1.0, 9.0, 1.0, 1.0, 0.0, 0.0, 10, 10.0, 0));
        // AAA's rows are written before and after BBB's, yet AAA's queries return only its own
        // three, in insert order.
        log("AAA", 1, 2);
        log("BBB", 7, 8, 9);
        log("AAA", 3);
        int a = id("AAA");

        assertEquals(3, db().Get_RecordCount_LOG("AAA"));
        assertEquals(3, db().GETTING_LOG(a).size());
        assertEquals(3.0, db().GETTING_LOG(a).get(2).get_fcf(), 0);
        assertEquals("[1.0, 2.0, 3.0]", heights(db().getBarEntries(a)).toString());
        assertEquals("[0.5, 1.0, 1.5]", heights(db().getBarEntries_DFCF(a)).toString());
        assertEquals("[7.0, 8.0, 9.0]", heights(db().getBarEntries(id("BBB"))).toString());

        // Logs are deleted before the stock row; BBB's logs are unaffected.
        db().DeleteLogs(a);
        db().DeleteStock(a);
        assertNull(db().getStockID("AAA"));
        assertNull(db().getStockDetails(a));
        assertEquals(0, db().Get_RecordCount_LOG("AAA"));
        assertEquals(3, db().Get_RecordCount_LOG("BBB"));
    }

    @Test
    public void namesWithQuotesSaveAndLoadBecauseTheyAreBound() {
        // A name with single and double quotes must round-trip through save, lookup and the log
        // count.
        String name = "O'NEIL \"X\"";
        db().ADD_MainDate(new MainData(name, 1.0, 1.0, 9.0, 1.0, 1.0, 0.0, 0.0, 10, 10.0, 0));
        log(name, 5);
        assertEquals(name, db().getStockDetails(id(name)).get_stockName());
        assertEquals(1, db().Get_RecordCount_LOG(name));
        // A null name finds nothing rather than failing.
        assertNull(db().getStockID(null));
    }
}
