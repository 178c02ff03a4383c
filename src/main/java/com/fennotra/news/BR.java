/*
 * Ids of bindable names; BR_NAMES in DataBinderMapperImpl lists them in this order.
 */
package com.fennotra.news;

public class BR {
  public static final int _all = 0;
  public static final int curriculum = 1;
  public static final int searchState = 2;
  public static final int unit = 3;
  public static final int unitView = 4;
  public static final int viewState = 5;
}
