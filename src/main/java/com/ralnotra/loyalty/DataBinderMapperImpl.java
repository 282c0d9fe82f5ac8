/*
 * Maps this module's data-binding layouts to binding objects, and translates between layout tags,
 * resource ids and binding variable names. Each known layout resource id is first turned into a
 * small internal number from 1 to 30 through INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches
 * on that number, checking the root view's tag before it constructs a binding. Only
 * all_reward_header, fragment_qr_code and fragment_qr_kiosk yield a binding here; other known
 * layouts and unknown ids give null. Two nested classes hold the tag-to-layout and
 * variable-id-to-name tables, and collectDependencies returns further mappers the framework can
 * consult.
 */
package com.ralnotra.loyalty;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.databinding.AllRewardHeaderBindingImpl;
import com.ralnotra.loyalty.databinding.FragmentQrCodeBindingImpl;
import com.ralnotra.loyalty.databinding.FragmentQrKioskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * stand for an unknown layout in both getDataBinder methods.
   */
  private static final int LAYOUT_ACTIVEREWARDCHILDITEM = 1;

  private static final int LAYOUT_ACTIVEREWARDVIEWALLITEM = 2;

  private static final int LAYOUT_ALLBONUSHEADER = 3;

  private static final int LAYOUT_ALLBONUSITEM = 4;

  private static final int LAYOUT_ALLREWARDHEADER = 5;

  private static final int LAYOUT_ALLREWARDITEM = 6;

  private static final int LAYOUT_BONUSTABCHILDITEM = 7;

  private static final int LAYOUT_FRAGMENTALLBONUS = 8;

  private static final int LAYOUT_FRAGMENTALLREWARDS = 9;

  private static final int LAYOUT_FRAGMENTDASHBOARDBONUS = 10;

  private static final int LAYOUT_FRAGMENTDASHBOARDREDEEM = 11;

  private static final int LAYOUT_FRAGMENTHISTORYLIST = 12;

  private static final int LAYOUT_FRAGMENTLOYALTYDASHBOARD = 13;

  private static final int LAYOUT_FRAGMENTLOYALTYOFFERDETAILBASESCREEN = 14;

  private static final int LAYOUT_FRAGMENTQRCODE = 15;

  private static final int LAYOUT_FRAGMENTQRKIOSK = 16;

  private static final int LAYOUT_LAYOUTDASHBOARDUNAVAILABLE = 17;

  private static final int LAYOUT_LAYOUTNONNEWSTATUSPANE = 18;

  private static final int LAYOUT_LAYOUTPOINTS = 19;

  private static final int LAYOUT_LAYOUTSTATUSPANEERROR = 20;

  private static final int LAYOUT_LOYALTYHISTORYLABELVIEW = 21;

  private static final int LAYOUT_LOYALTYNEWSTATUSPANE = 22;

  private static final int LAYOUT_LOYALTYNOHISTORYVIEW = 23;

  private static final int LAYOUT_REDEEMTABCHILDITEM = 24;

  private static final int LAYOUT_REDEEMTABPARENTITEM = 25;

  private static final int LAYOUT_REDEEMVIEWALLITEM = 26;

  private static final int LAYOUT_ROWHISTORYLIST = 27;

  private static final int LAYOUT_ROWLOYALTYHISTORYHEADER = 28;

  private static final int LAYOUT_ROWLOYALTYHISTORYITEM = 29;

  private static final int LAYOUT_ROWLOYALTYHISTORYPROGRESSBAR = 30;

  /**
   * Keyed by R.layout resource id, valued by the constants above, and sized for the 30 entries put
   * in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Every constant from 1 to 30 is registered once, so each internal number leads back to a
    // single layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_reward_child_item, LAYOUT_ACTIVEREWARDCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_reward_viewall_item, LAYOUT_ACTIVEREWARDVIEWALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_bonus_header, LAYOUT_ALLBONUSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_bonus_item, LAYOUT_ALLBONUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_reward_header, LAYOUT_ALLREWARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_reward_item, LAYOUT_ALLREWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonus_tab_child_item, LAYOUT_BONUSTABCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_bonus, LAYOUT_FRAGMENTALLBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_rewards, LAYOUT_FRAGMENTALLREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_bonus, LAYOUT_FRAGMENTDASHBOARDBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_redeem, LAYOUT_FRAGMENTDASHBOARDREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_list, LAYOUT_FRAGMENTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_dashboard, LAYOUT_FRAGMENTLOYALTYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_offer_detail_base_screen, LAYOUT_FRAGMENTLOYALTYOFFERDETAILBASESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_kiosk, LAYOUT_FRAGMENTQRKIOSK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_unavailable, LAYOUT_LAYOUTDASHBOARDUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_non_new_status_pane, LAYOUT_LAYOUTNONNEWSTATUSPANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_points, LAYOUT_LAYOUTPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_status_pane_error, LAYOUT_LAYOUTSTATUSPANEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_history_label_view, LAYOUT_LOYALTYHISTORYLABELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_new_status_pane, LAYOUT_LOYALTYNEWSTATUSPANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_no_history_view, LAYOUT_LOYALTYNOHISTORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_tab_child_item, LAYOUT_REDEEMTABCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_tab_parent_item, LAYOUT_REDEEMTABPARENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_view_all_item, LAYOUT_REDEEMVIEWALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_history_list, LAYOUT_ROWHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_loyalty_history_header, LAYOUT_ROWLOYALTYHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_loyalty_history_item, LAYOUT_ROWLOYALTYHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_loyalty_history_progress_bar, LAYOUT_ROWLOYALTYHISTORYPROGRESSBAR);
  }

  /**
   * Builds a new list on every call holding two mappers: the library's base-adapter mapper and the
   * com.ralnotra.mcdcoreapp mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralnotra.mcdcoreapp.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves layoutId to its internal number and then checks the view's tag; for example,
   * R.layout.fragment_qr_code gives 15, and a tag of "layout/fragment_qr_code_0" builds a
   * FragmentQrCodeBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not one of this module's layouts, so no tag check is made and null is
    // returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag throws rather than returning null, even for
      // layouts that have no case below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only three of the thirty layouts have a case; for example, R.layout.layout_points maps to
      // 19, matches nothing and returns null after passing the tag check.
      switch(localizedLayoutId) {
        case  LAYOUT_ALLREWARDHEADER: {
          if("layout/all_reward_header_0".equals(tag)) {
            return new AllRewardHeaderBindingImpl(component, view);
          }
          // A tag belonging to another layout, such as "layout/fragment_qr_kiosk_0", is rejected
          // here with the received tag placed in the message.
          throw new IllegalArgumentException("The tag for all_reward_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODE: {
          if("layout/fragment_qr_code_0".equals(tag)) {
            return new FragmentQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRKIOSK: {
          if("layout/fragment_qr_kiosk_0".equals(tag)) {
            return new FragmentQrKioskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qr_kiosk is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for layouts with several root views: a null or empty array returns null, and only the
   * first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so any known layout whose first view is tagged still returns
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag strings: returns the R.layout id for a tag such as "layout/layout_points_0",
   * and 0 for null or for any tag not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first initializes InnerLayoutIdLookup and fills its table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, since unboxing a missing entry would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for an id from 0 to 23; for example, 3 gives
   * "loyaltyDashboardViewModel", and any other id yields null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Keeping the table in a nested class means it is filled on first use, under Java's class
   * initialization rules, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 25 leaves room beyond the 24 entries added, whose ids run without gaps from
     * 0.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "offertype");
      sKeys.put(3, "loyaltyDashboardViewModel");
      sKeys.put(4, "constant");
      sKeys.put(5, "errorDescription");
      sKeys.put(6, "allRewardViewModel");
      sKeys.put(7, "rewardHeader");
      sKeys.put(8, "qrCodeType");
      sKeys.put(9, "rewardOffer");
      sKeys.put(10, "loyaltyHistory");
      sKeys.put(11, "redeemTabModel");
      sKeys.put(12, "viewAll");
      sKeys.put(13, "errorHeading");
      sKeys.put(14, "offerDetailViewModel");
      sKeys.put(15, "arrowIcon");
      sKeys.put(16, "fragment");
      sKeys.put(17, "loyaltyReward");
      sKeys.put(18, "rewardsListener");
      sKeys.put(19, "viewModel");
      sKeys.put(20, "bonusViewModel");
      sKeys.put(21, "loyaltyBonus");
      sKeys.put(22, "allBonusViewModel");
      sKeys.put(23, "bonusProduct");
    }

    public InnerBrLookup() {
    }
  }

  /**
   * Tag-to-layout table holding the same 30 layouts as INTERNAL_LAYOUT_ID_LOOKUP; each tag is
   * "layout/" followed by the layout name and "_0".
   */
  private static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      sKeys.put("layout/active_reward_child_item_0", R.layout.active_reward_child_item);
      sKeys.put("layout/active_reward_viewall_item_0", R.layout.active_reward_viewall_item);
      sKeys.put("layout/all_bonus_header_0", R.layout.all_bonus_header);
      sKeys.put("layout/all_bonus_item_0", R.layout.all_bonus_item);
      sKeys.put("layout/all_reward_header_0", R.layout.all_reward_header);
      sKeys.put("layout/all_reward_item_0", R.layout.all_reward_item);
      sKeys.put("layout/bonus_tab_child_item_0", R.layout.bonus_tab_child_item);
      sKeys.put("layout/fragment_all_bonus_0", R.layout.fragment_all_bonus);
      sKeys.put("layout/fragment_all_rewards_0", R.layout.fragment_all_rewards);
      sKeys.put("layout/fragment_dashboard_bonus_0", R.layout.fragment_dashboard_bonus);
      sKeys.put("layout/fragment_dashboard_redeem_0", R.layout.fragment_dashboard_redeem);
      sKeys.put("layout/fragment_history_list_0", R.layout.fragment_history_list);
      sKeys.put("layout/fragment_loyalty_dashboard_0", R.layout.fragment_loyalty_dashboard);
      sKeys.put("layout/fragment_loyalty_offer_detail_base_screen_0", R.layout.fragment_loyalty_offer_detail_base_screen);
      sKeys.put("layout/fragment_qr_code_0", R.layout.fragment_qr_code);
      sKeys.put("layout/fragment_qr_kiosk_0", R.layout.fragment_qr_kiosk);
      sKeys.put("layout/layout_dashboard_unavailable_0", R.layout.layout_dashboard_unavailable);
      sKeys.put("layout/layout_non_new_status_pane_0", R.layout.layout_non_new_status_pane);
      sKeys.put("layout/layout_points_0", R.layout.layout_points);
      sKeys.put("layout/layout_status_pane_error_0", R.layout.layout_status_pane_error);
      sKeys.put("layout/loyalty_history_label_view_0", R.layout.loyalty_history_label_view);
      sKeys.put("layout/loyalty_new_status_pane_0", R.layout.loyalty_new_status_pane);
      sKeys.put("layout/loyalty_no_history_view_0", R.layout.loyalty_no_history_view);
      sKeys.put("layout/redeem_tab_child_item_0", R.layout.redeem_tab_child_item);
      sKeys.put("layout/redeem_tab_parent_item_0", R.layout.redeem_tab_parent_item);
      sKeys.put("layout/redeem_view_all_item_0", R.layout.redeem_view_all_item);
      sKeys.put("layout/row_history_list_0", R.layout.row_history_list);
      sKeys.put("layout/row_loyalty_history_header_0", R.layout.row_loyalty_history_header);
      sKeys.put("layout/row_loyalty_history_item_0", R.layout.row_loyalty_history_item);
      sKeys.put("layout/row_loyalty_history_progress_bar_0", R.layout.row_loyalty_history_progress_bar);
    }

    public InnerLayoutIdLookup() {
    }
  }
}
