/*
 * Calculates either the monthly payment needed to reach a target amount or the final value of a
 * fixed monthly payment, compounding monthly with each payment made at the start of its month. A
 * radio group picks the mode, and two spinners set the tenure in years and months. The Generate
 * button validates the raw text, computes into shared fields, fills the results card and draws a
 * two-slice pie chart. The entries list is shared between runs, and DefaultValue clears it before
 * each calculation. The share button renders the visible card to a JPEG in the app's external
 * files folder and offers it through a FileProvider content URI.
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
 * State lives in fields that the listeners write and the Generate handler reads. selectedGoal is 1
 * for goal mode and 2 for fixed-payment mode.
 */
public class SIPReturn extends AppCompatActivity {
    DecimalFormat df;
    Button Generate, Clear, ShareSIP;
    EditText SIP_Goal, InterestRate;
    Spinner yearSpinner, monthSpinner;
    /**
     * selectedmonths and selectedYears change only in the spinner listeners, which parse the item
     * text. Spinner entries must therefore be integer strings.
     */
    int selectedmonths, selectedYears, totalMonths, selectedGoal;
    Float principalPercent, interestPercent;
    TextView maturity, interest, contribution, resultLabel, goalLabel;
    CardView SIPDetails;

    /**
     * goal_sip holds the raw input in both modes: the target amount in mode 1 and the monthly
     * amount in mode 2.
     */
    Double goal_sip, interest_rate, annuityFactor, startOfMonthFactor, final_result, InterestEarned, total_contribution, InterestPer, Principalper;
    PieChart pieChart;
    PieDataSet pieDataSet;
    PieData pieData;
    /**
     * The same list is reused for every chart. Without the clear in DefaultValue, slices would
     * pile up run after run.
     */
    List<PieEntry> entries;
    RadioGroup GoalType;
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int My_Permission_Request = 1;
    String currentImage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sipreturn);
        setTitle("SIP Return");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        GoalType=findViewById(R.id.rgroup_SIP);
        // Goal mode is assumed until the radio listener reports a change.
        selectedGoal=1;

        // The callback uses goalLabel and SIP_Goal, which are only assigned further down in
        // onCreate. It works as long as no check change fires before those lines run.
        GoalType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup rg, int checkedId)
            {
                if(checkedId==R.id.radioButton_wantSIP){

                    selectedGoal=1;
                    goalLabel.setText("Goal (Amount you want to achieve)");
                    // Emptying the field on a mode switch keeps a target amount from being read as
                    // a monthly payment, or the reverse.
                    SIP_Goal.setText("");
                    SIP_Goal.setHint("0.0");
                }else{

                    selectedGoal=2;
                    goalLabel.setText("Monthly SIP Amount");
                    SIP_Goal.setText("");
                    SIP_Goal.setHint("0.0");
                }
            }
        });

        yearSpinner = findViewById(R.id.spinner_tenureYear);
        monthSpinner = findViewById(R.id.spinner_tenureMonths);
        SIP_Goal = findViewById(R.id.etxt_Goal);
        InterestRate = findViewById(R.id.etxtExpectedReturn);
        Generate = findViewById(R.id.button_generateSIP);
        Clear = findViewById(R.id.button_ClearSIP);
        maturity = findViewById(R.id.txtv_SIPResult);
        interest = findViewById(R.id.txtv_wealth);
        contribution = findViewById(R.id.txtvContri_SIP);
        resultLabel = findViewById(R.id.textView_resultLabel);
        goalLabel=findViewById(R.id.txtv_GoalLabel);
        ShareSIP = findViewById(R.id.button_shareSIP);
        SIPDetails = findViewById(R.id.cardView_SIPDetails);
        pieChart = findViewById(R.id.SIPChart);
        entries = new ArrayList<>();
        // The card and share button stay hidden until a calculation succeeds, so a share always
        // captures real results.
        SIPDetails.setVisibility(View.GONE);
        ShareSIP.setVisibility(View.GONE);

        // ClearValues restores this same position, and the spinner listener derives selectedYears
        // from it.
        yearSpinner.setSelection(4);
        // Groups thousands and always shows two decimals, with the locale's separators. For
        // example, 1234.5 becomes "1,234.50" and 0.85 becomes ".85", with no leading zero.
        df = new DecimalFormat("#,###.00");

        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // parseInt throws NumberFormatException if an item's text is not a whole number.
                selectedmonths = Integer.parseInt(parent.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedYears = Integer.parseInt(parent.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the chart shares and entries first, so a failed run cannot leave stale
                // slices behind.
                DefaultValue();
                // For example, 2 years and 3 months gives 27.
                totalMonths = selectedYears * 12 + selectedmonths;

                // The zero checks match the raw text, so any zero such as "0", "00" or "0.00" is
                // rejected here. A zero rate would make annuityFactor 0/0, and a zero tenure would
                // make annuityFactor zero, which the goal mode then divides by.
                if (!SIP_Goal.getText().toString().isEmpty() && !SIP_Goal.getText().toString().matches("0+\\.?0*|\\.0+")  && !InterestRate.getText().toString().isEmpty() && totalMonths!=0 && !InterestRate.getText().toString().matches("0+\\.?0*|\\.0+")) {

                    // Text that passes the checks but is not a number, such as "." or "1.2.3",
                    // makes parseDouble throw. That case lands in the catch, which hides the
                    // results.
                    try {
                        goal_sip = Double.parseDouble(SIP_Goal.getText().toString());
                        interest_rate = Double.parseDouble(InterestRate.getText().toString());
                        // annuityFactor is ((1 + r)^n - 1) / r with r as the monthly rate from an
                        // annual percent, and startOfMonthFactor = 1 + r treats each payment as
                        // made at the start of its month. For 12% over 12 months, r = 0.01,
                        // annuityFactor ≈ 12.6825 and startOfMonthFactor = 1.01.
                        annuityFactor = ((Math.pow((1 + interest_rate / 1200), totalMonths)) - 1) / (interest_rate / 1200);
                        startOfMonthFactor = 1 + (interest_rate / 1200);

                        // Goal mode divides by the compounded factor. For 12000 at 12% over 12
                        // months: 12000 / (12.6825 × 1.01) ≈ 936.82 a month, 11241.86 paid in and
                        // 758.14 earned.
                        if(selectedGoal==1){
                            resultLabel.setText("Your Monthly SIP: ");
                            final_result = goal_sip / (annuityFactor * startOfMonthFactor);
                            total_contribution = final_result * totalMonths;
                            InterestEarned = goal_sip - total_contribution;
                            // Both shares are fractions of the goal and add up to 1, because
                            // interest is the goal minus contributions.
                            InterestPer = InterestEarned / goal_sip;
                            Principalper = total_contribution / goal_sip;
                        }
                        else {
                            resultLabel.setText("Maturity Value: ");
                            final_result = goal_sip * annuityFactor * startOfMonthFactor;
                            total_contribution = goal_sip * totalMonths;
                            InterestEarned = final_result - total_contribution;
                            InterestPer = InterestEarned / final_result;
                            Principalper = total_contribution / final_result;
                        }

                        // Views are updated only after every value is computed, so an exception
                        // above leaves them untouched.
                        SIPDetails.setVisibility(View.VISIBLE);
                        ShareSIP.setVisibility(View.VISIBLE);
                        maturity.setText(df.format(final_result));
                        interest.setText(df.format(InterestEarned));
                        contribution.setText(df.format(total_contribution));
                        // Passes fractions of the total, not percentages.
                        ShowChart(Principalper, InterestPer);
                    } catch (Exception e) {
                        PopUp("Output generated is out of the range! Make sure to enter valid/realistic inputs.", "Out of the Range");
                        SIPDetails.setVisibility(View.GONE);
                        ShareSIP.setVisibility(View.GONE);
                    }
                } else {
                    PopUp("Missing Inputs or Deposit Tenure is 0. Please make sure to enter all the inputs to use this calculator.", "Missing or Invalid Details");
                }

            }
        });

        Clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClearValues();
            }
        });

        ShareSIP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures the card as currently drawn. The millisecond timestamp gives each share
                // a new file name.
                Bitmap bitmap = getScreeShot(findViewById(R.id.cardView_SIPDetails));
                currentImage = "si" + System.currentTimeMillis() + ".jpeg";
                // Shares only when the file was actually written.
                if (Store(bitmap, currentImage))
                    shareImage(currentImage);
            }
        });
    }


    /**
     * Adds two entries to the shared list and rebuilds the data set from it. It relies on
     * DefaultValue having cleared the list, since calling it twice without a clear would produce
     * four slices.
     */
    public void ShowChart(Double principalPercentage, Double InterestPercentage) {

        // Formatting rounds each share to two decimals before the chart gets it. Parsing back with
        // df reads the text, e.g. ".85" or ",85", in the locale it was written in.
        principalPercent = df.parse(df.format(principalPercentage), new ParsePosition(0)).floatValue();
        interestPercent = df.parse(df.format(InterestPercentage), new ParsePosition(0)).floatValue();

        AddValuesToPIEENTRY(principalPercent, interestPercent);

        // The empty label keeps a data set title out of the legend.
        pieDataSet = new PieDataSet(entries, "");
        pieData = new PieData(pieDataSet);
        pieDataSet.setColors(ColorTemplate.MATERIAL_COLORS);
        pieDataSet.setSliceSpace(5f);

        pieData.setDrawValues(false);
        pieData.setValueTextSize(14f);
        pieData.setValueTextColor(Color.WHITE);

        pieChart.setData(pieData);
        pieChart.getDescription().setText("");
        pieChart.setDrawEntryLabels(false);
        pieChart.setEntryLabelTextSize(12f);
        // The legend lists the two entry labels, since entry labels are not drawn on the slices.
        Legend legend = pieChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setTextSize(10);
        legend.setFormSize(20);
        legend.setFormToTextSpace(2f);

        // Animates the slices over 3000 ms.
        pieChart.animateY(3000);
    }

    public void AddValuesToPIEENTRY(float val1, float val2) {

        // Contribution is added first, so it takes the first material color.
        entries.add(new PieEntry(val1, "Total Contribution"));
        entries.add(new PieEntry(val2, "Wealth Accumulated"));

    }

    /**
     * Zeroes the chart shares and empties the entry list. Generate calls it before validating
     * anything.
     */
    public void DefaultValue() {
        InterestPer = Principalper = 0.0;
        entries.clear();
    }

    /**
     * Hides results and empties the inputs, but not the chart entries; the next Generate clears
     * those. The spinner resets go through setSelection, so their listeners update the tenure
     * fields.
     */
    public void ClearValues() {
        SIP_Goal.setText("");
        SIP_Goal.setHint("0.0");
        InterestRate.setText("");
        InterestRate.setHint("0.0");
        SIPDetails.setVisibility(View.GONE);
        ShareSIP.setVisibility(View.GONE);
        yearSpinner.setSelection(4);
        monthSpinner.setSelection(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.common_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids not handled here are passed on to the superclass.
        switch (item.getItemId()) {

            case R.id.common_disclaimer:
                PopUp(getString(R.string.disclaimer),"Disclaimer");
                return true;

            case R.id.shareApp:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Smart Investor");
                String shareMessage= "I recommend you try this awesome stock valuation app. Link - https://play.google.com/store/apps/details?id=com.dorvevan.intrinsicvalue.smartinvestor";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, "Sharing Option"));
                return true;

            // The up arrow closes the activity with a fade instead of the default transition.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private boolean MyStartActivity(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Shows a cancelable dialog with a single button. Its handler is empty because pressing the
     * button already dismisses the dialog.
     */
    public void PopUp(String msg, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(true);
        builder.setPositiveButton("Got It!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case My_Permission_Request:
                // An empty result array, as with a cancelled request, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    // Without the permission, the activity shows a toast and closes.
                    Toast.makeText(SIPReturn.this, "No Permission Granted", Toast.LENGTH_SHORT).show();
                    finish();
                }
        }
    }

    /**
     * The bitmap matches the view's current size. A view with zero width or height makes
     * createBitmap throw, so the view must be laid out and visible.
     */
    public static Bitmap getScreeShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public boolean Store(Bitmap bitmap, String filename) {
        // Screenshots go into an "si" subfolder of the app-specific external files folder.
        // shareImage rebuilds the same path, so both must change together.
        String dirPath = getExternalFilesDir(null).getAbsolutePath() + "/si";
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdir();
        }
        File file = new File(dirPath, filename);
        // try-with-resources closes the stream on both success and failure.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {

            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
        } catch (Exception e) {
            // On a write failure a toast is shown and false is returned, so nothing is shared.
            Toast.makeText(this, "Error Saving", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void shareImage(String filename) {
        String dirPath = getExternalFilesDir(null).getAbsolutePath() + "/si";
        // The authority must match a FileProvider declared for this package, and its paths must
        // cover this folder. Otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(dirPath, filename));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Lets the receiving app read the content URI without any storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            // The chooser lists every app that accepts image sends. The catch covers the case
            // where none can handle it.
            startActivity(Intent.createChooser(intent, "Share via"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(SIPReturn.this, "No sharing app found", Toast.LENGTH_SHORT).show();
        }
    }
}
