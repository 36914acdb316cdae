/*
 * Runs the book value valuation screen. IsInputValid checks the fields, then GetValuation computes
 * and rounds the value and stores the stock name in Stock. Save inserts a new MainData row, or
 * updates the row with the same name after a confirmation dialog. The chosen stock reaches
 * BV_Details through the "stockId" key in CurrentSelection, which this screen also reads on start
 * to reload a stock. A separate Ad_count file counts detail opens, so every fifth open shows an
 * interstitial first when one is loaded. Helper dialogs compute a dividend with its growth, or a
 * discount rate, and copy it into the form; another lists saved names to reload one.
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dorvevan.intrinsicvalue.smartinvestor.databinding.ActivityDividendDiscountModelBinding;
import com.dorvevan.intrinsicvalue.smartinvestor.databinding.PopupDiscountRateBinding;
import com.dorvevan.intrinsicvalue.smartinvestor.databinding.PopupGrowingDividendBinding;
import com.dorvevan.intrinsicvalue.smartinvestor.databinding.PopupLynchCategoryBinding;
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
 * Screen for the book value (BV) valuation: the present value of N years of dividends growing at
 * g, plus the present value of the book value grown at b for N years, both discounted at r. It
 * saves or updates the result per stock name and opens BV_Details for a saved stock.
 */
public class DividendDiscountModel extends AppCompatActivity {

    /**
     * Each database method replaces this with a new helper before using it.
     */
    MyDBHelper myDBHelper;
    ActivityDividendDiscountModelBinding binding;

    /**
     * Inputs and result of the last successful GetValuation, with rates in percent as typed;
     * MainDateInsert and UpdateRecords store exactly these.
     */
    Double DVal, DGVal, PBVVal, BVGVal, DRVal, IVVal;
    /**
     * The whole number of years N; IsInputValid makes sure it is at least 1 before a Generate or
     * Save calculation.
     */
    int YearsVal;

    /**
     * Null after GetStockDefault until GetValuation or GetStockDetails sets it to a name.
     */
    String Stock;
    /**
     * Id of the last stock picked in the selection spinner; 0 until a pick happens.
     */
    int stockId;
    DecimalFormat df;
    /**
     * BV_Details declares the same file name and reads the id written here.
     */
    public static final String My_Pref_Selection = "CurrentSelection";
    /**
     * A separate preference file that holds only the AdShownCount counter.
     */
    public static final String AD_SHOWN = "Ad_count";
    static final String OUT_OF_RANGE = "Output generated is out of the range! Make sure to enter valid/realistic inputs.";
    SharedPreferences mySharedPreferences;

    /**
     * AdShownCount mirrors the stored counter, and every GetAdCount call refreshes it from
     * storage.
     */
    Integer AdShownCount, buttonNoForAd;

    /**
     * Null until a load succeeds, and null again after the ad is dismissed or fails to show; the
     * details click checks it before showing.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDividendDiscountModelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("Book Value Method");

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

        // Names are forced to upper case, so the exact-name lookups in GetStockID see one spelling
        // per stock.
        binding.txtStockNameD.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        // Starts from the stored count, or from 0 on first use.
        AdShownCount = GetAdCount();
        // Must be set before GetStockDetails below, because GetValuation formats with df.
        df = new DecimalFormat("00.00", DecimalFormatSymbols.getInstance(Locale.US));

        // A nonzero id in CurrentSelection means a stock was chosen earlier. Its record is loaded
        // and its name locked, so saves go to the update path.
        if (GetSharedPreferenceValues_StockID() != 0) {
            // Save starts enabled because this stock's record already exists; the locked name
            // keeps later lookups pointing at the same row.
            binding.btnSaveRecord.setEnabled(true);
            binding.txtStockNameD.setEnabled(false);
            GetStockDetails(GetSharedPreferenceValues_StockID());
        } else {
            // With no stock selected, the form starts empty with Save disabled.
            GetStockDefault();
        }

        binding.btnGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Generate only computes and shows the value; nothing is stored until Save.
                if (IsInputValid()) {
                    GetValuation();
                }
            }
        });
        binding.btnSaveRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputes from the fields first, so the stored values match what is on screen.
                if (!IsInputValid() || !GetValuation()) {
                    return;
                }
                // GetStockID returns 0 when no record has this name.
                if (Get_RecordCount_MAIN(GetStockID(Stock)) != 0) {
                    // Yes calls UpdateRecords with a fresh lookup of the same name; No just closes
                    // the dialog.
                    AlertDialog.Builder alert = new AlertDialog.Builder(DividendDiscountModel.this);
                    alert.setTitle("Record Exists");
                    alert.setMessage("Do you want to update the records?");
                    alert.setCancelable(true);

                    alert.setPositiveButton("Yes Please!", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            UpdateRecords(GetStockID(Stock));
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
                } else {
                    // No row has this name, so a new row is inserted with the values just
                    // computed.
                    MainDateInsert();
                }
            }
        });
        binding.buttonDetailsDDM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Details open only for a stock already stored with a nonzero BV result, as
                // IsRecordSaved checks.
                if (IsRecordSaved(Stock)) {

                    //Loading Ad for 5th clicks (5,10,15,20...)
                    AdShownCount = AdShownCount + 1;
                    // The count is incremented and saved before GetAdCount reads it back below, so
                    // the modulo counts this click: opens 5, 10, 15 and so on qualify.
                    SaveAdCount();
                    buttonNoForAd = 1;

                    // On the ad path BV_Details is opened by AdClosedActivities after the ad
                    // closes or fails to show.
                    if (mInterstitialAd != null && GetAdCount() % 5 == 0) {
                        // The ad is shown only if one is loaded. A fifth click with no ad ready
                        // takes the else branch, and the count still moves on.
                        mInterstitialAd.show(DividendDiscountModel.this);
                    } else {
                        // BV_Details gets the stock through the CurrentSelection preferences.
                        SaveSelectionToSharedPreference(GetStockID(Stock));
                        startActivity(new Intent(DividendDiscountModel.this, BV_Details.class));
                        // Starts a new load if none is waiting, ready for a later fifth click.
                        LoadAdIfNotLoaded();
                    }
                } else {
                    PopUp("Record not saved yet! Please save the record first.", "Record Not Saved");
                }
            }
        });
        binding.btnNewEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the form and unlocks the name; the id in CurrentSelection is left as it
                // is.
                GetStockDefault();
            }
        });
        binding.buttonGetStocksBV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCount counts every saved row, through the overload without an id.
                if (getCount() > 0)
                    InitiateSelectStocksPopUp();
                else
                    PopUp(getString(R.string.no_stock_msg), "No record saved yet!");
            }
        });
        binding.buttonGetExpectedDividend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InitiateGrowingDividendPopUp();
            }
        });
        binding.imgbDR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InitiateDiscountRatePopUp();
            }
        });
        binding.textViewBVED.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each label tap shows the matching explanation from the string resources.
                PopUp(getString(R.string.averageDividend), "Expected Dividend");
            }
        });
        binding.textViewBVGD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUp(getString(R.string.averageDividendGrowth), "Expected Dividend Growth");
            }
        });
        binding.textViewBVPBV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUp(getString(R.string.bookValue_desc), "Present Book Value");
            }
        });
        binding.textViewBVBVG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUp(getString(R.string.bookValueGrowth_desc), "Book Value Growth");
            }
        });
        binding.textViewBVFY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopUp(getString(R.string.futureYears_desc), "Years");
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // intrinsic_menu holds the saved-list item handled below.
        getMenuInflater().inflate(R.menu.intrinsic_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opening the saved list also finishes this screen, so Back does not return here.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return true;
            case R.id.gotoList:
                if (getCount() > 0) {
                    startActivity(new Intent(DividendDiscountModel.this, SavedList.class));
                    finish();
                } else
                    PopUp(getString(R.string.no_stock_msg), "No record saved yet!");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void PopUp(String message, String title) {
        // A single-button, cancelable dialog; the empty handler relies on AlertDialog closing
        // itself on a button press.
        AlertDialog.Builder alert = new AlertDialog.Builder(DividendDiscountModel.this);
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
     * True when every field is filled and B, N and r are not zero; otherwise shows why in a popup.
     * D and the two growth rates may be zero.
     */
    public boolean IsInputValid() {
        // The order matters: the checks below read inputs[3], [5] and [6] as book value, years and
        // discount rate.
        String[] inputs = {
                binding.txtStockNameD.getText().toString(),
                binding.txtExpectedDividend.getText().toString(),
                binding.txtExpectedDividendGrowth.getText().toString(),
                binding.txtPresentBookValue.getText().toString(),
                binding.txtExpectedBVGrowth.getText().toString(),
                binding.txtFutureYears.getText().toString(),
                binding.txtDiscountRateD.getText().toString()};
        for (String input : inputs) {
            // trim makes a field that holds only spaces count as empty.
            if (input.trim().isEmpty()) {
                PopUp("Fields cannot be empty!", "Invalid Inputs");
                return false;
            }
        }
        try {
            // Years is parsed as an int, so "2.5" takes the NumberFormatException path. Book value
            // and rate are rejected only when exactly 0.
            if (Double.parseDouble(inputs[3]) == 0 || Integer.parseInt(inputs[5].trim()) < 1
                    || Double.parseDouble(inputs[6]) == 0) {
                PopUp("Book value, years and discount rate cannot be ZERO!", "Invalid Inputs");
                return false;
            }
        } catch (NumberFormatException e) {
            PopUp("Years must be a whole number and the other fields numbers.", "Invalid Inputs");
            return false;
        }
        return true;
    }

    /**
     * Computes the intrinsic value from the fields, shows it, and enables Save. Returns false,
     * after the "Out of the Range" popup, when a field does not parse or the result is not finite.
     */
    public boolean GetValuation() {
        try {
            // The fields are parsed again here, so a failed parse still ends in the popup below.
            DVal = Double.parseDouble(binding.txtExpectedDividend.getText().toString());
            DGVal = Double.parseDouble(binding.txtExpectedDividendGrowth.getText().toString());
            PBVVal = Double.parseDouble(binding.txtPresentBookValue.getText().toString());
            BVGVal = Double.parseDouble(binding.txtExpectedBVGrowth.getText().toString());
            YearsVal = Integer.parseInt(binding.txtFutureYears.getText().toString().trim());
            DRVal = Double.parseDouble(binding.txtDiscountRateD.getText().toString());

            // Stock is assigned only here. Save, details and AdClosedActivities all look up the
            // record by this value, so GetValuation must have run first.
            Stock = binding.txtStockNameD.getText().toString();

            // Rates are entered as percents. Dividends D(1+g)^(t-1) for t = 1..N, and the book
            // value B(1+b)^N at the end of year N, each discounted by (1+r)^t.
            double g = DGVal / 100, b = BVGVal / 100, r = DRVal / 100;
            // For example, D 2, g 10, B 100, b 5, N 2 and r 10 give 2/1.1 + 2.2/1.21 = 3.636 for
            // the dividends, plus 110.25/1.21 = 91.116 for the book value, so 94.752 in total.
            double value = 0;
            for (int t = 1; t <= YearsVal; t++) {
                value += DVal * Math.pow(1 + g, t - 1) / Math.pow(1 + r, t);
            }
            // The book value term uses the same exponent N as the last dividend, so both are
            // discounted to today.
            value += PBVVal * Math.pow(1 + b, YearsVal) / Math.pow(1 + r, YearsVal);

            // Round throws when the sum is not finite. For example, r = -100 makes (1 + r)^t zero,
            // and the catch below turns that into the popup.
            IVVal = Round(value);
            binding.txtIntrinsicValueD.setText(String.valueOf(IVVal));
            // Save is enabled only on this success path.
            binding.btnSaveRecord.setEnabled(true);
            return true;
        } catch (Exception e) {
            PopUp(OUT_OF_RANGE, "Out of the Range");
            return false;
        }
    }

    /**
     * Rounds to two decimals, as the other screens do: 94.752 formats as "94.75". A result that
     * is not finite throws, because "NaN" would format and parse back as a number.
     */
    Double Round(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new ArithmeticException("not finite");
        }
        // df uses US symbols, so the text always has a '.' and Double.valueOf parses it in any
        // device locale. "00.00" also pads: 3.1 formats as "03.10", which parses back to 3.1.
        return Double.valueOf(df.format(value));
    }

    public void MainDateInsert() {
        // Inserts the values from the last GetValuation, which the Save handler runs just before.
        myDBHelper = new MyDBHelper(this, null, null, 1);
        myDBHelper.ADD_MainDate_BV(new MainData(Stock, DVal, DGVal, PBVVal, BVGVal, YearsVal, DRVal, IVVal));
        Toast.makeText(getApplicationContext(), "Data Saved Successfully!", Toast.LENGTH_SHORT).show();
    }

    public void UpdateRecords(int ID) {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        // Overwrites the row with this id with the current name and values.
        myDBHelper.UPDATE_MAIN_BV(ID, Stock, DVal, DGVal, PBVVal, BVGVal, YearsVal, DRVal, IVVal);
        Toast.makeText(getApplicationContext(), "Data Updated Successfully!", Toast.LENGTH_SHORT).show();
    }

    public Integer GetStockID(String stockname) {
        // 0 is returned when getStockID finds no row for this name.
        Integer stockId = 0;
        myDBHelper = new MyDBHelper(this, null, null, 1);
        MainData data = myDBHelper.getStockID(stockname);
        if (data != null) {
            stockId = data.get_id();
        }
        return stockId;
    }

    /**
     * Number of rows with this id, used as a yes/no test for whether the record exists.
     */
    public Integer Get_RecordCount_MAIN(int stockID) {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        return myDBHelper.Get_RecordCount_MAIN(stockID);
    }

    /**
     * Total number of saved rows; 0 makes the list and picker options show the no-stock message.
     */
    public int getCount() {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        return myDBHelper.Get_RecordCount_MAIN();
    }

    public void GetStockDefault() {
        // Clears every field and unlocks the name; the hints show while a field is empty.
        Stock = null;
        // The result field is cleared too, so an old value does not show against empty inputs.
        EditTextsDefault("");
        binding.txtStockNameD.setText("");
        binding.txtStockNameD.setEnabled(true);
        binding.txtExpectedDividend.setHint(String.valueOf(0.00));
        binding.txtExpectedDividendGrowth.setHint(String.valueOf(0.00));
        binding.txtPresentBookValue.setHint(String.valueOf(0.00));
        binding.txtExpectedBVGrowth.setHint(String.valueOf(0.00));
        // The years hint is "0" rather than "0.00", to match the whole number the field needs.
        binding.txtFutureYears.setHint(String.valueOf(0));
        binding.txtDiscountRateD.setHint(String.valueOf(0.00));
        binding.txtIntrinsicValueD.setHint(String.valueOf(0.00));

        // Save stays disabled until GetValuation succeeds.
        binding.btnSaveRecord.setEnabled(false);
    }

    /**
     * Clears the six number fields and the result, but not the name field.
     */
    private void EditTextsDefault(String text) {
        binding.txtExpectedDividend.setText(text);
        binding.txtExpectedDividendGrowth.setText(text);
        binding.txtPresentBookValue.setText(text);
        binding.txtExpectedBVGrowth.setText(text);
        binding.txtFutureYears.setText(text);
        binding.txtDiscountRateD.setText(text);
        binding.txtIntrinsicValueD.setText(text);
    }

    private void InitiateSelectStocksPopUp() {

        AlertDialog.Builder builder = new AlertDialog.Builder(DividendDiscountModel.this);
        // Reuses the category popup layout, with its learn-more button hidden and its save button
        // relabeled Done.
        final PopupLynchCategoryBinding popup = PopupLynchCategoryBinding.inflate(getLayoutInflater());

        popup.btnLearnMore.setVisibility(View.GONE);
        popup.btnSavePopup.setText("Done");
        popup.textViewTitlePopUp.setText("Please select from the saved stocks. No records in the drop-down means you haven't saved any record yet.");

        myDBHelper = new MyDBHelper(this, null, null, 1);
        // The spinner lists the saved names in the order getStocks returns them.
        ArrayList<String> listname = myDBHelper.getStocks();
        /*to fill the spinner with the stock names*/
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_stocklist, R.id.txtStock, listname);
        popup.spinnerLynchCategory.setAdapter(arrayAdapter);

        builder.setView(popup.getRoot());
        // The dialog can only be closed through its Cancel or Done buttons.
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        // A transparent window background, so only the popup layout's own shape shows.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        popup.btnCancelPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        popup.btnSavePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stockId holds the id of the last spinner selection made in this dialog.
                GetStockDetails(stockId);
                alertDialog.dismiss();
            }
        });
        popup.spinnerLynchCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Turns the shown name back into its id with a database lookup on each selection.
                stockId = GetStockID(parent.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Dividend helper: from the dividends of an initial and the current year, the yearly growth
     * k = (DCY/DIY)^(1/(CY-IY)) - 1 and next year's dividend DCY(1+k).
     */
    private void InitiateGrowingDividendPopUp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DividendDiscountModel.this);
        final PopupGrowingDividendBinding popup = PopupGrowingDividendBinding.inflate(getLayoutInflater());
        builder.setView(popup.getRoot());
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        // Growth in percent of the last successful calculation; null until then.
        final Double[] growth = {null};

        popup.btnGetDividend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is reset first, so a failed attempt cannot leave an old value for
                // Copy.
                growth[0] = null;
                popup.etxtFutureD.setText("");
                try {
                    double iy = Double.parseDouble(popup.etxtIY.getText().toString());
                    double diy = Double.parseDouble(popup.etxtDIY.getText().toString());
                    double cy = Double.parseDouble(popup.etxtCY.getText().toString());
                    double dcy = Double.parseDouble(popup.extxDCY.getText().toString());
                    // Zero years are rejected along with zero dividends; a zero DIY would
                    // otherwise divide by zero.
                    if (iy == 0 || diy == 0 || cy == 0 || dcy == 0) {
                        PopUp("Fields cannot be empty or ZERO", "Invalid Inputs");
                    } else if (cy <= iy) {
                        PopUp("The current year must come after the initial year.", "Invalid Inputs");
                    } else {
                        // For example, IY 1, DIY 1, CY 3 and DCY 1.21 give k = 0.1, so the next
                        // dividend is 1.331, shown as 1.33, with growth 10.0.
                        double k = Math.pow(dcy / diy, 1 / (cy - iy)) - 1;
                        // Round throws when k is NaN, for example when the dividends have opposite
                        // signs; the ArithmeticException branch handles that.
                        Double futureD = Round(dcy * (1 + k));
                        growth[0] = Round(k * 100);
                        popup.etxtFutureD.setText(String.valueOf(futureD));
                    }
                } catch (NumberFormatException e) {
                    // Empty or non-numeric fields end here.
                    PopUp("Fields cannot be empty or ZERO", "Invalid Inputs");
                } catch (ArithmeticException e) {
                    growth[0] = null;
                    PopUp(OUT_OF_RANGE, "Out of the Range");
                }
            }
        });
        popup.ibtnCopyD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (growth[0] == null) {
                    PopUp("Please get the dividend first.", "Nothing to copy");
                    return;
                }
                // Copies the shown dividend and its growth together, so both come from the same
                // calculation.
                binding.txtExpectedDividend.setText(popup.etxtFutureD.getText().toString());
                binding.txtExpectedDividendGrowth.setText(String.valueOf(growth[0]));
                alertDialog.dismiss();
            }
        });
        popup.btnClosed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Discount-rate helper: the yearly rate ((FV/PV)^(1/Y) - 1) x 100 that grows PV into FV in Y
     * years.
     */
    private void InitiateDiscountRatePopUp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(DividendDiscountModel.this);
        final PopupDiscountRateBinding popup = PopupDiscountRateBinding.inflate(getLayoutInflater());
        builder.setView(popup.getRoot());
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        popup.btnGetDR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first, so Copy finds an empty field after any failed attempt.
                popup.etxtDR.setText("");
                try {
                    double pv = Double.parseDouble(popup.etxtPV.getText().toString());
                    double fv = Double.parseDouble(popup.etxtFV.getText().toString());
                    double years = Double.parseDouble(popup.etxtFY.getText().toString());
                    if (pv == 0 || fv == 0 || years == 0) {
                        PopUp("Fields cannot be empty or ZERO", "Invalid Inputs");
                    } else {
                        // For example, PV 100, FV 161.051 and Y 5 give 1.1 - 1 = 0.1, shown as
                        // 10.0.
                        popup.etxtDR.setText(String.valueOf(Round((Math.pow(fv / pv, 1 / years) - 1) * 100)));
                    }
                } catch (NumberFormatException e) {
                    PopUp("Fields cannot be empty or ZERO", "Invalid Inputs");
                } catch (ArithmeticException e) {
                    PopUp(OUT_OF_RANGE, "Out of the Range");
                }
            }
        });
        popup.ibtnCopyDR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy takes whatever the result field holds, which stays empty unless the last
                // Get succeeded.
                if (popup.etxtDR.getText().toString().isEmpty()) {
                    PopUp("Please get the discount rate first.", "Nothing to copy");
                    return;
                }
                binding.txtDiscountRateD.setText(popup.etxtDR.getText().toString());
                alertDialog.dismiss();
            }
        });
        popup.btnCloseDR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    public void GetStockDetails(int stockID) {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        // Null for an unknown id, which ends in the "Not found" toast.
        MainData data = myDBHelper.getStockDetails(stockID);

        if (data != null) {
            binding.txtStockNameD.setText(data.get_stockName());
            // Setting Stock here lets Save and details work on the loaded stock even before any
            // calculation.
            Stock = data.get_stockName();
            // A stock saved by another method has no BV values yet (they read as 0): its inputs
            // stay empty for the user to fill in.
            if (data.get_INTRINSICVALUE_BV() != 0) {
                binding.txtExpectedDividend.setText(String.valueOf(data.get_D()));
                binding.txtExpectedDividendGrowth.setText(String.valueOf(data.get_DG()));
                binding.txtPresentBookValue.setText(String.valueOf(data.get_PBV()));
                binding.txtExpectedBVGrowth.setText(String.valueOf(data.get_BVG()));
                binding.txtFutureYears.setText(String.valueOf(data.get_BVY()));
                binding.txtDiscountRateD.setText(String.valueOf(data.get_BVDR()));
                // Recomputes from the loaded fields, which also sets Stock and enables Save.
                GetValuation();
            } else {
                // Only the numbers are cleared; the name and Stock keep the loaded stock, so a
                // later Save finds the row and offers an update.
                EditTextsDefault("");
            }
        } else
            Toast.makeText(getApplicationContext(), "Not found", Toast.LENGTH_LONG).show();
    }

    public int GetSharedPreferenceValues_StockID() {
        mySharedPreferences = getApplicationContext().getSharedPreferences(My_Pref_Selection, Context.MODE_PRIVATE);
        // 0 is the default and means no stock is selected.
        return mySharedPreferences.getInt("stockId", 0);
    }

    /**
     * clear removes any other keys first, as BV_Details does, leaving only stockId.
     */
    public void SaveSelectionToSharedPreference(int stockID) {
        mySharedPreferences = getApplicationContext().getSharedPreferences(My_Pref_Selection, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.clear();
        editor.putInt("stockId", stockID);
        editor.apply();
    }

    /**
     * The Stock parameter hides the field of the same name; callers pass the field.
     */
    public boolean IsRecordSaved(String Stock) {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        // A row saved by another method holds no BV value yet (it reads as 0), as SavedList's
        // "BV Details" decides too.
        return myDBHelper.Get_RecordCount_BV(GetStockID(Stock)) > 0
                && myDBHelper.getStockDetails(GetStockID(Stock)).get_INTRINSICVALUE_BV() != 0;
    }

    public void LoadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous: mInterstitialAd stays null until onAdLoaded runs in a later
        // callback.
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // A callback is set on each loaded ad, so every shown ad ends in
                        // AdClosedActivities, whether it is dismissed or fails to show.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Dropping the reference means a shown ad is not reused, and lets
                                // LoadAdIfNotLoaded fetch a new one.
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
                        // Nothing retries here; the next no-ad details click calls
                        // LoadAdIfNotLoaded.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * End point of the ad path: what the no-ad details branch does, after the ad closes.
     */
    public void AdClosedActivities() {
        // Uses Stock as it is when the ad closes; the details click had confirmed that this name
        // was saved.
        SaveSelectionToSharedPreference(GetStockID(Stock));
        startActivity(new Intent(this, BV_Details.class));
    }

    public void LoadAdIfNotLoaded() {
        // Keeps an ad that is already loaded and waiting rather than replacing it.
        if (mInterstitialAd == null) {
            LoadAd();
        }
    }

    public void SaveAdCount() {
        // Writes the count held in memory, so callers update AdShownCount first.
        SharedPreferences.Editor editor = getSharedPreferences(AD_SHOWN, MODE_PRIVATE).edit();
        editor.putInt("AdShownCount", AdShownCount);
        editor.apply();
    }

    public Integer GetAdCount() {
        mySharedPreferences = getSharedPreferences(AD_SHOWN, Context.MODE_PRIVATE);
        // Refreshes the field from storage; the details click saves its increment before this
        // runs.
        AdShownCount = mySharedPreferences.getInt("AdShownCount", 0);
        // Writes back the value just read, which stores the key with 0 on first use.
        SaveAdCount();
        return AdShownCount;
    }
}
