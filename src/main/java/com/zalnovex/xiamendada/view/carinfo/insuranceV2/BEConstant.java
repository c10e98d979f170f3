/*
 * Static tables read by index, so a picker position turns into the value used for that cover.
 */
package com.zalnovex.xiamendada.view.carinfo.insuranceV2;

/**
 * The choices the coverage screen offers: the limits of the third-party, driver, passenger and scratch
 * covers (yuan), the glass kinds (index + 1 is the boLi code), the repair-shop kinds (index is
 * hcXiuLiChangType) and, for each kind, the rates of the named-repair-shop cover.
 */
public class BEConstant {

    public static String[] mDSFZRXString = {"50000", "100000", "150000", "200000", "300000", "500000", "1000000"};
    public static String[] mSJXString = {"10000", "20000", "30000", "50000", "100000"};
    public static String[] mCKXString = {"10000", "20000", "30000", "50000", "100000"};
    public static String[] mHHXString = {"2000", "5000", "10000", "20000"};
    /**
     * Index 0 (国产玻璃) maps to boLi code 1, and index 1 maps to code 2.
     */
    public static String[] mBLPSXString = {"国产玻璃", "进口玻璃"};
    public static String[] mZDXLCXString = {"国产", "进口"};
    /**
     * Row 0 belongs to 国产 and row 1 to 进口, matching mZDXLCXString; for example, kind 1 with choice
     * 2 gives the rate 0.3.
     */
    public static String[][] mSFXSString = {{"0.1", "0.15", "0.2", "0.3"}, {"0.15", "0.2", "0.3", "0.6"}};
}
