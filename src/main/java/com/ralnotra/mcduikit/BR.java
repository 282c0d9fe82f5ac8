package com.ralnotra.mcduikit;

/** Ids of the bindable variables and properties; one numbering for the whole app. */
public class BR {
  public static final int _all = 0;
}
