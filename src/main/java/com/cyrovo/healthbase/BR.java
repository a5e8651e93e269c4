package com.cyrovo.healthbase;

/**
 * A generated class to hold constant values for Data Binding.
 */
public class BR {
    /**
     * Field id 0 stands for all bound properties at once.
     */
    public static final int _all = 0;
}
