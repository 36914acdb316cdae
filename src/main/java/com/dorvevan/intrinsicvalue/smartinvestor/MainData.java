/*
 * Holds one stock's valuation values as a mutable bean that computes nothing itself. Its fields
 * fall into four groups: _fcf/_df/_dfcf, _CF through _lynchcategory, _D through
 * _INTRINSICVALUE_BV, and _AD through _INTRINSICVALUE_DDF. Each field-taking constructor fills
 * exactly one group plus the name and, where given, the ids, and leaves every other field at its
 * Java default. Callers either pick the constructor for the group they need, or start from the
 * no-argument constructor and call setters. Getters return whatever is stored, including null.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

public class MainData {

    /**
     * _id keeps the int default of 0 when a constructor without an id parameter is used, until
     * set_id is called.
     */
    int _id;
    String _stockName;
    /**
     * Only the two constructors taking fcf values and set_stock_id assign _stock_id; objects built
     * any other way read 0 here.
     */
    int _stock_id;
    /**
     * Boxed Double fields default to null rather than 0.0, so unboxing one that was never filled
     * throws NullPointerException, for example double v = get_fcf() on an object from the
     * book-value constructor.
     */
    Double _fcf;
    Double _df;
    Double _dfcf;

    Double _CF;
    Double _CFG;
    Double _DR;
    Double _LTGR;
    Double _shares;
    Double _reserve;
    Double _debt;
    int _totalyears;
    Double _intrinsicvalue;
    int _lynchcategory;



    /**
     * These fields are package-private, so code in this package can read or write them directly
     * without going through the setters.
     */
    Double  _D,_DG, _PBV,_BVG,_BVDR,_INTRINSICVALUE_BV;
    int _BVY;

    Double _AD,_ADG,_DDFDR,_INTRINSICVALUE_DDF;




    /**
     * Fills only the id, stock id, name and the three fcf-group values; the CF, D and AD groups
     * stay null or 0.
     */
    public MainData(int id,int stock_id, String stockName, Double fcf, Double df, Double dfcf) {
        this._id = id;
        this._stockName = stockName;
        this._stock_id = stock_id;
        this._fcf = fcf;
        this._df = df;
        this._dfcf = dfcf;
    }


    /**
     * Same as the previous constructor except that _id stays 0.
     */
    public MainData(int stock_id, String stockName, Double fcf, Double df, Double dfcf) {
        this._stockName = stockName;
        this._stock_id = stock_id;
        this._fcf = fcf;
        this._df = df;
        this._dfcf = dfcf;
    }

    /**
     * Parameter order differs from declaration order: the int _BVY comes before _BVDR. The int in
     * that slot, and the parameter count, also keep overload resolution from matching the CF-group
     * constructor.
     */
    public MainData(int id, String _stockName, Double _D, Double _DG, Double _PBV, Double _BVG, int _BVY, Double _BVDR, Double _INTRINSICVALUE_BV) {
        this._id = id;
        this._stockName = _stockName;
        this._D = _D;
        this._DG = _DG;
        this._PBV = _PBV;
        this._BVG = _BVG;
        this._BVY = _BVY;
        this._BVDR = _BVDR;
        this._INTRINSICVALUE_BV = _INTRINSICVALUE_BV;
    }

    /**
     * Id-less form of the previous constructor; _id stays 0.
     */
    public MainData(String _stockName, Double _D, Double _DG, Double _PBV, Double _BVG, int _BVY, Double _BVDR, Double _INTRINSICVALUE_BV) {
        this._stockName = _stockName;
        this._D = _D;
        this._DG = _DG;
        this._PBV = _PBV;
        this._BVG = _BVG;
        this._BVY = _BVY;
        this._BVDR = _BVDR;
        this._INTRINSICVALUE_BV = _INTRINSICVALUE_BV;
    }


    /**
     * Four Double arguments after the name resolve to this constructor rather than the
     * three-Double fcf one. It takes no stock id, so _stock_id stays 0.
     */
    public MainData(int id, String _stockName, Double _AD, Double _ADG, Double _DDFDR, Double _INTRINSICVALUE_DDF) {
        this._id = id;
        this._stockName = _stockName;
        this._AD = _AD;
        this._ADG = _ADG;
        this._DDFDR = _DDFDR;
        this._INTRINSICVALUE_DDF = _INTRINSICVALUE_DDF;
    }

    /**
     * Id-less form of the previous constructor; _id stays 0.
     */
    public MainData(String _stockName, Double _AD, Double _ADG, Double _DDFDR, Double _INTRINSICVALUE_DDF) {
        this._stockName = _stockName;
        this._AD = _AD;
        this._ADG = _ADG;
        this._DDFDR = _DDFDR;
        this._INTRINSICVALUE_DDF = _INTRINSICVALUE_DDF;
    }

    public int get_stock_id() {
        return _stock_id;
    }

    public void set_stock_id(int _stock_id) {
        this._stock_id = _stock_id;
    }



    public Double get_fcf() {
        return _fcf;
    }

    public void set_fcf(Double _fcf) {
        this._fcf = _fcf;
    }

    public Double get_df() {
        return _df;
    }

    public void set_df(Double _df) {
        this._df = _df;
    }

    public Double get_dfcf() {
        return _dfcf;
    }

    public void set_dfcf(Double _dfcf) {
        this._dfcf = _dfcf;
    }
    /**
     * Every field starts at its default (ints 0, Doubles and the name null), so each value that
     * will later be unboxed must be set first.
     */
    public MainData(){

    }

    /**
     * Arguments follow field declaration order. _totalyears and _lynchcategory are primitives, so
     * they can never be null, while every Double argument may be.
     */
    public MainData(int _id, String _stockName, Double _CF, Double _CFG, Double _DR, Double _LTGR, Double _shares, Double _reserve, Double _debt, int _totalyears, Double _intrinsicvalue, int _lynchcategory) {
        this._id = _id;
        this._stockName = _stockName;
        this._CF = _CF;
        this._CFG = _CFG;
        this._DR = _DR;
        this._LTGR = _LTGR;
        this._shares = _shares;
        this._reserve = _reserve;
        this._debt = _debt;
        this._totalyears = _totalyears;
        this._intrinsicvalue = _intrinsicvalue;
        this._lynchcategory = _lynchcategory;
    }

    /**
     * Id-less form of the previous constructor; _id stays 0.
     */
    public MainData(String _stockName, Double _CF, Double _CFG, Double _DR, Double _LTGR, Double _shares, Double _reserve, Double _debt, int _totalyears, Double _intrinsicvalue, int _lynchcategory) {
        this._stockName = _stockName;
        this._CF = _CF;
        this._CFG = _CFG;
        this._DR = _DR;
        this._LTGR = _LTGR;
        this._shares = _shares;
        this._reserve = _reserve;
        this._debt = _debt;
        this._totalyears = _totalyears;
        this._intrinsicvalue = _intrinsicvalue;
        this._lynchcategory = _lynchcategory;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String get_stockName() {
        return _stockName;
    }

    public void set_stockName(String _stockName) {
        this._stockName = _stockName;
    }

    public Double get_CF() {
        return _CF;
    }

    public void set_CF(Double _CF) {
        this._CF = _CF;
    }

    public Double get_CFG() {
        return _CFG;
    }

    public void set_CFG(Double _CFG) {
        this._CFG = _CFG;
    }

    public Double get_DR() {
        return _DR;
    }

    public void set_DR(Double _DR) {
        this._DR = _DR;
    }

    public Double get_LTGR() {
        return _LTGR;
    }

    public void set_LTGR(Double _LTGR) {
        this._LTGR = _LTGR;
    }

    public Double get_shares() {
        return _shares;
    }

    public void set_shares(Double _shares) {
        this._shares = _shares;
    }

    public Double get_reserve() {
        return _reserve;
    }

    public void set_reserve(Double _reserve) {
        this._reserve = _reserve;
    }

    public Double get_debt() {
        return _debt;
    }

    public void set_debt(Double _debt) {
        this._debt = _debt;
    }

    public int get_totalyears() {
        return _totalyears;
    }

    public void set_totalyears(int _totalyears) {
        this._totalyears = _totalyears;
    }

    public Double get_intrinsicvalue() {
        return _intrinsicvalue;
    }

    public void set_intrinsicvalue(Double _intrinsicvalue) {
        this._intrinsicvalue = _intrinsicvalue;
    }


    public int get_lynchcategory() {
        return _lynchcategory;
    }

    public void set_lynchcategory(int _lynchcategory) {
        this._lynchcategory = _lynchcategory;
    }


    public Double get_D() {
        return _D;
    }

    public void set_D(Double _D) {
        this._D = _D;
    }



    public Double get_DG() {
        return _DG;
    }

    public void set_DG(Double _DG) {
        this._DG = _DG;
    }



    public Double get_PBV() {
        return _PBV;
    }

    public void set_PBV(Double _PBV) {
        this._PBV = _PBV;
    }



    public Double get_BVG() {
        return _BVG;
    }

    public void set_BVG(Double _BVG) {
        this._BVG = _BVG;
    }



    public int get_BVY() {
        return _BVY;
    }

    public void set_BVY(int _BVY) {
        this._BVY = _BVY;
    }



    public Double get_BVDR() {
        return _BVDR;
    }

    public void set_BVDR(Double _BVDR) {
        this._BVDR = _BVDR;
    }



    public Double get_INTRINSICVALUE_BV() {
        return _INTRINSICVALUE_BV;
    }

    public void set_INTRINSICVALUE_BV(Double _INTRINSICVALUE_BV) {
        this._INTRINSICVALUE_BV = _INTRINSICVALUE_BV;
    }


    public Double get_AD() {
        return _AD;
    }

    public void set_AD(Double _AD) {
        this._AD = _AD;
    }



    public Double get_ADG() {
        return _ADG;
    }

    public void set_ADG(Double _ADG) {
        this._ADG = _ADG;
    }



    public Double get_DDFDR() {
        return _DDFDR;
    }

    public void set_DDFDR(Double _DDFDR) {
        this._DDFDR = _DDFDR;
    }

    public Double get_INTRINSICVALUE_DDF() {
        return _INTRINSICVALUE_DDF;
    }

    public void set_INTRINSICVALUE_DDF(Double _INTRINSICVALUE_DDF) {
        this._INTRINSICVALUE_DDF = _INTRINSICVALUE_DDF;
    }
}
