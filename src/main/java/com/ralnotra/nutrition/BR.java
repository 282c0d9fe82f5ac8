package com.ralnotra.nutrition;

/** Ids of the bindable variables and properties; one numbering for the whole app. */
public class BR {
  public static final int _all = 0;
  public static final int item = 55;
  public static final int listener = 59;
  public static final int loyaltyOptInViewModel = 64;
  public static final int model = 66;
  public static final int uiModel = 106;
  public static final int viewModel = 109;
  public static final int Item = 126;
  public static final int deliveryOption = 152;
}
