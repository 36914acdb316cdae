/*
 * Computes simple interest from a principal, an annual rate in percent and a number of years. It
 * shows the future value, the interest and the principal in a result card, plus a two-slice pie
 * chart of the principal and interest shares. The Calculate handler validates the three fields,
 * resets the numbers and chart entries, computes, and then calls ShowChart, which rounds the
 * percentages through df and builds the chart from the shared entries list. The share button draws
 * the result card into a bitmap, saves it as a JPEG in an "si" folder under the app's external
 * files directory, and sends a FileProvider URI to a share chooser. Clearing the fields or a
 * failed calculation hides the card and the share button again.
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
import android.widget.Button;
import android.widget.EditText;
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

public class SimpleInterest extends AppCompatActivity {
    private EditText Principal,Interest,InvestmentYears;
    private TextView result,interest,principal;
    public Button Calculate,Clear,shareResult;
    /**
     * Boxed values that stay null until the first calculation; ResetValues sets them to 0.0.
     */
    private Double p,r,n,InterestValue,FutureValue,Ipercent,Ppercent;
    /**
     * The pattern "#,###.00" groups thousands and always prints two decimals, so 1500 becomes
     * "1,500.00" and 0.5 becomes ".50".
     */
    DecimalFormat df;
    private CardView simpleInterestResult;
    PieDataSet pieDataSet;
    PieData pieData;
    PieChart pieChart;
    List<PieEntry> entries;
    /**
     * Hold the percentages after rounding to two decimals in ShowChart.
     */
    Float principalPercent, interestPercent;

    /**
     * Request code that onRequestPermissionsResult matches on.
     */
    private static final int My_Permission_Request=1;
    /**
     * Name of the last image written by Store, reused by shareImage.
     */
    String currentImage="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_interest);
        setTitle("Simple Interest");
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        Principal=findViewById(R.id.txtPricipalAmount);
        Interest=findViewById(R.id.txtInterestRate);
        InvestmentYears=findViewById(R.id.txtYearsInvestment);
        Calculate=findViewById(R.id.btnCalculateSimpleInterest);
        Clear=findViewById(R.id.btnClearValues);
        shareResult=findViewById(R.id.btnShareResult);

        pieChart = findViewById(R.id.compoundChart);
        entries = new ArrayList<>();

        result=findViewById(R.id.txtOutput);
        interest=findViewById(R.id.txtInterest);
        principal=findViewById(R.id.txtPrincipalAmt);
        simpleInterestResult=findViewById(R.id.cardView_simpleInterest);

        df = new DecimalFormat("#,###.00");
        // The result card and share button stay hidden until a calculation succeeds.
        shareResult.setVisibility(View.GONE);
        simpleInterestResult.setVisibility(View.GONE);

        ClearValues();

        Calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // A field is rejected when it is empty or is a zero such as "0", "00" or "0.00". A
               // lone "." passes this check and fails in the parse below.
               if(!Principal.getText().toString().isEmpty() && !Principal.getText().toString().matches("0+\\.?0*|\\.0+") && !Interest.getText().toString().isEmpty() && !Interest.getText().toString().matches("0+\\.?0*|\\.0+") && !InvestmentYears.getText().toString().isEmpty() && !InvestmentYears.getText().toString().matches("0+\\.?0*|\\.0+")) {
                   // Any exception here, including a parse failure on input such as a lone ".",
                   // lands in the catch below and hides the results.
                   try {
                       ResetValues();
                       p = Double.valueOf(Principal.getText().toString());
                       r = Double.valueOf(Interest.getText().toString());
                       n = Double.valueOf(InvestmentYears.getText().toString());
                       // Rate is a percentage. For example, p=1000, r=5 and n=2 give 1000*2*5/100
                       // = 100 interest and a future value of 1100.
                       InterestValue = (p * n * r / 100);
                       FutureValue = p + InterestValue;
                       shareResult.setVisibility(View.VISIBLE);
                       simpleInterestResult.setVisibility(View.VISIBLE);
                       result.setText(String.valueOf(df.format(FutureValue)));
                       interest.setText(String.valueOf(df.format(InterestValue)));
                       principal.setText(String.valueOf(df.format(p)));
                       // For the example above, principal is 1000/1100*100 ≈ 90.91 percent and
                       // interest is 100/1100*100 ≈ 9.09 percent; the two shares always add up to
                       // 100.
                       Ppercent=(p/FutureValue)*100;
                       Ipercent=(InterestValue/FutureValue)*100;
                       ShowChart(Ppercent,Ipercent);
                   }
                   catch (Exception e)
                   {
                       PopUp("Output generated is out of the range! Make sure to enter valid/realistic inputs.", "Out of the Range");
                       simpleInterestResult.setVisibility(View.GONE);
                       shareResult.setVisibility(View.GONE);
                   }

                }
                else
                {
                    // Also shown when any field holds only zeros, because the check above rejects
                    // those as well.
                    PopUp("All the fields are mandatory!", "Missing Fields");
                }

            }
        });

        Clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Empties the fields and restores the "0.0" hints.
                ClearValues();
                shareResult.setVisibility(View.GONE);
                simpleInterestResult.setVisibility(View.GONE);
            }
        });

        shareResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap image=getScreeShot(findViewById(R.id.cardView_simpleInterest));
                currentImage="si"+System.currentTimeMillis()+".jpeg";
                if(Store(image,currentImage))
                    shareImage(currentImage);
            }
        });

    }
    public void ClearValues()
    {
        Principal.setText("");
        Principal.setHint("0.0");
        Interest.setText("");
        Interest.setHint("0.0");
        InvestmentYears.setText("");
        InvestmentYears.setHint("0.0");
    }

    public void ResetValues()
    {
        // Clearing entries is needed because AddValuesToPIEENTRY appends; without it, each
        // calculation would add two more slices to the chart.
        p=0.0; r=0.0;n=0.0;InterestValue=0.0;FutureValue=0.0;
        entries.clear();
    }


    public void ShowChart(Double principalPercentage,Double InterestPercentage) {
        // The value is rounded to two decimals through df before parsing, so 90.909… becomes
        // 90.91. df parses it back, so the locale's decimal separator is read as written.
        principalPercent= df.parse(df.format(principalPercentage), new ParsePosition(0)).floatValue();
        interestPercent= df.parse(df.format(InterestPercentage), new ParsePosition(0)).floatValue();

        // Fills the shared entries list that the data set below is built from.
        AddValuesToPIEENTRY(principalPercent,interestPercent);


        // An empty label, so the data set carries no name of its own.
        pieDataSet = new PieDataSet(entries, "");
         pieData = new PieData(pieDataSet);
        pieDataSet.setColors(ColorTemplate.MATERIAL_COLORS);
        pieDataSet.setSliceSpace(5f);

        // Values are not drawn on the slices, so the text size and color set next only take effect
        // if value drawing is switched on.
        pieData.setDrawValues(false);
        pieData.setValueTextSize(14f);
        pieData.setValueTextColor(Color.WHITE);



        pieChart.setData(pieData);
        pieChart.getDescription().setText("");
        // Slice labels are hidden; the legend shows "Principal Amount" and "Interest Earned"
        // instead.
        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelTextSize(12f);

        Legend legend = pieChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setTextSize(10f);
        legend.setFormSize(20f);

        // set spacing between
        // label text and diagram
        legend.setFormToTextSpace(2f);

        // Animates the chart along the Y axis over 3000 ms, which also redraws it with the new
        // data.
        pieChart.animateY(3000);

    }

    /**
     * Principal is added first and interest second, so the MATERIAL_COLORS palette assigns colors
     * in that order.
     */
    public void AddValuesToPIEENTRY(float val1, float val2) {
        entries.add(new PieEntry(val1, "Principal Amount"));
        entries.add(new PieEntry(val2, "Interest Earned"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.common_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            case android.R.id.home:
                this.finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return true;

            case R.id.common_disclaimer:
                PopUp(getString(R.string.disclaimer),"Disclaimer");
                return true;
            case R.id.shareApp:

                // Shares a plain-text recommendation through a chooser, which lets the user pick
                // any app that can send text.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Smart Investor");
                intent.putExtra(Intent.EXTRA_TEXT, "I recommend you try this awesome stock valuation app. Link - https://play.google.com/store/apps/details?id=com.dorvevan.intrinsicvalue.smartinvestor");
                startActivity(Intent.createChooser(intent, "Sharing Option"));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Starts the intent and returns false instead of throwing when no activity can handle it.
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

    //Pop Up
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case My_Permission_Request:
                // An empty result array or a denied first permission shows a toast and closes this
                // screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(SimpleInterest.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    }


                } else {
                    Toast.makeText(this, "No Permission Granted", Toast.LENGTH_SHORT).show();
                    finish();
                }
        }
    }

    /**
     * Draws the view into a bitmap of the view's current size, so the view must already be laid
     * out; the result card is visible whenever the share button is.
     */
    public static Bitmap getScreeShot(View view) {

        Bitmap screenshot = Bitmap.createBitmap(view.getWidth(),view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot); view.draw(canvas); return screenshot; }

    public boolean Store(Bitmap bm, String fileName)
    {
        // Uses the app-specific external files directory; mkdir creates only the final "si" level.
        final String dirPath=getExternalFilesDir(null).getAbsolutePath()+"/si";
        final File dir=new File(dirPath);
        if(!dir.exists())
            dir.mkdir();
        final File file=new File(dirPath,fileName);
        // The stream is closed automatically. The JPEG is written at quality 100, and any
        // exception shows a toast and returns false, so the share step is skipped.
        try (final FileOutputStream fOut=new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.JPEG,100,fOut);
            fOut.flush();

        }
        catch (Exception e)
        {
            Toast.makeText(this,"Error Saving",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;

    }
    private void shareImage(String file)
    {
        // Rebuilds the same folder path as Store, so the URI points to the file just written.
        final String dirPath=getExternalFilesDir(null).getAbsolutePath()+"/si";
        // The authority is the package name plus ".fileprovider", and getUriForFile needs it to
        // match a declared FileProvider that covers this folder.
        Uri uri=FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(dirPath,file));
        Intent intent=new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Grants read access so the receiving app can open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT,"");
        intent.putExtra(Intent.EXTRA_TEXT,"");
        intent.putExtra(Intent.EXTRA_STREAM,uri);
        try {
            startActivity(Intent.createChooser(intent,"Share via"));
        }
        catch (ActivityNotFoundException e1){
            // Catches the case where the chooser cannot be started and reports it with a toast.
            Toast.makeText(this,"No sharing app found",Toast.LENGTH_SHORT).show();
        }
    }

}
