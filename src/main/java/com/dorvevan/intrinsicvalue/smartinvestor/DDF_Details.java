/*
 * Shows the stored dividend valuation of the stock whose id is saved in the "CurrentSelection"
 * preferences, loading that record through MyDBHelper into text views inside a card. The share
 * button draws the card into a bitmap, saves it as a JPEG under the app's external files
 * directory, and sends it through a FileProvider URI to a chooser. Store must succeed before
 * shareImage runs, because shareImage rebuilds the same path from the name alone. The options menu
 * either clears the saved selection and returns to Home, or closes the screen.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

public class DDF_Details extends AppCompatActivity {

    MyDBHelper myDBHelper;
    TextView sn, d, dg, dr, iv;
    CardView valuationDetails;

    SharedPreferences mySharedPreferences;
    public static final String My_Pref_Selection = "CurrentSelection"; //Stock and valuation
    String currentImage = "";
    Button shareDDF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddf_details);

        this.setTitle("Valuation Details");
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        sn = findViewById(R.id.textView_DDFStockName);
        d = findViewById(R.id.textView_DA);
        dg = findViewById(R.id.textView_DG);
        dr = findViewById(R.id.textView_DRV);
        iv = findViewById(R.id.textView_DDF_IV);
        valuationDetails = findViewById(R.id.cardview_DDFDetails);

        shareDDF = findViewById(R.id.button_ShareDDFValuation);

        // The id comes from shared preferences rather than the intent, so whatever screen opens
        // this one must save "stockId" first.
        GetStockDetails(GetSharedPreferenceValues_StockID());

        shareDDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The card is captured from its current on-screen drawing, so it must already be
                // laid out; a zero width or height makes Bitmap.createBitmap throw.
                Bitmap bitm = getScreeShot(findViewById(R.id.cardview_DDFDetails));
                // Names are "si" followed by the current milliseconds, so each share writes a new
                // file rather than overwriting an earlier one.
                currentImage = "si"+System.currentTimeMillis()+".jpeg";
                if (Store(bitm, currentImage)) {
                    shareImage(currentImage);
                }
            }
        });
    }

    public void GetStockDetails(int stockID){
        myDBHelper = new MyDBHelper(this, null,null, 1);
        // A null record leaves every text view as laid out, so a missing or default id shows an
        // empty card instead of failing.
        MainData mainData = myDBHelper.getStockDetails(stockID);

        if(mainData != null) {
            sn.setText(String.valueOf(mainData.get_stockName()));
            d.setText(String.valueOf(mainData.get_AD()));
            dg.setText(mainData.get_ADG() + " %");
            dr.setText(mainData.get_DDFDR() + " %");
            iv.setText(String.valueOf(mainData.get_INTRINSICVALUE_DDF()));
        }
    }

    public int GetSharedPreferenceValues_StockID(){
        mySharedPreferences = getApplicationContext().getSharedPreferences(My_Pref_Selection, Context.MODE_PRIVATE);
        // Zero is returned when no id has been saved, the same value
        // SaveSelectionToSharedPreference writes when starting over.
        return mySharedPreferences.getInt("stockId",0);
    }

    private static final int My_Permission_Request = 1;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; a denial shows a message and closes the activity, and a
        // grant only re-checks the write-storage permission.
        switch (requestCode) {
            case My_Permission_Request:
                if(grantResults.length>0 && grantResults[0]==PackageManager.PERMISSION_GRANTED){
                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                else{
                    Toast.makeText(this, "No Permission Granted", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }

    public static Bitmap getScreeShot(View view){
        // The bitmap matches the view's current pixel size and is drawn by the view itself, so it
        // holds just that view and its children.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return  bitmap;
    }

    public boolean Store(Bitmap bm, String fileName)
    {
        final String dirPath = getExternalFilesDir(null).getAbsolutePath()+ "/si";
        File dir = new File(dirPath);
        // The "si" subfolder is created on first use so that opening the output stream does not
        // fail for want of a parent directory.
        if(!dir.exists()){dir.mkdir();}// if dir does not exists, it will not allow to save

        File file = new File(dirPath, fileName);
        // The try-with-resources closes the stream on both success and failure; quality 100 keeps
        // the JPEG at maximum quality.
        try (FileOutputStream fOut = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.JPEG,100,fOut);
            fOut.flush();
            return true;
        }
        catch(Exception e) {
            // The failure is shown and returned, so the caller shares nothing.
            Toast.makeText(this, "Error Saving", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private void shareImage(String imgName){
        final String dirPath = getExternalFilesDir(null).getAbsolutePath()+ "/si";
        File file = new File(dirPath, imgName);
        // The authority is the package name plus ".fileprovider", which has to match a provider
        // declared for this app or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The read-URI grant lets the receiving app open the file for this share without any
        // storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT,"");
        intent.putExtra(android.content.Intent.EXTRA_TEXT,"");
        intent.putExtra(Intent.EXTRA_STREAM,uri);
        try{startActivity(Intent.createChooser(intent,"Share via"));}
        catch(ActivityNotFoundException e)
        {
            Toast.makeText(DDF_Details.this, "No sharing app found", Toast.LENGTH_SHORT).show();
        }
    }

    //--------Option Menu Begin-----------//
    //Inflate menu here and event handler
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case R.id.create_new:
                // Saving 0 clears the selected stock before going back to Home, which finish then
                // leaves as the only screen of the two.
                SaveSelectionToSharedPreference(0);
                startActivity(new Intent(DDF_Details.this, Home.class));
                finish();
                return true;
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    //--------------Option Menu End here-------//
    public void SaveSelectionToSharedPreference(int selectionId){
        mySharedPreferences = getApplicationContext().getSharedPreferences(My_Pref_Selection, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor_Selection = mySharedPreferences.edit();
        // Clearing wipes every key in "CurrentSelection", including the "Type" value that
        // CustomAdapter_StockList reads, not just "stockId".
        editor_Selection.clear();
        editor_Selection.putInt("stockId",selectionId);
        editor_Selection.apply();
        editor_Selection.commit();
    }
}
