/*
 * Holds a parsed service configuration reply: the BaseBean base plus an array of entries, each
 * pairing an int type code with a price and an int enabled flag, all read and written through
 * plain accessors.
 */
package com.cyrovo.consult.entity.response;

import com.cyrovo.common.bean.BaseBean;

public class ServiceDetailRes extends BaseBean {

    /**
     * Stays null until setData is called; the array is stored as passed, not copied, so the caller
     * and this object share it.
     */
    private Data[] data;

    public Data[] getData() {
        return data;
    }

    public void setData(Data[] data) {
        this.data = data;
    }

    public static class Data {

        private int type;
        private double price;
        /**
         * An int flag rather than a boolean, and no range is checked here.
         */
        private int isEnabled;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(int isEnabled) {
            this.isEnabled = isEnabled;
        }
    }
}
