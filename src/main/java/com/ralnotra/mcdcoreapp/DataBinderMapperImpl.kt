/*
 * Maps this module's eight data-binding layouts to their binding classes and answers the lookups
 * that the data-binding runtime makes through DataBinderMapper. A layout resource id is first
 * turned by INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 8. The root view's tag is then
 * checked against that layout's registered tag string before the matching BindingImpl is built.
 * getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString names
 * the three binding variable ids.
 */
package com.ralnotra.mcdcoreapp

import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View

import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ralnotra.mcdcoreapp.databinding.ChangePaymentMethodHalfsheetBindingImpl
import com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFinalScreenBindingImpl
import com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinFirstScreenBindingImpl
import com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinSecondScreenBindingImpl
import com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltyOptinThirdScreenBindingImpl
import com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBindingImpl
import com.ralnotra.mcdcoreapp.databinding.FragmentStageThreeRewardDealCoachmarkBindingImpl
import com.ralnotra.mcdcoreapp.databinding.LoyaltyOptInSheetBindingImpl

import java.util.HashMap

class DataBinderMapperImpl : DataBinderMapper() {

  /**
   * Builds a new list on each call, sized for the two mappers it adds: the base adapters library
   * and the mcduikit module.
   */
  override fun collectDependencies(): MutableList<DataBinderMapper> {
    val result = java.util.ArrayList<DataBinderMapper>(2)
    result.add(androidx.databinding.library.baseAdapters.DataBinderMapperImpl())
    result.add(com.ralnotra.mcduikit.DataBinderMapperImpl())
    return result
  }

  /**
   * Returns null when the layout id is not one of this module's eight. A known layout whose view
   * has no tag throws RuntimeException, and a known layout with any other tag throws
   * IllegalArgumentException that quotes the tag received.
   */
  override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId:
      Int): ViewDataBinding? {
    // SparseIntArray.get returns 0 for a missing key, and the local numbers start at 1, so the
    // test below tells unknown layouts from known ones. For example, R.layout.loyalty_opt_in_sheet
    // gives 8 and reaches the last branch, while an unregistered id gives 0 and falls through to
    // return null.
    var localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)
    if(localizedLayoutId > 0) {
      val tag = view.getTag()
      if(tag == null) {
        throw RuntimeException("view must have a tag")
      }
      when(localizedLayoutId) {
        LAYOUT_CHANGEPAYMENTMETHODHALFSHEET -> {
          // Each branch accepts only the exact tag string that InnerLayoutIdLookup registers for
          // its layout, so the two places must be kept in step.
          if ("layout/change_payment_method_halfsheet_0" == tag) {
            return ChangePaymentMethodHalfsheetBindingImpl(component, view)
          }
          throw IllegalArgumentException("The tag for change_payment_method_halfsheet" +
              " is invalid. Received: " + tag);
        }
        LAYOUT_FRAGMENTLOYALTYOPTINFINALSCREEN -> {
          if ("layout/fragment_loyalty_optin_final_screen_0" == tag) {
            return FragmentLoyaltyOptinFinalScreenBindingImpl(component, view)
          }
          throw IllegalArgumentException("The tag for fragment_loyalty_optin_final_screen" +
              " is invalid. Received: " + tag);
        }
        LAYOUT_FRAGMENTLOYALTYOPTINFIRSTSCREEN -> {
          if ("layout/fragment_loyalty_optin_first_screen_0" == tag) {
            return FragmentLoyaltyOptinFirstScreenBindingImpl(component, view)
          }
          throw IllegalArgumentException("The tag for fragment_loyalty_optin_first_screen" +
              " is invalid. Received: " + tag);
        }
        LAYOUT_FRAGMENTLOYALTYOPTINSECONDSCREEN -> {
          if ("layout/fragment_loyalty_optin_second_screen_0" == tag) {
            return FragmentLoyaltyOptinSecondScreenBindingImpl(component, view)
          }
          throw IllegalArgumentException("The tag for fragment_loyalty_optin_second_screen" +
              " is invalid. Received: " + tag);
        }
        LAYOUT_FRAGMENTLOYALTYOPTINTHIRDSCREEN -> {
          if ("layout/fragment_loyalty_optin_third_screen_0" == tag) {
            return FragmentLoyaltyOptinThirdScreenBindingImpl(component, view)
          }
          throw IllegalArgumentException("The tag for fragment_loyalty_optin_third_screen" +
              " is invalid. Received: " + tag);
        }
        LAYOUT_FRAGMENTLOYALTYSPLASHINTERRUPTER -> {
          if ("layout/fragment_loyalty_splash_interrupter_0" == tag) {
            return FragmentLoyaltySplashInterrupterBindingImpl(component, view)
          }
          throw IllegalArgumentException("The tag for fragment_loyalty_splash_interrupter" +
              " is invalid. Received: " + tag);
        }
        LAYOUT_FRAGMENTSTAGETHREEREWARDDEALCOACHMARK -> {
          if ("layout/fragment_stage_three_reward_deal_coachmark_0" == tag) {
            return FragmentStageThreeRewardDealCoachmarkBindingImpl(component, view)
          }
          throw IllegalArgumentException("The tag for fragment_stage_three_reward_deal_coachmark" +
              " is invalid. Received: " + tag);
        }
        LAYOUT_LOYALTYOPTINSHEET -> {
          if ("layout/loyalty_opt_in_sheet_0" == tag) {
            return LoyaltyOptInSheetBindingImpl(component, view)
          }
          throw IllegalArgumentException("The tag for loyalty_opt_in_sheet" +
              " is invalid. Received: " + tag);
        }
      }
    }
    return null
  }

  /**
   * For a group of root views, only the first view's tag is checked, and only for a known layout.
   * No binding is ever built here, so the result is null whenever no exception is thrown,
   * including for a null or empty array.
   */
  override fun getDataBinder(component: DataBindingComponent?, views: Array<View>?, layoutId: Int): ViewDataBinding? {
    if(views != null && views.isNotEmpty()) {
      val localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)
      if(localizedLayoutId > 0) {
        val tag = views[0].getTag()
        if(tag == null) {
          throw RuntimeException("view must have a tag")
        }
      }
    }
    return null
  }

  /**
   * A null tag and an unregistered tag both return 0, the same "not found" value that the resource
   * id lookup uses. For example, "layout/loyalty_opt_in_sheet_0" returns
   * R.layout.loyalty_opt_in_sheet.
   */
  override fun getLayoutId(tag: String?): Int {
    if (tag == null) {
      return 0
    }
    val tmpVal = InnerLayoutIdLookup.sKeys.get(tag)
    return if (tmpVal == null) 0 else tmpVal
  }

  /**
   * SparseArray.get yields null for any id other than 0, 1 or 2.
   */
  override fun convertBrIdToString(localId: Int): String? {
    var tmpVal = InnerBrLookup.sKeys.get(localId)
    return tmpVal
  }

  private object InnerBrLookup {
    /**
     * Keys 0 to 2 are the binding variable ids, and the capacity of 3 matches the three entries.
     */
    val sKeys = SparseArray<String>(3)

    init {
      sKeys.put(0, "_all")
      sKeys.put(1, "listener")
      sKeys.put(2, "loyaltyOptInViewModel")
    }
  }

  private object InnerLayoutIdLookup {
    /**
     * Keys are the tag strings, and values are R.layout resource ids. A tag added here needs the
     * identical literal in getDataBinder, or the two lookups disagree about that layout.
     */
    val sKeys = HashMap<String, Int>(8)

    init {
      sKeys.put("layout/change_payment_method_halfsheet_0", R.layout.change_payment_method_halfsheet)
      sKeys.put("layout/fragment_loyalty_optin_final_screen_0", R.layout.fragment_loyalty_optin_final_screen)
      sKeys.put("layout/fragment_loyalty_optin_first_screen_0", R.layout.fragment_loyalty_optin_first_screen)
      sKeys.put("layout/fragment_loyalty_optin_second_screen_0", R.layout.fragment_loyalty_optin_second_screen)
      sKeys.put("layout/fragment_loyalty_optin_third_screen_0", R.layout.fragment_loyalty_optin_third_screen)
      sKeys.put("layout/fragment_loyalty_splash_interrupter_0", R.layout.fragment_loyalty_splash_interrupter)
      sKeys.put("layout/fragment_stage_three_reward_deal_coachmark_0", R.layout.fragment_stage_three_reward_deal_coachmark)
      sKeys.put("layout/loyalty_opt_in_sheet_0", R.layout.loyalty_opt_in_sheet)
    }
  }

  companion object {
    /**
     * These local numbers must stay positive and distinct: getDataBinder treats 0 as unknown and
     * chooses its branch by these values.
     */
    internal val LAYOUT_CHANGEPAYMENTMETHODHALFSHEET: Int = 1

    internal val LAYOUT_FRAGMENTLOYALTYOPTINFINALSCREEN: Int = 2

    internal val LAYOUT_FRAGMENTLOYALTYOPTINFIRSTSCREEN: Int = 3

    internal val LAYOUT_FRAGMENTLOYALTYOPTINSECONDSCREEN: Int = 4

    internal val LAYOUT_FRAGMENTLOYALTYOPTINTHIRDSCREEN: Int = 5

    internal val LAYOUT_FRAGMENTLOYALTYSPLASHINTERRUPTER: Int = 6

    internal val LAYOUT_FRAGMENTSTAGETHREEREWARDDEALCOACHMARK: Int = 7

    internal val LAYOUT_LOYALTYOPTINSHEET: Int = 8

    /**
     * Keyed by R.layout resource id, with the local numbers above as values, and filled once when
     * the companion object initializes.
     */
    private val INTERNAL_LAYOUT_ID_LOOKUP: SparseIntArray

    /**
     * Every value put here has a matching branch in getDataBinder. Adding a layout takes an entry
     * here, a branch there and a tag in InnerLayoutIdLookup, or its binding is never built.
     */
    init {
      INTERNAL_LAYOUT_ID_LOOKUP = SparseIntArray(8)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_payment_method_halfsheet, LAYOUT_CHANGEPAYMENTMETHODHALFSHEET)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_optin_final_screen, LAYOUT_FRAGMENTLOYALTYOPTINFINALSCREEN)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_optin_first_screen, LAYOUT_FRAGMENTLOYALTYOPTINFIRSTSCREEN)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_optin_second_screen, LAYOUT_FRAGMENTLOYALTYOPTINSECONDSCREEN)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_optin_third_screen, LAYOUT_FRAGMENTLOYALTYOPTINTHIRDSCREEN)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_splash_interrupter, LAYOUT_FRAGMENTLOYALTYSPLASHINTERRUPTER)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stage_three_reward_deal_coachmark, LAYOUT_FRAGMENTSTAGETHREEREWARDDEALCOACHMARK)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_opt_in_sheet, LAYOUT_LOYALTYOPTINSHEET)
    }
  }
}
