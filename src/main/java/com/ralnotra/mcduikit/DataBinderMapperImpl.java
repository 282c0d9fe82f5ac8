/*
 * Resolves data-binding requests for the single application_notification layout. A layout resource
 * id plus the root view's tag selects ApplicationNotificationBindingImpl, a tag string maps back
 * to the layout id, and binding variable ids map to names. The outer class and its two nested
 * lookups hold the same layout under different keys. collectDependencies adds the library's base
 * adapters mapper to the dependency list.
 */
package com.ralnotra.mcduikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.databinding.ApplicationNotificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_APPLICATIONNOTIFICATION = 1;

  /**
   * Keyed by layout resource id; a missing key reads back as 0, which is why callers test for a
   * value above zero.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.application_notification, LAYOUT_APPLICATIONNOTIFICATION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPLICATIONNOTIFICATION: {
          // The tag must match exactly; a tagged view carrying any other tag for this layout
          // raises IllegalArgumentException instead of returning null.
          if ("layout/application_notification_0".equals(tag)) {
            return new ApplicationNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for application_notification is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids not in the table fall through to null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; even a known layout with a tagged first view ends in
    // null here.
    if(layoutIds.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // The null check guards the unboxing, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered; any other id gets null from the SparseArray.
    return InnerBrLookup.brNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put("layout/application_notification_0", R.layout.application_notification);
    }
  }
}
