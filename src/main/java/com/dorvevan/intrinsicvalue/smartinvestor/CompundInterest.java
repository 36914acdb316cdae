/*
 * Runs a compound-interest calculator screen: the user enters principal, rate, years and an
 * optional periodic contribution, and picks a compounding interval and a contribution frequency.
 * The screen then shows the future value, the totals and a pie chart of the principal, interest
 * and contribution shares. The two spinner listeners keep compoundsPerYear and ContriFreq current,
 * and the result button reads those values along with the text fields. The calculation methods
 * return the future value and also write the percentage fields that ShowChart plots. For that
 * reason TotalContribution must be set before they run, and DefaultValues must clear the chart
 * entries first. The result card can be saved as a JPEG in app storage and shared through a
 * FileProvider URI.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Inputs, intermediate results and chart objects live in fields because the click handler, the
 * calculation methods and ShowChart pass values to one another through them as well as through
 * return values.
 */
public class CompundInterest extends AppCompatActivity {

    /**
     * Request code that onRequestPermissionsResult reacts to; any other code goes only to the
     * superclass.
     */
    private static final int My_Permission_Request = 1;
    /**
     * Shared formatter, rebuilt by DefaultValues, that both displays amounts and rounds the chart
     * percentages.
     */
    DecimalFormat df;
    EditText Principal,Years,rate,Contribution;
    Button GetResult,ClearValue,ShareValues;
    TextView finalResult,PrincipalAmt,ContributionAmt,InterestAmt;
    CardView compoundResult;
    /**
     * Boxed doubles that are unboxed in arithmetic and formatting, so each must be assigned before
     * it is used; DefaultValues zeroes TotalContribution and the three percentages.
     */
    Double principalAmount,interestRate,investmentYears,contri,FutureMoney,InterestPer,Principalper,ContriPer,TotalContribution,TotalInterest;
    String ContriFreq,ContriAt;
    RadioGroup ContriStartEnd;
    RadioButton SelectedContriStartEnd;
    Spinner CompoundInterval,ContributionFrequency;
    /**
     * Assigned only by the compounding spinner's listener, and it divides both the rate and the
     * contribution, so it must be set before a calculation.
     */
    Integer compoundsPerYear;
    /**
     * ShowChart appends three entries per run, so DefaultValues clears this list before each
     * calculation.
     */
    List<PieEntry> entries;
    PieChart pieChart;
    PieDataSet pieDataSet;
    PieData pieData;
    Float principalPercent,interestPercent,contributionPercent;
    String currentImage="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compund_interest);
        setTitle("Compound Interest");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        //Taking id's
        Principal=findViewById(R.id.txtPricipalVal);
        Years=findViewById(R.id.txtYears);
        rate=findViewById(R.id.txtInterest_compound);
        Contribution=findViewById(R.id.txtContri);
        CompoundInterval=findViewById(R.id.spinnerCompoundTimes);

        GetResult=findViewById(R.id.button_generateCompoundResult);
        ClearValue=findViewById(R.id.button_clear_compound);
        ShareValues=findViewById(R.id.button_shareCompund);
        ContributionFrequency=findViewById(R.id.spinnerContriFrequency);
        ContriStartEnd=findViewById(R.id.radioGroup);

        finalResult=findViewById(R.id.txtFinalResult);
        PrincipalAmt=findViewById(R.id.textView_principal);
        ContributionAmt=findViewById(R.id.textView_contribution);
        InterestAmt=findViewById(R.id.textView_interest);


        compoundResult=findViewById(R.id.cardView_compundDetails);

        //Pie Chart Ids....
        pieChart=findViewById(R.id.compoundInterestChart);
        entries = new ArrayList<>();

        // Results and sharing stay hidden until a calculation succeeds.
        compoundResult.setVisibility(View.GONE);
        ShareValues.setVisibility(View.GONE);


        // Sets up the formatter and zeroed totals before any click can use them.
        DefaultValues();
        // Preselects position 8 of the compounding spinner; compoundsPerYear itself is assigned
        // only when the listener set below reports a selection.
        CompoundInterval.setSelection(8);


        //On Get Result Button Click....
        GetResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A zero such as "0", "00" or "0.0" is rejected here. A lone "." passes on to the
                // calculation, whose parse fails.
                if(Principal.getText().toString().isEmpty() || Principal.getText().toString().matches("0+\\.?0*|\\.0+") ||
                        Years.getText().toString().isEmpty() || Years.getText().toString().matches("0+\\.?0*|\\.0+") ||
                        rate.getText().toString().isEmpty() || rate.getText().toString().matches("0+\\.?0*|\\.0+")){
                    PopUp("Principal, Interest Rate and Years fields are mandatory!","Missing Fields");
                }
                else {
                    // An exception from parsing, the arithmetic, the chart or unboxing an unset
                    // field, such as a NumberFormatException from a lone ".", ends in the
                    // out-of-range popup and hides the results.
                    try{
                        // Resets the totals, percentages and chart entries so that values from an
                        // earlier run do not leak into this one.
                        DefaultValues();
                        principalAmount=Double.valueOf(Principal.getText().toString());
                        interestRate=Double.valueOf(rate.getText().toString());
                        investmentYears=Double.valueOf(Years.getText().toString());

                        // Only an empty field or the exact text "0.0" takes the no-contribution
                        // path; "0" or "0.00" take the contribution path with a zero amount, which
                        // gives the same future value.
                        if(Contribution.getText().toString().isEmpty() || Contribution.getText().toString().equals("0.0")){

                            // Plain compounding; the method also sets InterestPer and Principalper
                            // and zeroes ContriPer. Example: 1000 at 12% compounded monthly for
                            // one year gives 1000 × 1.01^12 ≈ 1126.83, so the interest is ≈
                            // 126.83.
                            FutureMoney=GetSimpleCompoundInterestCal(principalAmount,interestRate,investmentYears,compoundsPerYear);
                            TotalInterest=GetSimpleCompoundInterestCal(principalAmount,interestRate,investmentYears,compoundsPerYear)-principalAmount;
                        }
                        else {
                            contri=Double.valueOf(Contribution.getText().toString());

                            // Converts the entered amount to a deposit per compounding period. For
                            // Monthly, 100 a month compounded quarterly (4) is 1200 a year, 300 a
                            // period, and 12000 in total over 10 years. Any other frequency text
                            // treats the amount as yearly.
                            if(ContriFreq.contains("Monthly")) {
                                TotalContribution=(investmentYears * (contri * 12));
                                contri =(contri * 12) / compoundsPerYear;
                            }
                            else {
                                 TotalContribution=(investmentYears * contri);
                                 contri=contri/compoundsPerYear;
                            }


                            // The timing choice comes from the text of the checked radio button.
                            int selectedId =ContriStartEnd.getCheckedRadioButtonId();
                            SelectedContriStartEnd =findViewById(selectedId);
                            ContriAt=SelectedContriStartEnd.getText().toString();
                            // End-of-period deposits use the ordinary annuity sum; otherwise each
                            // deposit earns one more period. With 1000 at 10% yearly for 2 years
                            // and 100 a year, the end form gives 1210 + 210 = 1420 and the
                            // beginning form gives 1210 + 231 = 1441.
                            if(ContriAt.contains("Addition at End")){
                                FutureMoney=GetCompoundInterestCal_MonthlyAddition(principalAmount, interestRate, investmentYears,compoundsPerYear, contri);
                                // Interest is what remains after removing the principal and all
                                // deposits: 1420 − 1000 − 200 = 220 in the example above.
                                // TotalContribution is already set, which the method needs because
                                // it reads it for InterestPer.
                                TotalInterest=GetCompoundInterestCal_MonthlyAddition(principalAmount, interestRate, investmentYears,compoundsPerYear, contri) - principalAmount-TotalContribution;
                                // The contribution share is computed here, not in the method, as a
                                // percentage of the future value: 200 / 1420 ≈ 14.08%.
                                ContriPer =(TotalContribution/GetCompoundInterestCal_MonthlyAddition(principalAmount, interestRate, investmentYears,compoundsPerYear, contri))*100;
                            }
                            else{
                                FutureMoney=GetCompoundInterestCal_MonthlyAddition_Beginning(principalAmount, interestRate, investmentYears,compoundsPerYear, contri);
                                TotalInterest=GetCompoundInterestCal_MonthlyAddition_Beginning(principalAmount, interestRate, investmentYears,compoundsPerYear, contri) - principalAmount-TotalContribution;
                                ContriPer=(TotalContribution/GetCompoundInterestCal_MonthlyAddition_Beginning(principalAmount, interestRate, investmentYears,compoundsPerYear, contri))*100;
                            }

                        }

                        compoundResult.setVisibility(View.VISIBLE);
                        ShareValues.setVisibility(View.VISIBLE);

                        // Amounts use the "#,###.00" pattern with the default locale's symbols, so
                        // 1126.8 shows as "1,126.80" and 0.5 as ".50".
                        finalResult.setText(String.valueOf(df.format(FutureMoney)));
                        PrincipalAmt.setText(String.valueOf(df.format(principalAmount)));
                        InterestAmt.setText(String.valueOf(df.format(TotalInterest)));
                        ContributionAmt.setText(String.valueOf(df.format(TotalContribution)));

                        // Plots the percentages written by the calculation methods and by the
                        // contribution branch.
                        ShowChart(Principalper,InterestPer,ContriPer);
                    }
                    catch (Exception e){
                        PopUp("Output generated is out of the range! Make sure to enter valid/realistic inputs.","Out of the Range");
                        compoundResult.setVisibility(View.GONE);
                        ShareValues.setVisibility(View.GONE);
                    }

                }
            }
        });

        //On Clear Button Click....
        ClearValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClearValues();
            }
        });


        //On Share Button Click....
        ShareValues.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures the result card as drawn; it is visible here because the share button
                // is shown only together with it.
                Bitmap bitmap =CompundInterest.getScreeShot(findViewById(R.id.cardView_compundDetails));
                String dt= String.valueOf(System.currentTimeMillis());

                // A millisecond timestamp gives each saved file a distinct name.
                currentImage="si"+dt+".jpeg";
                // Sharing happens only after a successful write, since shareImage builds its URI
                // from the same file name.
                if(Store(bitmap,currentImage))
                    shareImage(currentImage);
            }
        });



        //Selecting compound integer....
        CompoundInterval.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
                // The item text is matched against the labels in GetCompoundPerYear, and unmatched
                // text yields 1.
                String selected_val = parent.getItemAtPosition(pos).toString();
                compoundsPerYear=GetCompoundPerYear(selected_val);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                compoundsPerYear=1;
            }
        });

        //Selecting Contribution Frequency....
        ContributionFrequency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stored as the raw label; the calculation only checks whether it contains
                // "Monthly".
                ContriFreq=adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                ContriFreq="Monthly";
            }
        });




    }//end....



    /**
     * Runs at startup and at the start of every calculation; clearing entries keeps the chart at
     * exactly three slices, because ShowChart appends to the list.
     */
    private void DefaultValues(){
        TotalContribution=0.0;
        df= new DecimalFormat("#,###.00");
        ContriPer=0.0;
        InterestPer=0.0;
        Principalper=0.0;
        entries.clear();

    }

    /**
     * Empties the four inputs with "0.0" as the hint and hides the results, but keeps the spinner
     * and radio choices and the last computed fields.
     */
    public void ClearValues()
    {
        Contribution.setText("");
        Principal.setText("");
        Years.setText("");
        rate.setText("");

        Contribution.setHint("0.0");
        Principal.setHint("0.0");
        Years.setHint("0.0");
        rate.setHint("0.0");

        compoundResult.setVisibility(View.GONE);
        ShareValues.setVisibility(View.GONE);
    }






    /**
     * Maps a spinner label to compounding periods per year. A label must match exactly, including
     * the text in parentheses, and any other label returns 1.
     */
    private Integer GetCompoundPerYear(String selected_val){
        Integer Compounds=1;
        switch(selected_val){
            case "Annually (1/year)":
                Compounds=1;
                break;

            case "Semi-Annually (2/year)":
                Compounds=2;
                break;

            case "Quarterly (4/year)":
                Compounds=4;
                break;

            case "Bi-Monthly (6/year)":
                Compounds=6;
                break;

            case "Monthly (12/year)":
                Compounds=12;
                break;

            case "Semi-Monthly (24/year)":
                Compounds=24;
                break;

            case "Bi-Weekly (26/year)":
                Compounds=26;
                break;

            case "Weekly (52/year)":
                Compounds=52;
                break;

            case "Daily (365/year)":
                Compounds=365;
                break;

        }

        return Compounds;
    }






    /**
     * Future value P × (1 + r/100/n)^(n × years); n comes from the field compoundsPerYear in the
     * rate term and from the parameter in the exponent, and callers pass the field, so the two
     * agree. The method also writes the interest and principal shares of the future value, about
     * 11.26% and 88.74% for the 1126.83 example.
     */
    private Double GetSimpleCompoundInterestCal(Double PrincipleAmt,Double InterestRate,Double InvestmentYears,Integer CompoundsPerYear){
        Double FutureMoney =PrincipleAmt*Math.pow((1+((InterestRate/100)/compoundsPerYear)),(CompoundsPerYear * InvestmentYears));
        ContriPer=0.0;
        InterestPer=((FutureMoney - PrincipleAmt) / FutureMoney )* 100;
        Principalper=(PrincipleAmt/FutureMoney)*100;

        return FutureMoney;
    }




    /**
     * Adds an ordinary annuity to the compounded principal: deposit × ((1+i)^(n×years) − 1) / i
     * with i = rate/100/n. The interest share subtracts TotalContribution, so the caller sets that
     * first. A zero rate would make i zero, but the result button rejects zero rates before this
     * point.
     */
    private Double GetCompoundInterestCal_MonthlyAddition(Double PrincipleAmt,Double InterestRate,Double InvestmentYears,Integer CompoundsPerYear,Double MonthlyAddition){
        Double FutureMoney= PrincipleAmt*Math.pow((1+((InterestRate/100)/compoundsPerYear)),(CompoundsPerYear * InvestmentYears)) + MonthlyAddition*((Math.pow((1+((InterestRate/100)/compoundsPerYear)),(CompoundsPerYear * InvestmentYears))-1)/((InterestRate/100)/compoundsPerYear));
        InterestPer=((FutureMoney - PrincipleAmt - TotalContribution) / FutureMoney )* 100;
        Principalper=(PrincipleAmt/FutureMoney)*100;

        return FutureMoney;
    }



    /**
     * Same as the end-of-period form, except that the annuity part is multiplied by (1 + i)
     * because each deposit compounds for one extra period.
     */
    private Double GetCompoundInterestCal_MonthlyAddition_Beginning(Double PrincipleAmt,Double InterestRate,Double InvestmentYears,Integer CompoundsPerYear,Double MonthlyAddition){
        Double FutureMoney= PrincipleAmt*Math.pow((1+((InterestRate/100)/compoundsPerYear)),(CompoundsPerYear * InvestmentYears)) +
                MonthlyAddition*((Math.pow((1+((InterestRate/100)/compoundsPerYear)),(CompoundsPerYear * InvestmentYears))-1)/((InterestRate/100)/compoundsPerYear))
                        *(1+((InterestRate/100)/compoundsPerYear));

        InterestPer=((FutureMoney - PrincipleAmt - TotalContribution) / FutureMoney )* 100;
        Principalper=(PrincipleAmt/FutureMoney)*100;

        return FutureMoney;
    }



    /**
     * The percentages are rounded to two decimals through the shared formatter, and parsed back
     * with it in the same locale, before going into the chart.
     */
    public void  ShowChart(Double principalPercentage,Double InterestPercentage,Double ContriPercentage){

        // Formatting and parsing back rounds, for example, 88.7438 to 88.74, and a zero share
        // formats as ".00" and parses back to 0.
        principalPercent = df.parse(df.format(principalPercentage), new ParsePosition(0)).floatValue();
        interestPercent = df.parse(df.format(InterestPercentage), new ParsePosition(0)).floatValue();
        contributionPercent = df.parse(df.format(ContriPercentage), new ParsePosition(0)).floatValue();

        AddValuesToPIEENTRY(principalPercent,interestPercent, contributionPercent);

        // A new data set and data object are built on each run and replace the chart's previous
        // data.
        pieDataSet = new PieDataSet(entries, "");
        pieData = new PieData(pieDataSet);
        // The material colors are assigned to the slices in entry order.
        pieDataSet.setColors(ColorTemplate.MATERIAL_COLORS);
        pieDataSet.setSliceSpace(5f);
        pieData.setDrawValues(false);
        pieData.setValueTextSize(14f);
        pieData.setValueTextColor(Color.WHITE);

        pieChart.setData(pieData);
        pieChart.getDescription().setText("");
        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelTextSize(12f);

        Legend legend = pieChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setTextSize(10f);
        legend.setFormSize(20f);
        legend.setFormToTextSpace(2f);

        // Animates the chart over 3000 ms, which also redraws it with the new data.
        pieChart.animateY(3000);
    }


    /**
     * Appends in a fixed order (principal, interest, contribution), and these strings become the
     * legend labels.
     */
    public void AddValuesToPIEENTRY(float val1, float val2,float val3){
        entries.add(new PieEntry(val1, "Principal Amount"));
        entries.add(new PieEntry(val2, "Interest Earned"));
        entries.add(new PieEntry(val3, "Additional Contribution"));

    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.common_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Up navigation closes this screen with a fade transition.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.fadein,R.anim.fadeout);
                return true;

            case R.id.common_disclaimer:
                PopUp(getString(R.string.disclaimer),"Disclaimer");
                return true;

            // Shares a plain-text recommendation through the system chooser.
            case R.id.shareApp:
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Smart Investor");
                String shareMessage = "I recommend you try this awesome stock valuation app. Link - https://play.google.com/store/apps/details?id=com.dorvevan.intrinsicvalue.smartinvestor";
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, "Sharing Option"));

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Starts the intent and reports whether an activity handled it, so ActivityNotFoundException
     * does not propagate.
     */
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


    /**
     * Shows a cancelable alert with one button; the empty listener is enough because a positive
     * button dismisses the dialog after its listener runs.
     */
    public void PopUp(String Message,String title)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);

        builder.setMessage(Message);

        builder.setCancelable(true);

        builder.setPositiveButton("Got It!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        builder.create().show();
    }



    /**
     * Only My_Permission_Request is handled; an empty or denied result shows a toast and closes
     * the screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode)
        {
            case My_Permission_Request:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED )
                {
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                else
                {
                    Toast.makeText(this, "No Permission Granted", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }


    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, so the view must already be
     * laid out, because Bitmap.createBitmap rejects a zero width or height.
     */
    public static Bitmap getScreeShot(View view)
    {
        Bitmap bitmap =Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }


    /**
     * Writes the bitmap under the app-specific external files directory, in an "si" subfolder that
     * mkdir creates if it is missing.
     */
    public boolean Store(Bitmap bm,String fileName)
    {
        String dir_path = getExternalFilesDir(null).getAbsolutePath() + "/si";
        File dir = new File(dir_path);
        if(!dir.exists())
            dir.mkdir();
        File file = new File(dir_path, fileName);
        // Try-with-resources closes the stream whether the write succeeds or fails.
        try(FileOutputStream fOut = new FileOutputStream(file))
        {
            // JPEG at quality 100. Any write failure shows a toast and returns false, so the
            // share is not attempted.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
        }
        catch (Exception e)
        {
            Toast.makeText(this,"Error Saving",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    /**
     * Rebuilds the path that Store used, so both must keep the same "si" folder. The FileProvider
     * authority is the package name plus ".fileprovider", and the granted read permission lets the
     * receiving app open the URI.
     */
    private void shareImage(String file){
        String dir_path = getExternalFilesDir(null).getAbsolutePath() + "/si";
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(dir_path, file));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT,"");
        intent.putExtra(android.content.Intent.EXTRA_TEXT,"");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // If no app can receive the share, a toast appears instead of a crash.
        try {
            startActivity(Intent.createChooser(intent, "Share via"));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "No sharing app found", Toast.LENGTH_SHORT).show();
        }
    }



}
