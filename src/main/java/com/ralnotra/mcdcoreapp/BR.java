package com.ralnotra.mcdcoreapp;

/** Ids of the bindable variables and properties; one numbering for the whole app. */
public class BR {
  public static final int _all = 0;
  public static final int listener = 59;
  public static final int loyaltyOptInViewModel = 64;
}
