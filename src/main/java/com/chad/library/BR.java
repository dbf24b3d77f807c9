/*
 * Numbers the bindable variables _all, call and item as 0, 1 and 2.
 */
package com.chad.library;

public class BR {
    public static final int _all = 0;
    public static final int call = 1;
    public static final int item = 2;
}
