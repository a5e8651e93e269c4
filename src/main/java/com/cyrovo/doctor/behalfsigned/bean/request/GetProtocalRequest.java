/*
 * Request body holding a single fdGroupId for BehalfSignedApi.getProtocol; left unset, it sends 0.
 */
package com.cyrovo.doctor.behalfsigned.bean.request;

public class GetProtocalRequest {
    private long fdGroupId;

    public long getFdGroupId() {
        return fdGroupId;
    }

    public void setFdGroupId(long fdGroupId) {
        this.fdGroupId = fdGroupId;
    }
}
