/*
 * Turns a bank key into a BankInfo carrying a display name and two drawable resource ids. The
 * static arrays are parallel: one index picks the same bank in names, shortNames, icons, bgs and
 * simpleName. getBankInfo hard-codes that index for each key, so reordering any one array without
 * the others pairs names with the wrong images.
 */
package com.cyrovo.healthbase.utils;

import com.cyrovo.healthbase.R;
import com.cyrovo.healthbase.bean.BankInfo;

public class BankInfoUtils {

    /**
     * The index order here must match the index that each switch case in getBankInfo reads.
     */
    public static String[] names = {"中国光大银行", "中国工商银行", "中国建设银行", "中国银行", "中国农业银行", "交通银行", "招商银行", "中信银行", "中国民生银行", "中国邮政储蓄银行"};
    /**
     * shortNames and simpleName list the same keys in the same order as the switch cases, so
     * position i in either gives the key whose case reads index i.
     */
    public static String[] shortNames = {"CEB", "ICBC", "CCB", "BOC", "ABC", "COMM", "CMB", "CITIC", "CMBC", "PSBC"};
    public static int[] icons = {R.drawable.ceb, R.drawable.icbc, R.drawable.ccb, R.drawable.boc, R.drawable.abc, R.drawable.comm, R.drawable.cmb, R.drawable.citic, R.drawable.cmbc, R.drawable.psbc};
    public static int[] bgs = {R.drawable.ceb_bg, R.drawable.icbc_bg, R.drawable.ccb_bg, R.drawable.boc_bg, R.drawable.abc_bg, R.drawable.comm_bg, R.drawable.cmb_bg, R.drawable.citic_bg, R.drawable.cmbc_bg, R.drawable.psbc_bg};
    public static String[] simpleName = {"CEB", "ICBC", "CCB", "BOC", "ABC", "COMM", "CMB", "CITIC", "CMBC", "PSBC"};

    /**
     * Matching is exact and case-sensitive. A key with no case returns a BankInfo whose setters
     * were never called, and a null key throws NullPointerException from the String switch.
     * Example: the key "CCB" sets name, icon and background from index 2.
     */
    public static BankInfo getBankInfo(String key) {
        BankInfo bankInfo = new BankInfo();
        switch (key) {
            case "CEB":
                bankInfo.setName(names[0]);
                bankInfo.setIcon(icons[0]);
                bankInfo.setBg(bgs[0]);
                break;
            case "ICBC":
                bankInfo.setName(names[1]);
                bankInfo.setIcon(icons[1]);
                bankInfo.setBg(bgs[1]);
                break;
            case "CCB":
                bankInfo.setName(names[2]);
                bankInfo.setIcon(icons[2]);
                bankInfo.setBg(bgs[2]);
                break;
            case "BOC":
                bankInfo.setName(names[3]);
                bankInfo.setIcon(icons[3]);
                bankInfo.setBg(bgs[3]);
                break;
            case "ABC":
                bankInfo.setName(names[4]);
                bankInfo.setIcon(icons[4]);
                bankInfo.setBg(bgs[4]);
                break;
            case "COMM":
                bankInfo.setName(names[5]);
                bankInfo.setIcon(icons[5]);
                bankInfo.setBg(bgs[5]);
                break;
            case "CMB":
                bankInfo.setName(names[6]);
                bankInfo.setIcon(icons[6]);
                bankInfo.setBg(bgs[6]);
                break;
            case "CITIC":
                bankInfo.setName(names[7]);
                bankInfo.setIcon(icons[7]);
                bankInfo.setBg(bgs[7]);
                break;
            case "CMBC":
                bankInfo.setName(names[8]);
                bankInfo.setIcon(icons[8]);
                bankInfo.setBg(bgs[8]);
                break;
            case "PSBC":
                bankInfo.setName(names[9]);
                bankInfo.setIcon(icons[9]);
                bankInfo.setBg(bgs[9]);
                break;
        }
        return bankInfo;

    }
}
