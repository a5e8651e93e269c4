/*
 * Maps the reply for one bank card. It reuses BankCardListResponse.Data, so the single card and
 * each card in the list parse the same fields.
 */
package com.cyrovo.personal.response;

import com.cyrovo.common.bean.BaseBean;

public class BankDetailResponse extends BaseBean {

    private BankCardListResponse.Data data;

    public BankCardListResponse.Data getData() {
        return data;
    }

    public void setData(BankCardListResponse.Data data) {
        this.data = data;
    }
}
