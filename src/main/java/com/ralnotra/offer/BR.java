package com.ralnotra.offer;

/** Ids of the bindable variables and properties; one numbering for the whole app. */
public class BR {
  public static final int _all = 0;
  public static final int callback = 14;
  public static final int callbacks = 15;
  public static final int detailViewModel = 32;
  public static final int fragment = 41;
  public static final int idAtCODViewModel = 43;
  public static final int isBonusFlow = 45;
  public static final int isGuestBrowser = 48;
  public static final int listener = 59;
  public static final int loyaltyOptInViewModel = 64;
  public static final int Fragment = 121;
  public static final int IdAtCODViewModel = 123;
}
