/*
 * Loads one saved stock's book value valuation and shows it, then lets the user share a picture of
 * the details card. On start it reads the "stockId" key from the CurrentSelection preferences,
 * which DividendDiscountModel writes before opening this screen, and looks that id up through
 * MyDBHelper. It then fills the labels from the returned MainData. The share button draws the card
 * into a bitmap and Store writes it as a JPEG in the "si" folder of the app's external files
 * directory. shareImage then offers that file to other apps through a FileProvider content URI.
 * The create_new menu item resets the stored id to 0 and returns to Home.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows the book value (BV) valuation of the stock whose id is saved under "stockId" in the
 * CurrentSelection preferences, and shares a picture of the details card.
 */
public class BV_Details extends AppCompatActivity {

    /**
     * Each call to GetStockDetails replaces this with a new helper; nothing else in this class
     * uses it.
     */
    MyDBHelper myDBHelper;
    /**
     * Each label shows one MainData value; GetStockDetails sets which one.
     */
    TextView sn, d, dg, pbv, bvg, years, dr, iv;

    SharedPreferences mySharedPreferences;
    /**
     * DividendDiscountModel declares the same file name and writes the "stockId" key that this
     * screen reads.
     */
    public static final String My_Pref_Selection = "CurrentSelection";
    /**
     * Holds the name of the last image written; it is set on each share click before Store and
     * passed on to shareImage.
     */
    String currentImage = "";
    Button shareBV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bv_details);

        this.setTitle("Valuation Details");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        sn = findViewById(R.id.textView_BVD_StockName);
        d = findViewById(R.id.textView_BVD_D);
        dg = findViewById(R.id.textView_BVD_DG);
        pbv = findViewById(R.id.textView_BVD_PBV);
        bvg = findViewById(R.id.textView_BVD_BVG);
        years = findViewById(R.id.textView_BVD_Years);
        dr = findViewById(R.id.textView_BVD_DR);
        iv = findViewById(R.id.textView_BVD_IV);
        shareBV = findViewById(R.id.button_ShareBVValuation);

        // When no id was saved this is 0; if the database returns no row, the labels keep their
        // layout text.
        GetStockDetails(GetSharedPreferenceValues_StockID());

        shareBV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures only the card view, at its current on-screen size, not the whole
                // screen.
                Bitmap bitm = getScreeShot(findViewById(R.id.cardview_BVDetails));
                // A new file per share: "si" + current time in milliseconds + ".jpeg".
                currentImage = "si" + System.currentTimeMillis() + ".jpeg";
                if (Store(bitm, currentImage)) {
                    shareImage(currentImage);
                }
            }
        });
    }

    public void GetStockDetails(int stockID) {
        myDBHelper = new MyDBHelper(this, null, null, 1);
        // Null when no row has this id; the labels are then left untouched.
        MainData mainData = myDBHelper.getStockDetails(stockID);

        if (mainData != null) {
            sn.setText(String.valueOf(mainData.get_stockName()));
            d.setText(String.valueOf(mainData.get_D()));
            // Growth and rate values get a " %" suffix, while the others are shown as plain
            // String.valueOf text.
            dg.setText(mainData.get_DG() + " %");
            pbv.setText(String.valueOf(mainData.get_PBV()));
            bvg.setText(mainData.get_BVG() + " %");
            years.setText(String.valueOf(mainData.get_BVY()));
            dr.setText(mainData.get_BVDR() + " %");
            iv.setText(String.valueOf(mainData.get_INTRINSICVALUE_BV()));
        }
    }

    public int GetSharedPreferenceValues_StockID() {
        mySharedPreferences = getApplicationContext().getSharedPreferences(My_Pref_Selection, Context.MODE_PRIVATE);
        // Returns 0 when the key was never written or was cleared; GetStockDetails then looks up
        // id 0.
        return mySharedPreferences.getInt("stockId", 0);
    }

    /**
     * The bitmap is as large as the view, in ARGB_8888, which uses four bytes per pixel.
     */
    public static Bitmap getScreeShot(View view) {
        // Called from the click, after layout: a view of 0 width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The canvas draws straight into the new bitmap, so view.draw fills it with the card and
        // its children.
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public boolean Store(Bitmap bm, String fileName) {
        // Store and shareImage build the same folder path (app external files dir + "/si").
        final String dirPath = getExternalFilesDir(null).getAbsolutePath() + "/si";
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // Creates the "si" folder on the first share; later shares reuse it.
            dir.mkdir();
        }

        File file = new File(dirPath, fileName);
        // try-with-resources closes the stream on both the success path and the failure path; the
        // image is written at JPEG quality 100.
        try (FileOutputStream fOut = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            return true;
        } catch (Exception e) {
            Toast.makeText(this, "Error Saving", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private void shareImage(String imgName) {
        final String dirPath = getExternalFilesDir(null).getAbsolutePath() + "/si";
        // The authority is the package name plus ".fileprovider". FileProvider.getUriForFile
        // throws unless a provider with that authority is declared with a path covering this
        // folder.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(dirPath, imgName));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Lets the receiving app read the content URI without a storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            // The chooser is shown every time, even when only one app can take images.
            startActivity(Intent.createChooser(intent, "Share via"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(BV_Details.this, "No sharing app found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.create_new:
                // Clears the selection, so the next valuation screen starts with no stock.
                SaveSelectionToSharedPreference(0);
                // Home is started before finish, so the app moves to Home rather than back to the
                // screen below.
                startActivity(new Intent(BV_Details.this, Home.class));
                finish();
                return true;
            case android.R.id.home:
                // Up just closes this screen and returns to whatever started it.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void SaveSelectionToSharedPreference(int selectionId) {
        mySharedPreferences = getApplicationContext().getSharedPreferences(My_Pref_Selection, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_Selection = mySharedPreferences.edit();
        // clear removes every other key in CurrentSelection before stockId is written, so the file
        // holds only this value.
        editor_Selection.clear();
        editor_Selection.putInt("stockId", selectionId);
        editor_Selection.apply();
    }
}
