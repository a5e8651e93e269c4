package com.cyrovo.healthbase.response;

import com.cyrovo.common.bean.BaseBean;

/**
 * A failed request as the screens see it: the exception and the url it came from. The request's
 * tag is kept in the tag of BaseBean.
 */
public class ExceptionResponse extends BaseBean {
    private Exception e;

    public ExceptionResponse(Exception e, String url) {
        this.e = e;
        setUrl(url);
    }

    public Exception getE() {
        return e;
    }
}
