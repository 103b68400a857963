/*
 * Holds fixed integer ids, one per named binding variable, numbered 0 to 5 with none repeated.
 */
package com.dravirex.databindingadapter;

/**
 * @className: BR
 */

public class BR {
    public static final int _all = 0;

    public static final int activity = 1;

    public static final int joke = 2;

    public static final int url = 4;

    public static final int presenter = 3;

    public static final int webUrl = 5;


}
