/*
 * Shows how many saved stocks fall into each of six numbered categories (1 to 6), and opens a
 * details screen for the one the user taps. onCreate fills each count label from the database
 * helper. It then wires each card so that a tap stores the category number in shared preferences,
 * starts LynchDetails and closes this screen. An empty category shows a dialog instead, and its
 * "Continue anyway!" button takes the same path. The number must be saved before startActivity is
 * called, and the action bar offers up-navigation and a jump to SavedList.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class PeterLynch extends AppCompatActivity {

    /**
     * Labels for the six per-category counts plus the heading text, bound once in onCreate.
     */
    TextView slowGrowerText,mediumGrowerText,fastGrowerText,
            cyclicalText,assetPlayText,turnaroundText,LabelText;

    /**
     * Tappable cards, one per category, matching category numbers 1 (Slow) through 6 (Turnaround)
     * in order.
     */
    CardView Slow,Medium,Fast,Cyclical,Asset, Turnaround;

    /**
     * Overwritten with a fresh helper by every count query rather than reused.
     */
    MyDBHelper myDBHelper;
    SharedPreferences mySharedPreferences;

    /**
     * Assigned in onCreate before any listener is attached, so every card handler and the dialog
     * button find it set.
     */
    Intent details;

    /**
     * Name of the preferences file, not the key; the category number itself is stored under
     * "lynchID".
     */
    public static final String My_Pref_Selection ="CurrentLynchID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peter_lynch);
        setTitle("Peter Lynch Method");
        if((getSupportActionBar() !=null)){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        slowGrowerText = findViewById(R.id.txtSlowGrowerCount);
        mediumGrowerText = findViewById(R.id.textView_MG);
        fastGrowerText = findViewById(R.id.textView_FG);
        cyclicalText = findViewById(R.id.textView_Cyclical);
        assetPlayText = findViewById(R.id.textView_AssetPLay);
        turnaroundText = findViewById(R.id.textView_Turnaround);
        LabelText = findViewById(R.id.textView_lychOverview);


        Slow = findViewById(R.id.cardView_SG);
        Medium = findViewById(R.id.cardView_MG);
        Fast = findViewById(R.id.cardView_FG);
        Cyclical = findViewById(R.id.cardView_Cyclical);
        Asset = findViewById(R.id.cardView_AP);
        Turnaround = findViewById(R.id.cardView_T);

        //display stock counts in stock categories....
        LabelText.setText(getString(R.string.lynch_method));
        // Each label shows the count for its category number; a count of 3 for category 1 gives "3
        // Stocks".
        slowGrowerText.setText(GetStockCount(1).toString() + " Stocks");
        mediumGrowerText.setText(GetStockCount(2).toString() + " Stocks");
        fastGrowerText.setText(GetStockCount(3).toString() + " Stocks");
        cyclicalText.setText(GetStockCount(4).toString() + " Stocks");
        assetPlayText.setText(GetStockCount(5).toString() + " Stocks");
        turnaroundText.setText(GetStockCount(6).toString() + " Stocks");

        //Intent object, opens the details screen for the selected category....
        details = new Intent(this, LynchDetails.class);

        // The six listeners differ only in category number and display name; each reads the count
        // again at click time instead of using the value shown.
        Slow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Slow Grower
                if (GetStockCount(1) > 0) {
                    SaveSelectionToSharedPreference(1);
                    startActivity(details);
                    // Finishing removes this screen, so going back from the details screen does
                    // not return here.
                    finish();
                } else {
                    //no stock in current category
                    PopUp("Slow Grower", 1);
                }
            }
        });

        Medium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GetStockCount(2) > 0) {
                    SaveSelectionToSharedPreference(2);
                    startActivity(details);
                    finish();
                } else {
                    //no stock in current category
                    PopUp("Medium Grower", 2);
                }
            }
        });

        Fast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GetStockCount(3) > 0) {
                    SaveSelectionToSharedPreference(3);
                    startActivity(details);
                    finish();
                } else {
                    //no stock in current category
                    PopUp("Fast Grower", 3);
                }
            }
        });

        Cyclical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GetStockCount(4) > 0) {
                    SaveSelectionToSharedPreference(4);
                    startActivity(details);
                    finish();
                } else {
                    //no stock in current category
                    PopUp("Cyclical", 4);
                }
            }
        });

        Asset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GetStockCount(5) > 0) {
                    SaveSelectionToSharedPreference(5);
                    startActivity(details);
                    finish();
                } else {
                    //no stock in current category
                    PopUp("Asset Play", 5);
                }
            }
        });

        Turnaround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GetStockCount(6) > 0) {
                    SaveSelectionToSharedPreference(6);
                    startActivity(details);
                    finish();
                } else {
                    //no stock in current category
                    PopUp("Turnaround", 6);
                }
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.intrinsic_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            // The up arrow enabled in onCreate arrives here and only closes the screen.
            case android.R.id.home:
                finish();
                return true;

            case R.id.gotoList:
                // Opens the saved list only when the helper reports at least one record; otherwise
                // explains why nothing happened.
                if(getCount()>0) {
                    startActivity(new Intent(this, SavedList.class));
                    finish();
                }else{
                    // Uses the two-string overload, so the first argument is the message and the
                    // second the title.
                    PopUp(getString(R.string.no_stock_msg),"No record saved yet!");
                }
                return true;

        }

        // Items not handled above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * A new helper is created on every call; this runs six times in onCreate and again on each
     * click.
     */
    public Integer GetStockCount(int ID){

        myDBHelper = new MyDBHelper(this,null,null,1);
        return myDBHelper.Get_RecordCount_Lynch(ID);
    }

    /**
     * Unlike GetStockCount, takes no category and returns the helper's overall count, used only to
     * gate the saved-list menu item.
     */
    public int getCount(){

        myDBHelper = new MyDBHelper(this, null,null,1);
        return myDBHelper.Get_RecordCount_MAIN();
    }

    public void SaveSelectionToSharedPreference(int id){

        // Opened from the application context in private mode, so any screen in the app opening
        // the same file name sees the value.
        mySharedPreferences = getApplicationContext().getSharedPreferences(My_Pref_Selection, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        // Clearing first leaves the file holding only the current selection, dropping any earlier
        // keys.
        editor.clear();
        editor.putInt("lynchID",id);
        // apply queues the write and the following commit writes synchronously, so the value is
        // stored before this method returns and before the details screen starts.
        editor.apply();
        editor.commit();
    }

    /**
     * Dialog for an empty category; lynch_id is final because the anonymous button listener
     * captures it.
     */
    public void PopUp(String categoryName, final int lynch_id){

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("No Stock");
        alertDialogBuilder.setMessage("No stock under "+categoryName + " category!");
        alertDialogBuilder.setCancelable(true);
        // Dismisses without action, leaving the user here; setCancelable(true) also lets back or
        // an outside tap close it.
        alertDialogBuilder.setPositiveButton("Got It!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        alertDialogBuilder.setNegativeButton("Continue anyway!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Same steps as a tap on a non-empty card, so the details screen opens even when
                // the chosen category has no stocks.
                SaveSelectionToSharedPreference(lynch_id);
                startActivity(details);
                finish();
                dialog.cancel();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * General message dialog with one dismiss button; unlike the other overload it never
     * navigates.
     */
    public void PopUp(String msg, String title){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton("Got It!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
