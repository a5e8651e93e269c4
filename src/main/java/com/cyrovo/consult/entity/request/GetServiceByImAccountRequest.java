/*
 * Request body with a service type and a nested Data holding one IM account. The constructor
 * creates Data, so callers can fill it through getData without a null check.
 */
package com.cyrovo.consult.entity.request;

public class GetServiceByImAccountRequest {

    private int serviceType;
    private Data data;

    public GetServiceByImAccountRequest() {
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

    /**
     * setData can replace the Data created in the constructor, including with null.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private String imAccount;

        public String getImAccount() {
            return imAccount;
        }

        public void setImAccount(String imAccount) {
            this.imAccount = imAccount;
        }
    }
}
