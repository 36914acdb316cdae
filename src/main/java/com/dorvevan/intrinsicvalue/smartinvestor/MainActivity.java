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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
 * DCF valuation screen. It computes a per-share intrinsic value over calYear years plus a terminal
 * value, saves inputs and per-year logs by stock name, and occasionally shows an interstitial ad
 * before opening the details.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Input fields of the DCF screen. stockName is also the key used to find saved records.
     */
    EditText cashFlow, cashflowGrowth, discountRate, longTermGrowth, outstandingShares, Reserve, Debt, IntrinsicValue, stockName;

    Integer AdShownCount;
    Button SaveRecords, getIntrinsicValue, ViewDetails, SelectedSaved, NewRecord;
    /**
     * Stock id last chosen in the saved-stocks spinner.
     */
    int stockId;

    MyDBHelper myDBHelper;
    String Stock;
    /**
     * Working state of one calculation. GetIntrinsicValueInitialize resets the totals on each run,
     * and the save and log methods read the *Val fields afterwards.
     */
    Double cashFlowVal, cashflowGrowthVal, discountRateVal, longTermGrowthVal, outstandingSharesVal, ReserveVal, DebtVal, FCF, DF, DFCF, TotalFCF, TotalDF, TotalDFCF, TotalWorth, DPCF
            , ShareValue;

    Integer calYear;
    DecimalFormat df;
    //PopUp
    TextView txtCF, txtCFG, txtDR, txtPGR, txtOS, txtReserve, txtDebt, txtIV;
    SharedPreferences mySharedPreferences;

    /**
     * Preference file holding "stockId", the record to load on the next start.
     */
    public static final String My_Pref_Selection = "CurrentSelection";
    //ADS
    public static final String AD_SHOWN = "Ad_count";

    private InterstitialAd mInterstitialAd;
    Integer buttonNoForAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle("DCF Method");


        //Enable Back Button from Action Bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // initializing the Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Loading the Ad
        LoadAd();

        //Initialize variables + objects
        cashFlow = findViewById(R.id.txtCashflow);
        cashflowGrowth = findViewById(R.id.txtCashflowGrowth);
        discountRate = findViewById(R.id.txtDiscountRate);
        longTermGrowth = findViewById(R.id.txtLongTermGrowth);
        outstandingShares = findViewById(R.id.txtOutstandingShares);
        Reserve = findViewById(R.id.txtReserve);
        Debt = findViewById(R.id.txtDebt);
        IntrinsicValue = findViewById(R.id.txtIntrinsicValue);
        stockName = findViewById(R.id.txtStockName);
        //Forcing capital letters for the stock name
        stockName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});


        getIntrinsicValue = findViewById(R.id.btnGetInstrinsicValue);
        ViewDetails = findViewById(R.id.btnViewDetails);
        SaveRecords = findViewById(R.id.btnSave);
        SelectedSaved = findViewById(R.id.btnSelectStocks);
        NewRecord = findViewById(R.id.btnNew);

        //PopUps
        txtCF = findViewById(R.id.textView_CF);
        txtCFG = findViewById(R.id.textView_CFG);
        txtDR = findViewById(R.id.textView_DR);
        txtPGR = findViewById(R.id.textView_PGR);
        txtOS = findViewById(R.id.textView_OS);
        txtReserve = findViewById(R.id.textView_Reserve);
        txtDebt = findViewById(R.id.textView_Debt);
        txtIV = findViewById(R.id.textView_IV);


        // calYear and df are set before the saved-record check below, because loading a record
        // recalculates straight away and the loop needs both.
        calYear = 10;
        // Reads the persisted ad counter. The View Details handler then increments it and saves
        // it.
        AdShownCount = GetAdCount();

        //Decimal format
        df = new DecimalFormat("00.00", DecimalFormatSymbols.getInstance(Locale.US));


        //******************************* Check and get if any default value if saved ****************//
        if (GetSharedPreferenceValues_StockID() != 0) {
            //There's saved record in Shared Preference
            SaveRecords.setEnabled(true);
            // Records are looked up by stock name (GetStockID), so the name is locked while a
            // saved record is shown.
            stockName.setEnabled(false);
            GetStockDetails(GetSharedPreferenceValues_StockID());
        } else {
            //There's no record in the Preference
            GetStockDefault();
            SaveRecords.setEnabled(false);
            stockName.setEnabled(true);
        }


        // ****************************** click events ****************************** //

        //******************* To get Intrinsic Value ******************************
        getIntrinsicValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validationStatus() == 0) {
                    GetIntrinsicValueInitialize();
                } else if (validationStatus() == 1) {
                    PopUp("Fields cannot be empty or ZERO (except Reserve and Debt).", "Alert");
                } else {
                    PopUp("Discount rate and Long term growth rate should not be the same.", "Alert");
                }

            }
        });


        //****************************** Click Save button -> Insert to DataBase -> if record exists, show prompt *********//
        SaveRecords.setOnClickListener(new View.OnClickListener() {

            /**
             * click event for saving/updating the records
             * @param view
             */
            @Override
            public void onClick(View view) {
                if (validationStatus() == 0) {

                    // Recalculates from the fields first, so Stock and the *Val fields are what is
                    // on screen now; a failed recalculation (its popup shown) saves nothing.
                    if (!GetIntrinsicValueInitialize()) {
                        return;
                    }
                    if (Get_RecordCount_MAIN(GetStockID(Stock)) != 0) {
                        //Get a prompt from the user whether to update or to not update
                        AlertDialog.Builder onNewContent = new AlertDialog.Builder(MainActivity.this);
                        onNewContent.setTitle("Record Exists");
                        onNewContent.setMessage("Do you want to update the records?");
                        onNewContent.setCancelable(true);
                        onNewContent.setPositiveButton("Yes Please!", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                //Calls the intrinsic value method to get the details again for updating
                                GetIntrinsicValueInitialize();
                                // The recalculation just above refreshes Stock and the *Val
                                // fields, so the update stores what is on screen.
                                UpdateRecords(GetStockID(Stock), Stock, cashFlowVal, cashflowGrowthVal, discountRateVal,
                                        longTermGrowthVal, outstandingSharesVal, ReserveVal, DebtVal, calYear, ShareValue);
                                //After Updating the records, then update the log too
                                //1st delete the earlier log
                                deleteLog(Stock);
                                //2nd Insert the log as per the new details
                                InsertLog();
                            }
                        });

                        onNewContent.setNegativeButton("No Thanks!", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog alertDialog = onNewContent.create();
                        alertDialog.show();

                    } else {
                        //*********************** Inserting the MainData here **************//
                        MainDateInsert(Stock, cashFlowVal, cashflowGrowthVal, discountRateVal,
                                longTermGrowthVal, outstandingSharesVal, ReserveVal, DebtVal, calYear, ShareValue, 0);

                        // The main row must exist before InsertLog, because each log row looks up
                        // its stock id by name. Before the insert, that lookup returns 0.
                        InsertLog();
                    }


                } else if (validationStatus() == 1) {
                    PopUp("Fields cannot be empty or ZERO (except Reserve and Debt).", "Alert");
                } else {
                    PopUp("Discount rate and Long term growth rate should not be the same.", "Alert");
                }
            }
        });

        //******************* Click View Details *******************//
        ViewDetails.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                //Check whether the record is saved or not
                //1st get the ID and fetch that ID from MainData
                if (IsRecordSaved(Stock)) {

                    //********************Show InterstitialAd******************//
                    //Increment and save Ad count in the SharedPreference
                    AdShownCount++;
                    SaveAdCount();
                    buttonNoForAd = 1;

                    // The persisted count goes up on every View Details click with a saved record.
                    // An ad is shown only when one is loaded and the count is a multiple of 5,
                    // e.g. the 5th and 10th clicks.
                    if (mInterstitialAd != null && GetAdCount() % 5 == 0) {

                        // When the ad is shown, navigation waits for the full-screen callback,
                        // which calls AdClosedActivities.
                        mInterstitialAd.show(MainActivity.this);

                    } else {

                        //Save the stock id to shared preference
                        SaveSelectionToSharedPreference(GetStockID(Stock));
                        Intent intentMainToDetails = new Intent(MainActivity.this, valuation_details.class);
                        startActivity(intentMainToDetails);
                        // Reloads only if the reference is null. After an ad is dismissed or
                        // fails, this is the path that fetches the next one.
                        LoadAdIfNotLoaded();
                    }

                } else {
                    PopUp("Record not saved yet! Please save the record first.", "Record Not Saved");
                }

            }
        });



        //******************* Click Select Stocks Saved to load the preference *******************//
        SelectedSaved.setOnClickListener(new View.OnClickListener() {

            /**
             * Opens a popup listing the saved stocks so that one of them can be loaded.
             * @param view
             */
            @Override
            public void onClick(View view) {
                if (getCount() > 0) {
                    InitiateSelectStocksPopUp();
                } else {
                    PopUp(getString(R.string.no_stock_msg), "No record saved yet!");
                }
            }
        });


        //Click event for button NEW-> to refresh the whole screen
        NewRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GetStockDefault();

            }
        });


        //****************************** PopUps for Intrinsic Value details to understand more **************//
        txtCF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUp(getString(R.string.cashflow_desc), "CashFlow");
            }
        });

        txtCFG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUp(getString(R.string.cashflowgrowth_desc), "CashFlow Growth");
            }
        });

        txtDR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUp(getString(R.string.discountrate_desc), "Discount Rate");
            }
        });

        txtPGR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUp(getString(R.string.perpetuitygrowth_desc), "Perpetuity Growth Rate");
            }
        });

        txtOS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUp(getString(R.string.outstandingshares_desc), "Outstanding Shares");
            }
        });

        txtReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUp(getString(R.string.reserve_desc), "Reserve");
            }
        });

        txtDebt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUp(getString(R.string.debt_desc), "Debt");
            }
        });

        txtIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUp(getString(R.string.intrinsicvalue_desc), "Intrinsic Value");
            }
        });

    }

    /**
     * Calculates the intrinsic value with the DCF method from the entered values
     * Sets text to the Intrinsic Value field from the object of EditText
     *
     * @return false, after the out-of-range popup, when a field does not parse or the result is
     * out of range
     */
    public boolean GetIntrinsicValueInitialize() {

        //Initialize all Double values to Zero otherwise the value accumulates 1st time.
        FCF = 0.0;
        DF = 0.0;
        DFCF = 0.0;
        DPCF = 0.0;
        ReserveVal = 0.0;
        DebtVal = 0.0;
        TotalFCF = 0.0;
        TotalDF = 0.0;
        TotalDFCF = 0.0;
        TotalWorth = 0.0;
        ShareValue = 0.0;

        // Reserve and Debt are filled with 0.0 by validationStatus, so every caller that validates
        // first parses all seven fields.
        try {


            //Getting the input from user and converting to Double
            cashFlowVal = Double.parseDouble(cashFlow.getText().toString());
            cashflowGrowthVal = Double.parseDouble(cashflowGrowth.getText().toString());
            discountRateVal = Double.parseDouble(discountRate.getText().toString());
            longTermGrowthVal = Double.parseDouble(longTermGrowth.getText().toString());
            outstandingSharesVal = Double.parseDouble(outstandingShares.getText().toString());

            ReserveVal = Double.parseDouble(Reserve.getText().toString());
            DebtVal = Double.parseDouble(Debt.getText().toString());

            Stock = stockName.getText().toString();


            //10 years starting from 1, which is a for loop
            for (int i = 1; i <= calYear; i++) {
                //Math.pow for getting exponential value
                FCF = Double.valueOf(df.format(cashFlowVal * Math.pow((1 + (cashflowGrowthVal / 100)), i)));
                // Each year value is rounded to two decimals through df before it is summed. With
                // cf 100, cfg 10, dr 10, year 1 gives FCF 110.00, DF 1.10 and DFCF 100.00.
                DF = Double.valueOf(df.format(Math.pow((1 + (discountRateVal / 100)), i)));
                DFCF = Double.valueOf(df.format(FCF / DF));
                // Terminal value, which does not depend on i: cash flow grown to year calYear+1,
                // times (1+ltgr), divided by (dr-ltgr)/100, then discounted over calYear+1 years.
                // With cf 100, cfg 10, dr 12, ltgr 2: 100*1.1^11 = 285.31, *1.02 = 291.02, /0.10 =
                // 2910.2, /1.12^11 (3.4786) gives about 836.6. validationStatus rejects dr ==
                // ltgr, since that would divide by zero.
                DPCF = (cashFlowVal * Math.pow((1 + (cashflowGrowthVal / 100)), (calYear + 1)) * (1 + (longTermGrowthVal / 100)) / ((discountRateVal - longTermGrowthVal) / 100) *
                        (1 / Math.pow((1 + (discountRateVal / 100)), (calYear + 1))));


                TotalFCF += FCF;
                TotalDF += DF;
                TotalDFCF += DFCF;
                // TotalWorth and ShareValue are recomputed on every pass, so only the value after
                // year calYear remains. It uses the running DFCF sum, not TotalFCF or TotalDF.
                TotalWorth = (DPCF + TotalDFCF + ReserveVal) - DebtVal;
                // Per-share value. outstandingShares cannot be zero here because validationStatus
                // rejects zero.
                ShareValue = Double.valueOf(df.format(TotalWorth / (outstandingSharesVal)));


                //Setting the Intrinsic value to the value
                IntrinsicValue.setText(String.valueOf(ShareValue));


                //After getting the value, make the save button enable
                SaveRecords.setEnabled(true);


            }
            return true;
        } catch (Exception e) {
            // Any parse failure ends here, and so does an infinite result: df formats infinity as
            // text that Double.valueOf cannot parse. Fields already assigned before the failure
            // keep their new values.
            PopUp("Output generated is out of the range! Make sure to enter valid/realistic inputs.", "Out of the Range");
            return false;
        }

    }


    /**
     * Main Insert method to initialize the object with the the values and insert it to the Main Table
     *
     * @param stock_name
     * @param cf                 -> Cashflow
     * @param cfg                -> Cashflow growth rate
     * @param dr                 -> Discount rate
     * @param ltgr               -> Long term growth rate
     * @param shares             -> Outstanding shares
     * @param reserve            -> Reserve cash
     * @param debt               -> Debt
     * @param totalyears         -> Years calculated for the valuation. We have taken it to 10 years here.
     * @param intrinsicvalue     -> Which is the Intrinsic value
     * @param peterlynchcategory -> This is the category flag which is used to analyse later for PeterLynch classification of stock.
     */

    public void MainDateInsert(String stock_name, Double cf, Double cfg, Double dr, Double ltgr, Double shares, Double reserve, Double debt
            , int totalyears, Double intrinsicvalue, int peterlynchcategory) {
        // A new helper is created for every database call in this class; myDBHelper always holds
        // the latest one.
        myDBHelper = new MyDBHelper(this, null, null, 1);
        myDBHelper.ADD_MainDate(new MainData(stock_name, cf, cfg, dr, ltgr, shares, reserve, debt, totalyears, intrinsicvalue, peterlynchcategory));
        Toast.makeText(getApplicationContext(), "Data Saved Successfully!", Toast.LENGTH_SHORT).show();
    }

    /**
     * To initialize the current records to the database
     */

    public void InsertLog() {

        // Repeats the per-year formula from GetIntrinsicValueInitialize, so the logged rows match
        // the calculation. It reads the *Val fields from the last calculation.
        for (int i = 1; i <= calYear; i++) {
            //getting data for each year
            FCF = Double.valueOf(df.format(cashFlowVal * Math.pow((1 + (cashflowGrowthVal / 100)), i)));
            DF = Double.valueOf(df.format(Math.pow((1 + (discountRateVal / 100)), i)));
            DFCF = Double.valueOf(df.format(FCF / DF));

            //insert to database
            LOGInsert(Stock, FCF, DF, DFCF);
        }

    }


    public void LOGInsert(String stockname, Double fcf, Double df, Double dfcf) {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        //(retrieve id from Main table for each stock)
        // The id comes from the stock name, so the main row has to be saved first.
        myDBHelper.ADD_LOG(new MainData(GetStockID(stockname), stockname, fcf, df, dfcf));
    }

    /**
     * To get the count of records in the main table for a stock id
     *
     * @return
     */
    public Integer Get_RecordCount_MAIN(int ID) {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        return myDBHelper.Get_RecordCount_MAIN(ID);

    }

    /**
     * @return the count of log records for the current stock
     */
    public Integer Get_RecordCount_LOG() {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        return myDBHelper.Get_RecordCount_LOG(Stock);

    }

    public Integer GetStockID(String stock) {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        MainData mainData = myDBHelper.getStockID(stock);
        if (mainData != null) {
            return mainData.get_id();
        }
        // 0 means no stock with that name. onCreate also treats a stored id of 0 as nothing
        // selected.
        return 0;
    }


    /**
     * Update the main table if that particular stock record exists
     *
     * @param ID           -> Deriving from the method getStockID(Stockname)
     * @param StockName
     * @param cf           -> Cashflow
     * @param cfg          -> Cashflow growth rate
     * @param dr           -> Discount rate
     * @param ltgr         -> Long term growth rate
     * @param shares       -> Outstanding shares
     * @param reserve      -> Reserve cash
     * @param debt         -> Debt
     * @param totalyears   -> Years we calculated for the valuation
     * @param shareprice   -> Which is the Intrinsic value
     */
    public void UpdateRecords(int ID, String StockName, Double cf, Double cfg, Double dr, Double ltgr, Double shares, Double reserve, Double debt
            , int totalyears, Double shareprice) {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        myDBHelper.UPDATE_MAIN(ID, StockName, cf, cfg, dr, ltgr, shares, reserve, debt
                , totalyears, shareprice);


    }

    /**
     * Simple 1 Click pop up box, no action needed
     *
     * @param msg
     * @param title
     */
    public void PopUp(String msg, String title) {
        AlertDialog.Builder alertMsg = new AlertDialog.Builder(this);
        alertMsg.setTitle(title);
        alertMsg.setMessage(msg);
        alertMsg.setCancelable(true);
        alertMsg.setPositiveButton("Got It!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        AlertDialog alertDialog = alertMsg.create();
        alertDialog.show();

    }

    /**
     * Delete the logs for a particular stock
     *
     * @param StockName
     */
    public void deleteLog(String StockName) {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        // Deletes by the id found from the name. Called before InsertLog on update, so the log
        // keeps only one set of calYear rows for the stock.
        myDBHelper.DeleteLogs(GetStockID(StockName));
    }


    /**
     * Initialize the pop up dialog box for selecting the stocks
     */
    private void InitiateSelectStocksPopUp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Reuses the category popup layout. The Learn More button is hidden and the save button is
        // relabelled for stock selection.
        final View view = getLayoutInflater().inflate(R.layout.popup_lynch_category, null);
        final Spinner spinner = view.findViewById(R.id.spinner_LynchCategory);
        Button btnsave = view.findViewById(R.id.btnSavePopup);
        Button btncancel = view.findViewById(R.id.btn_CancelPopup);
        Button btnlearm = view.findViewById(R.id.btnLearnMore);
        TextView txtTitlePopUp = view.findViewById(R.id.textView_titlePopUp);

        btnlearm.setVisibility(View.GONE);
        btnsave.setText("Done");
        txtTitlePopUp.setText("Please select from the saved stocks. No records in the drop-down means you haven't saved any record yet.");

        //Create the spinner from the MyDBHelper class -> getStocks()
        myDBHelper = new MyDBHelper(this, null, null, 1);
        ArrayList<String> stocks = myDBHelper.getStocks();
        ArrayAdapter stocks_arrayAdapter = new ArrayAdapter(MainActivity.this, R.layout.spinner_stocklist, R.id.txtStock, stocks);
        spinner.setAdapter(stocks_arrayAdapter);

        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        // The window background is set on the created dialog before it is shown.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//Transparent dialog background
        alertDialog.show();

        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Loads whatever stockId the spinner listener last set, then closes the dialog.
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Get details and set it to the main page
                GetStockDetails(stockId);
                alertDialog.dismiss();

            }
        });


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Turns the selected stock name into its id. 0 if the name is not found.
                stockId = GetStockID(parent.getItemAtPosition(position).toString());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        btnlearm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }


    /**
     * After spinner selection, get the details from the Main Table and set it to the main activity.
     *
     * @param stockid
     */
    public void GetStockDetails(int stockid) {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        MainData mainData = myDBHelper.getStockDetails(stockid);
        if (mainData != null) {
            stockName.setText(mainData.get_stockName());
            cashFlow.setText(String.valueOf(mainData.get_CF()));
            cashflowGrowth.setText(String.valueOf(mainData.get_CFG()));
            discountRate.setText(String.valueOf(mainData.get_DR()));
            longTermGrowth.setText(String.valueOf(mainData.get_LTGR()));
            outstandingShares.setText(String.valueOf(mainData.get_shares()));
            Reserve.setText(String.valueOf(mainData.get_reserve()));
            Debt.setText(String.valueOf(mainData.get_debt()));
            IntrinsicValue.setText(String.valueOf(mainData.get_intrinsicvalue()));

            //After setting all the values, initialize the DCF valuation method to re-calculate
            GetIntrinsicValueInitialize();
        } else {
            Toast.makeText(getApplicationContext(), "Not found", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Refresh the whole screen with nothing and save Enable made false
     */
    public void GetStockDefault() {

            stockName.setText("");
            cashFlow.setText("");
            cashflowGrowth.setText("");
            discountRate.setText("");
            longTermGrowth.setText("");
            outstandingShares.setText("");
            Reserve.setText("");
            Debt.setText("");
            IntrinsicValue.setText("");

            //Reset to default hint
            cashFlow.setHint(String.valueOf(0.0));
            cashflowGrowth.setHint(String.valueOf(0.0));
            discountRate.setHint(String.valueOf(0.0));
            longTermGrowth.setHint(String.valueOf(0.0));
            outstandingShares.setHint(String.valueOf(0));
            Reserve.setHint(String.valueOf(0.0));
            Debt.setHint(String.valueOf(0.0));
            IntrinsicValue.setHint(String.valueOf(0.0));

            // Unlocks the name so a new stock can be typed.
            stockName.setEnabled(true);
            SaveRecords.setEnabled(false);

    }


    /**
     * @return the number of records saved in the main table
     */
    public int getCount() {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        return myDBHelper.Get_RecordCount_MAIN();
    }


    /**
     * Save the StockID to SharedPreference
     *
     * @param StockID -> to get the stockID
     */
    public void SaveSelectionToSharedPreference(int StockID) {
        mySharedPreferences = getApplicationContext().getSharedPreferences(My_Pref_Selection, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        // clear() drops every other key in this preference file, so only stockId remains.
        editor.clear();
        editor.putInt("stockId", StockID);
        editor.apply();
        editor.commit();
    }


    /**
     * @return the last saved stock id(integer type). Returns 0 if nothing is saved yet
     */
    public int GetSharedPreferenceValues_StockID() {
        mySharedPreferences = getApplicationContext().getSharedPreferences(My_Pref_Selection, Context.MODE_PRIVATE);
        // 0 means no stored selection; onCreate then shows empty fields.
        return mySharedPreferences.getInt("stockId", 0);
    }


    //Initialize the optionmenu from intrinsic_menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.intrinsic_menu, menu);
        return true;
    }

    /**
     * To enable two options in the menubar. First one is go back button
     * and second one is to go to the records list
     *
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Closes this screen with a fade animation.
                finish(); //die this activity
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return true;


            case R.id.gotoList:
                //Check and if any records are saved. If no saved records, error occurs.
                if (getCount() > 0) {
                    Intent intent = new Intent(MainActivity.this, SavedList.class);
                    startActivity(intent);
                    // Finishes this screen after opening the list, so Back from the list does not
                    // return here.
                    finish();
                } else {
                    PopUp(getString(R.string.no_stock_msg), "No record saved yet!");
                }

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Simple validation method to check whether the user has entered any empty or 0 unless Reserve and Debt where the value can be 0
     *
     * @return
     */
    public int validationStatus() {
        // Side effect: blank Reserve and Debt become "0.0", so later parsing and saving treat them
        // as zero.
        if (Reserve.getText().toString().isEmpty()) {
            Reserve.setText(String.valueOf(0.0));
        }
        if (Debt.getText().toString().isEmpty()) {
            Debt.setText(String.valueOf(0.0));
        }

        // Each isEmpty check runs before its parseDouble, so an empty field is counted as invalid
        // and never parsed. Text that is no number, such as a lone ".", is invalid too.
        try {
            if (!cashFlow.getText().toString().isEmpty() && Double.parseDouble(cashFlow.getText().toString()) != 0.0 &&
                    !cashflowGrowth.getText().toString().isEmpty() && Double.parseDouble(cashflowGrowth.getText().toString()) != 0.0 &&
                    !discountRate.getText().toString().isEmpty() && Double.parseDouble(discountRate.getText().toString()) != 0.0 &&
                    !longTermGrowth.getText().toString().isEmpty() && Double.parseDouble(longTermGrowth.getText().toString()) != 0.0 &&
                    !outstandingShares.getText().toString().isEmpty() && Double.parseDouble(outstandingShares.getText().toString()) != 0.0 &&
                    !Reserve.getText().toString().isEmpty() &&
                    !Debt.getText().toString().isEmpty() &&
                    !stockName.getText().toString().isEmpty()) {

                //cannot be same for Discount rate and Long term growth;
                if ((Double.parseDouble(discountRate.getText().toString()) == Double.parseDouble(longTermGrowth.getText().toString()))) {
                    // Returns 0 when valid, 1 when a required field is empty, zero or no number, and
                    // 2 when discount rate equals long-term growth. The click handlers pick their
                    // message from these codes.
                    return 2;
                } else {
                    return 0;
                }


            } else {
                return 1;
            }
        } catch (NumberFormatException e) {
            return 1;
        }

    }


    /**
     * Check whether the record is already saved or not
     *
     * @param stockName
     * @return
     */
    public boolean IsRecordSaved(String stockName) {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        if (myDBHelper.Get_RecordCount_MAIN(GetStockID(stockName)) > 0) {
            return true;
        } else {
            return false;
        }

    }


    //************************* Ads Part ***********************************//

    public void LoadAd() {

        // Build the ad request
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {


                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // Both dismissal and failure to show clear the reference and then continue
                        // to the details screen, so the click still navigates.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                mInterstitialAd = null;
                                AdClosedActivities();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                mInterstitialAd = null;
                                AdClosedActivities();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.

                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;


                    }
                });


    }


    /**
     * Called after the interstitial is closed or fails to show: opens the valuation details
     */
    public void AdClosedActivities() {

        //Save the stock id to shared preference
        SaveSelectionToSharedPreference(GetStockID(Stock));
        // Same steps as the no-ad branch in the View Details handler, minus the ad reload.
        Intent intentMainToDetails = new Intent(MainActivity.this, valuation_details.class);
        startActivity(intentMainToDetails);
    }

    /**
     * Preload the next ad
     */
    public void LoadAdIfNotLoaded() {
        if (mInterstitialAd == null) {
            LoadAd();
        }
    }


    /**
     * Save in Shared Preference to show ads depending on the count
     */
    public void SaveAdCount() {
        SharedPreferences.Editor editor = getSharedPreferences(AD_SHOWN, Context.MODE_PRIVATE).edit();
        editor.putInt("AdShownCount", AdShownCount);
        editor.apply();
        editor.commit();
    }


    /**
     * Get the Shared preference for Ad count
     *
     * @return Integer AdShownCount
     */
    public Integer GetAdCount() {
        mySharedPreferences = getSharedPreferences(AD_SHOWN, Context.MODE_PRIVATE);
        if (mySharedPreferences == null) {
            AdShownCount = 1;
        } else {
            // Defaults to 0 when nothing is stored yet.
            AdShownCount = mySharedPreferences.getInt("AdShownCount", 0);
        }

        // Writes the value just read back to preferences, so the key exists after the first call.
        SaveAdCount();
        return AdShownCount;
    }

}
