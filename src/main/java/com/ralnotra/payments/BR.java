package com.ralnotra.payments;

/**
 * Holds the data binding variable id used to look up the listener.
 */
public class BR {
  public static final int listener = 59;
}
