/*
 * Assigns each data binding variable a fixed integer id, used by the setVariable switches and by
 * DataBinderMapper's name table.
 */
package com.priterex.yulewan;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int joke = 2;

  public static final int presenter = 3;

  public static final int url = 4;

  public static final int webUrl = 5;
}
