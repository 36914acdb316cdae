/*
 * Checks the app's launch screen. The launcher intent must resolve to it, each card must start its
 * screen or a share chooser, and the theme buttons must set AppCompat's process-wide night mode
 * and keep it for the next start. Night mode is static state, so a before hook empties AppCompat's
 * registry of open screens and an after hook restores follow-system for later tests.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.button.MaterialButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Collection;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FirstPageTest {

    /**
     * Application context used to read the launch intent, strings and the database.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A change of night mode recreates every AppCompat screen still open in this JVM, and earlier
     * test classes leave theirs open, with their data gone: this test's screens are the only ones.
     */
    @Before
    public void forgetOtherTestsScreens() throws Exception {
        // sActivityDelegates is a private static field of AppCompatDelegate, reached by
        // reflection; getDeclaredField throws if no such field exists.
        Field open = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        open.setAccessible(true);
        ((Collection<?>) open.get(null)).clear();
    }

    /**
     * Night mode is global, so it is reset after each test; otherwise a dark or light choice would
     * reach later tests.
     */
    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Returns the intent the tap started, or null when the tap only showed a dialog.
     */
    private static Intent click(FirstPage a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void startOpensFirstPageWhoseCardsOpenTheirScreens() {
        // The launcher intent comes from the manifest, so this proves FirstPage is the entry
        // screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(FirstPage.class.getName(), launch.getComponent().getClassName());
        FirstPage a = Robolectric.buildActivity(FirstPage.class, launch).setup().get();

        assertEquals(Home.class.getName(), click(a, R.id.cardView_gotoHome).getComponent().getClassName());
        assertEquals(CalculatorList.class.getName(), click(a, R.id.cardView_financialCal).getComponent().getClassName());
        assertEquals(FreeApps.class.getName(), click(a, R.id.cardView_moreApps).getComponent().getClassName());
        // Share opens no screen of this app; it wraps an ACTION_SEND intent in a chooser.
        Intent chooser = click(a, R.id.cardView_shareApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // No stock saved yet: the popup instead of the list.
        assertNull(click(a, R.id.cardView_gotoSaved));
        assertEquals(context.getString(R.string.no_stock_msg),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // Any row added through ADD_MainDate is enough for the card to open the list.
        new MyDBHelper(context, null, null, 1).ADD_MainDate(new MainData("XYZ", 1.0, 1.0, 1.0, 1.0, 1.0, 0.0, 0.0, 10, 5.0, 0));
        assertEquals(SavedList.class.getName(), click(a, R.id.cardView_gotoSaved).getComponent().getClassName());
    }

    @Test
    public void themeButtonsSetAndKeepTheNightMode() {
        FirstPage a = Robolectric.buildActivity(FirstPage.class).setup().get();
        // Follow-system is the checked choice on a first start.
        assertTrue(((MaterialButton) a.findViewById(R.id.btn_defaultTheme)).isChecked());

        a.findViewById(R.id.btn_darkTheme).performClick();
        // The dark button sets the mode at once.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // A new start applies the kept mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        a = Robolectric.buildActivity(FirstPage.class).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        MaterialButton dark = a.findViewById(R.id.btn_darkTheme);
        assertTrue(dark.isChecked());
        // Tapping the checked button keeps it checked, and it looks unlike the others.
        dark.performClick();
        assertTrue(dark.isChecked());
        assertNotEquals(dark.getCurrentTextColor(), ((MaterialButton) a.findViewById(R.id.btn_lightTheme)).getCurrentTextColor());

        a.findViewById(R.id.btn_lightTheme).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        a.findViewById(R.id.btn_defaultTheme).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }
}
