/*
 * Keeps stock valuations in a SQLite database with two tables: table_intrinsic holds one row per
 * stock, with the inputs and results of three valuation approaches and a category number, and
 * table_intrinsiclog holds per-year cash-flow rows keyed by the stock's _id. Insert methods copy
 * fields from a MainData object, and update methods take raw values and rewrite one row chosen by
 * _id. Query methods turn cursors into MainData objects, bar-chart entries or name lists. Every
 * public method opens the database with getWritableDatabase and closes it before returning, so no
 * connection or cursor outlives a call. The _id found through getStockID or GETTING_STOCKS is the
 * key that ties a stock's log rows, updates and deletes together.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLiteOpenHelper runs onCreate the first time getWritableDatabase finds no database file, so
 * both tables exist before any query below runs.
 */
public class MyDBHelper extends SQLiteOpenHelper {

    /**
     * The constructor passes this name and the version below rather than its own arguments, so
     * every instance opens the same file.
     */
    private static final String DATABASE_NAME = "smartinvestor.db";
    /**
     * SQLiteOpenHelper calls onUpgrade only when this number is higher than the one stored in the
     * file, and it does not run onCreate again for a file that already exists.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_MAIN = "table_intrinsic";
    private static final String TABLE_LOG = "table_intrinsiclog";
    //columns for Main
    private static final String ITEM_ID = "_id";
    private static final String STOCK_NAME = "stock_name";
    private static final String CF = "cf";
    private static final String CFG ="cfg";
    private static final String DR = "dr";
    private static final String LTGR = "ltgr";
    private static final String SHARES = "shares";
    private static final String RESERVE = "reserve";
    private static final String DEBT = "debt";
    private static final String TOTALYEARS = "totalyears";
    private static final String INTRINSICVALUE = "intrinsicvalue";
    private static final String LYNCHCATEGORY = "lynchcategory";
    //columns 'bv'
    private static final String D ="d";
    private static final String DG ="dg";
    private static final String PBV ="pbv";
    private static final String BVG ="bvg";
    private static final String BVY ="bvy";
    private static final String BVDR ="bvdr";
    private static final String INTRINSICVALUE_BV ="intrinsicvalue_bv";
    //columns 'ddf'
    private static final String AD ="ad";
    private static final String ADG ="adg";
    private static final String DDFDR ="ddfdr";
    private static final String INTRINSICVALUE_DDF ="intrinsicvalue_ddf";

    //columns for LOG
    private static final String STOCK_ID = "stock_id";
    private static final String FCF = "fcf";
    private static final String DF = "df";
    private static final String DFCF = "dfcf";


    // Constructor
    public MyDBHelper(Context context, String name,
                             SQLiteDatabase.CursorFactory factory, int version) {
        // The name and version arguments are not used: the helper always opens smartinvestor.db at
        // version 1 with the given cursor factory.
        super(context, DATABASE_NAME, factory, DATABASE_VERSION);
    }
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // create main table, 23 columns
        String MainTable= "CREATE TABLE IF NOT EXISTS "+ TABLE_MAIN+"("
                +ITEM_ID+" INTEGER PRIMARY KEY AUTOINCREMENT,"
                +STOCK_NAME+" TEXT,"
                +CF+" REAL,"
                +CFG+" REAL,"
                +DR+" REAL,"
                +LTGR+" REAL,"
                +SHARES+" REAL,"
                +RESERVE+" REAL,"
                +DEBT+" REAL,"
                +TOTALYEARS+" INTEGER,"
                +INTRINSICVALUE+" REAL,"
                +LYNCHCATEGORY+" INTEGER,"
                +D+" REAL,"
                +DG+" REAL,"
                +PBV+" REAL,"
                +BVG+" REAL,"
                +BVY+" INTEGER,"
                +BVDR+" REAL,"
                +INTRINSICVALUE_BV+" REAL,"
                +AD+" REAL,"
                +ADG+" REAL,"
                +DDFDR+" REAL,"
                +INTRINSICVALUE_DDF+" REAL);";
        // IF NOT EXISTS makes a second run against a file that already has the table a no-op
        // rather than an error.
        db.execSQL(MainTable);

        // create log table, 6 columns
        String LogTable = "CREATE TABLE IF NOT EXISTS " + TABLE_LOG + "("
                + ITEM_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + STOCK_ID + " INTEGER,"
                + STOCK_NAME + " TEXT,"
                +FCF + " REAL,"
                +DF + " REAL,"
                +DFCF + " REAL);";
        // The log table has no foreign key, so SQLite does not check stock_id against the main
        // table.
        db.execSQL(LogTable);
    }


    /**
     * Empty, so raising DATABASE_VERSION leaves the existing tables and their data unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //Leave this space blank
    }

    //ADD MAIN
    public void ADD_MainDate(MainData MD) {
        // add new row to main table
        ContentValues values = new ContentValues();
        // Only the main-approach columns and the category are set; the book-value and 'ddf'
        // columns of this row stay NULL until UPDATE_MAIN_BV or UPDATE_MAIN_DDF writes them.
        values.put(STOCK_NAME, MD.get_stockName());
        values.put(CF, MD.get_CF());
        values.put(CFG, MD.get_CFG());
        values.put(DR, MD.get_DR());
        values.put(LTGR, MD.get_LTGR());
        values.put(SHARES, MD.get_shares());
        values.put(RESERVE, MD.get_reserve());
        values.put(DEBT, MD.get_debt());
        values.put(TOTALYEARS, MD.get_totalyears());
        values.put(INTRINSICVALUE, MD.get_intrinsicvalue());
        values.put(LYNCHCATEGORY, MD.get_lynchcategory());
        //insert row
        SQLiteDatabase db = this.getWritableDatabase();
        // The row id that insert returns is not kept; callers that need the new _id look it up by
        // name with getStockID.
        db.insert(TABLE_MAIN, null, values);
        db.close();
    }

    //ADD LOG
    public void ADD_LOG(MainData MD){
        //add new row to the log table
        ContentValues values = new ContentValues();
        // The stock id carried by MD is what GETTING_LOG, getBarEntries and DeleteLogs later match
        // against.
        values.put(STOCK_ID,MD.get_stock_id());
        values.put(STOCK_NAME,MD.get_stockName());
        values.put(FCF,MD.get_fcf());
        values.put(DF,MD.get_df());
        values.put(DFCF,MD.get_dfcf());
        //insert row
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE_LOG, null, values);
        db.close();
    }

    //ADD BV
    public void ADD_MainDate_BV(MainData MD) {
        // add new row to main table
        ContentValues values = new ContentValues();
        // Inserts a new row of its own rather than filling an existing stock's row: it gets a
        // fresh _id, and its main-approach columns are NULL.
        values.put(STOCK_NAME, MD.get_stockName());
        values.put(D, MD.get_D());
        values.put(DG, MD.get_DG());
        values.put(PBV, MD.get_PBV());
        values.put(BVG, MD.get_BVG());
        values.put(BVY, MD.get_BVY());
        values.put(BVDR, MD.get_BVDR());
        values.put(INTRINSICVALUE_BV, MD.get_INTRINSICVALUE_BV());
        //insert row
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE_MAIN, null, values);
        db.close();
    }

    //ADD DDF
    public void ADD_MainDate_DDF(MainData MD) {
        // add new row to main table
        ContentValues values = new ContentValues();
        // Like the book-value insert, this adds a separate row in which only the name and the
        // 'ddf' columns are set.
        values.put(STOCK_NAME, MD.get_stockName());
        values.put(AD, MD.get_AD());
        values.put(ADG, MD.get_ADG());
        values.put(DDFDR, MD.get_DDFDR());
        values.put(INTRINSICVALUE_DDF, MD.get_INTRINSICVALUE_DDF());
        //insert row
        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE_MAIN, null, values);
        db.close();
    }

    //GET TOTAL RECORD COUNT
    public int Get_RecordCount_MAIN(){
        //check for record in the table
        String countQuery = "SELECT " + STOCK_NAME + " FROM " + TABLE_MAIN ;
        // The count is the number of rows the cursor holds, one per main-table row, including rows
        // whose name is NULL.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }


    //GET RECORD COUNT
    public int Get_RecordCount_MAIN(int ID){
        //check for record in the table
        String countQuery = "SELECT " + ITEM_ID + " FROM " + TABLE_MAIN +" WHERE "+ ITEM_ID +"=" + "\"" + ID + "\"";
        // The id is written inside double quotes. SQLite reads a double-quoted word that names no
        // column as a text literal, and comparing it with the INTEGER _id column converts it to a
        // number, so "7" matches the row with _id 7. The result is 1 when that row exists and 0
        // otherwise.
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }
    /**
     * Counts the stocks whose category number equals ID, using the same quoted comparison; with
     * three rows in category 2, a call with 2 returns 3.
     */
    public int Get_RecordCount_Lynch(int ID){
        //check for record in the table
        String countQuery = "SELECT " + ITEM_ID + " FROM " + TABLE_MAIN +" WHERE "+ LYNCHCATEGORY +"=" + "\"" + ID + "\"";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }
    /**
     * The count depends only on whether a row with this _id exists. A NULL in the selected
     * book-value column still counts as a row, so the result is 0 or 1.
     */
    public int Get_RecordCount_BV(int ID){
        //check for bv record in the table
        String countQuery = "SELECT " + INTRINSICVALUE_BV + " FROM " + TABLE_MAIN +" WHERE "+ ITEM_ID +"=" + "\"" + ID + "\"";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }
    /**
     * As with the book-value count, this returns 1 for an existing _id even when its 'ddf' columns
     * are NULL.
     */
    public int Get_RecordCount_DDF(int ID){
        //check for 'ddf' record in the table
        String countQuery = "SELECT " + INTRINSICVALUE_DDF + " FROM " + TABLE_MAIN +" WHERE "+ ITEM_ID +"=" + "\"" + ID + "\"";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }
    //iterate the data
    public MainData getStockID(String stock_name) {
        // The name is bound as a query argument, so quotes inside a stock name are matched
        // literally. The result is a MainData carrying only the _id of the first row SQLite
        // returns, or null when no row matches; with duplicate names, any other matching rows are
        // ignored.
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery =
                "SELECT "+ITEM_ID +
                        "  FROM " + TABLE_MAIN + " WHERE " + STOCK_NAME + "=?";

        // the name is bound as an argument; a null name is matched as the text "null"
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(stock_name)});
        MainData mainData = new MainData();
        if (c.moveToFirst()) {
            c.moveToFirst();
            mainData.set_id(c.getInt(0));
            c.close();
        } else {
            mainData = null;
            c.close();
        }
        db.close();
        return mainData;
    }

    public MainData getStockDetails(int stock_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Reads all 22 stored values of one row, in the positional order that the setters below
        // depend on.
        String selectQuery =
                "SELECT "+STOCK_NAME+", "+CF+", "+CFG+", "+DR+
                 ", "+LTGR+", "+SHARES+", "+RESERVE+", "+DEBT+", "+TOTALYEARS+
                ","+INTRINSICVALUE+","+ LYNCHCATEGORY+", "+D+", "+DG+", "+PBV+
                ", "+BVG+", "+BVY+", "+BVDR+", "+INTRINSICVALUE_BV+
                        ", "+AD+", "+ADG+", "+ DDFDR+", "+INTRINSICVALUE_DDF+" FROM " + TABLE_MAIN + " WHERE " + ITEM_ID + "=" + "\"" + stock_id + "\"";

        Cursor c = db.rawQuery(selectQuery,null);
        MainData mainData = new MainData();
        if (c.moveToFirst()) {
            c.moveToFirst();
            // Indexes 0 to 21 follow the SELECT list above, so adding or moving a column there
            // shifts every index that follows it here.
            mainData.set_stockName(c.getString(0));
            mainData.set_CF(c.getDouble(1));
            mainData.set_CFG(c.getDouble(2));
            mainData.set_DR(c.getDouble(3));
            mainData.set_LTGR(c.getDouble(4));
            mainData.set_shares(c.getDouble(5));
            mainData.set_reserve(c.getDouble(6));
            mainData.set_debt(c.getDouble(7));
            mainData.set_totalyears(c.getInt(8));
            mainData.set_intrinsicvalue(c.getDouble(9));
            mainData.set_lynchcategory(c.getInt(10));
            mainData.set_D(c.getDouble(11));
            mainData.set_DG(c.getDouble(12));
            mainData.set_PBV(c.getDouble(13));
            mainData.set_BVG(c.getDouble(14));
            mainData.set_BVY(c.getInt(15));
            mainData.set_BVDR(c.getDouble(16));
            mainData.set_INTRINSICVALUE_BV(c.getDouble(17));
            mainData.set_AD(c.getDouble(18));
            mainData.set_ADG(c.getDouble(19));
            mainData.set_DDFDR(c.getDouble(20));
            mainData.set_INTRINSICVALUE_DDF(c.getDouble(21));
            c.close();
        } else {
            // Null, rather than an empty object, signals that no row has this _id; callers must
            // check for it before using the result.
            mainData = null;
            c.close();
        }

        db.close();
        return mainData;
    }

    /**
     * Log rows are matched by the stored name rather than the stock id, so renaming a stock with
     * UPDATE_MAIN leaves its older log rows under the old name for this count.
     */
    public int Get_RecordCount_LOG(String stock_name){
        //check for record in the table
        SQLiteDatabase db = this.getWritableDatabase();
        String countQuery = "SELECT " + STOCK_ID + " FROM " + TABLE_LOG +
                " WHERE "+ STOCK_NAME +"=?";

        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(stock_name)});
        int count = cursor.getCount();
        cursor.close();
        db.close();
        return count;
    }

    //UPDATE MAIN DETAILS
    public void UPDATE_MAIN(int ID,String StockName,Double cf,Double cfg,Double dr,Double ltgr,Double shares,Double reserve,
                                   Double debt,int totalyears,Double intrinsicvalue) {

        // Rewrites the name and the main-approach inputs and result for one _id; the category,
        // book-value and 'ddf' columns stay as they are. A null Double argument stores NULL in its
        // column.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(STOCK_NAME, StockName);
        cv.put(CF,cf);
        cv.put(CFG,cfg);
        cv.put(DR,dr);
        cv.put(LTGR,ltgr);
        cv.put(SHARES,shares);
        cv.put(RESERVE,reserve);
        cv.put(DEBT,debt);
        cv.put(TOTALYEARS,totalyears);
        cv.put(INTRINSICVALUE,intrinsicvalue);

        // When no row has this _id, update changes nothing and no error is raised.
        db.update(TABLE_MAIN,cv,ITEM_ID+"="+"\""+ID+"\"",null);
        db.close(); // Closing database connection
    }
    /**
     * Changes only the category number of one stock, using the same quoted _id match.
     */
    public void UPDATE_LYNCH(int ID,int lynchID) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(LYNCHCATEGORY,lynchID);

        db.update(TABLE_MAIN,cv,ITEM_ID+"="+"\""+ID+"\"",null);
        db.close(); // Closing database connection
    }
    //UPDATE MAIN BV STRATEGY
    public void UPDATE_MAIN_BV(int ID,String StockName,Double d,Double dg,Double pbv,Double bvg,int bvy,
                               Double bvdr, Double intrinsicvalue_bv) {
        // Writes the name and the seven book-value columns into the existing row with this _id,
        // leaving the main-approach columns as they are.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(STOCK_NAME, StockName);
        cv.put(D,d);
        cv.put(DG,dg);
        cv.put(PBV,pbv);
        cv.put(BVG,bvg);
        cv.put(BVY,bvy);
        cv.put(BVDR,bvdr);
        cv.put(INTRINSICVALUE_BV,intrinsicvalue_bv);

        db.update(TABLE_MAIN,cv,ITEM_ID+"="+"\""+ID+"\"",null);
        db.close(); // Closing database connection
    }
    //UPDATE MAIN DDF STRATEGY
    public void UPDATE_MAIN_DDF(int ID,String StockName,Double ad,Double adg,Double ddfdr,Double intrinsicvalue_ddf) {
        // Writes the name and the four 'ddf' columns into the existing row with this _id.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put(STOCK_NAME, StockName);
        cv.put(AD,ad);
        cv.put(ADG,adg);
        cv.put(DDFDR,ddfdr);
        cv.put(INTRINSICVALUE_DDF,intrinsicvalue_ddf);

        db.update(TABLE_MAIN,cv,ITEM_ID+"="+"\""+ID+"\"",null);
        db.close(); // Closing database connection
    }

    /**
     * Removes every log row whose stock_id equals Id; the stock's main-table row is left in place.
     */
    public void DeleteLogs(int Id){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_LOG + " WHERE "+ STOCK_ID +"=" +"\"" + Id + "\"");
        db.close();
    }
    /**
     * Removes only the main-table row. Log rows for this stock remain unless DeleteLogs is called
     * with the same id.
     */
    public void DeleteStock(int Id){
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + TABLE_MAIN + " WHERE "+ ITEM_ID +"=" +"\"" + Id + "\"");
        db.close();
    }
   //List all the Stocks available in the smartinvestor app
    public List<MainData> GETTING_STOCKS() {
        // Because _id is unique, DISTINCT removes nothing and the list has one entry per row.
        // ORDER BY uses SQLite's default binary collation, so "Zeta" sorts before "alpha".
        List<MainData> datalist = new ArrayList<>();
        //SELECT ALL QUERY
        String selectQuery = "SELECT DISTINCT " + ITEM_ID + ", " + STOCK_NAME + ", " + INTRINSICVALUE+", "+LYNCHCATEGORY+", "
                +BVY+", "+INTRINSICVALUE_BV+", "+INTRINSICVALUE_DDF// column to fetch
                + " FROM " + TABLE_MAIN + " ORDER BY " + STOCK_NAME; //ordered by STOCK_NAME column
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Checking moveToFirst before the do-while makes an empty table return an empty list
        // rather than reading a row that does not exist.
        if(cursor.moveToFirst()){
            do{
                MainData getStock = new MainData();
                getStock.set_id(cursor.getInt(0));
                getStock.set_stockName(cursor.getString(1));
                getStock.set_intrinsicvalue(cursor.getDouble(2));
                getStock.set_lynchcategory(cursor.getInt(3));
                getStock.set_BVY(cursor.getInt(4));
                getStock.set_INTRINSICVALUE_BV(cursor.getDouble(5));
                getStock.set_INTRINSICVALUE_DDF(cursor.getDouble(6));
                datalist.add(getStock);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return datalist;
    }

    /**
     * Same columns and mapping as GETTING_STOCKS, limited to the rows whose category equals
     * lynchID and sorted by name.
     */
    public List<MainData> GETTING_LYNCH_STOCKS(int lynchID) {
        List<MainData> datalist = new ArrayList<>();
        //SELECT ALL QUERY
        String selectQuery = "SELECT DISTINCT " + ITEM_ID + ", " + STOCK_NAME + ", " + INTRINSICVALUE+", "+LYNCHCATEGORY+", "
                +BVY+", "+INTRINSICVALUE_BV+", "+INTRINSICVALUE_DDF// column to fetch
                + " FROM " + TABLE_MAIN + " WHERE "+ LYNCHCATEGORY +"=" + "\"" + lynchID + "\"" + "ORDER BY " + STOCK_NAME; //ordered by STOCK_NAME column
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                MainData getStock = new MainData();
                getStock.set_id(cursor.getInt(0));
                getStock.set_stockName(cursor.getString(1));
                getStock.set_intrinsicvalue(cursor.getDouble(2));
                getStock.set_lynchcategory(cursor.getInt(3));
                getStock.set_BVY(cursor.getInt(4));
                getStock.set_INTRINSICVALUE_BV(cursor.getDouble(5));
                getStock.set_INTRINSICVALUE_DDF(cursor.getDouble(6));
                datalist.add(getStock);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return datalist;
    }

    /**
     * Each returned MainData carries only fcf, df and dfcf; its id and name are left unset. An
     * empty list means the stock has no log rows.
     */
    public List<MainData> GETTING_LOG(int ID) {
        List<MainData> datalist = new ArrayList<>();
        //SELECT ALL QUERY
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT " + FCF + ", " + DF + ", " + DFCF// column to fetch
                + " FROM " + TABLE_LOG + " WHERE "+ STOCK_ID +"=" + "\"" + ID + "\"";

                Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do{
                MainData getLog = new MainData();
                getLog.set_fcf(cursor.getDouble(0));
                getLog.set_df(cursor.getDouble(1));
                getLog.set_dfcf(cursor.getDouble(2));
                datalist.add(getLog);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return datalist;
    }

    // Get 'fcf' from the log table as BarChart entries
    public ArrayList<BarEntry> getBarEntries(int ID){
        // The x value of each entry is the log row's own _id and the y value is fcf as a float, so
        // log rows with _id 4, 5 and 6 give bars at x = 4, 5 and 6 rather than at 0, 1 and 2.
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT " + ITEM_ID + ", " + FCF + ", " + DF + ", " + DFCF// column to fetch
                + " FROM " + TABLE_LOG + " WHERE "+ STOCK_ID +"=" + "\"" + ID + "\"";

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        // The cursor starts before the first row, so moveToNext visits every row and leaves the
        // list empty when nothing matches.
        while (cursor.moveToNext()){
            // The columns are looked up by name, so the order of the SELECT list above does not
            // matter here.
            barEntries.add(new BarEntry(cursor.getInt(cursor.getColumnIndex(ITEM_ID)), cursor.getFloat(cursor.getColumnIndex(FCF))));
        }
        cursor.close();
        db.close();
        return barEntries;
    }
    // Get 'dfcf' from the log table as BarChart entries
    public ArrayList<BarEntry> getBarEntries_DFCF(int ID){
        // Same rows and x positions as getBarEntries, but the y value is the dfcf column, so the
        // two charts line up bar for bar.
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT " + ITEM_ID + ", " + FCF + ", " + DF + ", " + DFCF// column to fetch
                + " FROM " + TABLE_LOG + " WHERE "+ STOCK_ID +"=" + "\"" + ID + "\"";

        Cursor cursor = db.rawQuery(selectQuery, null);
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        while (cursor.moveToNext()){
            barEntries.add(new BarEntry(cursor.getInt(cursor.getColumnIndex(ITEM_ID)), cursor.getFloat(cursor.getColumnIndex(DFCF))));
        }
        cursor.close();
        db.close();
        return barEntries;
    }

    // Getting list of stocks
    public ArrayList<String> getStocks(){

        SQLiteDatabase db = this.getWritableDatabase();
        // No ORDER BY or DISTINCT, so the names come back in whatever order SQLite returns them,
        // with duplicates included.
        String selectQuery = "SELECT "+ STOCK_NAME + " FROM " + TABLE_MAIN;

        Cursor cursor = db.rawQuery(selectQuery, null);

        ArrayList<String> stocks = new ArrayList<>();
        while(cursor.moveToNext()){
            // A row whose name is NULL adds a null element to the list.
            stocks.add(cursor.getString(cursor.getColumnIndex(STOCK_NAME)));
        }
        cursor.close();
        db.close();

        return stocks;

    }
}
