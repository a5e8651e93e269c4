package com.cyrovo.personal.response;

import com.cyrovo.common.bean.BaseBean;

public class SingleIncomeDetailResponse extends BaseBean {

    private IncomeDetailResponse.Data data;

    public IncomeDetailResponse.Data getData() {
        return data;
    }

    public void setData(IncomeDetailResponse.Data data) {
        this.data = data;
    }
}
