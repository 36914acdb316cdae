/*
 * Opens the free-apps screen and checks that its list has seven rows, the last showing the seventh
 * name and description from FreeAppData's arrays.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FreeAppsTest {

    @Test
    public void listsTheSevenApps() {
        FreeApps a = Robolectric.buildActivity(FreeApps.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recylerview_appList);
        // Scrolling to position 6 and idling lays out the last row so its view holder exists when
        // it is looked up.
        list.scrollToPosition(6);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(7, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(6);
        assertEquals(FreeAppData.nameArray[6], ((TextView) last.itemView.findViewById(R.id.textview_HealthOption)).getText().toString());
        assertEquals(FreeAppData.descArray[6], ((TextView) last.itemView.findViewById(R.id.txtvAppDesc)).getText().toString());
    }
}
