package org.soltenex.mobile;

/**
 * Binding-variable ids of the app's layouts, in the form the data-binding compiler writes them;
 * DataBinderMapperImpl names the same ids.
 */
public class BR {
  public static final int _all = 0;

  public static final int dateBlock = 1;

  public static final int dateBlockList = 2;

  public static final int dateItemListener = 3;
}
