/*
 * Data-binding id holder whose single id, _all, is 0.
 */
package com.gu.fns.onecall;

public class BR {
  public static final int _all = 0;
}
