/*
 * Resolves this module's layout resource ids to binding objects for the data binding library, and
 * maps tags and variable ids back the other way. A resource id is first turned into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP; getDataBinder switches on that number and builds the
 * matching binding only when the root view's tag equals the expected string. getLayoutId does the
 * reverse step from tag to resource id, and convertBrIdToString turns variable ids into names.
 * collectDependencies returns three further mappers, one from the library's base adapters and two
 * from other app modules.
 */
package com.ralnotra.homedashboard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.homedashboard.databinding.FlexOrderCancelledStatusCardBindingImpl;
import com.ralnotra.homedashboard.databinding.FlexOrderDeliveredStatusCardBindingImpl;
import com.ralnotra.homedashboard.databinding.FlexOrderInProgressStatusCardBindingImpl;
import com.ralnotra.homedashboard.databinding.FlexOrderOnWayStatusCardBindingImpl;
import com.ralnotra.homedashboard.databinding.FlexPreparingOrderStatusCardBindingImpl;
import com.ralnotra.homedashboard.databinding.FragmentHomeDashboardDeliveryErrorBindingImpl;
import com.ralnotra.homedashboard.databinding.FragmentHomeOptinCheckoutBindingImpl;
import com.ralnotra.homedashboard.databinding.FragmentOalOrderHeroBindingImpl;
import com.ralnotra.homedashboard.databinding.HomeDealAdapterLoyBindingImpl;
import com.ralnotra.homedashboard.databinding.OneAppHomeDeliveryFragmentBindingImpl;
import com.ralnotra.homedashboard.databinding.OrderCancelledStatusCardBindingImpl;
import com.ralnotra.homedashboard.databinding.OrderDeliveredStatusCardBindingImpl;
import com.ralnotra.homedashboard.databinding.OrderInProgressStatusCardBindingImpl;
import com.ralnotra.homedashboard.databinding.OrderOnWayStatusCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Maps this module's layout ids to their binding classes, checking each root view's tag. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_FLEXORDERCANCELLEDSTATUSCARD = 1;
  private static final int LAYOUT_FLEXORDERDELIVEREDSTATUSCARD = 2;
  private static final int LAYOUT_FLEXORDERINPROGRESSSTATUSCARD = 3;
  private static final int LAYOUT_FLEXORDERONWAYSTATUSCARD = 4;
  private static final int LAYOUT_FLEXPREPARINGORDERSTATUSCARD = 5;
  private static final int LAYOUT_FRAGMENTHOMEDASHBOARDDELIVERYERROR = 6;
  private static final int LAYOUT_FRAGMENTHOMEOPTINCHECKOUT = 7;
  private static final int LAYOUT_FRAGMENTOALORDERHERO = 8;
  private static final int LAYOUT_HOMEDEALADAPTERLOY = 9;
  private static final int LAYOUT_ONEAPPHOMEDELIVERYFRAGMENT = 10;
  private static final int LAYOUT_ORDERCANCELLEDSTATUSCARD = 11;
  private static final int LAYOUT_ORDERDELIVEREDSTATUSCARD = 12;
  private static final int LAYOUT_ORDERINPROGRESSSTATUSCARD = 13;
  private static final int LAYOUT_ORDERONWAYSTATUSCARD = 14;

  /**
   * Sized for this module's 14 layouts; filled once when the class loads and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Resource ids are neither small nor contiguous, so this table turns them into the dense
    // numbers 1 to 14 that the switch below uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flex_order_cancelled_status_card, LAYOUT_FLEXORDERCANCELLEDSTATUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flex_order_delivered_status_card, LAYOUT_FLEXORDERDELIVEREDSTATUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flex_order_in_progress_status_card, LAYOUT_FLEXORDERINPROGRESSSTATUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flex_order_on_way_status_card, LAYOUT_FLEXORDERONWAYSTATUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flex_preparing_order_status_card, LAYOUT_FLEXPREPARINGORDERSTATUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_dashboard_delivery_error, LAYOUT_FRAGMENTHOMEDASHBOARDDELIVERYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_optin_checkout, LAYOUT_FRAGMENTHOMEOPTINCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oal_order_hero, LAYOUT_FRAGMENTOALORDERHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_deal_adapter_loy, LAYOUT_HOMEDEALADAPTERLOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.one_app_home_delivery_fragment, LAYOUT_ONEAPPHOMEDELIVERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_cancelled_status_card, LAYOUT_ORDERCANCELLEDSTATUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_delivered_status_card, LAYOUT_ORDERDELIVEREDSTATUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_in_progress_status_card, LAYOUT_ORDERINPROGRESSSTATUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_on_way_status_card, LAYOUT_ORDERONWAYSTATUSCARD);
  }

  /**
   * Returns a new binding for view when layoutId belongs to this module and the view carries the
   * matching tag; returns null for a layout it does not know.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module is absent here, so this yields 0 and the method falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's, so views of other
      // layouts are never inspected.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FLEXORDERCANCELLEDSTATUSCARD: {
          // The match is exact, because equals on the constant rejects a tag of any other type and
          // any other string.
          if ("layout/flex_order_cancelled_status_card_0".equals(tag)) {
            return new FlexOrderCancelledStatusCardBindingImpl(component, view);
          }
          // Each case throws instead of falling through when the tag differs, so a view from a
          // different layout is never wrapped in the wrong binding class; the message includes the
          // tag received.
          throw new IllegalArgumentException("The tag for flex_order_cancelled_status_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEXORDERDELIVEREDSTATUSCARD: {
          if ("layout/flex_order_delivered_status_card_0".equals(tag)) {
            return new FlexOrderDeliveredStatusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flex_order_delivered_status_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEXORDERINPROGRESSSTATUSCARD: {
          if ("layout/flex_order_in_progress_status_card_0".equals(tag)) {
            return new FlexOrderInProgressStatusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flex_order_in_progress_status_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEXORDERONWAYSTATUSCARD: {
          if ("layout/flex_order_on_way_status_card_0".equals(tag)) {
            return new FlexOrderOnWayStatusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flex_order_on_way_status_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FLEXPREPARINGORDERSTATUSCARD: {
          if ("layout/flex_preparing_order_status_card_0".equals(tag)) {
            return new FlexPreparingOrderStatusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flex_preparing_order_status_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDASHBOARDDELIVERYERROR: {
          if ("layout/fragment_home_dashboard_delivery_error_0".equals(tag)) {
            return new FragmentHomeDashboardDeliveryErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_dashboard_delivery_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEOPTINCHECKOUT: {
          if ("layout/fragment_home_optin_checkout_0".equals(tag)) {
            return new FragmentHomeOptinCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_optin_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOALORDERHERO: {
          if ("layout/fragment_oal_order_hero_0".equals(tag)) {
            return new FragmentOalOrderHeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oal_order_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDEALADAPTERLOY: {
          if ("layout/home_deal_adapter_loy_0".equals(tag)) {
            return new HomeDealAdapterLoyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_deal_adapter_loy is invalid. Received: " + tag);
        }
        case  LAYOUT_ONEAPPHOMEDELIVERYFRAGMENT: {
          if ("layout/one_app_home_delivery_fragment_0".equals(tag)) {
            return new OneAppHomeDeliveryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for one_app_home_delivery_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCANCELLEDSTATUSCARD: {
          if ("layout/order_cancelled_status_card_0".equals(tag)) {
            return new OrderCancelledStatusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_cancelled_status_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDELIVEREDSTATUSCARD: {
          if ("layout/order_delivered_status_card_0".equals(tag)) {
            return new OrderDeliveredStatusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_delivered_status_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERINPROGRESSSTATUSCARD: {
          if ("layout/order_in_progress_status_card_0".equals(tag)) {
            return new OrderInProgressStatusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_in_progress_status_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERONWAYSTATUSCARD: {
          if ("layout/order_on_way_status_card_0".equals(tag)) {
            return new OrderOnWayStatusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_on_way_status_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Serves layouts whose root is several views. For this module every path returns null; the only
   * visible effect is the exception when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: a tag such as layout/home_deal_adapter_loy_0 gives the resource
   * id of home_deal_adapter_loy.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value given for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // The boxed value is checked for null before unboxing, so an unknown tag returns 0 and does
    // not throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the id up in InnerBrLookup: 0 gives "_all", 24 gives "clickHandler", and any other id
    // gives null, since SparseArray.get returns null for a missing key.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below, and the list keeps them in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper of the data binding library comes first, followed by the mappers of
    // two other app modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralnotra.mcdcoreapp.DataBinderMapperImpl());
    result.add(new com.ralnotra.mcduikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built when convertBrIdToString first uses it, not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.clickHandler, "clickHandler");
    }
  }

  /**
   * Likewise built on the first getLayoutId call; its keys are the same tag strings that
   * getDataBinder compares against, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // For each of the 14 layouts, the key here must equal the string in the matching case of
      // getDataBinder, or getLayoutId and getDataBinder would disagree about that layout.
      sKeys.put("layout/flex_order_cancelled_status_card_0", R.layout.flex_order_cancelled_status_card);
      sKeys.put("layout/flex_order_delivered_status_card_0", R.layout.flex_order_delivered_status_card);
      sKeys.put("layout/flex_order_in_progress_status_card_0", R.layout.flex_order_in_progress_status_card);
      sKeys.put("layout/flex_order_on_way_status_card_0", R.layout.flex_order_on_way_status_card);
      sKeys.put("layout/flex_preparing_order_status_card_0", R.layout.flex_preparing_order_status_card);
      sKeys.put("layout/fragment_home_dashboard_delivery_error_0", R.layout.fragment_home_dashboard_delivery_error);
      sKeys.put("layout/fragment_home_optin_checkout_0", R.layout.fragment_home_optin_checkout);
      sKeys.put("layout/fragment_oal_order_hero_0", R.layout.fragment_oal_order_hero);
      sKeys.put("layout/home_deal_adapter_loy_0", R.layout.home_deal_adapter_loy);
      sKeys.put("layout/one_app_home_delivery_fragment_0", R.layout.one_app_home_delivery_fragment);
      sKeys.put("layout/order_cancelled_status_card_0", R.layout.order_cancelled_status_card);
      sKeys.put("layout/order_delivered_status_card_0", R.layout.order_delivered_status_card);
      sKeys.put("layout/order_in_progress_status_card_0", R.layout.order_in_progress_status_card);
      sKeys.put("layout/order_on_way_status_card_0", R.layout.order_on_way_status_card);
    }
  }
}
