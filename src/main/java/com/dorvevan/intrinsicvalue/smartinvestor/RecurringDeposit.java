/*
 * Works out the maturity value of a recurring monthly deposit from the amount, the annual rate, a
 * tenure in years and months, and a compounding frequency. It shows the total deposited, the
 * interest and a pie chart, and can share a JPEG snapshot of the result card. The spinner
 * listeners keep the current selections in fields, and the Generate click reads them. A successful
 * calculation clears the chart entries with DefaultValue, then fills the text views and calls
 * ShowChart, which adds the slices. Sharing captures the card with getScreeShot, writes it with
 * Store, then hands it to shareImage through a FileProvider URI.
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

public class RecurringDeposit extends AppCompatActivity {
    Button Generate,Clear,ShareRD;
    /**
     * Request code checked in onRequestPermissionsResult; only this value is acted on there.
     */
    private static final int My_Permission_Request = 1;
    EditText DepositAmt, InterestRate;
    Spinner year,month,compoundFreq;
    TextView MaturityVal,InterestEarned,TotalDeposit;
    /**
     * Name of the most recent snapshot file, replaced on every share click.
     */
    String currentImage="";
    /**
     * Written by the spinner listeners and read by the Generate click; total_month is years*12
     * plus months.
     */
    int selectedYears,selectedmonths,total_month;
    String selectedFreq;
    /**
     * Boxed results of the last calculation; they stay null until Generate first succeeds.
     */
    Double monthly_deposit,total_interest,total_deposit,interest_rate,final_result,PrincipalPer,InterestPer;
    /**
     * Created in onCreate. It formats every displayed amount with grouping and two decimals, so
     * 12809.329 shows as "12,809.33", and ShowChart uses it to round the chart percentages.
     */
    DecimalFormat df;
    PieChart pieChart;
    CardView RDDetails;
    Float principalPercent, interestPercent;
    /**
     * One list reused for every calculation; DefaultValue empties it before new slices are added.
     */
    List<PieEntry> entries;
    PieDataSet pieDataSet;
    PieData pieData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recurring_deposit);

        //Setting up the Title
        setTitle("Recurring Deposit Return");

        //Setting up the action bar: Title, icons and their functionalities.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        //Id mapping of UI elements.
        DepositAmt = findViewById(R.id.etxtRDDeposit);
        InterestRate = findViewById(R.id.etxtRDInterestRate);
        year = findViewById(R.id.spinner_RDYear);
        month=findViewById(R.id.spinner_RDMonths);
        compoundFreq = findViewById(R.id.spinner_compoundFrequency);
        Generate = findViewById(R.id.button_RDGenerate);
        Clear = findViewById(R.id.button_RDClear);
        MaturityVal = findViewById(R.id.txtRDResult);
        InterestEarned = findViewById(R.id.txtRDInterest);
        TotalDeposit = findViewById(R.id.txtRDTotalDeposit);
        ShareRD = findViewById(R.id.button_shareRD);
        RDDetails = findViewById(R.id.cardView_RDDetails);
        pieChart = findViewById(R.id.RDInterestChart);
        entries = new ArrayList<>();
        // The card and the share button are always shown and hidden together, so a share click
        // only captures a filled-in card.
        RDDetails.setVisibility(View.GONE);
        ShareRD.setVisibility(View.GONE);

        //Setting Default value
        compoundFreq.setSelection(1);
        year.setSelection(1);
        df = new DecimalFormat("#,###.00");

        //Listeners for the spinner selections.
        year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Item text is parsed as an int, so the year entries must be whole numbers; a
                // NumberFormatException here would not be caught.
                selectedYears = Integer.parseInt(adapterView.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        compoundFreq.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The label text is matched literally in the Generate switch, so "Monthly",
                // "Quarterly", "Semi Yearly" and "Yearly" must match it exactly.
                selectedFreq= adapterView.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedmonths = Integer.parseInt(adapterView.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        //Implementation of onClick listener of generate button to invoke calculation.
        Generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, 2 years and 3 months gives 27 months.
                total_month = selectedYears*12+ selectedmonths;
                // An empty field or a zero such as "0", "00" or "0.00" is turned away here, plus a
                // tenure of zero months.
                if(!DepositAmt.getText().toString().isEmpty() && !DepositAmt.getText().toString().matches("0+\\.?0*|\\.0+")
                && !InterestRate.getText().toString().isEmpty() && (total_month!=0)
                && !InterestRate.getText().toString().matches("0+\\.?0*|\\.0+"))
                {
                    try {
                        // This must run before the chart is built, because AddValuesToPIEENTRY
                        // appends; without the clear, each click would add two more slices.
                        DefaultValue();
                        monthly_deposit = Double.parseDouble(DepositAmt.getText().toString());
                        interest_rate = Double.parseDouble(InterestRate.getText().toString());
                        // Plain sum of deposits with no interest, e.g. 1000 a month for 12 months
                        // gives 12000.
                        total_deposit = (total_month)*monthly_deposit;
                        Double monthsPerPeriod,rateDivisor;
                        // Each frequency sets the compounding period in months and a divisor that
                        // turns the annual percentage into a per-period rate, e.g. 12% quarterly
                        // is 12/400 = 0.03 per quarter.
                        switch(selectedFreq) {
                            case "Monthly":
                                monthsPerPeriod = 1.0;
                                rateDivisor=1200.0;
                                break;
                            case "Quarterly":
                                monthsPerPeriod = 3.0;
                                rateDivisor=400.0;
                                break;
                            case "Semi Yearly":
                                monthsPerPeriod = 6.0;
                                rateDivisor=200.0;
                                break;
                            case "Yearly":
                                monthsPerPeriod = 12.0;
                                rateDivisor=100.0;
                                break;
                            default:
                                monthsPerPeriod = 3.0;
                                rateDivisor=3.0;
                        }
                        // This is the future value of monthly payments,
                        // P*((1+i)^(n/m)-1)/(1-(1+i)^(-1/m)), where i is the per-period rate, n
                        // the months and m the months per period. Monthly, P=1000, 12%, n=12:
                        // i=0.01, 1.01^12-1=0.126825, 1-1/1.01=0.0099010, ratio 12.8093, so the
                        // result is about 12809.33.
                        final_result = monthly_deposit*(Math.pow((1+(interest_rate/rateDivisor)),(total_month/monthsPerPeriod))-1)/(1-1/Math.pow((1+(interest_rate/rateDivisor)),(1/monthsPerPeriod)));
                        // Continuing the example, 12809.33 - 12000 gives about 809.33 of interest.
                        total_interest=final_result-total_deposit;

                        // Both are shares of the maturity value and add up to 100; in the example,
                        // 12000/12809.33 gives about 93.68 and the interest about 6.32.
                        PrincipalPer = total_deposit / final_result * 100;
                        InterestPer = total_interest / final_result * 100;

                        RDDetails.setVisibility(View.VISIBLE);
                        ShareRD.setVisibility(View.VISIBLE);
                        TotalDeposit.setText(String.valueOf(df.format(total_deposit)));
                        InterestEarned.setText(String.valueOf(df.format(total_interest)));
                        MaturityVal.setText(String.valueOf(df.format(final_result)));
                        // The chart is drawn last, after the text views, so a failure while
                        // charting still lands in the catch below, which hides the card.
                        ShowChart(PrincipalPer, InterestPer);
                    } catch (Exception e) {
                        // Any exception from parsing through charting, such as a
                        // NumberFormatException from Double.parseDouble on text like "1.2.3", ends
                        // here, and the card and share button are hidden again.
                        PopUp("Output generated is out of the range! Make sure to enter valid/realistic inputs.","Out of the Range");
                        RDDetails.setVisibility(View.GONE);
                        ShareRD.setVisibility(View.GONE);
                    }
                }
                else{
                    PopUp("Missing Inputs or Deposit Tenure is 0. Please make sure to enter all the inputs to use this calculator.","Missing or Invalid Details");
                }
            }
        });

        //Implementation of onClick listener of clear button to clear all the inputs.
        Clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClearValues();
            }
        });


        ShareRD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card is visible whenever this button is, so it has a laid-out, non-zero size
                // to capture.
                Bitmap bitmap=getScreeShot(findViewById(R.id.cardView_RDDetails));
                // A millisecond timestamp gives each share its own file name, so earlier snapshots
                // are not overwritten.
                currentImage = "si"+System.currentTimeMillis() + ".jpeg";
                // The image is shared only after Store reports a successful write.
                if (Store(bitmap,currentImage))
                    shareImage(currentImage);
            }
        });

    }

    //Method to show the pie chart using the pie entries.
    public void ShowChart(Double principalPercentage, Double interestPercentage){
        // Each percentage is rounded to two decimals through df, and read back with df in the same
        // locale, before it becomes a float slice value.
        principalPercent = df.parse(df.format(principalPercentage), new ParsePosition(0)).floatValue();
        interestPercent = df.parse(df.format(interestPercentage), new ParsePosition(0)).floatValue();
        // The list was emptied by DefaultValue in the Generate click, so it now holds exactly
        // these two entries.
        AddValuesToPIEENTRY(principalPercent,interestPercent);
        // The empty label keeps a dataset name out of the legend, which lists only the two entry
        // labels.
        pieDataSet = new PieDataSet(entries,"");
        pieData = new PieData(pieDataSet);
        pieDataSet.setColors(ColorTemplate.MATERIAL_COLORS);
        pieDataSet.setSliceSpace(5);
        // Slice values and entry labels are not drawn, so the legend is the only key to the
        // slices.
        pieData.setDrawValues(false);
        pieData.setValueTextSize(14);
        pieData.setValueTextColor(Color.WHITE);
        pieChart.setData(pieData);
        pieChart.getDescription().setText("");
        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelTextSize(12);
        Legend l = pieChart.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setTextSize(10);
        l.setFormSize(20);
        l.setFormToTextSpace(2);
        // The 3000 ms Y animation also redraws the chart with the new data.
        pieChart.animateY(3000);
    }

    //Method to add values of deposited amount and interest earned to pie entries.
    public void AddValuesToPIEENTRY(float value1,float value2){

        // Deposit first and interest second; the slices take colors from MATERIAL_COLORS in this
        // order.
        entries.add(new PieEntry(value1, "Deposited Amount"));
        entries.add(new PieEntry(value2, "Interest Earned"));

    }

    //Creating default values for the variable required and Pie entries
    public void DefaultValue(){
        // Only the percentages and the chart entries are reset; the amount and rate fields keep
        // what the user typed.
        PrincipalPer = 0.0;
        InterestPer = 0.0;
        entries.clear();
    }


    //Code to clear all the values when user clicks on Clear Button.
    public void ClearValues()
    {
        DepositAmt.setText("");
        // Empty fields show "0.0" as a hint only; Generate still rejects them as empty.
        DepositAmt.setHint("0.0");
        InterestRate.setText("");
        InterestRate.setHint("0.0");
        RDDetails.setVisibility(View.GONE);
        ShareRD.setVisibility(View.GONE);
        // The same defaults as onCreate, so a cleared screen matches a fresh one. The spinner
        // listeners report the new selections and the fields follow.
        compoundFreq.setSelection(1);
        year.setSelection(1);
        month.setSelection(0);
    }

    //Setting up the common menu for Disclaimer, Share and Go Back.
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.common_menu,menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId())
        {
            case R.id.common_disclaimer:
                PopUp(getString(R.string.disclaimer),"Disclaimer");
                return true;
            case R.id.shareApp:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Smart Investor");
                String shareBody = "I recommend you try this awesome stock valuation app. Link - https://play.google.com/store/apps/details?id=com.dorvevan.intrinsicvalue.smartinvestor";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Sharing Option"));
                return true;
            // The action bar Up arrow closes this screen with a fade in place of the default
            // transition.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.fadein,R.anim.fadeout);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    //Definition of My Start Activity
    private boolean MyStartActivity(Intent aIntent) {
        // Returns false rather than throwing when no installed app can handle the intent.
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

    //Method called for pop-up alert boxes.
    public void PopUp(String msg,String ttl)
    {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle(ttl);
        builder.setMessage(msg);
        builder.setCancelable(true);
        //Ok Button only dismisses the dialog.
        builder.setPositiveButton(
                "Got It!",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only My_Permission_Request is handled; other request codes are passed to the superclass
        // and nothing more is done.
        switch (requestCode) {
            case My_Permission_Request:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                } else {
                    // permission denied, close the screen.
                    Toast.makeText(RecurringDeposit.this, "No Permission Granted", Toast.LENGTH_SHORT).show();
                    // When the storage permission is denied or the request is cancelled, the
                    // screen shows a toast and closes.
                    finish();
                }
                return;
        }
    }

    public static Bitmap getScreeShot(View view) {
        // The bitmap is sized to the view's current width and height, so the view must already be
        // laid out; Bitmap.createBitmap throws on a zero size.
        Bitmap returnedBitmap = Bitmap.createBitmap( view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(returnedBitmap);
        // draw renders the view and its children onto the bitmap's canvas, giving a snapshot of
        // what is on screen.
        view.draw(canvas);
        return returnedBitmap;
    }

    //Store the bitmap into the app's external files directory.
    public boolean Store(Bitmap bm, final String fileName) {
        // shareImage rebuilds this same "/si" path, so the two must stay in step.
        final String filepath =getExternalFilesDir(null).getAbsolutePath() + "/si";
        File dir = new File(filepath);
        // mkdir creates only the last folder; getExternalFilesDir has already created its parent.
        if (!dir.exists())
            dir.mkdir();
        File file = new File(filepath, fileName);
        // Try-with-resources closes the stream even when compress or flush throws.
        try (FileOutputStream fOut = new FileOutputStream(file)) {
            // JPEG at quality 100; any write failure shows a toast and returns false, so nothing
            // is shared.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
        } catch (Exception e) {
            Toast.makeText(RecurringDeposit.this, "Error Saving", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    // method to share the recurring deposit details.
    private void shareImage(String fileName) {
        String filepath =getExternalFilesDir(null).getAbsolutePath() + "/si";
        // The authority must match a FileProvider declared for the app whose paths cover this
        // folder, otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(filepath, fileName));
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // Lets the receiving app read the content URI without any storage permission of its own.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            // The chooser lets the user pick a target app; when no app handles the intent, a toast
            // is shown instead of a crash.
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(RecurringDeposit.this, "No sharing app found", Toast.LENGTH_SHORT).show();
        }
    }

}
