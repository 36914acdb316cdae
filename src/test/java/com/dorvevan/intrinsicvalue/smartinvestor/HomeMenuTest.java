/*
 * Checks the home menu. Its list holds four rows, the second labelled BV Valuation, and tapping
 * each row starts a valuation screen. A second test seeds the Ad_count preference so that one tap
 * is the fifth. On that tap an interstitial shows first, and closing it still starts the screen.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeMenuTest {

    /** Taps the row at position and returns the class name of the screen it started. */
    static String tap(Activity a, RecyclerView list, int position) {
        // The row may be off screen, so it is scrolled into view and laid out before its holder is
        // looked up.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Throws if the tap started nothing.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void fourRowsOpenTheValuationScreens() {
        Home a = Robolectric.buildActivity(Home.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView_Menu);
        // Idled so the adapter's rows are bound before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(4, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textView_menuName);
        assertEquals("BV Valuation", name.getText().toString());
        assertEquals(MainActivity.class.getName(), tap(a, list, 0));
        assertEquals(DividendDiscountModel.class.getName(), tap(a, list, 1));
        assertEquals(DividendDiscountModelTraditional.class.getName(), tap(a, list, 2));
        assertEquals(PeterLynch.class.getName(), tap(a, list, 3));
    }

    @Test
    public void fifthTapShowsTheAdAndStillOpensTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the count is 4 before the screen starts.
        context.getSharedPreferences("Ad_count", Context.MODE_PRIVATE).edit().putInt("AdShownCount", 4).commit();
        Home a = Robolectric.buildActivity(Home.class).setup().get();

        // The fifth counted tap goes through the interstitial, whose close opens the screen.
        assertEquals(PeterLynch.class.getName(), tap(a, a.findViewById(R.id.recyclerView_Menu), 3));
        // The tap raised the stored count from 4 to 5.
        assertEquals(5, context.getSharedPreferences("Ad_count", Context.MODE_PRIVATE).getInt("AdShownCount", 0));
    }
}
