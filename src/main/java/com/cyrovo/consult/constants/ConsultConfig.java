/*
 * Holds fixed consultation display data (tab titles, four pricing periods and a preset price grid)
 * in one lazily created shared instance. Callers reach it through getInstance, and destroy clears
 * the shared reference so that the next getInstance builds a fresh one.
 */
package com.cyrovo.consult.constants;

public class ConsultConfig {

    private static ConsultConfig singleton = null;

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both passed the outer one from each creating an instance.
     */
    public static ConsultConfig getInstance() {
        if (null == singleton) {
            synchronized (ConsultConfig.class) {
                if (null == singleton) {
                    singleton = new ConsultConfig();
                }
            }
        }
        return singleton;
    }

    /**
     * After this, getSingleton returns null until getInstance is called again.
     */
    public static void destroy() {
        singleton = null;
    }


    /**
     * tab标题
     */
    private final String[] titles = {
            "图文咨询",
            "视频咨询"
    };

    /**
     * 价格类型
     */
    private final String[] priceWayType = {
            "包月咨询价格",
            "季度咨询价格",
            "半年咨询价格",
            "一年咨询价格"
    };

    /**
     * 价格设置
     */
    private final String[][] priceType = {
            {"39", "69", "自定义"},
            {"199", "399", "自定义"},
            {"599", "999", "自定义"},
            {"1999", "2999", "自定义"}
    };


    /**
     * 类型数组
     */
    private final String[] titleArr = {"图文", "视频"};

    public String[] getTitles() {return titles;}

    public String[] getPriceWayType() {return priceWayType;}

    /**
     * Has four rows, the same count as getPriceWayType; each row holds two preset amounts and then
     * a custom-price label, e.g. row 0 is 39, 69.
     */
    public String[][] getPriceType() {return priceType;}

    public String[] getTitleArr() {return titleArr;}

    public static ConsultConfig getSingleton() {return singleton;}
}
