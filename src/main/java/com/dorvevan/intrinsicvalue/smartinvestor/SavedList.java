/*
 * Shows the stored stocks from MyDBHelper.GETTING_STOCKS in a vertical RecyclerView through
 * CustomAdapter_StockList, and routes taps on a row's views and context-menu picks to other
 * screens. Before opening another screen it writes the chosen stock's id under the key "stockId"
 * in the "CurrentSelection" preferences file; the create-new menu action writes 0 instead.
 * Deleting a stock or saving a Lynch category changes the database and then calls LoadStocks,
 * which rebuilds the list and adapter from scratch. The category picked in the popup's spinner is
 * kept in the LynchCategory field until the popup's Save button reads it.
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click listener so that taps on views inside a row arrive in onItemClick
 * with that row's position.
 */
public class SavedList extends AppCompatActivity implements CustomAdapter_StockList.ItemClickListener {
    /**
     * Replaced by a fresh list on every LoadStocks call; adapter positions index into this list.
     */
    public List<MainData> itemList;
    public CustomAdapter_StockList selectedItemAdapter;

    public RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    /**
     * Reassigned with a new helper instance by each delete, update and count method below, while
     * LoadStocks uses myDBHandler.
     */
    MyDBHelper myDBHelper;
    SharedPreferences mySharedPreferences;

    MyDBHelper myDBHandler;

    /**
     * Name of the preferences file that SaveSelectionToSharedPreference writes the selected stock
     * id into.
     */
    public static final String My_Pref_Selection="CurrentSelection";

    /**
     * Last category id the popup spinner reported, or 0 after onNothingSelected; as a field it
     * keeps its value between popups.
     */
    int LynchCategory;

    View myview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_list);
        setTitle("Stock List");
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }



    //RecyclerView
        mRecyclerView = findViewById(R.id.recyclerview_savedStocks);
        if (mRecyclerView != null) {
            mRecyclerView.setHasFixedSize(true);
        }
        // The layout manager is set before LoadStocks attaches an adapter, so the list has a
        // layout to render with.
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(false);
        // Lets a long press on the list raise a context menu whose picks reach
        // onContextItemSelected.
        registerForContextMenu(mRecyclerView);

        // Must come after mRecyclerView is found and configured, because LoadStocks attaches the
        // adapter to it.
        LoadStocks();
  }

//ContextMenu

   @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        // The menu item's id is used as the adapter position. Each branch opens the details screen
        // only when the matching value is non-zero; for example, getDCF returning 0 shows a popup
        // instead.
        if(item.getTitle()=="DCF Details")
        {
           if(selectedItemAdapter.getDCF(item.getItemId())!=0)
           {
                SaveSelectionToSharedPreference(selectedItemAdapter.getStockId(item.getItemId()));
                Intent passintent=new Intent(SavedList.this,valuation_details.class);
                startActivity(passintent);
           }
           else
           {
               PopUp("No record exists for DCF Valuation. Please create DCF valuation for this method then try again!","Record not available");
           }

        }
        else if(item.getTitle()=="BV Details")
        {
            if(selectedItemAdapter.getBV(item.getItemId())!=0) {
                SaveSelectionToSharedPreference(selectedItemAdapter.getStockId(item.getItemId()));
                Intent passintent1=new Intent(SavedList.this, BV_Details.class);
                startActivity(passintent1);
            }
            else
            {
                PopUp("No record exists for Book Valuation. Please create Book Value Method valuation for this method then try again!","Record not available");
             }
        }
        else if(item.getTitle()=="DDM Details")
        {
            // The "DDM Details" title is checked against the adapter's getDDF value and opens
            // DDF_Details.
            if(selectedItemAdapter.getDDF(item.getItemId())!=0) {
                SaveSelectionToSharedPreference(selectedItemAdapter.getStockId(item.getItemId()));
                Intent passintent1 = new Intent(SavedList.this, DDF_Details.class);
                startActivity(passintent1);
            }
            else
           {
               PopUp("No record exists for Dividend Discount Valuation. Please create DDF valuation for this method then try again!","Record not available");

           }
        }
        else
        {
            // Returning false for any other title lets the normal context-menu handling continue.
            return false;
        }
        return true;
    }

    /**
     * One-button information dialog; the button's listener is empty, so tapping it only closes the
     * dialog.
     */
    public void PopUp(String msg,String title)
    {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle(title);
        builder1.setMessage(msg);
        builder1.setCancelable(true);
        builder1.setPositiveButton(
                "Got It!",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }
                    //RecyclerView Load Stocks:-
        public void LoadStocks()
        {
            // This empty list is immediately replaced by the result of GETTING_STOCKS.
            itemList = new ArrayList<>();
            //DBHelper
            myDBHandler = new MyDBHelper(this, null, null, 1);
            itemList = myDBHandler.GETTING_STOCKS();
            // A new adapter is built on each load, so the click listener has to be set on it
            // again, or row taps would stop reaching onItemClick.
            selectedItemAdapter = new CustomAdapter_StockList(itemList);
            selectedItemAdapter.setClickListener(this);
            mRecyclerView.setAdapter(selectedItemAdapter);
            selectedItemAdapter.notifyDataSetChanged();

        }

        @Override
        public void onItemClick(View view, int position) {
                myview=view;
            // Dispatches on the id of the tapped view within the row. The DDF value opens
            // DividendDiscountModelTraditional, the BV value opens DividendDiscountModel and the
            // plain value opens MainActivity, each after saving the row's stock id.
            switch (view.getId()) {

                    case R.id.btnLynchCategory:
                        InitiateChooseLynchCategoryPopUp(selectedItemAdapter.getStockId(position));
                        break;

                    case R.id.txtIntrinsicValueDDF:
                            SaveSelectionToSharedPreference(selectedItemAdapter.getStockId(position));
                            Intent passintent1=new Intent(SavedList.this,DividendDiscountModelTraditional.class);
                            startActivity(passintent1);
                            break;

                case R.id.txtIntrinsicValueBV :
                    SaveSelectionToSharedPreference(selectedItemAdapter.getStockId(position));
                    Intent passintent2=new Intent(SavedList.this,DividendDiscountModel.class);
                    startActivity(passintent2);
                    break;

                case R.id.txtvIntrinsicValue :
                    SaveSelectionToSharedPreference(selectedItemAdapter.getStockId(position));
                    Intent passintent3=new Intent(SavedList.this,MainActivity.class);
                    startActivity(passintent3);
                    break;

                // Asks for confirmation before deleting; nothing is removed unless the positive
                // button is pressed.
                case R.id.imageButton_delete:
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                    builder1.setTitle("Delete Records");
                    builder1.setMessage("Do you want to delete the records?");
                    builder1.setCancelable(true);
                      builder1.setPositiveButton(
                            "Yes Please!",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Both ids are read from the current adapter with the captured
                                    // position, so these calls must run before LoadStocks replaces
                                    // the adapter and list.
                                    deleteLog(selectedItemAdapter.getStockId(position));
                                    deleteStock(selectedItemAdapter.getStockId(position));
                                    Toast.makeText(SavedList.this, "Selected stock records deleted successfully!", Toast.LENGTH_LONG).show();
                                    LoadStocks();
                                }
                            });

                    builder1.setNegativeButton(
                            "No Thanks!",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Closes the dialog without touching the database.
                                    dialog.cancel();
                                }
                            });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                    break;
            }
        }

        public void deleteLog(int StockId)
        {
            myDBHelper=new MyDBHelper(SavedList.this,null,null,1);
            myDBHelper.DeleteLogs(StockId);
        }

        public void deleteStock(int StockID)
        {
            myDBHelper=new MyDBHelper(SavedList.this,null,null,1);
            myDBHelper.DeleteStock(StockID);
        }

        /**
         * Clearing the editor first removes any other keys, so the file holds only stockId after
         * the write.
         */
        public void SaveSelectionToSharedPreference(int id)
        {

            //Saving selection
            mySharedPreferences= getApplicationContext().getSharedPreferences(My_Pref_Selection, Context.MODE_PRIVATE);
            SharedPreferences.Editor myEditor =mySharedPreferences.edit();
            myEditor.clear();
            myEditor.putInt("stockId",id);
            myEditor.apply();
            myEditor.commit();
        }

    //Choosing Lynch category
        private void InitiateChooseLynchCategoryPopUp(final int ID) {

            AlertDialog.Builder builder = new AlertDialog.Builder(SavedList.this);
            View dialoglayout = getLayoutInflater().inflate(R.layout.popup_lynch_category,null);
            final Spinner spinner = dialoglayout.findViewById(R.id.spinner_LynchCategory);
            Button btnSave= dialoglayout.findViewById(R.id.btnSavePopup);
            Button btnCancel=dialoglayout.findViewById(R.id.btn_CancelPopup);
            Button btnLearnMore=dialoglayout.findViewById(R.id.btnLearnMore);
            builder.setView(dialoglayout);
            builder.setCancelable(false);
            final AlertDialog alertDialog = builder.create();
            // The transparent window background leaves only the inflated layout's own drawing
            // visible.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.show();

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            btnSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves whatever LynchCategory holds at this moment; picking "Cyclical", for
                    // example, stores 4. The list is reloaded so the row shows the new category.
                    UpdateRecords(ID,LynchCategory);
                    LoadStocks();
                    alertDialog.dismiss();
                }
            });

            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1,
                                           int position, long id) {

                    String LynchCategoryString=arg0.getItemAtPosition(position).toString();
                    // Maps the spinner's displayed text to the stored id through
                    // GetLynchCategoryID.
                    LynchCategory=GetLynchCategoryID(LynchCategoryString);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                    LynchCategory=0;
                }
            });


            btnLearnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the PeterLynch screen and closes the popup without saving the current
                    // choice.
                    Intent LearnMore = new Intent(SavedList.this, PeterLynch.class);
                    startActivity(LearnMore);
                    alertDialog.dismiss();
                }
            });


        }

        /**
         * Maps a category label to its stored id. The numbering does not follow the case order:
         * "Cyclical" is 4, "Asset Play" 5 and "Turnaround" 6. Any unmatched label returns 0.
         */
        private Integer GetLynchCategoryID(String lynch_category) {
            Integer lynch_catg=0;
            switch (lynch_category) {
                case "Slow Growers":
                    lynch_catg= 1;
                    break;

                case "Medium Growers":
                    lynch_catg= 2;
                    break;

                case "Fast Growers":
                    lynch_catg = 3;
                    break;

                case "Asset Play":
                    lynch_catg= 5;
                    break;

                case "Turnaround":
                    lynch_catg= 6;
                    break;

                case "Cyclical":
                    lynch_catg= 4;
                    break;
                }
            return lynch_catg;
        }

        /**
         * Writes the category id for the given stock through UPDATE_LYNCH using a fresh helper.
         */
        public void UpdateRecords(int ID,int lynch)
        {
            myDBHelper=new MyDBHelper(this,null,null,1);
            myDBHelper.UPDATE_LYNCH(ID,lynch);
        }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            // Writes 0 as the selection, opens Home and finishes this activity, so the list is no
            // longer on the back stack.
            case R.id.create_new:
                SaveSelectionToSharedPreference(0);
                Intent passintent2=new Intent(SavedList.this,Home.class);
                startActivity(passintent2);
                finish();
                return true;
            case android.R.id.home:
                this.finish();
                // The fade transition is applied as this activity closes.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns true when the DDF record count for the stock is non-zero; for example, a count of 0
     * gives false.
     */
    public Boolean IsDDFExists(int ID)
    {
        myDBHelper=new MyDBHelper(this,null,null,1);
        int DDFRecords=myDBHelper.Get_RecordCount_DDF(ID);
        if (DDFRecords!=0) {
            return true;
        }
        else
        {
            return false;
        }
    }


    /**
     * Same pattern as IsDDFExists, using the BV record count.
     */
    public Boolean IsBVExists(int ID)
    {
        myDBHelper=new MyDBHelper(this,null,null,1);
        int BVRecords=myDBHelper.Get_RecordCount_BV(ID);
        if (BVRecords!=0) {
            return true;
        }
        else
        {
            return false;
        }
    }
}
