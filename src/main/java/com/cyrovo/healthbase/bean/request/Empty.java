/*
 * Holds a single data field of an empty serializable inner type.
 */
package com.cyrovo.healthbase.bean.request;

import java.io.Serializable;

public class Empty {
    public class Data implements Serializable {
    }

    public Data data;
}
