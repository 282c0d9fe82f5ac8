/*
 * Handles a tap on the order screen's deals entry. A user who is not logged in is sent to the
 * registration landing page, with ORDER recorded as the post-login activity. A logged-in user is
 * sent to either the rewards deals view or the plain deals screen. onClick wraps each tap in a
 * join point built from a static part that the companion prepares once. aroundOnClick then runs
 * the navigation in openDealsOrLogin and reports the click to telemetry afterwards. Which deals
 * screen opens depends on the loyalty flag, loyalty subscriptions, GDPR and loyalty opt-in.
 */
package com.ralnotra.order.fragment

import android.content.Intent
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountProfileInteractor
import com.ralnotra.order.R
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderFragmentClickListener(private val fragment: OrderFragment) : View.OnClickListener {

    companion object {
        /**
         * Built once when the class loads and shared by every instance, so each click reuses the
         * same static description of onClick with its View parameter named v.
         */
        private val onClickPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("OrderFragment.java", OrderFragmentClickListener::class.java)
            onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.fragment.OrderFragment\$3", "android.view.View", "v", "", "void"), 1290)
        }
    }

    override fun onClick(v: View) {
        // A new join point is made per click, with this listener as both this and target and the
        // clicked view as its only argument.
        aroundOnClick(this, v, AspectLogging.aspectOf(), Factory.makeJP(onClickPoint, this, this, v) as ProceedingJoinPoint)
    }

    private fun aroundOnClick(listener: OrderFragmentClickListener, view: View,
                              logging: AspectLogging, joinPoint: ProceedingJoinPoint) {
        // Navigation runs before telemetry, so if openDealsOrLogin throws, the click is never
        // tracked. A null telemetry manager skips tracking silently.
        openDealsOrLogin(listener, view, joinPoint)
        val mcDTelemetryManager = McDTelemetryManager.getTelemetryManager()
        mcDTelemetryManager?.trackClickExecution(joinPoint, 0L, 0L, null)
    }

    private fun openDealsOrLogin(listener: OrderFragmentClickListener, view: View,
                                   joinPoint: JoinPoint) {
        if (!DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
            // The post-login activity is set before the registration page launches, so it is
            // already stored when that page starts.
            DataSourceHelper.getAccountProfileInteractor().setPostLoginActivity(AppCoreConstants.ActivityType.ORDER)
            OrderFragment.getOrderActivity(listener.fragment).launchRegistrationLandingPage(Intent.FLAG_ACTIVITY_CLEAR_TOP, true)
        } else {
            val intent = Intent()
            // CLEAR_TOP and NEW_TASK are both set on the one intent that any of the three launch
            // calls below receives.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("NAVIGATION_FROM_ORDER_WALL", true)
            //Adding store details of current restaurant
            if (StoreHelper.getCurrentRestaurant() != null) {
                // The restaurant is fetched again for each value, so the non-null assertions rely
                // on getCurrentRestaurant still returning the restaurant that passed the null
                // check.
                intent.putExtra(
                        "STORE_LAT_LNG",
                        LatLng(
                                StoreHelper.getCurrentRestaurant()!!.location.latitude,
                                StoreHelper.getCurrentRestaurant()!!.location.longitude)
                )
                intent.putExtra(
                        "STORE_ID",
                        StoreHelper.getCurrentRestaurant()!!.id
                )
            }
            // The deals label message is shown before the launch, on every logged-in path.
            OrderFragment.showMessage(listener.fragment, listener.fragment.getString(R.string.order_deals_label))
            val userSubscriptionInteractor: AccountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()

            // Loyalty enabled with subscriptions present reaches the inner check. If either is
            // false, the plain DEALS screen opens.
            if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled && userSubscriptionInteractor.isLoyaltySubscriptionsPresent()) {
                // Example: GDPR off and isLoyaltyNotOpted true makes both operands false, so the
                // else branch opens plain DEALS even for a loyalty subscriber.
                if(DataSourceHelper.getAccountProfileInteractor().isGDPREnabled() || !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()){
                    // This view-all marker is added only on the rewards path. The plain DEALS
                    // launches never carry it.
                    intent.putExtra("NAVIGATION_FROM_VIEWALL_TYPE", "VIEWALL_DEALS")
                    DataSourceHelper.getDealLoyaltyModuleInteractor().launch("REWARDS_DEALS_VIEW_ALL_ACTIVITY", intent, listener.fragment.getLifecycleActivity(), -1,
                        AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
                } else {
                    DataSourceHelper.getDealModuleInteractor().launch("DEALS", intent, listener.fragment.getLifecycleActivity(), -1, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
                }
            } else {
                DataSourceHelper.getDealModuleInteractor().launch("DEALS", intent, listener.fragment.getLifecycleActivity(), -1, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
            }
        }
    }
}
