/*
 * Fixed integer ids for data-binding variables; id 0 is named _all.
 */
package com.galdalio.lib_framework;

public class BR {
  public static final int _all = 0;

  public static final int call = 1;

  public static final int item = 2;
}
