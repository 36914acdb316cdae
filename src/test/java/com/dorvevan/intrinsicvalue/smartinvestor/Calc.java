package com.dorvevan.intrinsicvalue.smartinvestor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

/** Drives one calculator screen as a user would: type, pick, click, read. */
final class Calc<A extends Activity> {
    final A a;

    Calc(Class<A> screen) {
        a = Robolectric.buildActivity(screen).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    Calc<A> type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        return this;
    }

    /** Picks a spinner item and lets its listener run, as a tap would. */
    Calc<A> pick(int id, int position) {
        ((Spinner) a.findViewById(id)).setSelection(position);
        idle();
        return this;
    }

    Calc<A> click(int id) {
        a.findViewById(id).performClick();
        return this;
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    int selected(int id) {
        return ((Spinner) a.findViewById(id)).getSelectedItemPosition();
    }

    boolean shown(int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** "label=value" of each slice of the pie chart. */
    String pie(int id) {
        List<PieEntry> slices = ((PieChart) a.findViewById(id)).getData().getDataSet().getValues();
        StringBuilder s = new StringBuilder();
        for (PieEntry e : slices) s.append(s.length() == 0 ? "" : " ").append(e.getLabel()).append('=').append(e.getValue());
        return s.toString();
    }

    /** Title and message of the popup now showing, which is then dismissed. */
    static String popup() {
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("a popup shows", d != null && d.isShowing());
        String s = ((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText() + ": " + ((TextView) d.findViewById(android.R.id.message)).getText();
        d.dismiss();
        return s;
    }

    /** The screens' money format, e.g. 10824.3216 gives "10,824.32". */
    static String money(double v) {
        return new DecimalFormat("#,###.00").format(v);
    }

    /**
     * Runs steps with the default locale set to Germany's, which writes "10.824,32", and then
     * restores it. Start the screen within: it takes the locale when it makes its formatter.
     */
    static void inGermany(Runnable steps) {
        Locale old = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            steps.run();
        } finally {
            Locale.setDefault(old);
        }
    }

    /** A chart share as the screens round it: two decimals. */
    static float share(double v) {
        return Math.round(v * 100) / 100f;
    }
}
