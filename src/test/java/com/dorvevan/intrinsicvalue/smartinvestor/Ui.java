package com.dorvevan.intrinsicvalue.smartinvestor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What a user does and sees on the valuation screens, for their tests. */
final class Ui {
    private Ui() {
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    static MyDBHelper db() {
        return new MyDBHelper(ctx(), null, null, 1);
    }

    static int id(String stock) {
        return db().getStockID(stock).get_id();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> screen) {
        T a = Robolectric.buildActivity(screen).setup().get();
        idle();
        return a;
    }

    static void select(int stockId) {
        ctx().getSharedPreferences("CurrentSelection", Context.MODE_PRIVATE).edit().putInt("stockId", stockId).commit();
    }

    static int selected() {
        return ctx().getSharedPreferences("CurrentSelection", Context.MODE_PRIVATE).getInt("stockId", -1);
    }

    /** Types v[i] into the view ids[i]; null leaves that field as it is. */
    static void type(Activity a, int[] ids, String... v) {
        for (int i = 0; i < v.length; i++) {
            if (v[i] != null) ((TextView) a.findViewById(ids[i])).setText(v[i]);
        }
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    static Dialog dialog() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    static String message() {
        return text(dialog().findViewById(android.R.id.message));
    }

    static void answer(int which) {
        ((AlertDialog) dialog()).getButton(which).performClick();
        idle();
    }

    /** Picks a spinner row in the latest (popup) dialog and presses its save button. */
    static void pick(int position) {
        Dialog d = dialog();
        ((Spinner) d.findViewById(R.id.spinner_LynchCategory)).setSelection(position);
        idle();
        d.findViewById(R.id.btnSavePopup).performClick();
        idle();
    }

    /** The row at an adapter position of a stock list (SavedList, LynchDetails). */
    static View row(Activity a, int list, int position) {
        idle();
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    static int rows(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    static String text(Activity a, int list, int position, int id) {
        return text(row(a, list, position).findViewById(id));
    }

    static void click(Activity a, int list, int position, int id) {
        row(a, list, position).findViewById(id).performClick();
        idle();
    }

    /** Long-presses a row's details button and picks an entry of its menu (0 DCF, 1 BV, 2 DDM). */
    static void details(Activity a, int list, int position, int entry) {
        row(a, list, position).findViewById(R.id.imageButton_viewDetails).performLongClick();
        ((android.app.AlertDialog) dialog()).getListView().performItemClick(null, entry, entry);
        idle();
    }

    /** The class name of the next screen the activity started, or null. */
    static String started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
