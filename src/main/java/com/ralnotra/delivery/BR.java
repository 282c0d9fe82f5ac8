package com.ralnotra.delivery;

/** Ids of the bindable variables and properties; one numbering for the whole app. */
public class BR {
  public static final int _all = 0;
  public static final int addressCallbacks = 8;
  public static final int addressEntryVM = 9;
  public static final int callbacks = 15;
  public static final int listener = 59;
  public static final int loyaltyOptInViewModel = 64;
  public static final int placeItemVM = 81;
  public static final int uberEtaFeeVm = 105;
}
