/*
 * Display data for one bank: its name plus two ints named icon and bg, held without checks.
 */
package com.cyrovo.healthbase.bean;

public class BankInfo {

    private String name;
    private int icon;
    private int bg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }
}
