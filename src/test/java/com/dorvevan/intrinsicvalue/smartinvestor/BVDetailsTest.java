/*
 * Robolectric tests of BV_Details. Each test first saves a stock through MyDBHelper and stores its
 * id under "stockId" in the "CurrentSelection" preferences, which the screen reads when it is
 * built. The tests then check the shown fields, the share button's JPEG, and the menu's new item.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BVDetailsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private BV_Details details;

    @Before
    public void openSavedStock() {
        MyDBHelper db = new MyDBHelper(context, null, null, 1);
        // The expected texts below follow these arguments in order: name, then 2.0, 10.0, 100.0,
        // 5.0, years 2, 10.0 and the value 94.75.
        db.ADD_MainDate_BV(new MainData("ABC", 2.0, 10.0, 100.0, 5.0, 2, 10.0, 94.75));
        // commit writes the id synchronously, so it is in place before the screen is built on the
        // next line.
        context.getSharedPreferences("CurrentSelection", Context.MODE_PRIVATE).edit()
                .putInt("stockId", db.getStockID("ABC").get_id()).commit();
        details = Robolectric.buildActivity(BV_Details.class).setup().get();
        // Runs the tasks the screen posted during setup, so the views hold their final text before
        // any assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSavedBvValuation() {
        assertEquals("ABC", text(R.id.textView_BVD_StockName));
        assertEquals("2.0", text(R.id.textView_BVD_D));
        // Rate fields carry a " %" suffix and the year count shows without decimals, unlike the
        // plain numbers.
        assertEquals("10.0 %", text(R.id.textView_BVD_DG));
        assertEquals("100.0", text(R.id.textView_BVD_PBV));
        assertEquals("5.0 %", text(R.id.textView_BVD_BVG));
        assertEquals("2", text(R.id.textView_BVD_Years));
        assertEquals("10.0 %", text(R.id.textView_BVD_DR));
        assertEquals("94.75", text(R.id.textView_BVD_IV));
    }

    @Test
    public void sharesTheCardAsAJpegImage() throws Exception {
        ShareImageTest.sharesAJpeg(details, R.id.button_ShareBVValuation);
    }

    @Test
    public void menuNewClearsTheSelectionAndOpensHome() {
        shadowOf(details).clickMenuItem(R.id.create_new);
        assertEquals(Home.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // The default -1 tells a cleared selection (0) apart from a missing key.
        assertEquals(0, context.getSharedPreferences("CurrentSelection", Context.MODE_PRIVATE).getInt("stockId", -1));
        assertTrue(details.isFinishing());
    }
}
