/*
 * Computes a stock's intrinsic value with the constant-growth dividend discount model: the current
 * dividend raised by the growth rate, divided by the discount rate minus the growth rate, both
 * entered as percentages. The input fields feed GetValuation, which parses them, keeps the results
 * and the stock name in fields, and shows the value. Save, View Details and the ad close path then
 * read those fields, so they depend on a prior GetValuation. Records are stored through MyDBHelper
 * by the id found for the stock name. The chosen id reaches the details screen through a shared
 * preference, and an interstitial ad, when one is loaded, interrupts every fifth View Details tap.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Screen for the traditional dividend discount model. Its fields carry the last parsed inputs and
 * result from one button handler to the next.
 */
public class DividendDiscountModelTraditional extends AppCompatActivity {

    MyDBHelper myDBHelper;

    /**
     * Last values parsed by GetValuation: dividend, discount rate and growth rate (both in
     * percent), and the rounded intrinsic value below. Insert and update write these fields, not
     * the text in the form.
     */
    Double DVal;
    Double DRVal;
    Double DGVal;
    Double IVVal;

    EditText D;
    EditText DR;
    EditText DG;
    EditText IV;
    EditText StockName;
    Button Generate;
    Button Save;
    Button New;
    Button SelectStocks;
    Button ViewDetails;

    TextView DRDesc;
    TextView ADDesc, ADGDesc;

    /**
     * Name captured by the last GetValuation that got past parsing. It is used as the lookup key
     * for the record id.
     */
    String Stock;
    /**
     * Id picked in the selection popup's spinner. It stays 0 until a selection maps a name to an
     * id.
     */
    int stockId;
    /**
     * Fixed "00.00" pattern with US symbols, used to round results to two decimals before parsing
     * them back.
     */
    DecimalFormat df;
    public static final String My_Pref_Selection = "CurrentSelection";
    public static final String AD_SHOWN = "Ad_count";
    SharedPreferences mySharedPreferences;

    /**
     * AdShownCount counts View Details taps that found a saved record, and is mirrored in the
     * AD_SHOWN preferences.
     */
    Integer AdShownCount,buttonNoForAd;

    /**
     * Null until a load succeeds, and set back to null on load failure, show failure or dismissal.
     * A non-null value therefore means an ad is ready to show.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dividend_discount_model_traditional);
        setTitle("Dividend Discount Model");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Load Ad
        LoadAd();

        ADDesc = findViewById(R.id.textV_ADDesc);
        ADGDesc = findViewById(R.id.textV_ADGDesc);
        DRDesc = findViewById(R.id.textV_DR);
        D = findViewById(R.id.etxtDividendDDF);
        DG = findViewById(R.id.etxtDividendGrowthDDF);
        DR = findViewById(R.id.etxtDiscountRateDDF);
        IV = findViewById(R.id.etxtIntrinsicValueDDF);
        StockName = findViewById(R.id.etxtStockNameDDF);
        SelectStocks = findViewById(R.id.btnGetStockDDF);
        // Names are forced to upper case as typed, and records are later looked up by this exact
        // text.
        StockName.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        Generate = findViewById(R.id.btnGenerateDDF);
        Save = findViewById(R.id.btnSaveDDF);
        New = findViewById(R.id.btnNewDDF);
        ViewDetails = findViewById(R.id.button_DDMT);


        // GetAdCount also writes the stored count back and sets AdShownCount itself.
        AdShownCount = GetAdCount();
        df = new DecimalFormat("00.00", DecimalFormatSymbols.getInstance(Locale.US));

        // A stock id left in the selection preference reopens that stock with its name field
        // disabled, so Save updates the same record. An id of 0 means no selection, and the form
        // starts empty with Save off.
        if(GetSharedPreferenceValues_StockID() != 0)
        {
            Save.setEnabled(true);
            StockName.setEnabled(false);
            GetStockDetails(GetSharedPreferenceValues_StockID());
        }
        else
        {
            GetStockDefault();
            Save.setEnabled(false);
            StockName.setEnabled(true);
        }
        Generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The empty checks guard the parses below, whose NumberFormatException the
                    // catch handles. Next comes the rate comparison, and only then
                    // validationStatus, which also rejects zero values and an empty stock name.
                    if((!D.getText().toString().isEmpty()) && (!DG.getText().toString().isEmpty()) && (!DR.getText().toString().isEmpty()))
                    {
                        // Example: DR 4 and DG 6 gives the popup. Equal rates pass this test, and
                        // GetValuation then rejects them through its catch.
                        if(Double.parseDouble(DR.getText().toString()) < Double.parseDouble(DG.getText().toString()))
                        {
                            PopUp("Discount growth rate shouldn't be less than dividend growth rate!", "Invalid Inputs");
                        }
                        else
                        {
                            if(validationStatus() == 0)
                            {
                                GetValuation();
                            }
                            else
                            {
                                PopUp("All fields are mandatory!", "Invalid Inputs");
                            }
                        }
                    }
                    else
                        PopUp("Fields cannot be empty!", "Invalid Inputs");
                } catch (NumberFormatException e) {
                    // A rate that is no number, such as a lone ".".
                    PopUp("All fields are mandatory!", "Invalid Inputs");
                }
            }
        });
        Save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs first, so by the comparison below every rate field is non-empty
                // and numeric, and the parses there cannot throw.
                if(validationStatus() == 0) {

                    // Recomputes from the fields first, so Stock and the values are what is on
                    // screen now; a failed valuation (its popup shown) saves nothing, nor does a
                    // discount rate below the growth rate, which Generate rejects too.
                    if(Double.parseDouble(DR.getText().toString()) < Double.parseDouble(DG.getText().toString())) {
                        PopUp("Discount growth rate shouldn't be less than dividend growth rate!", "Invalid Inputs");
                        return;
                    }
                    if (!GetValuation()) {
                        return;
                    }
                    // GetStockID yields 0 for a name with no record. The count for the looked-up
                    // id decides between the update dialog and an insert.
                    if (Get_RecordCount_MAIN(GetStockID(Stock)) != 0)
                    {
                        AlertDialog.Builder alert = new AlertDialog.Builder(DividendDiscountModelTraditional.this);
                        alert.setTitle("Record Exists");
                        alert.setMessage("Do you want to update the records?");
                        alert.setCancelable(true);

                        alert.setPositiveButton("Yes Please!", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The valuation runs again at the moment of the tap. The update
                                // therefore gets the fields' current values, with DVal, DGVal,
                                // DRVal in the d, dg, dr order that UpdateRecords takes.
                                GetValuation();
                                UpdateRecords(GetStockID(Stock), Stock, DVal,DGVal,DRVal ,  IVVal);
                            }
                        });

                        alert.setNegativeButton("No Thanks!", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });

                        AlertDialog dialog = alert.create();
                        dialog.show();
                    }
                    else
                    {
                        // Inserts the values of the GetValuation run above.
                        MainDateInsert(Stock,DVal ,DGVal ,DRVal , IVVal);
                    }
                }
                else if (validationStatus() == 1)
                {
                    PopUp("Fields cannot be empty or ZERO", "Invalid Inputs");
                }
                else
                {
                    PopUp("Discount rate and Long term growth rate should not be the same.", "Alert");
                }
            }
        });
        ViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Details open only for a stock that already has a saved record.
                if(IsRecordSaved(Stock)){

                    //Loading Ad for 5th clicks (5,10,15,20...)
                    AdShownCount = AdShownCount + 1;
                    SaveAdCount();
                    buttonNoForAd = 1;

                    // Example: a stored count of 9 becomes 10 and is saved, and GetAdCount reads
                    // back 10. Since 10 % 5 == 0, a loaded ad is shown and AdClosedActivities does
                    // the navigation. A count of 11, or no loaded ad, takes the else branch.
                    if (mInterstitialAd != null && GetAdCount()%5 == 0){
                        mInterstitialAd.show(DividendDiscountModelTraditional.this);
                    } else {
                        // After the details screen starts, a new ad is requested if none is held.
                        // Apart from onCreate this is the only request, since the ad callbacks
                        // clear mInterstitialAd without loading another.
                        SaveSelectionToSharedPreference(GetStockID(Stock));

                        Intent intent = new Intent(DividendDiscountModelTraditional.this , DDF_Details.class);
                        startActivity(intent);
                        LoadAdIfNotLoaded();
                    }
                }
                else {
                    PopUp("Record not saved yet! Please save the record first.", "Record Not Saved");
                }
            }
        });
        New.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetStockDefault();
            }
        });
        SelectStocks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCount totals all saved records, so the picker opens only when at least one
                // exists.
                if(getCount() > 0)
                    InitiateSelectStocksPopUp();
                else
                    PopUp(getString(R.string.no_stock_msg),"No record saved yet!");
            }
        });
        ADDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUp(getString(R.string.averageDividend),"Average Dividend Amount");
            }
        });
        ADGDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUp(getString(R.string.averageDividendGrowth),"Expected Dividend Growth");
            }
        });
        DRDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUp(getString(R.string.discountrate_desc),"Discounted Rate");
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.intrinsic_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();
        // Home closes this screen with a fade. gotoList opens the saved list.
        switch (id) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return true;
            case R.id.gotoList:
                // The list opens only when records exist, and this screen finishes behind it.
                if(getCount() > 0){
                    Intent intent = new Intent(DividendDiscountModelTraditional.this , SavedList.class);
                    startActivity(intent);
                    finish();
                }
                else
                    PopUp(getString(R.string.no_stock_msg),"No record saved yet!");
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a titled dialog with one button. The button's listener is empty because a dialog
     * button press closes the dialog anyway, and being cancelable it also closes on back or an
     * outside tap.
     */
    public void PopUp(String message, String title)
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(DividendDiscountModelTraditional.this);
        alert.setTitle(title);
        alert.setMessage(message);
        alert.setCancelable(true);

        alert.setPositiveButton("Got It!", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        AlertDialog dialog = alert.create();
        dialog.show();
    }
    /**
     * Adds a new record through a fresh MyDBHelper and shows the success toast once the add call
     * returns.
     */
    public void MainDateInsert(String stockName, Double d, Double dg, Double dr, Double intrinsicValueDDF ) {


        myDBHelper = new MyDBHelper(this,null,null,1);
        myDBHelper.ADD_MainDate_DDF(new MainData(stockName, d, dg, dr, intrinsicValueDDF));
        Toast.makeText(getApplicationContext(), "Data Saved Successfully!", Toast.LENGTH_SHORT).show();
    }
    /**
     * Rewrites the record with the given id through a fresh MyDBHelper. Unlike the insert, it
     * shows no confirmation.
     */
    public void UpdateRecords(int ID, String stockName,Double d, Double dg, Double dr, Double intrinsicValueDDF )
    {
        myDBHelper = new MyDBHelper(this,null,null,1);
        myDBHelper.UPDATE_MAIN_DDF(ID, stockName, d, dg, dr, intrinsicValueDDF);

    }
    /**
     * Parses the three inputs, computes and shows the value, enables Save and returns true.
     * Anything thrown leads to a popup and false. Example: D 2, DG 5, DR 10 gives 2 × 1.05 / (0.10
     * − 0.05) = 42, formatted "42.00", parsed to 42.0 and shown as "42.0".
     */
    public boolean GetValuation() {

        Double d;

        // Zeroing first means a failed parse leaves 0 in every input not yet parsed, rather than
        // the previous stock's values.
        d = 0.0;
        DVal = d;
        DGVal = d;
        DRVal = d;

        try {
            DVal = ((Double.parseDouble(D.getText().toString())));
            DGVal = ((Double.parseDouble(DG.getText().toString())));
            DRVal = ((Double.parseDouble(DR.getText().toString())));

            // Stock is assigned only here. Save, View Details and AdClosedActivities all look up
            // the record by this value, so GetValuation must have run first.
            Stock = StockName.getText().toString();

            // With equal rates the denominator is exactly 0, and for a nonzero dividend the double
            // division yields infinity instead of throwing. The format on the next line renders it
            // as the infinity sign, which Double.valueOf cannot parse, so the catch reports it.
            IVVal = (DVal*(1+(DGVal/100)))/((DRVal/100) - (DGVal/100));
            // Rounds to two places by formatting and parsing back. For example, 5.5 formats as
            // "05.50" and returns as 5.5. The US symbols keep a '.' decimal separator, so the
            // parse works whatever the device locale.
            IVVal = Double.valueOf(df.format(IVVal));
            IV.setText(String.valueOf(IVVal));
            Save.setEnabled(true);
            return true;
        }
        catch (Exception e){
            PopUp("Output generated is out of the range! Make sure to enter valid/realistic inputs.", "Out of the Range");
            return false;
        }
    }

    /**
     * Returns 0 when the form is usable and 1 otherwise. Negative numbers pass, while a field such
     * as "0.0" parses to 0 and fails.
     */
    public int validationStatus() {
        int status = 1;
        // The || chain short-circuits, so the isEmpty check always runs before the parse of the
        // same field. Any empty, zero or non-numeric input, or an empty stock name, yields 1;
        // otherwise 0.
        try {
            if (D.getText().toString().isEmpty() ||
                    (Double.parseDouble(D.getText().toString())) == 0 ||
                    DG.getText().toString().isEmpty() ||
                    ((Double.parseDouble(DG.getText().toString())) == 0) ||
                    DR.getText().toString().isEmpty() ||
                    ((Double.parseDouble(DR.getText().toString())) == 0) ||
                    StockName.getText().toString().isEmpty()
                    )
            {
                status = 1;
            }
            else
                status = 0;
        } catch (NumberFormatException e) {
            status = 1;
        }
        return status;
    }

    /**
     * Finds the record id for an exact stock name, with 0 as the not-found value that callers pass
     * on as an id.
     */
    public Integer GetStockID(String stockname)
    {
        Integer stockId = 0 ;
        myDBHelper = new MyDBHelper(this,null,null,1);
        MainData data = myDBHelper.getStockID(stockname);
        if(data != null)
        {
            stockId = data.get_id();
        }
        return stockId;
    }

    /**
     * Counts the records for one stock id, while getCount below counts them all.
     */
    public Integer Get_RecordCount_MAIN(int stockID)
    {
        myDBHelper = new MyDBHelper(this,null,null,1);
        return myDBHelper.Get_RecordCount_MAIN(stockID);
    }

    public int getCount()
    {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        return myDBHelper.Get_RecordCount_MAIN();
    }
    /**
     * Stock and the parsed values are left unchanged, so View Details still refers to the last
     * valued stock until GetValuation runs again.
     */
    public void GetStockDefault()
    {

        StockName.setText("");
        // Clears every field and unlocks the name; the hints show while a field is empty.
        StockName.setEnabled(true);
        D.setText("");
        DG.setText("");
        DR.setText("");
        IV.setText("");
        D.setHint(String.valueOf(0.00));
        DG.setHint(String.valueOf(0.00));
        DR.setHint(String.valueOf(0.00));
        IV.setHint(String.valueOf(0.00));

        // Save stays off until a Generate or a loaded stock runs GetValuation, which turns it back
        // on.
        Save.setEnabled(false);
    }

    /**
     * Reuses a category-picker layout as a stock picker. It hides the learn-more button, relabels
     * the save button as Done and lists the saved stock names. Spinner selection updates stockId
     * and Done loads that id into the form. The dialog is not cancelable, so only Cancel or Done
     * closes it.
     */
    private void InitiateSelectStocksPopUp() {

        AlertDialog.Builder builder = new AlertDialog.Builder(DividendDiscountModelTraditional.this);
        View mView = getLayoutInflater().inflate(R.layout.popup_lynch_category, null);
        final Spinner spinner = mView.findViewById(R.id.spinner_LynchCategory);
        Button savestock = mView.findViewById(R.id.btnSavePopup);
        Button cancel = mView.findViewById(R.id.btn_CancelPopup);
        Button learnMoreBtn = mView.findViewById(R.id.btnLearnMore);
        TextView lynchTextView = mView.findViewById(R.id.textView_titlePopUp);

        learnMoreBtn.setVisibility(View.GONE);
        savestock.setText("Done");

        lynchTextView.setText("Please select from the saved stocks. No records in the drop-down means you haven't saved any record yet.");

        myDBHelper = new MyDBHelper(this,null,null,1);
        ArrayList listname = myDBHelper.getStocks();
        /*to fill the spinner with the stock names*/
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_stocklist, R.id.txtStock, listname);
        spinner.setAdapter(arrayAdapter);

        builder.setView(mView);
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        // The window background is made transparent so only the inflated layout's own background
        // shows.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

            }
        });

        savestock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetStockDetails(stockId);
                alertDialog.dismiss();
            }
        });
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the chosen name back to its id at selection time. Done reads the field, so
                // without a selection event it holds whatever id was set last.
                stockId = GetStockID(parent.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        learnMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }
    /**
     * Fills the form from the stored record, then GetValuation recomputes the value and sets Stock
     * from the loaded name. The name field's enabled state is left as it was.
     */
    public void GetStockDetails(int stockID)
    {

        myDBHelper = new MyDBHelper(this,null,null,1);
        MainData data = myDBHelper.getStockDetails(stockID);

        if(data!=null)
        {
            StockName.setText(data.get_stockName());
            D.setText(String.valueOf(data.get_AD()));
            DG.setText(String.valueOf(data.get_ADG()));
            DR.setText(String.valueOf(data.get_DDFDR()));
            // On a successful GetValuation below, this stored value is replaced by one freshly
            // computed from the loaded inputs.
            IV.setText(String.valueOf(data.get_INTRINSICVALUE_DDF()));
            GetValuation();

        }
        else
            Toast.makeText(getApplicationContext(), "Not found", Toast.LENGTH_LONG).show();
    }
    /**
     * Reads the selected stock id, with 0 when none has been stored.
     */
    public int GetSharedPreferenceValues_StockID() {
        mySharedPreferences = getApplicationContext().getSharedPreferences(My_Pref_Selection, Context.MODE_PRIVATE);
        return mySharedPreferences.getInt("stockId", 0);
    }

    /**
     * Clearing first removes any other keys in this preference file, so only the stock id remains.
     */
    public void SaveSelectionToSharedPreference(int stockID) {
        // Save the selected stock in shared preference
        mySharedPreferences = getApplicationContext().getSharedPreferences(My_Pref_Selection, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.clear();
        editor.putInt("stockId", stockID);

        editor.apply();
        editor.commit();
    }

    /**
     * Checks the DDF record count for the stock's id, which gates View Details. Save checks the
     * MAIN count instead.
     */
    public boolean IsRecordSaved(String Stock) {
        myDBHelper = new MyDBHelper(this,null,null,1);
        return myDBHelper.Get_RecordCount_DDF(GetStockID(Stock)) > 0;
    }

    /**
     * Loads an interstitial into mInterstitialAd. A dismissal and a failure to show both clear it
     * and call AdClosedActivities, so the details screen opens either way.
     */
    public void LoadAd () {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                mInterstitialAd = null;
                                AdClosedActivities();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                mInterstitialAd = null;
                                AdClosedActivities();
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Shared end point of the ad path. It does what the non-ad View Details branch does, after the
     * ad closes.
     */
    public void AdClosedActivities()
    {
        SaveSelectionToSharedPreference(GetStockID(Stock));

        startActivity(new Intent(this , DDF_Details.class));
    }

    /**
     * Requests an ad only when none is held, so a loaded but unshown ad is kept.
     */
    public void LoadAdIfNotLoaded () {
        if(mInterstitialAd == null){
            LoadAd();
        }
    }

    /**
     * Persists the current AdShownCount field, which callers update before calling this.
     */
    public void SaveAdCount () {
        SharedPreferences.Editor editor = getSharedPreferences(AD_SHOWN, MODE_PRIVATE).edit();
        editor.putInt("AdShownCount", AdShownCount);
        editor.apply();
        editor.commit();
    }

    /**
     * Reads the stored count (0 if never written), assigns it to AdShownCount, writes it back and
     * returns it.
     */
    public Integer GetAdCount(){
        mySharedPreferences = getSharedPreferences(AD_SHOWN, Context.MODE_PRIVATE);
        if(mySharedPreferences == null){
            AdShownCount = 1;
        }
        else
            AdShownCount = mySharedPreferences.getInt("AdShownCount", 0);
        SaveAdCount();
        return AdShownCount;
    }

}
