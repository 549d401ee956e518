/*
 * Fixed integer ids, one per bindable property name, with _all taking 0.
 */
package com.dramevex.library.common;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int inputType = 2;

  public static final int item = 3;

  public static final int view = 4;

  public static final int viewModel = 5;
}
