package com.lorvera.missing;

/**
 * Index 0 is the data binding "_all" id: notifying it marks every bindable property as changed at
 * once.
 */
public class BR {
  public static final int _all = 0;
}
