/*
 * Calculates a compound annual growth rate from three number fields when Calculate is pressed. It
 * shows the rate in a card, formatted to two decimals. Input that is empty or "0" gives a "Missing
 * Fields" dialog. Input that does not parse, or gives no finite rate, gives an "Out of the Range"
 * dialog and hides the card, so an earlier result does not stay on screen after a failed
 * calculation. Clear empties the fields and hides the card. The options menu closes the screen
 * with a fade, shows the disclaimer string, or shares a fixed text about the app.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.text.DecimalFormat;

/**
 * Compound annual growth rate calculator: from a beginning value, an ending value and a number of
 * years, the yearly rate ((end/begin)^(1/years) - 1) x 100 in percent.
 */
public class CAGR extends AppCompatActivity {
    private EditText BeginValue, EndValue, Years;
    private TextView result;
    public Button Calculate, Clear;
    /**
     * Boxed Doubles that hold the parsed inputs and the result; each calculation overwrites them.
     */
    private Double b, e, n, GrowthRate;
    DecimalFormat df;
    private CardView cagrResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cagr);
        setTitle("CAGR Calculator");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        BeginValue = findViewById(R.id.txtBeginValue);
        EndValue = findViewById(R.id.txtEndValue);
        Years = findViewById(R.id.txtCagrYears);
        Calculate = findViewById(R.id.btnCalculateCAGR);
        Clear = findViewById(R.id.btnClearCAGR);
        result = findViewById(R.id.txtCagrOutput);
        cagrResult = findViewById(R.id.cardView_cagr);

        // "#,###.00" groups thousands and always prints two decimals, with no digit before the
        // point for values under one. For example, 12345.678 formats as "12,345.68" and 0.5 as
        // ".50". The grouping and decimal symbols follow the device's default locale.
        df = new DecimalFormat("#,###.00");
        // The result card shows only after a successful calculation.
        cagrResult.setVisibility(View.GONE);

        // Sets the "0.0" hints that show while the fields are empty.
        ClearValues();

        Calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A field is rejected only when it is empty or is exactly "0".
                if (!BeginValue.getText().toString().isEmpty() && !BeginValue.getText().toString().equals("0") && !EndValue.getText().toString().isEmpty() && !EndValue.getText().toString().equals("0") && !Years.getText().toString().isEmpty() && !Years.getText().toString().equals("0")) {
                    // A value such as "0.0" or "00" passes the check above because it is not
                    // exactly "0". It reaches the arithmetic here instead.
                    try {
                        b = Double.valueOf(BeginValue.getText().toString());
                        e = Double.valueOf(EndValue.getText().toString());
                        // Years may be fractional: 2.5 is used as is in the exponent 1/n.
                        n = Double.valueOf(Years.getText().toString());
                        // For example b=1000, e=2000 and n=5 give 2^(1/5) - 1 = 0.1487, so 14.87.
                        GrowthRate = (Math.pow(e / b, 1 / n) - 1) * 100;
                        // A zero beginning value ("0.0") or a root of a negative ratio gives no
                        // number; it is treated like unparsable input.
                        if (GrowthRate.isNaN() || GrowthRate.isInfinite()) {
                            throw new ArithmeticException("No growth rate for these inputs");
                        }
                        // With the example above this shows "14.87 %".
                        result.setText(df.format(GrowthRate) + " %");
                        cagrResult.setVisibility(View.VISIBLE);
                    } catch (Exception ex) {
                        // Input that is not a number, such as a lone "." or "-", ends up here.
                        PopUp("Output generated is out of the range! Make sure to enter valid/realistic inputs.", "Out of the Range");
                        // Hiding the card here keeps an older result from showing next to the
                        // error dialog.
                        cagrResult.setVisibility(View.GONE);
                    }
                } else {
                    PopUp("All the fields are mandatory!", "Missing Fields");
                }
            }
        });

        Clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inputs are emptied before ClearValues, so the hints show again.
                BeginValue.setText("");
                EndValue.setText("");
                Years.setText("");
                ClearValues();
                cagrResult.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets only the hints, not the text, so the fields must be emptied separately, as the Clear
     * handler does.
     */
    public void ClearValues() {
        BeginValue.setHint("0.0");
        EndValue.setHint("0.0");
        Years.setHint("0.0");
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

        switch (id) {
            case android.R.id.home:
                this.finish();
                // Called right after finish so the fade replaces the default exit animation.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                return true;
            case R.id.common_disclaimer:
                // The disclaimer text comes from the app's string resources.
                PopUp(getString(R.string.disclaimer), "Disclaimer");
                return true;
            case R.id.shareApp:
                // Shares a fixed plain-text message through a chooser, so the user picks the app.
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

    //Pop Up
    public void PopUp(String msg, String title) {
        // A single-button dialog that is also cancelable, so Back or a tap outside closes it too.
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle(title);
        builder1.setMessage(msg);
        builder1.setCancelable(true);
        builder1.setPositiveButton(
                "Got It!",
                new DialogInterface.OnClickListener() {
                    // The handler is empty because AlertDialog closes itself when a button is
                    // pressed.
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }
}
