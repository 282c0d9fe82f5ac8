package androidx.databinding.library.baseAdapters;

/** Ids of the bindable variables and properties; one numbering for the whole app. */
public class BR {
  public static final int _all = 0;
  public static final int a = 143;
}
