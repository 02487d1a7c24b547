/*
 * Holds data-binding variable ids; viewModel is id 1.
 */
package com.solvezo.base;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
