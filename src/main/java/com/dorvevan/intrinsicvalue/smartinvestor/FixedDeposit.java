/*
 * Computes the maturity value of a fixed deposit by compound interest and shows it with a
 * principal-versus-interest pie chart. The inputs are a deposit amount, an annual rate, a tenure
 * in years plus months, and a compounding frequency. The spinner listeners keep selectedYears,
 * selectedmonths and n as shared fields, and the submit handler reads them, so each listener must
 * have run before the first click. Sharing runs in three steps: getScreeShot draws the result card
 * to a bitmap, Store writes it as a JPEG under the app's external files folder "si", and
 * shareImage sends that same file through a FileProvider content URI.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.List;

public class FixedDeposit extends AppCompatActivity {
    EditText depositAmount, interestrate;
    Spinner duration, compoundFreq, monthlist;
    Button submit, clear, shareFD;
    CardView FDDetail;
    TextView tenureval, interestval, maturityAmount, deposit;
    /**
     * Name of the latest screenshot file, set just before Store and then passed on to shareImage.
     */
    String currentImage = "";
    /**
     * Request code that onRequestPermissionsResult answers to.
     */
    private static final int My_Permission_Request = 1;
    /**
     * result is the maturity amount, interest is result minus the deposit, tenure is in years, and
     * Principalper and InterestPer are the two shares of result in percent, which add up to 100.
     */
    Double interest, result, tenure, Principalper, InterestPer;
    /**
     * n is the number of compounding periods per year. These start null and the submit handler
     * unboxes them, so the spinner listeners must set them before a click.
     */
    Integer n, selectedYears, selectedmonths;
    Float principalPercent, interestPercent;
    /**
     * Set in onCreate to "#,###.00", which always prints two decimals with grouping: 1234.5 gives
     * "1,234.50" and 0.5 gives ".50", since the integer digits are optional.
     */
    DecimalFormat df;
    PieChart pieChart;
    PieDataSet pieDataSet;
    /**
     * Reused for every calculation; DefaultValue clears it so the chart never holds more than the
     * two slices of the latest run.
     */
    List<PieEntry> entries;
    PieData pieData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fixed_deposit);
        setTitle("Fixed Deposit Return");

        // Show Home/Back-Button on Action Bar
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        depositAmount = findViewById(R.id.editText_LoanAmount);
        interestrate = findViewById(R.id.editText_InterestRate);
        duration = findViewById(R.id.spinner_LoanTenure);
        monthlist=findViewById(R.id.spinner_months);
        compoundFreq = findViewById(R.id.spinner_CompoundFreq);
        submit = findViewById(R.id.button_generateFD);
        clear = findViewById(R.id.button_clearFD);
        shareFD = findViewById(R.id.button_shareFDDetails);
        FDDetail = findViewById(R.id.cardView_FDDetails);
        maturityAmount = findViewById(R.id.textView_maturityAmt);
        deposit = findViewById(R.id.textView_DepositAmt);
        interestval = findViewById(R.id.textView_InterestFD);
        pieChart = findViewById(R.id.FDInterestChart);
        entries = new ArrayList<>();

        // The result card and its share button stay hidden until a calculation succeeds, and they
        // are shown and hidden together.
        FDDetail.setVisibility(View.GONE);
        shareFD.setVisibility(View.GONE);
        // These positions index the spinner item arrays; ClearValues restores the same three
        // positions.
        compoundFreq.setSelection(8);
        monthlist.setSelection(1);
        duration.setSelection(1);

        df = new DecimalFormat("#,###.00");

        //    SubmitBtn Function
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Total tenure in months: 2 years and 3 months give 27.
            int timeMonth = (selectedYears * 12) + selectedmonths;

            // Zero inputs are matched as text, so any zero such as "0", "00", "0.00" or ".0" is
            // caught here. A lone "." is no number and ends in the catch below.
            if (depositAmount.getText().toString().isEmpty() || depositAmount.getText().toString().matches("0+\\.?0*|\\.0+")    || interestrate.getText().toString().isEmpty() || timeMonth==0 || interestrate.getText().toString().matches("0+\\.?0*|\\.0+") ) { //Use Pop-Up Dialog
                PopUp("Missing Inputs or Deposit Tenure is 0. Please make sure to enter all the inputs to use this calculator.","Missing or Invalid Details");

            } else {
                try {
                    // Runs first so the previous run's chart entries are gone before ShowChart
                    // adds the new two.
                    DefaultValue();
                    // Months to years: 27 gives 2.25.
                    tenure = Double.valueOf(timeMonth) / 12.0;
                    Double interestRatePer= Double.parseDouble(interestrate.getText().toString())/100.0;
                    // Compound interest A = P(1 + r/n)^(n·t). With P = 10000, rate 6 (r = 0.06), n
                    // = 4 and t = 2.25, this is 10000 × 1.015^9 ≈ 11433.90.
                    result = Double.parseDouble(depositAmount.getText().toString()) * Math.pow((1 + interestRatePer / n),(n * tenure));

                    // In the example above, 11433.90 − 10000 = 1433.90.
                    interest = result - Double.parseDouble(depositAmount.getText().toString());
                    // In the example, 10000 / 11433.90 × 100 ≈ 87.46, and InterestPer ≈ 12.54.
                    Principalper = ((Double.parseDouble(depositAmount.getText().toString()) / result) * 100);
                    InterestPer = ((interest / result) * 100);
                    FDDetail.setVisibility(View.VISIBLE);
                    shareFD.setVisibility(View.VISIBLE);
                    maturityAmount.setText(String.valueOf(df.format(result)));
                    interestval.setText(String.valueOf(df.format(interest)));
                    // The deposit is shown exactly as typed, not passed through df.
                    deposit.setText(depositAmount.getText().toString());
                    ShowChart(Principalper,InterestPer);
                }
                catch (Exception e){
                    // Any exception in the block lands here, for example a NumberFormatException
                    // when an input such as "." or "1.2.3" does not parse. The card and share
                    // button are hidden again so no stale result stays visible.
                    PopUp("Output generated is out of the range! Make sure to enter valid/realistic inputs.","Out of the Range");
                    FDDetail.setVisibility(View.GONE);
                    shareFD.setVisibility(View.GONE);
                }
            }
            }
        });

        //    ClearBtn Function
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClearValues();
            }
        });

        monthlist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {

                // Items are parsed as integers, so every entry in this spinner's array must be a
                // plain whole number.
                selectedmonths=Integer.parseInt(adapterView.getItemAtPosition(pos).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //Compounding Period Spinner
        compoundFreq.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                String val = adapterView.getItemAtPosition(pos).toString();
                // The label text is mapped to periods per year; see GetCompoundPerYear.
                n = GetCompoundPerYear(val);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                //Annually
                n = 1;
            }
        });

        //Duration Spinner
        duration.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                selectedYears=Integer.parseInt(adapterView.getItemAtPosition(pos).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // shareFD Button Click Function
        shareFD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // get an image
                Bitmap bitmap = getScreeShot(findViewById(R.id.cardView_FDDetails));
                // The timestamp gives each share its own file name, so an earlier image is never
                // overwritten.
                currentImage="si"+System.currentTimeMillis()+".jpeg";
                // The share sheet opens only if the JPEG was written; Store shows its own error
                // toast otherwise.
                if (Store(bitmap,currentImage))
                    shareImage(currentImage);
            }
        });


    }


    //    Convert Compounding Period to no. per year
    private Integer GetCompoundPerYear(String selected_val) {
        // Labels are matched by exact text, so they must equal the spinner array strings character
        // for character; any label that does not match falls back to 1 (annual).
        Integer n = 1;
        switch (selected_val) {
            case "Annually (1/year)":
                n = 1;
                break;
            case "Semi-Annually (2/year)":
                n = 2;
                break;
            case "Bi-Monthly (6/year)":
                n = 6;
                break;
            case "Quarterly (4/year)":
                n = 4;
                break;
            case "Monthly (12/year)":
                n = 12;
                break;
            case "Semi-Monthly (24/year)":
                n = 24;
                break;
            case "Bi-Weekly (26/year)":
                n = 26;
                break;
            case "Weekly (52/year)":
                n = 52;
                break;
            case "Daily (365/year)":
                n = 365;
                break;
        }
        return n;
    }

    //Function to show chart & create entries
    public void ShowChart(Double principalPercentage, Double InterestPercentage){

        // Rounds through df before parsing, and parses back with df too, so the user's locale's
        // grouping and decimal separators read back as they were written.
        principalPercent = df.parse(df.format(principalPercentage), new ParsePosition(0)).floatValue();
        // The percentage is rounded to two decimals by the format-and-parse round trip, for
        // example 87.4567 becomes "87.46" and then 87.46f.
        interestPercent = df.parse(df.format(InterestPercentage), new ParsePosition(0)).floatValue();

        // Call the AddValuesToPIEENTRY function below.
        AddValuesToPIEENTRY(principalPercent,interestPercent);

        // Assigning the pie entry to the pie data set.
        pieDataSet = new PieDataSet(entries, "");

        // Storing pie data set in pie data.
        pieData = new PieData(pieDataSet);

        // Setting the data to the pie chart.
        pieChart.setData(pieData);

        // setting a color for each slice in the PieChart
        pieDataSet.setColors(ColorTemplate.MATERIAL_COLORS);

        // Clearing the chart description and setting slice spacing.
        pieChart.getDescription().setText("");
        pieDataSet.setSliceSpace(5f);

        pieData.setValueTextSize(14f);
        pieData.setValueTextColor(Color.WHITE);
        // No values or labels are drawn on the slices; the legend, built from the entry labels,
        // tells them apart.
        pieData.setDrawValues(false);

        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelTextSize(12f);

        Legend legend = pieChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setTextSize(10f);
        legend.setFormSize(20f);
        legend.setFormToTextSpace(2f);

        // The 3-second animation replays on every calculation because the data set is rebuilt each
        // time.
        pieChart.animateY(3000);
    }

    // Function to add values into PieEntry.
    public void AddValuesToPIEENTRY(float val1,float val2){

        // Colours from MATERIAL_COLORS are assigned in entry order, so principal always takes the
        // first colour and interest the second.
        entries.add(new PieEntry(val1, "Principal Amount"));
        entries.add(new PieEntry(val2, "Interest Earned"));
    }

    // Set Default Values Method
    public void DefaultValue() {
        // Resets the percentages; the shown texts are overwritten by the submit handler
        // afterwards.
        Principalper=InterestPer=0.0;
        entries.clear();
    }

    // Clear Values
    public void ClearValues() {
        // Resets inputs and view state only; computed fields and chart entries are reset by
        // DefaultValue on the next submit.
        depositAmount.setText("");
        depositAmount.setHint("0.0");
        interestrate.setText("");
        interestrate.setHint("0.0");
        FDDetail.setVisibility(View.GONE);
        shareFD.setVisibility(View.GONE);
        compoundFreq.setSelection(8);
        monthlist.setSelection(1);
        duration.setSelection(1);
    }

    // Menu Inflater Method
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.common_menu, menu);
        return true;
    }

    // Menu Item Selection Method
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow closes this screen with a fade transition.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return true;

            case R.id.common_disclaimer:
                PopUp(getString(R.string.disclaimer),"Disclaimer");
                return true;

            case R.id.shareApp:
                // Shares a plain-text recommendation through the system chooser.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Smart Investor");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "I recommend you try this awesome stock valuation app. Link - https://play.google.com/store/apps/details?id=com.dorvevan.intrinsicvalue.smartinvestor");
                startActivity(Intent.createChooser(intent, "Sharing Option"));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Intent-Action Method
    private boolean MyStartActivity(Intent aIntent) {
        try
        {
            startActivity(aIntent);
            return true;
        }
        catch (ActivityNotFoundException e)
        {
            return false;
        }
    }

    // Pop-Up Method
    public void PopUp(String msg,String title) {
        // The dialog can be dismissed with back or an outside tap, and its only button just closes
        // it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(true);
        builder.setPositiveButton("Got It!", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //Dismiss Dialog
            }
        });
        AlertDialog ad = builder.create();
        ad.show();
    }

    // Request Permission Method
    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[],int[] grantResults)  {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case My_Permission_Request: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {

                    // permission denied
                    Toast.makeText(FixedDeposit.this, "No Permission Granted", Toast.LENGTH_SHORT).show();
                    // A denied or cancelled request closes the whole screen after the toast.
                    finish();
                }
                return;
            }
        }
    }

    /**
     * Sizes the bitmap to the view's current laid-out width and height; it is called only while
     * the card is visible, because the share button is shown together with it.
     */
    public static Bitmap getScreeShot(View view) {
        // for capturing screen of given view
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    //Saving Image in File
    public boolean Store(Bitmap bm, String fileName) {
        //for storing the image on storage
        final String dirpath = getExternalFilesDir(null).getAbsolutePath() + "/si";
        File dir = new File(dirpath);

        if (!dir.exists()) {
            dir.mkdir();
        }
        File file = new File(dirpath, fileName);

        // The try-with-resources closes the stream. The JPEG is written at quality 100, and any
        // failure shows a toast and returns false, so no share follows.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            Toast.makeText(this, "Error Saving", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void shareImage(String fileName) {
        final String dirpath = getExternalFilesDir(null).getAbsolutePath() + "/si";
        //for sharing stored image, as a content URI that the receiving app may read
        // Must resolve to the same directory and name that Store wrote.
        File imageFile = new File(dirpath, fileName);
        // The authority is the package name plus ".fileprovider", and it must match the authority
        // under which a FileProvider is registered for this path, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // Lets the receiving app read the content URI without any storage permission of its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Subject and text are empty; only the image stream carries content.
        String shareBody = "";
        String shareSub = "";
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            // A missing share target is reported by a toast rather than letting the exception
            // escape.
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No sharing app found", Toast.LENGTH_SHORT).show();
        }
    }



}
