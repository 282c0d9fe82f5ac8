/*
 * Shows a screen telling the user that deals cannot be used with delivery and offers to switch the
 * order to pickup. onCreate reads the deal and the loyalty flag from the host activity's intent,
 * and onCreateView uses them to choose the title. onViewCreated sets up the close button and
 * toolbar and binds the click handler. On continue, the handler resets delivery state, closes the
 * host activity and opens either the deals screen or the rewards-and-deals screen.
 */
package com.ralnotra.delivery.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ralnotra.delivery.R
import com.ralnotra.delivery.databinding.FragmentDealsNotAvailableBinding
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal

class DealsNotAvailableFragment : McDBaseFragment() {
    private lateinit var binding: FragmentDealsNotAvailableBinding
    private var deal: Deal? = null
    private var fromLoyalty: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the host intent has no DEAL_NOTIFICATION extra, and that null decides
        // which screen opens after switching.
        this.deal = lifecycleActivity.intent.getParcelableExtra("DEAL_NOTIFICATION")
        this.fromLoyalty = lifecycleActivity.intent.getBooleanExtra("FROM_LOYALTY", false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_deals_not_available, container, false)

        // The rewards-and-deals title replaces the layout's default only when the screen came from
        // loyalty and the profile has not opted out of loyalty.
        if (fromLoyalty && !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted) {
            binding.textviewTitle.text = lifecycleActivity.getString(R.string.delivery_rewards_and_deals_not_available_title)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (lifecycleActivity as McDBaseActivity).setPopOverProperty(R.drawable.close, true)


        // The toolbar may be null, and the safe calls inside with make both settings do nothing in
        // that case.
        with((lifecycleActivity as McDBaseActivity).mcdToolBar) {
            this?.setSeparatorVisible(false)
            this?.setHeaderVisible(false)
        }

        setIsAccessibilityMajorScreenContainer(false)

        // Gives the layout binding this handler as its callbacks variable, so the binding can call
        // onContinueClick.
        binding.callbacks = SwitchToPickupClickHandler()
    }


    inner class SwitchToPickupClickHandler {
        fun onContinueClick() {
            switchToPickUp()
        }

        private fun switchToPickUp() {
            // Switches the order to pickup and clears delivery pricing and fulfillment settings
            // before any new screen is launched.
            DataSourceHelper.getOrderModuleInteractor().setActionOnPickup(true)
            DataSourceHelper.getDeliveryModuleInteractor().resetPriceType()
            DeliveryHelper.resetFulfillmentSettings()
            lifecycleActivity.finish()

            // Opened from loyalty without a specific deal: return to rewards and deals
            if (!fromLoyalty || deal != null) {
                // This branch runs unless the screen came from loyalty with no deal, and the deal
                // is passed on even when it is null.
                val intent = Intent()
                intent.putExtra("NAVIGATION_FROM_HOME_DEALS", true)
                intent.putExtra("DEAL_NOTIFICATION", deal)
                DataSourceHelper.getDealModuleInteractor().launch("DEALS", intent, lifecycleActivity, -1, AppCoreConstants.AnimationType.NONE)

            } else {
                val intent = Intent()
                // Copies every extra from the original intent, including FROM_LOYALTY, so the
                // rewards screen gets the same inputs. Nothing is copied when there are none.
                if (lifecycleActivity.intent.extras != null) {
                    intent.putExtras(lifecycleActivity.intent.extras)
                }
                DataSourceHelper.getDealLoyaltyModuleInteractor().launch("REWARDS_AND_DEALS", intent, lifecycleActivity, -1, true)

            }

            // Logged after either branch has launched its screen.
            AnalyticsHelper.getOrInitInstance().trackPageAndAction("Switch To Pick Up", "Home Delivery", "Ordering > 2AD", "448")
        }
    }

}
