/*
 * Lists the stocks saved under one Peter Lynch category, chosen by the "lynchID" value in the
 * "CurrentLynchID" preferences, and shows that category's description. LoadStocks fetches the rows
 * through MyDBHelper and installs a new CustomAdapter_StockList with this activity as its click
 * listener. onItemClick and onContextItemSelected then act on a row by looking up its stock id in
 * that adapter. A row can be deleted after confirmation, moved to another category through a
 * spinner popup, or opened in a valuation screen after its id is stored in "CurrentSelection"; the
 * delete and category paths reload the list after changing the database.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LynchDetails extends AppCompatActivity implements CustomAdapter_StockList.ItemClickListener {

    private RecyclerView mRecyclerView;
    public RecyclerView.LayoutManager mLayoutManager;
    public CustomAdapter_StockList selectedItemAdapter;
    public List<MainData> itemList;
    public static final String My_Pref_Selection = "CurrentSelection";
    /**
     * Preference file holding the category id this screen lists; this class only reads it.
     */
    public static final String My_Pref_Selection_Lynch = "CurrentLynchID";
    SharedPreferences mySharedPreferences;
    /**
     * Two helper fields: myDBHandler serves list loading, and myDBHelper serves the delete and
     * update calls; each call builds a new MyDBHelper.
     */
    MyDBHelper myDBHandler;
    MyDBHelper myDBHelper;
    TextView lynchDetails;
    /**
     * Category id last reported by the popup spinner and read by its Save button; as a field it
     * outlives each popup and starts at 0.
     */
    int LynchCategory;
    View myview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lynch_details);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        mRecyclerView = findViewById(R.id.recyclerView_lynchStockList);
        lynchDetails = findViewById(R.id.textView_lynchDesc);

        int lynchID = GetSharedPreferenceValues_LynchID();

        // The id is 0 when unset; ids 1 to 6 pick a description, and any other id leaves the text
        // as the layout defines it.
        switch (lynchID) {
            case 1:
                lynchDetails.setText(getString(R.string.slow_grower));
                break;
            case 2:
                lynchDetails.setText(getString(R.string.medium_grower));
                break;
            case 3:
                lynchDetails.setText(getString(R.string.fast_grower));
                break;
            case 4:
                lynchDetails.setText(getString(R.string.cyclical));
                break;
            case 5:
                lynchDetails.setText(getString(R.string.asset_play));
                break;
            case 6:
                lynchDetails.setText(getString(R.string.turnaround));
                break;
        }

        if (mRecyclerView != null) {
            mRecyclerView.setHasFixedSize(true);
        }

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // This later call wins over the earlier true, so the list is not treated as fixed size.
        mRecyclerView.setHasFixedSize(false);

        // Registers the list for context menus; the chosen items come back through
        // onContextItemSelected.
        registerForContextMenu(mRecyclerView);

        LoadStocks(lynchID);
    }

    /**
     * The item id is passed to the adapter getters as the row index. For each of the three detail
     * titles, a nonzero value from the matching getter means a saved valuation exists, so the
     * stock id is stored and the details screen opens; a zero shows a popup instead. Any other
     * title returns false so default handling runs.
     */
    @Override
    public boolean onContextItemSelected(MenuItem aItem) {
        CharSequence title = aItem.getTitle();

        if (title == "DCF Details") {
            if (selectedItemAdapter.getDCF(aItem.getItemId()) != 0) {
                SaveSelectionToSharedPreference(selectedItemAdapter.getStockId(aItem.getItemId()));
                startActivity(new Intent(this, valuation_details.class));
            } else {
                PopUp("No record exists for DCF Valuation. Please create DCF valuation for this method then try again!", "Record not available");
            }

            return true;
        } else if (title == "BV Details") {
            if (selectedItemAdapter.getBV(aItem.getItemId()) != 0) {
                SaveSelectionToSharedPreference(selectedItemAdapter.getStockId(aItem.getItemId()));
                startActivity(new Intent(this, BV_Details.class));
            } else {
                PopUp("No record exists for Book Valuation. Please create Book Value Method valuation for this method then try again!", "Record not available");
            }
            return true;

        } else if (title == "DDM Details") {
            if (selectedItemAdapter.getDDF(aItem.getItemId()) != 0) {
                SaveSelectionToSharedPreference(selectedItemAdapter.getStockId(aItem.getItemId()));
                startActivity(new Intent(this, DDF_Details.class));
            } else {
                PopUp("No record exists for Dividend Discount Valuation. Please create DDF valuation for this method then try again!", "Record not available");
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a new adapter on each call instead of updating the old one, so positions seen by
     * later clicks refer to the newest query result.
     */
    public void LoadStocks(int lynchID) {
        //Loading lynch stock list
        itemList = new ArrayList<>();
        myDBHandler = new MyDBHelper(this, null, null, 1);
        itemList = myDBHandler.GETTING_LYNCH_STOCKS(lynchID);

        selectedItemAdapter = new CustomAdapter_StockList(itemList);
        selectedItemAdapter.setClickListener(this);
        mRecyclerView.setAdapter(selectedItemAdapter);
        selectedItemAdapter.notifyDataSetChanged();
    }

    public void PopUp(String msg, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(true);
        builder.setPositiveButton("Got It!",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    //handle on item click
    @Override
    public void onItemClick(View view, final int position) {

        myview = view;
        // Dispatches on the id of the tapped child view inside the row, not on the row itself;
        // unknown ids do nothing.
        switch (view.getId()) {
            case R.id.imageButton_delete:
                // The stock id is looked up at this position only when Yes is tapped.

                AlertDialog.Builder alerBuilder = new AlertDialog.Builder(this);
                alerBuilder.setTitle("Delete Records");
                alerBuilder.setMessage("Do you want to delete the records?");
                alerBuilder.setCancelable(true);
                alerBuilder.setPositiveButton(
                        "Yes Please!",
                        new DialogInterface.OnClickListener() {
                            // Both lookups run before the reload, so they read the same list and
                            // get the same stock id; the logs are removed before the stock row
                            // itself.
                            public void onClick(DialogInterface dialog, int id) {

                                //Delete Logs
                                deleteLog(selectedItemAdapter.getStockId(position));

                                //Delete stock
                                deleteStock(selectedItemAdapter.getStockId(position));

                                Toast.makeText(LynchDetails.this, "Selected stock records deleted successfully!", Toast.LENGTH_LONG).show();


                                //Reloading Stocks
                                LoadStocks(GetSharedPreferenceValues_LynchID());
                            }
                        });

                // Cancelling closes the dialog without touching the database.
                alerBuilder.setNegativeButton("No Thanks!", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
                AlertDialog alert = alerBuilder.create();
                alert.show();

                break;
            case R.id.btnLynchCategory:

                InitiateChooseLynchCategoryPopUp(selectedItemAdapter.getStockId(position));

                // The popup is shown without blocking, so this reload runs at once, before any
                // choice; the popup's Save button reloads again after the update.
                LoadStocks(GetSharedPreferenceValues_LynchID());
                break;
            // Each value cell stores the row's stock id and opens the matching screen:
            // MainActivity for the intrinsic value, DividendDiscountModelTraditional for the DDF
            // value, DividendDiscountModel for the BV value.
            case R.id.txtvIntrinsicValue:

                //Save stock selected
                SaveSelectionToSharedPreference(selectedItemAdapter.getStockId(position));

                //Switch to discounted cash flow and call the calculated values
                startActivity(new Intent(LynchDetails.this, MainActivity.class));

                break;
            case R.id.txtIntrinsicValueDDF:

                //Save stock selected
                SaveSelectionToSharedPreference(selectedItemAdapter.getStockId(position));

                //Switch to ddf and call the calculated values
                startActivity(new Intent(LynchDetails.this, DividendDiscountModelTraditional.class));

                break;
            case R.id.txtIntrinsicValueBV:

                //Save stock selected
                SaveSelectionToSharedPreference(selectedItemAdapter.getStockId(position));

                //Switch to ddf and call the calculated values
                startActivity(new Intent(LynchDetails.this, DividendDiscountModel.class));

                break;
            default:
                break;
        }
    }

    /**
     * Clears the "CurrentSelection" file and writes "stockId" as its only key, matching the same
     * method in Home.
     */
    public void SaveSelectionToSharedPreference(int stockId) {
        mySharedPreferences = getApplicationContext().getSharedPreferences(My_Pref_Selection, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.clear();
        editor.putInt("stockId", stockId);
        editor.apply();
        editor.commit();
    }

    /**
     * Called before deleteStock in the delete flow.
     */
    public void deleteLog(int StockId) {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        myDBHelper.DeleteLogs(StockId);
    }

    public void deleteStock(int StockID) {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        myDBHelper.DeleteStock(StockID);
    }

    /**
     * ID is final so the Save handler updates the stock that was tapped. The dialog is not
     * cancelable, so only Cancel, Save or Learn More close it, and the transparent window
     * background leaves only the inflated layout visible.
     */
    private void InitiateChooseLynchCategoryPopUp(final int ID) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View layoutView = getLayoutInflater().inflate(R.layout.popup_lynch_category, null);

        //Initialize uicontrols
        Spinner spinner = layoutView.findViewById(R.id.spinner_LynchCategory);
        Button btn_Save = layoutView.findViewById(R.id.btnSavePopup);
        Button btn_Cancel = layoutView.findViewById(R.id.btn_CancelPopup);
        Button btnLearnMore = layoutView.findViewById(R.id.btnLearnMore);

        //Setting dialog popup
        dialogBuilder.setView(layoutView);
        dialogBuilder.setCancelable(false);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        btn_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Save writes whatever LynchCategory holds; if the spinner has not reported since the
        // field was last set, the earlier value is used (0 at first), then the list reloads and
        // the popup closes.
        btn_Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //save here
                UpdateRecords(ID, LynchCategory);

                //reload stocks
                LoadStocks(GetSharedPreferenceValues_LynchID());

                alertDialog.dismiss();

            }
        });

        // Turns the spinner's label text into a category id, for example "Cyclical" gives 4; a
        // label GetLynchCategoryID does not know gives 0.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LynchCategory = GetLynchCategoryID(parent.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // No selection maps to 0, an id with no description in onCreate.
                LynchCategory = 0;
            }
        });


        // Opens the category explainer screen and closes the popup without saving.
        btnLearnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LynchDetails.this, PeterLynch.class);
                startActivity(intent);
                alertDialog.dismiss();
            }
        });
    }

    public void UpdateRecords(int stockId, int lynchID) {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        myDBHelper.UPDATE_LYNCH(stockId, lynchID);
    }

    /**
     * Label-to-id table whose ids must match the description switch in onCreate, from 1 for "Slow
     * Growers" to 6 for "Turnaround". Labels must match exactly, case included, and any other
     * label returns 0.
     */
    private Integer GetLynchCategoryID(String lynchCategory) {

        Integer lynchCategoryID = 0;


        switch (lynchCategory) {
            case "Slow Growers":
                lynchCategoryID = 1;
                break;
            case "Medium Growers":
                lynchCategoryID = 2;
                break;
            case "Fast Growers":
                lynchCategoryID = 3;
                break;
            case "Cyclical":
                lynchCategoryID = 4;
                break;
            case "Asset Play":
                lynchCategoryID = 5;
                break;
            case "Turnaround":
                lynchCategoryID = 6;
                break;
        }

        return lynchCategoryID;
    }

    /**
     * Reads the category id "lynchID" from "CurrentLynchID". Returns 0 when unset.
     */
    public int GetSharedPreferenceValues_LynchID() {
        // Read fresh on each call, so reloads after an edit list the same category the screen
        // opened with.
        mySharedPreferences = getApplicationContext().getSharedPreferences(My_Pref_Selection_Lynch, Context.MODE_PRIVATE);
        return mySharedPreferences.getInt("lynchID", 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        // Up opens PeterLynch directly and finishes this screen, without going through the back
        // stack; create_new resets the stored selection to 0, opens Home and finishes this screen.
        switch (id) {
            case android.R.id.home:
                startActivity(new Intent(this, PeterLynch.class));
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                this.finish();
                return true;
            case R.id.create_new:

                //Save selection to local device
                SaveSelectionToSharedPreference(0);

                //call the activity
                Intent intent = new Intent(this, Home.class);
                this.startActivity(intent);
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
