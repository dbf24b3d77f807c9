/*
 * Ids for bindable variables; setVariable compares against call, which is 1.
 */
package com.galdalio.heroinestrategymanual;

public class BR {
    public static final int _all = 0;
    public static final int call = 1;
    public static final int item = 2;
}
