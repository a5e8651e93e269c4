/*
 * Names one notification by its id so that its detail can be fetched.
 */
package com.cyrovo.personal.request;

public class NotificationDetailRequest {

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
