/*
 * Checks the DCF details screen for a stock saved through the DCF screen: the input summary, the
 * totals text, the yearly table and the two bar charts, then sharing and the menu's new entry. The
 * details helper saves ABC first and then starts the details screen, which shows whichever stock
 * is selected at that moment. A second test adds another stock with the same name and checks that
 * the table still shows only the selected stock's log.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import static com.dorvevan.intrinsicvalue.smartinvestor.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DcfDetailsTest {

    /** Saves ABC through the DCF screen and opens its details as View Details does. */
    private static valuation_details details(String cashFlow) {
        MainActivity a = start(MainActivity.class);
        type(a, new int[] {R.id.txtStockName, R.id.txtCashflow, R.id.txtCashflowGrowth, R.id.txtDiscountRate,
                R.id.txtLongTermGrowth, R.id.txtOutstandingShares, R.id.txtReserve, R.id.txtDebt},
                "ABC", cashFlow, "10", "12", "2", "10", "50", "20");
        click(a, R.id.btnGetInstrinsicValue);
        click(a, R.id.btnSave);
        click(a, R.id.btnViewDetails);
        // The details screen is started on its own and reads the stock id that View Details left
        // selected.
        return start(valuation_details.class);
    }

    /**
     * Builds the view for one adapter position and reads its year, cash flow, discount factor and
     * discounted cash flow texts. Position 0 is the header row, so years start at position 1.
     */
    private static String[] row(ListView list, int position) {
        View v = list.getAdapter().getView(position, null, list);
        return new String[] {text(v.findViewById(R.id.YearHolder)), text(v.findViewById(R.id.FCFHolder)),
                text(v.findViewById(R.id.DFHolder)), text(v.findViewById(R.id.DFCFHolder))};
    }

    private static List<BarEntry> bars(valuation_details d, int chart) {
        return ((BarChart) d.findViewById(chart)).getData().getDataSet().getValues();
    }

    @Test
    public void showsTheInputsTheYearlyTableTheTotalsAndTheChartsAndShares() throws Exception {
        valuation_details d = details("100");
        assertEquals("ABC", text(d, R.id.txtvStock_Name));
        assertEquals("Intrinsic Value (per share): 177.45", text(d, R.id.txtvIntrinsicVal));
        assertEquals("Free CashFlow: 100.0\nDiscount Rate: 12.0% \nReserve Amount: 50.0\nOutstanding Shares: 10.0",
                text(d, R.id.txtvLeftText));
        assertEquals("CashFlow Growth: 10.0% \nLong Term Growth: 2.0% \nDebt Amount: 20.0\nYears Considered: 10",
                text(d, R.id.txtvRightText));
        String totals = text(d, R.id.txtvValues);
        assertTrue(totals, totals.startsWith("Total Discounted Free CashFlow (DFCF): 907.91"));
        assertTrue(totals, totals.endsWith("\nDiscounted Perpetuity Free CashFlow:836.61\nTotal Worth: 1774.52"));

        ListView table = d.findViewById(R.id.lstview_valuationDetails);
        ListAdapter adapter = table.getAdapter();
        // One header row plus one row for each of the ten years.
        assertEquals(1 + 10, adapter.getCount());
        // Year 1: 100 × 1.1 = 110, factor 1.12, 110 / 1.12 = 98.21. Year 10: 100 × 1.1^10 =
        // 259.37, 1.12^10 rounded to 3.11, 259.37 / 3.11 = 83.40, shown as 83.4.
        assertEquals("[Year 1, 110.0, 1.12, 98.21]", java.util.Arrays.toString(row(table, 1)));
        assertEquals("[Year 10, 259.37, 3.11, 83.4]", java.util.Arrays.toString(row(table, 10)));

        List<BarEntry> fcf = bars(d, R.id.barchart_FCF);
        List<BarEntry> dfcf = bars(d, R.id.barChart_DFCF);
        assertEquals(10, fcf.size());
        assertEquals(10, dfcf.size());
        // The bars carry the same per-year values as the table, exact as floats.
        assertEquals(110f, fcf.get(0).getY(), 0);
        assertEquals(259.37f, fcf.get(9).getY(), 0);
        assertEquals(98.21f, dfcf.get(0).getY(), 0);
        assertEquals(83.4f, dfcf.get(9).getY(), 0);

        // After sharing, the menu's new entry starts Home, resets the selected stock to 0 and
        // finishes the details screen.
        ShareImageTest.sharesAJpeg(d, R.id.btnShareValuation);
        shadowOf(d).clickMenuItem(R.id.create_new);
        assertEquals(Home.class.getName(), started(d));
        assertEquals(0, selected());
        assertTrue(d.isFinishing());
    }

    @Test
    public void theTableListsOnlyItsOwnLogWhenTwoStocksShareTheName() {
        details("100");
        // A second ABC row is added, and a log row is written under the id returned for ABC plus
        // one. The restarted table must still hold just the selected stock's ten rows.
        db().ADD_MainDate(new MainData("ABC", 1.0, 1.0, 9.0, 1.0, 1.0, 0.0, 0.0, 10, 1.0, 0));
        db().ADD_LOG(new MainData(id("ABC") + 1, "ABC", 1.0, 1.0, 1.0));
        ListView table = start(valuation_details.class).findViewById(R.id.lstview_valuationDetails);
        assertEquals(1 + 10, table.getAdapter().getCount());
        assertEquals("[Year 10, 259.37, 3.11, 83.4]", java.util.Arrays.toString(row(table, 10)));
    }
}
