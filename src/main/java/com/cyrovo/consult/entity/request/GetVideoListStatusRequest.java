/*
 * Request body that names one account and a list of other accounts. The list starts empty, so
 * entries can be added to it straight away.
 */
package com.cyrovo.consult.entity.request;

import java.util.ArrayList;
import java.util.List;

public class GetVideoListStatusRequest {

    private String account;
    private List<String> otherSide;

    public GetVideoListStatusRequest() {
        otherSide = new ArrayList<>();
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public List<String> getOtherSide() {
        return otherSide;
    }

    public void setOtherSide(List<String> otherSide) {
        this.otherSide = otherSide;
    }
}
