/*
 * Shows a screen, inside a base activity, telling the user that deals are not available and
 * offering a switch to pickup ordering. Each lifecycle callback and click handler builds an
 * AspectJ join point and calls a companion advice function. That function runs the real body, then
 * passes the join point and any result to the global telemetry manager if one exists. onCreate
 * reads the deal and the loyalty flag from the hosting activity's intent, onCreateView inflates
 * the binding and picks the title from that flag, and onViewCreated styles the toolbar and
 * attaches the click handler. Switching to pickup resets order and delivery settings, finishes the
 * activity and opens either the rewards-and-deals or the deals module.
 */
package com.ralnotra.oneappdelivery.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBinding
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Fragment state is filled in onCreate and read later by view setup and by the pickup switch, so
 * the lifecycle order onCreate, onCreateView, onViewCreated must hold.
 */
class DealsNotAvailableFragment : McDBaseFragment() {
    /**
     * Set only in inflateView; setupView reads it, so running setupView before onCreateView would
     * throw because the property is lateinit.
     */
    private lateinit var binding: FragmentDealsNotAvailableBinding
    /**
     * Mirrors the boolean FROM_LOYALTY intent extra, false when absent; it changes the title and
     * which module the switch opens.
     */
    private var fromLoyalty: Boolean = false
    /**
     * DEAL_NOTIFICATION extra of the hosting intent, null when not supplied; a null deal with
     * fromLoyalty set sends the user to rewards and deals.
     */
    private var deal: Deal? = null

    companion object {
        /**
         * Static descriptions of each wrapped method, built once in initPointcuts and shared by
         * every instance; each call pairs one of them with its own this, target and arguments.
         */
        private lateinit var onCreatePoint: JoinPoint.StaticPart
        private lateinit var onCreateViewPoint: JoinPoint.StaticPart
        private lateinit var onViewCreatedPoint: JoinPoint.StaticPart
        private lateinit var isFromLoyaltyPoint: JoinPoint.StaticPart
        private lateinit var getDealPoint: JoinPoint.StaticPart
        private lateinit var onContinueClickPoint: JoinPoint.StaticPart
        private lateinit var switchToPickUpPoint: JoinPoint.StaticPart

        init {
            // Runs when the companion is first loaded, so the static parts exist before any
            // lifecycle method or accessor builds a join point from them.
            initPointcuts()
        }

        private fun initPointcuts() {
            val factory = Factory("DealsNotAvailableFragment.java", DealsNotAvailableFragment::class.java)
            // Each signature lists parameter types and names separated by colons, then the return
            // type, matching the Kotlin method it describes.
            onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.ralnotra.oneappdelivery.fragment.DealsNotAvailableFragment", "android.os.Bundle", "savedInstanceState", "", "void"), 44)
            onCreateViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.ralnotra.oneappdelivery.fragment.DealsNotAvailableFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 53)
            onViewCreatedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.oneappdelivery.fragment.DealsNotAvailableFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 65)
            // The two accessor points describe static methods taking the fragment as their single
            // parameter, which is why isFromLoyalty and getDeal pass the fragment as the join
            // point argument.
            isFromLoyaltyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.oneappdelivery.fragment.DealsNotAvailableFragment", "com.ralnotra.oneappdelivery.fragment.DealsNotAvailableFragment", "x0", "", "boolean"), 32)
            getDealPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$100", "com.ralnotra.oneappdelivery.fragment.DealsNotAvailableFragment", "com.ralnotra.oneappdelivery.fragment.DealsNotAvailableFragment", "x0", "", "com.ralnotra.mcdcoreapp.common.model.Deal"), 32)
            // Handler methods get their own factory because their signatures name the inner class
            // as the declaring type.
            val handlerFactory = Factory("DealsNotAvailableFragment.java", SwitchToPickupClickHandler::class.java)
            onContinueClickPoint = handlerFactory.makeSJP("method-execution", handlerFactory.makeMethodSig("1", "onContinueClick", "com.ralnotra.oneappdelivery.fragment.DealsNotAvailableFragment\$SwitchToPickupClickHandler", "", "", "", "void"), 87)
            switchToPickUpPoint = handlerFactory.makeSJP("method-execution", handlerFactory.makeMethodSig("2", "switchToPickUp", "com.ralnotra.oneappdelivery.fragment.DealsNotAvailableFragment\$SwitchToPickupClickHandler", "", "", "", "void"), 94)
        }

        /**
         * Static accessor the handler uses to read the private flag through the same telemetry
         * wrapper; the Boolean is boxed for the advice and unboxed again here.
         */
        @JvmStatic
        fun isFromLoyalty(fragment: DealsNotAvailableFragment): Boolean {
            // this and target are null because the described method is static.
            val proceedingJoinPoint: JoinPoint = Factory.makeJP(isFromLoyaltyPoint, null, null, fragment)
            return Conversions.booleanValue(isFromLoyalty_aroundBody11_advice(fragment, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint))
        }

        @JvmStatic
        fun getDeal(fragment: DealsNotAvailableFragment): Deal? {
            val proceedingJoinPoint: JoinPoint = Factory.makeJP(getDealPoint, null, null, fragment)
            // The advice returns Any?, so the cast restores the Deal type; a null deal passes
            // through unchanged.
            return getDeal_aroundBody13_advice(fragment, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint) as Deal?
        }

        // Each advice runs the method body and then reports the execution to global telemetry.
        @JvmStatic
        private fun onCreate_aroundBody1_advice(fragment: DealsNotAvailableFragment, bundle: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before the manager lookup, so an exception from it propagates and
            // nothing is logged for that call.
            onCreate_aroundBody0(fragment, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        private fun onCreateView_aroundBody3_advice(fragment: DealsNotAvailableFragment, layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The inflated root is both logged and returned, so the fragment receives the same
            // View that telemetry records.
            val view = onCreateView_aroundBody2(fragment, layoutInflater, viewGroup, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, view)
            }
            return view
        }

        @JvmStatic
        private fun onViewCreated_aroundBody5_advice(fragment: DealsNotAvailableFragment, view: View, bundle: Bundle?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onViewCreated_aroundBody4(fragment, view, bundle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        private fun onContinueClick_aroundBody7_advice(switchToPickupClickHandler: SwitchToPickupClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The click body calls the public switchToPickUp, which builds its own join point, so
            // one click logs two executions: switchToPickUp first, then onContinueClick.
            onContinueClick_aroundBody6(switchToPickupClickHandler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        private fun switchToPickUp_aroundBody9_advice(switchToPickupClickHandler: SwitchToPickupClickHandler, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            switchToPickUp_aroundBody8(switchToPickupClickHandler, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        private fun isFromLoyalty_aroundBody11_advice(dealsNotAvailableFragment: DealsNotAvailableFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The primitive is boxed once so the manager and the caller receive the same object.
            val result: Any? = Conversions.booleanObject(isFromLoyalty_aroundBody10(dealsNotAvailableFragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        private fun getDeal_aroundBody13_advice(dealsNotAvailableFragment: DealsNotAvailableFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val deal = getDeal_aroundBody12(dealsNotAvailableFragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, deal)
            }
            return deal
        }

        @JvmStatic
        private fun onCreate_aroundBody0(fragment: DealsNotAvailableFragment, bundle: Bundle?, joinPoint: JoinPoint) {
            // readIntentExtras calls super.onCreate itself, so the base class still runs its
            // creation logic even though onCreate is overridden.
            fragment.readIntentExtras(bundle, joinPoint)
        }

        @JvmStatic
        private fun onCreateView_aroundBody2(fragment: DealsNotAvailableFragment, layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?, joinPoint: JoinPoint): View {
            return fragment.inflateView(layoutInflater, viewGroup, bundle, joinPoint)
        }

        @JvmStatic
        private fun onViewCreated_aroundBody4(fragment: DealsNotAvailableFragment, view: View, bundle: Bundle?, joinPoint: JoinPoint) {
            fragment.setupView(view, bundle, joinPoint)
        }

        @JvmStatic
        private fun onContinueClick_aroundBody6(switchToPickupClickHandler: SwitchToPickupClickHandler, joinPoint: JoinPoint) {
            switchToPickupClickHandler.switchToPickUp()
        }

        @JvmStatic
        private fun switchToPickUp_aroundBody8(switchToPickupClickHandler: SwitchToPickupClickHandler, joinPoint: JoinPoint) {
            // These three resets happen before the activity is finished and before the next module
            // is launched.
            DataSourceHelper.getOrderModuleInteractor().setActionOnPickup(true)
            DataSourceHelper.getDeliveryModuleInteractor().resetPriceType()
            DeliveryHelper.resetFulfillmentSettings()
            // The activity is finished first; the launches below still pass it as the context for
            // the new screen.
            switchToPickupClickHandler.outerFragment().getLifecycleActivity().finish()
            // Example: fromLoyalty true and no deal opens REWARDS_AND_DEALS; fromLoyalty true with
            // a deal, or fromLoyalty false with or without one, opens DEALS.
            if (isFromLoyalty(switchToPickupClickHandler.outerFragment()) && getDeal(switchToPickupClickHandler.outerFragment()) == null) {
                val intent = Intent()
                // Extras are copied only when the hosting intent carries a bundle, which the
                // non-null assertion below relies on.
                if (switchToPickupClickHandler.outerFragment().getLifecycleActivity().intent.extras != null) {
                    intent.putExtras(switchToPickupClickHandler.outerFragment().getLifecycleActivity().intent.extras!!)
                }
                DataSourceHelper.getDealLoyaltyModuleInteractor().launch("REWARDS_AND_DEALS", intent, switchToPickupClickHandler.outerFragment().getLifecycleActivity(), -1, true)
            } else {
                val dealsIntent = Intent()
                dealsIntent.putExtra("NAVIGATION_FROM_HOME_DEALS", true)
                // On this branch the deal may be null when fromLoyalty is false; it is passed on
                // exactly as read in onCreate.
                dealsIntent.putExtra("DEAL_NOTIFICATION", getDeal(switchToPickupClickHandler.outerFragment()))
                DataSourceHelper.getDealModuleInteractor().launch("DEALS", dealsIntent, switchToPickupClickHandler.outerFragment().getLifecycleActivity(), -1, AppCoreConstants.AnimationType.NONE)
            }
            // Sent after either launch, so every switch is tracked once.
            AnalyticsHelper.getOrInitInstance().trackEvent("Switch To Pick Up", "Home Delivery", "Ordering > 2AD", "448")
        }

        @JvmStatic
        private fun isFromLoyalty_aroundBody10(dealsNotAvailableFragment: DealsNotAvailableFragment, joinPoint: JoinPoint): Boolean {
            // The companion reads the private field directly because it is nested in the same
            // class.
            return dealsNotAvailableFragment.fromLoyalty
        }

        @JvmStatic
        private fun getDeal_aroundBody12(dealsNotAvailableFragment: DealsNotAvailableFragment, joinPoint: JoinPoint): Deal? {
            return dealsNotAvailableFragment.deal
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // The join point records this fragment as both this and target plus the saved state, so
        // the logged execution carries the instance and its argument.
        val proceedingJoinPoint: JoinPoint = Factory.makeJP(onCreatePoint, this, this, bundle)
        onCreate_aroundBody1_advice(this, bundle, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // The three view arguments are packed into one array here, while onViewCreated passes its
        // two arguments separately.
        val proceedingJoinPoint: JoinPoint = Factory.makeJP(onCreateViewPoint, this, this, arrayOf(layoutInflater, viewGroup, bundle))
        return onCreateView_aroundBody3_advice(this, layoutInflater, viewGroup, bundle, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint) as View?
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val proceedingJoinPoint: JoinPoint = Factory.makeJP(onViewCreatedPoint, this, this, view, bundle)
        onViewCreated_aroundBody5_advice(this, view, bundle, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Both extras come from the hosting activity's intent, not fragment arguments; missing ones
     * leave the deal null and the flag false.
     */
    private fun readIntentExtras(bundle: Bundle?, joinPoint: JoinPoint) {
        super.onCreate(bundle)
        deal = getLifecycleActivity().intent.getParcelableExtra("DEAL_NOTIFICATION")
        fromLoyalty = getLifecycleActivity().intent.getBooleanExtra("FROM_LOYALTY", false)
    }

    private fun inflateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?, joinPoint: JoinPoint): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_deals_not_available, viewGroup, false)
        // Example: fromLoyalty true and isLoyaltyNotOpted false swaps in the rewards-and-deals
        // title; if either differs, the layout's own title stays.
        if (fromLoyalty && !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted) {
            binding.textviewTitle.text = getLifecycleActivity().getString(R.string.delivery_rewards_and_deals_not_available_title)
        }
        return binding.root
    }

    private fun setupView(view: View, bundle: Bundle?, joinPoint: JoinPoint) {
        // super runs first so the base fragment finishes its view setup before the activity's
        // toolbar is changed.
        super.onViewCreated(view, bundle)
        (getLifecycleActivity() as McDBaseActivity).setPopOverProperty(R.drawable.close, true)
        (getLifecycleActivity() as McDBaseActivity).mcdToolBar?.let { toolbarView ->
            toolbarView.setSeparatorVisible(false)
            // Separator and header are hidden only when the activity has a toolbar; otherwise this
            // step is skipped.
            toolbarView.setHeaderVisible(false)
        }
        setIsAccessibilityMajorScreenContainer(false)
        // The new handler is bound to this fragment instance, so its outerFragment calls reach
        // this fragment's deal and flag.
        binding.setCallbacks(SwitchToPickupClickHandler())
    }
    //region ACTION HANDLERS

    inner class SwitchToPickupClickHandler {

        /**
         * Gives the companion functions the enclosing fragment, which they cannot otherwise reach
         * from an inner class instance.
         */
        fun outerFragment(): DealsNotAvailableFragment {
            return this@DealsNotAvailableFragment
        }

        fun onContinueClick() {
            // Both this and target are the handler, so the logged execution belongs to the handler
            // rather than the fragment.
            val proceedingJoinPoint: JoinPoint = Factory.makeJP(onContinueClickPoint, this@SwitchToPickupClickHandler, this)
            onContinueClick_aroundBody7_advice(this@SwitchToPickupClickHandler, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
        }

        fun switchToPickUp() {
            val proceedingJoinPoint: JoinPoint = Factory.makeJP(switchToPickUpPoint, this@SwitchToPickupClickHandler, this)
            switchToPickUp_aroundBody9_advice(this@SwitchToPickupClickHandler, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
        }
    }
    //endregion
}
