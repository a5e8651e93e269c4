/*
 * Request body with a service type and a nested Data holding an enable flag, a period type and a
 * price. The constructor creates Data, so getData returns an object until setData replaces it.
 */
package com.cyrovo.consult.entity.request;

public class PutServiceRequest {

    private int serviceType;
    private Data data;

    public PutServiceRequest() {
        data = new Data();
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * type: 0 月, 1 季, 2 半年, 3 年
     */
    public static class Data {

        private int isEnabled;
        private int type;
        /**
         * The price is a whole-number int, and like the other fields it is 0 until set.
         */
        private int price;

        public int getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(int isEnabled) {
            this.isEnabled = isEnabled;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
