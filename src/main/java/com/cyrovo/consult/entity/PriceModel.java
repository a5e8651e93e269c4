/*
 * Groups price items under an integer type and a mutable list. PriceModel and its nested PriceItem
 * each compare equal by a single key (type and priceIndex), so list lookups such as indexOf find
 * an entry no matter its list contents, selection or custom price.
 */
package com.cyrovo.consult.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PriceModel {
    /**
     * Public fields that the accessors also read and write, so both ways of access share the same
     * values.
     */
    public int type = 0;
    public List<PriceItem> list = new ArrayList<>();
    public PriceModel (int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    public List<PriceItem> getList() {
        return list;
    }
    public void setList(List<PriceItem> list) {
        // Replaces the list reference rather than copying it; later changes to the passed list
        // show through getList.
        this.list = list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PriceModel that = (PriceModel) o;
        // Only type is compared; e.g. two models of type 1 with different lists are equal.
        return type == that.type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type);
    }

    public static class  PriceItem {
        /**
         * Both int fields default to -1; the constructor always sets priceIndex, while customPrice
         * keeps -1 until setCustomPrice is called.
         */
        private int priceIndex = -1;
        private int customPrice = -1;
        private boolean isSelected = false;

        public PriceItem(int index) {
            this.priceIndex = index;
        }

        public int getCustomPrice() {
            return customPrice;
        }

        public void setCustomPrice(int customPrice) {
            this.customPrice = customPrice;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PriceItem priceItem = (PriceItem) o;
            // Only priceIndex is compared; e.g. two items with index 2 and custom prices 50 and 80
            // are equal, and selection is ignored.
            return priceIndex == priceItem.priceIndex;
        }

        @Override
        public int hashCode() {
            return Objects.hash(priceIndex);
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public int getPriceIndex() {
            return priceIndex;
        }

        public void setPriceIndex(int priceIndex) {
            this.priceIndex = priceIndex;
        }
    }

}
