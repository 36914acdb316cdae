/*
 * Shows the saved valuation of one stock. The stock id comes from shared preferences, and the
 * stock's inputs and yearly log rows come from MyDBHelper. onCreate runs everything in a fixed
 * order: the id is read, then GetStockDetails fills CF, CFG, DR, LTGR, totalYears and the other
 * inputs. GetRecords then fills the yearly arrays and totalVal, and only after that are the
 * perpetuity value and total worth computed and shown. The share button draws the valuation card
 * into a JPEG under the app's external files folder and hands it to a share chooser through a
 * FileProvider URI.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import android.content.ActivityNotFoundException;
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
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class valuation_details extends AppCompatActivity {

    MyDBHelper myDBHandler;
    ListView yearlyList;
    String[] LY;
    /**
     * Parallel arrays filled by GetRecords, each as long as LY; index i holds the values for "Year
     * i+1".
     */
    Double[] FCF,DF,DFCF;
    Double totalVal;
    int totalYears;
    DecimalFormat df;
    CardView valuationDetails;
    BarChart barChart,barChartDFCF;
    MyDBHelper myDBHelper;
    TextView stock,intrinsicVal,leftText,rightText,totalValues;
    String SN;
    int stock_Id,lynchCategory;
    /**
     * Set by GetStockDetails; they stay null when no stock row is found for the id.
     */
    Double CF,CFG,DR,LTGR,Shares,reserve,debt,IntrinsicVal,PerpetuityVal;
    private static final int My_Permission_Request = 1;
    Button shareValuations;
    String currentImage = "";
    SharedPreferences mySharedPreferences;
    /**
     * Name of the preferences file that holds the selected stock id under the key "stockId".
     */
    public static final String My_Pref_Selection = "CurrentSelection";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valuation_details);
        setTitle("Valuation Details");

        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        stock = findViewById(R.id.txtvStock_Name);
        intrinsicVal = findViewById(R.id.txtvIntrinsicVal);
        leftText = findViewById(R.id.txtvLeftText);
        rightText = findViewById(R.id.txtvRightText);
        totalValues = findViewById(R.id.txtvValues);
        barChart = findViewById(R.id.barchart_FCF);
        barChartDFCF = findViewById(R.id.barChart_DFCF);
        valuationDetails = findViewById(R.id.cardview_valuationDetails);
        shareValuations = findViewById(R.id.btnShareValuation);
        // The id must be known before GetStockDetails runs; it is 0 when no selection has been
        // saved.
        stock_Id = GetSharedPreferenceValues_StockID();
        GetStockDetails(stock_Id);
        // The list must be found before GetRecords at the call below, which adds the header and
        // the adapter to it.
        yearlyList = findViewById(R.id.lstview_valuationDetails);

        // At least two integer digits and exactly two decimals, so 5.678 prints as "05.68".
        df = new DecimalFormat("00.00");

        stock.setText(SN);
        intrinsicVal.setText("Intrinsic Value (per share): " + IntrinsicVal );
        leftText.setText("Free CashFlow: " + CF + "\nDiscount Rate: " + DR + "% \nReserve Amount: "+ reserve + "\nOutstanding Shares: " + Shares);
        rightText.setText("CashFlow Growth: " + CFG + "% \nLong Term Growth: " + LTGR + "% \nDebt Amount: " + debt +"\nYears Considered: "+ totalYears);
        GetRecords();
        // Grows CF for totalYears+1 years at CFG%, grows it one more step at LTGR%, capitalises it
        // at (DR-LTGR)%, then discounts it back totalYears+1 years at DR%. For example, CF=100,
        // CFG=10, LTGR=3, DR=8, totalYears=1 gives 100·1.21·1.03/0.05 = 2492.6, and 2492.6/1.1664
        // ≈ 2137.0. The result is positive only when DR exceeds LTGR.
        PerpetuityVal = ((CF * Math.pow((1+ (CFG/100)),totalYears+1) * (1+ (LTGR/100)))/((DR - LTGR)/100)) * (1/Math.pow((1+ (DR/100)),totalYears+1));
        // Total worth is the sum of the yearly DFCF plus the perpetuity value plus reserve minus
        // debt. totalVal is printed as is, without df.
        totalValues.setText("Total Discounted Free CashFlow (DFCF): " + totalVal +"\nDiscounted Perpetuity Free CashFlow:" + df.format(PerpetuityVal) +"\nTotal Worth: " + df.format(totalVal + PerpetuityVal + reserve - debt));
        loadFCFChart(stock_Id);
        loadDFCFChart(stock_Id);


        //sharing the intent
        shareValuations.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Draws the card at its current on-screen size, so it must already be laid out.
                Bitmap bitmap = getScreeShot(findViewById(R.id.cardview_valuationDetails));

                // The timestamp gives each share its own file name instead of overwriting the last
                // one.
                currentImage = "si" + System.currentTimeMillis() + ".jpeg";

                // Sharing happens only if the JPEG was written without an exception.
                if (Store(bitmap,currentImage)) {
                    shareImage(currentImage);
                }
            }
        });
    }

    /**
     * Counts log rows matched by stock name, not by id.
     */
    public int  getRowCount(String StockName){
        myDBHandler = new MyDBHelper(this,null,null,1);
        return myDBHandler.Get_RecordCount_LOG(StockName);
    }

    public void GetRecords(){
        // Sized from the rows fetched by stock id, which the loop below fills; another stock of
        // the same name has log rows of its own.
        List<MainData> LOG = new MyDBHelper(this,null,null,1).GETTING_LOG(stock_Id);
        LY = new String[LOG.size()];
        FCF = new Double[LOG.size()];
        DF = new Double[LOG.size()];
        DFCF = new Double[LOG.size()];
        // Reset so that the sum covers only the rows fetched in this call.
        totalVal = 0.0;

        Integer i = 0;
        for(MainData mainData : LOG){
            // Years are numbered from 1, in the order the helper returns the rows.
            LY[i] = "Year " + (i + 1);
            FCF[i] = mainData.get_fcf();
            DF[i] = mainData.get_df();
            DFCF[i] = mainData.get_dfcf();
            totalVal += mainData.get_dfcf();
            ++i;
        }

        CustomAdapter adapter = new CustomAdapter();
        ViewGroup header = (ViewGroup)getLayoutInflater().inflate(R.layout.list_header,yearlyList,false);
        // The header is added before setAdapter, which older ListView versions require.
        yearlyList.addHeaderView(header);
        yearlyList.setAdapter(adapter);
    }

    /**
     * Returns 0 when no stock has been selected yet.
     */
    public int GetSharedPreferenceValues_StockID(){
        mySharedPreferences = getApplicationContext().getSharedPreferences(My_Pref_Selection,MODE_PRIVATE);
        return  mySharedPreferences.getInt("stockId",0);
    }

    /**
     * Reads the activity's arrays directly, so it is created only after GetRecords has filled
     * them.
     */
    private class CustomAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // One row per fetched log row; getView indexes the arrays.
            return LY.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Each row inflates list_header, the same layout as the header, and fills its four
            // text views from index i.
            view = getLayoutInflater().inflate(R.layout.list_header,null);

            TextView yearHolder = view.findViewById(R.id.YearHolder);
            TextView fcfHolder = view.findViewById(R.id.FCFHolder);
            TextView dfHolder = view.findViewById(R.id.DFHolder);
            TextView dfcfHolder = view.findViewById(R.id.DFCFHolder);

            yearHolder.setText(LY[i]);
            fcfHolder.setText(String.valueOf(FCF[i]));
            dfHolder.setText(String.valueOf(DF[i]));
            dfcfHolder.setText(String.valueOf(DFCF[i]));

            return view;
        }
    }

    /**
     * Copies the stored inputs into the activity's fields; if the helper returns null, every field
     * keeps its earlier value.
     */
    public void GetStockDetails(int stockID ){

        myDBHelper = new MyDBHelper(this,null,null,1);
        MainData mainData = myDBHelper.getStockDetails(stockID);
        if(mainData != null){
            SN = mainData.get_stockName();
            CF = mainData.get_CF();
            CFG = mainData.get_CFG();
            DR = mainData.get_DR();
            LTGR = mainData.get_LTGR();
            Shares = mainData.get_shares();
            reserve = mainData.get_reserve();
            debt = mainData.get_debt();
            totalYears = mainData.get_totalyears();
            IntrinsicVal = mainData.get_intrinsicvalue();
            lynchCategory = mainData.get_lynchcategory();
        }

    }

    /**
     * Plots the helper's free cash flow entries for the stock. The x axis and the left-axis labels
     * are hidden, so only the bars and their values show. The bar width is in x-axis units.
     */
    public void loadFCFChart(int ID){

        myDBHelper = new MyDBHelper(this,null,null,1);
        ArrayList<BarEntry> barEntries = myDBHelper.getBarEntries(ID);
        BarDataSet barDataSet = new BarDataSet(barEntries,"Free CashFlow Growth Y-O-Y");
        barDataSet.setColors(ColorTemplate.COLORFUL_COLORS);

        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.9f);

        barChart.getXAxis().setEnabled(false);
        barChart.getAxisLeft().setDrawLabels(false);
        barChart.getDescription().setEnabled(false);
        barChart.setData(barData);

    }

    /**
     * Mirrors loadFCFChart, but uses the discounted cash flow entries and the second chart.
     */
    public void loadDFCFChart(int ID){

        myDBHelper = new MyDBHelper(this,null,null,1);
        ArrayList<BarEntry> barEntries1 = myDBHelper.getBarEntries_DFCF(ID);
        BarDataSet barDataSetDFCF = new BarDataSet(barEntries1,"Discounted CashFlow Growth Y-O-Y");
        barDataSetDFCF.setColors(ColorTemplate.COLORFUL_COLORS);

        BarData barData1 = new BarData(barDataSetDFCF);
        barData1.setBarWidth(0.9f);

        barChartDFCF.getXAxis().setEnabled(false);
        barChartDFCF.getAxisLeft().setDrawLabels(false);
        barChartDFCF.getDescription().setEnabled(false);
        barChartDFCF.setData(barData1);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Resets the saved selection to 0 before opening Home, and finishes so Back does not
            // return here.
            case R.id.create_new:
                SaveSelectionToSharedPreference(0);
                startActivity(new Intent(valuation_details.this,Home.class));
                finish();
                return true;
            // The action bar's up arrow, enabled in onCreate, simply closes this screen.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode){
            // An empty result or a denial shows a toast and closes the activity.
            case My_Permission_Request:{
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)){
                    ContextCompat.checkSelfPermission(valuation_details.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    Toast.makeText(valuation_details.this, "No Permission Granted", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        }
    }

    /**
     * Copies the view pixel for pixel into an ARGB_8888 bitmap at its current width and height;
     * Bitmap.createBitmap throws if either is zero.
     */
    public static Bitmap getScreeShot(View view){
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),view.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the "si" folder under the app's external
     * files directory, creating the folder first if it is missing. try-with-resources closes the
     * stream on both paths. Any exception shows a toast and returns false.
     */
    public boolean Store(Bitmap bitmap,String fileName){
        String mPath = getExternalFilesDir(null).getAbsolutePath() + "/si";
        File folder = new File(mPath);
        if (!folder.exists()){
            folder.mkdir();
        }
        File imageName = new File(mPath,fileName);
        try (FileOutputStream fileOutputStream = new FileOutputStream(imageName)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,fileOutputStream);
            fileOutputStream.flush();
            return true;

        } catch (Exception e){
            Toast.makeText(this, "Error Saving", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Rebuilds the same "si" path that Store uses, so the two must stay in step for the file to be
     * found.
     */
    private void shareImage(String fileName){
        String mPath = getExternalFilesDir(null).getAbsolutePath() + "/si";

        // The authority, the package name plus ".fileprovider", must match a provider declared in
        // the manifest whose paths cover this folder.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(mPath,fileName));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Lets the app the user picks read the content URI without any storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");

        intent.putExtra(Intent.EXTRA_SUBJECT,"");
        intent.putExtra(Intent.EXTRA_TEXT,"");
        intent.putExtra(Intent.EXTRA_STREAM,uri);

        try {
            startActivity(Intent.createChooser(intent,"Share via"));
        }catch (ActivityNotFoundException e){
            Toast.makeText(valuation_details.this, "No sharing app found", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * clear() removes every key in this preferences file before stockId is written. apply() queues
     * the write in the background, and commit() then writes synchronously.
     */
    public void SaveSelectionToSharedPreference(int stockID){
        mySharedPreferences = getApplicationContext().getSharedPreferences(My_Pref_Selection, MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.clear();
        editor.putInt("stockId",stockID);
        editor.apply();
        editor.commit();
    }
}
