/*
 * Shares each of five calculator screens: the calculation is run first so the result card is
 * shown, then sharesAJpeg presses the share button. It checks the chooser intent, the send intent
 * inside it, the content URI and its read grant, the file saved under the app's external files
 * folder, and the file's first bytes. sharesAJpeg is package-private and static, so other tests
 * with an Activity can use it.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShareImageTest {

    @Test
    public void eachCalculatorSharesItsCardAsAJpeg() throws Exception {
        // Each chain ends with that screen's generate button. The share button is checked only
        // after a successful calculation.
        shares(new Calc<>(FixedDeposit.class).type(R.id.editText_LoanAmount, "1000")
                .type(R.id.editText_InterestRate, "8").click(R.id.button_generateFD), R.id.button_shareFDDetails);
        shares(new Calc<>(RecurringDeposit.class).type(R.id.etxtRDDeposit, "100")
                .type(R.id.etxtRDInterestRate, "8").click(R.id.button_RDGenerate), R.id.button_shareRD);
        shares(new Calc<>(SIPReturn.class).type(R.id.etxt_Goal, "1000")
                .type(R.id.etxtExpectedReturn, "12").click(R.id.button_generateSIP), R.id.button_shareSIP);
        shares(new Calc<>(CompundInterest.class).type(R.id.txtPricipalVal, "1000").type(R.id.txtYears, "2")
                .type(R.id.txtInterest_compound, "10").click(R.id.button_generateCompoundResult), R.id.button_shareCompund);
        shares(new Calc<>(SimpleInterest.class).type(R.id.txtPricipalAmount, "1000").type(R.id.txtYearsInvestment, "2")
                .type(R.id.txtInterestRate, "5").click(R.id.btnCalculateSimpleInterest), R.id.btnShareResult);
    }

    private static void shares(Calc<?> s, int shareButton) throws Exception {
        Calc.idle(); // lays the shown card out
        sharesAJpeg(s.a, shareButton);
    }

    /**
     * Presses the screen's share button and checks the chooser it starts: a content URI of the
     * app's file provider for the new si/si*.jpeg file, readable by the receiving app.
     */
    static void sharesAJpeg(Activity a, int shareButton) throws Exception {
        // The provider keeps the folders of its first use, and each test has folders of its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        a.findViewById(shareButton).performClick();
        // The chooser is the first activity the click starts.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The typed getParcelableExtra overloads exist only from API 33, which the @Config(sdk =
        // 35) on this class meets.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertTrue("read grant", (send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content", uri.getScheme());
        // The authority is built from the package name with ".fileprovider" appended.
        assertEquals(a.getPackageName() + ".fileprovider", uri.getAuthority());
        // Matches names such as si42.jpeg: "si", then one or more digits, then ".jpeg".
        assertTrue(uri.toString(), uri.getLastPathSegment().matches("si\\d+\\.jpeg"));
        assertTrue(new File(new File(a.getExternalFilesDir(null), "si"), uri.getLastPathSegment()).isFile());
        // Reading through the content resolver goes through the provider, as the receiving app
        // would.
        try (InputStream in = a.getContentResolver().openInputStream(uri)) {
            assertArrayEquals("JPEG start of image", new byte[] {(byte) 0xFF, (byte) 0xD8}, in.readNBytes(2));
        }
    }
}
