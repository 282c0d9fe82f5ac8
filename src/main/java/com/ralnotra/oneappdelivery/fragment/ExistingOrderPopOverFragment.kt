/*
 * Shows a pop-over telling the user that a delivery order is already in progress, and handles its
 * close, contact and track-order actions. Each lifecycle callback and click builds an AspectJ join
 * point from a static part that the companion init fills. It passes that join point to a companion
 * advice method, which runs the matching body and then hands the join point to the telemetry
 * manager when one exists. onCreateView must come first, because it inflates the layout into
 * binding. onViewCreated then calls the base class and initialize, which adjusts the activity's
 * bars, binds the click handler and sets the title. The lateinit binding is the one piece of state
 * the bodies share.
 */
package com.ralnotra.oneappdelivery.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.fragment.TrackOrderWebFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBinding
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ExistingOrderPopOverFragment : McDBaseFragment() {

    /**
     * Implemented by the host activity; onCloseBody calls onDismiss only when the activity is
     * alive and implements this interface.
     */
    interface ExistingOrderPopOverCallback {
        fun onDismiss()
    }

    /**
     * Set by inflateViewBody during onCreateView; because it is lateinit, reading it earlier,
     * through getBinding or setUpViewsBody, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ExistingOrderPopoverBinding

    /**
     * Reached from completeViewCreatedBody after the base onViewCreated, so the inflated views it
     * configures already exist.
     */
    fun initialize() {
        // The join point carries only this, as source and target, because the method takes no
        // arguments; the object makeJP returns also implements ProceedingJoinPoint, which is why
        // the cast below holds.
        val jp: JoinPoint =
            Factory.makeJP(ExistingOrderPopOverFragment.initializePoint, this, this)
        ExistingOrderPopOverFragment.setUpViewsAdvice(
            this,
            jp,
            AspectLogging.getInstance(),
            jp as ProceedingJoinPoint
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The argument array follows the parameter list recorded for inflateViewPoint, so
        // telemetry sees the inflater, container and saved state in that order.
        val jp: JoinPoint = Factory.makeJP(
            ExistingOrderPopOverFragment.inflateViewPoint,
            this,
            this,
            arrayOf<Any?>(inflater, container, savedInstanceState)
        )
        // The advice returns Any?, so its result is cast back; the value is the binding root
        // produced by inflateViewBody.
        return ExistingOrderPopOverFragment.inflateViewAdvice(
            this,
            inflater,
            container,
            savedInstanceState,
            jp,
            AspectLogging.getInstance(),
            jp as ProceedingJoinPoint
        ) as View?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Here the view and bundle go to makeJP as two separate arguments instead of an array.
        val jp: JoinPoint =
            Factory.makeJP(ExistingOrderPopOverFragment.viewCreatedPoint, this, this, view, savedInstanceState)
        ExistingOrderPopOverFragment.completeViewCreatedAdvice(
            this,
            view,
            savedInstanceState,
            jp,
            AspectLogging.getInstance(),
            jp as ProceedingJoinPoint
        )
    }

    /**
     * Class that handles button clicks.
     */
    inner class ExistingOrderPopOverClickHandler {

        /**
         * Lets the companion bodies, which receive only the handler, reach the fragment that owns
         * it.
         */
        internal fun getOuter(): ExistingOrderPopOverFragment {
            return this@ExistingOrderPopOverFragment
        }

        fun onClose() {
            // The handler, not the fragment, is the join point target, so telemetry attributes the
            // click to the handler class.
            val jp: JoinPoint =
                Factory.makeJP(ExistingOrderPopOverFragment.closePoint, this, this)
            ExistingOrderPopOverFragment.onCloseAdvice(
                this,
                jp,
                AspectLogging.getInstance(),
                jp as ProceedingJoinPoint
            )
        }

        fun onContactUberEats() {
            // Same pattern as onClose: a target-only join point built from contactUberEatsPoint is
            // handed to its advice.
            val jp: JoinPoint = Factory.makeJP(ExistingOrderPopOverFragment.contactUberEatsPoint, this, this)
            ExistingOrderPopOverFragment.onContactUberEatsAdvice(
                this,
                jp,
                AspectLogging.getInstance(),
                jp as ProceedingJoinPoint
            )
        }

        fun onTrackYourOrder() {
            // Uses trackOrderPoint; the body behind it chooses between an error notification and
            // the tracking web page.
            val jp: JoinPoint = Factory.makeJP(ExistingOrderPopOverFragment.trackOrderPoint, this, this)
            ExistingOrderPopOverFragment.onTrackYourOrderAdvice(
                this,
                jp,
                AspectLogging.getInstance(),
                jp as ProceedingJoinPoint
            )
        }
    }

    companion object {
        /**
         * Each static part stays null until the init block below fills it, and makeJP receives
         * whatever value it holds at call time.
         */
        @JvmField
        var initializePoint: JoinPoint.StaticPart? = null
        @JvmField
        var viewCreatedPoint: JoinPoint.StaticPart? = null
        @JvmField
        var inflateViewPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getBindingPoint: JoinPoint.StaticPart? = null
        @JvmField
        var closePoint: JoinPoint.StaticPart? = null
        @JvmField
        var contactUberEatsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var trackOrderPoint: JoinPoint.StaticPart? = null

        /**
         * Must stay below the field declarations, because Kotlin runs property initializers and
         * init blocks in textual order; an init placed above them would have its values reset to
         * null.
         */
        init {
            // This builds the parts for the fragment's own methods, and initializePoints builds
            // the click-handler parts with a factory tied to that class.
            _ajc_preClinit()
            initializePoints()
        }

        /**
         * Static accessor that onContactUberEatsBody uses to read a fragment's binding; this and
         * target are passed as null because the call is static, and the fragment is the only
         * argument.
         */
        fun getBinding(fragment: ExistingOrderPopOverFragment): ExistingOrderPopoverBinding {
            val jp: JoinPoint =
                Factory.makeJP(
                    ExistingOrderPopOverFragment.getBindingPoint,
                    null as Any?,
                    null as Any?,
                    fragment
                )
            return bindingAdvice(
                fragment,
                jp,
                AspectLogging.getInstance(),
                jp as ProceedingJoinPoint
            ) as ExistingOrderPopoverBinding
        }

        /**
         * Runs the intercepted body, then reports the join point to telemetry.
         */
        fun bindingAdvice(
            arrayExt: ExistingOrderPopOverFragment,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingjoinpoint: ProceedingJoinPoint
        ): Any? {
            // The body reads the lateinit field, so if onCreateView has not run it throws before
            // telemetry is reached.
            val existingorderpopoverbinding =
                bindingBody(arrayExt, proceedingjoinpoint)
            var telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                // Logs the returned binding as the result, as inflateViewAdvice does with the
                // view; the void advices log null.
                telemetryManager.logExecution(proceedingjoinpoint, 0L, 0L, existingorderpopoverbinding)
            }
            return existingorderpopoverbinding
        }

        /**
         * Returns whichever binding the most recent onCreateView stored.
         */
        fun bindingBody(fragment: ExistingOrderPopOverFragment, point: JoinPoint): ExistingOrderPopoverBinding {
            return fragment.binding
        }

        /**
         * Runs the intercepted body, then reports the join point to telemetry.
         */
        fun setUpViewsAdvice(
            arrayExt: ExistingOrderPopOverFragment,
            point: JoinPoint,
            aspectlogging: AspectLogging,
            aroundclosure: ProceedingJoinPoint
        ): Any? {
            // The body runs first and telemetry only after it returns, so an exception in the body
            // skips logging; every advice here follows this order.
            setUpViewsBody(
                arrayExt,
                aroundclosure
            )
            var telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(aroundclosure, 0L, 0L, null)
            }
            return null
        }

        fun setUpViewsBody(fragment: ExistingOrderPopOverFragment, aroundclosure: JoinPoint) {
            // Each of the three casts assumes the host is a McDBaseActivity; any other host throws
            // ClassCastException before the click handler is bound.
            val mcDBaseActivity = fragment.lifecycleActivity as McDBaseActivity
            mcDBaseActivity.hideShowToolbar(false)
            (fragment.lifecycleActivity as McDBaseActivity).showHideBottomBagBar(false)
            (fragment.lifecycleActivity as McDBaseActivity).showBottomNavigation(false)
            // Gives the binding's callbacks variable a new handler tied to this fragment, and the
            // close, contact and track bodies reach the fragment through its getOuter.
            fragment.binding.callbacks = fragment.ExistingOrderPopOverClickHandler()
            // The title view is looked up in the activity's view hierarchy rather than through the
            // binding, and the !! below throws if the activity has no view with that id.
            val alreadyExistingOrderTextView =
                fragment.lifecycleActivity.findViewById<McDTextView>(R.id.already_existing_tv)
            // Formats the title resource with the facility-delivery string as its single argument.
            alreadyExistingOrderTextView!!.text = fragment.getString(
                R.string.existing_order_title_android,
                fragment.getString(R.string.facility_delivery)
            )
        }

        /**
         * Runs the intercepted body, then reports the join point and the inflated view to telemetry.
         */
        fun inflateViewAdvice(
            arrayExt: ExistingOrderPopOverFragment, layoutInflater: LayoutInflater, viewGroup: ViewGroup?,
            bundle: Bundle?, point: JoinPoint, aspectlogging: AspectLogging, aroundclosure: ProceedingJoinPoint
        ): Any? {
            val view = inflateViewBody(
                arrayExt,
                layoutInflater,
                viewGroup,
                bundle,
                aroundclosure
            )
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // The safe call skips logging when no telemetry manager is set, the same outcome as
            // the explicit null checks in the other advices.
            telemetryManager?.logExecution(aroundclosure, 0L, 0L, view)
            return view
        }

        /**
         * Inflates the pop-over layout, keeps its binding and returns the root view.
         */
        fun inflateViewBody(
            _this: ExistingOrderPopOverFragment, inflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?, aspectJExecutionInfo: JoinPoint
        ): View {
            // attachToParent is false because the fragment framework adds the returned root view
            // to the container itself.
            _this.binding = DataBindingUtil.inflate(
                inflater,
                R.layout.existing_order_popover,
                container,
                false
            )
            return _this.binding.root
        }

        /**
         * Runs the intercepted body, then reports the join point to telemetry.
         */
        fun completeViewCreatedAdvice(
            arrayExt: ExistingOrderPopOverFragment,
            view: View,
            bundle: Bundle?,
            point: JoinPoint,
            aspectlogging: AspectLogging,
            aroundclosure: ProceedingJoinPoint
        ): Any? {
            // Called from onViewCreated, so everything initialize sets up happens after the view
            // exists.
            completeViewCreatedBody(
                arrayExt,
                view,
                bundle,
                aroundclosure
            )
            var telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(aroundclosure, 0L, 0L, null)
            }
            return null
        }

        fun completeViewCreatedBody(_this: ExistingOrderPopOverFragment, view: View, bundle: Bundle?, aspectJExecutionInfo: JoinPoint) {
            // The base onViewCreated runs before initialize; superOnViewCreated exists because the
            // companion cannot make a super call on the fragment.
            _this.superOnViewCreated(view, bundle)
            _this.initialize()
        }

        /**
         * Runs the intercepted body, then reports the join point to telemetry.
         */
        fun onCloseAdvice(
            arrayExt: ExistingOrderPopOverClickHandler,
            point: JoinPoint,
            aspectlogging: AspectLogging,
            aroundclosure: ProceedingJoinPoint
        ): Any? {
            onCloseBody(
                arrayExt,
                aroundclosure
            )
            var telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(aroundclosure, 0L, 0L, null)
            }
            return null
        }

        /**
         * Runs the intercepted body, then reports the join point to telemetry.
         */
        fun onContactUberEatsAdvice(
            arrayExt: ExistingOrderPopOverClickHandler,
            point: JoinPoint,
            aspectlogging: AspectLogging,
            aroundclosure: ProceedingJoinPoint
        ): Any? {
            onContactUberEatsBody(
                arrayExt,
                aroundclosure
            )
            var telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(aroundclosure, 0L, 0L, null)
            }
            return null
        }

        /**
         * Runs the intercepted body, then reports the join point to telemetry.
         */
        fun onTrackYourOrderAdvice(
            arrayExt: ExistingOrderPopOverFragment.ExistingOrderPopOverClickHandler,
            point: JoinPoint,
            aspectlogging: AspectLogging,
            aroundclosure: ProceedingJoinPoint
        ): Any? {
            onTrackYourOrderBody(
                arrayExt,
                aroundclosure
            )
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(aroundclosure, 0L, 0L, null)
            return null
        }

        fun onCloseBody(_this: ExistingOrderPopOverFragment.ExistingOrderPopOverClickHandler, aspectJExecutionInfo: JoinPoint) {
            // Both checks must pass; if the activity is gone or does not implement the callback,
            // closing does nothing and the pop-over stays on screen.
            if (_this.getOuter().isActivityAlive() && _this.getOuter().getLifecycleActivity() is ExistingOrderPopOverFragment.ExistingOrderPopOverCallback) {
                (_this.getOuter().getLifecycleActivity() as ExistingOrderPopOverFragment.ExistingOrderPopOverCallback).onDismiss()
            }
        }

        fun onContactUberEatsBody(
            _this: ExistingOrderPopOverFragment.ExistingOrderPopOverClickHandler,
            aspectJExecutionInfo: JoinPoint
        ) {
            // May be null, and it is used only to add the restaurant id to analytics below.
            val rest = DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant()
            // An order id missing from the cache is reported to analytics as an empty string, not
            // as null.
            val deliveryOrderId = LocalCacheManager.getSharedInstance().getString("delivery order id", "")
            val url = AppConfigurationManager.getConfiguration().getStringForKey("ordering.delivery.oneAppDelivery.orderStatusFAQ.confirmingOrder")

            // Every analytics call below runs whether or not the FAQ URL exists, so a contact tap
            // is tracked even when the page then fails to open.
            val analyticsHelper = AnalyticsHelper.getOrInitInstance()
            analyticsHelper.updatePageInfo(

                "Home Delivery > Already Have Delivery Order",

                "Home Delivery > Already Have Delivery Order", null
            )
            // The order id and the delivery partner are sent before the page views, so both are
            // already set when those views are tracked.
            analyticsHelper.sendToProviders("transaction.orderId", deliveryOrderId as Any?)
            analyticsHelper.sendToProviders("transaction.deliveryPartner", "Uber Eats" as Any)
            analyticsHelper.trackPageView("Home Delivery > Already Have Delivery Order", null)
            analyticsHelper.trackPageView("Home Delivery > Order Status", null)
            if (rest != null) {
                analyticsHelper.sendToProviders("restaurant.id", rest.getId() as Any)
            }
            // The event label is the contact button's current text, read through getBinding, so a
            // translated label changes the tracked value.
            analyticsHelper.trackPageEventWithId(getBinding(_this.getOuter()).contact.text.toString(), "Ordering", "Ordering > Order Status", "1426")
            // A missing configuration key and an empty value end the same way: the generic error
            // notification appears and the user stays on the pop-over.
            if (AppCoreUtils.isNullOrEmpty(url)) {
                (_this.getOuter().getLifecycleActivity() as McDBaseActivity).showErrorNotification(R.string.error_generic, false, true, AlertType.ERROR)
            } else {
                // Opens the configured FAQ address in a web fragment that replaces this one,
                // passing the three true flags unchanged.
                val mcDWebFragment = McDWebFragment.newInstance(AppConfigurationManager.getConfiguration().getStringForKey("ordering.delivery.oneAppDelivery.orderStatusFAQ.confirmingOrder"), true, true, true)
                _this.getOuter().replaceFragment(mcDWebFragment, McDWebFragment::class.java.simpleName, R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right)
            }
        }

        fun onTrackYourOrderBody(
            _this: ExistingOrderPopOverFragment.ExistingOrderPopOverClickHandler,
            aspectJExecutionInfo: JoinPoint
        ) {
            // The safe call yields null when no delivery status info is stored; for example, null
            // status info gives a null url, and the check below turns it into the generic error.
            val url = OneAppDeliveryHelper.oneAppDeliveryStatusInfo?.getTrackDeliveryOrderURL()
            if (AppCoreUtils.isNullOrEmpty(url)) {
                (_this.getOuter().getLifecycleActivity() as McDBaseActivity).showErrorNotification(R.string.error_generic, false, true, AlertType.ERROR)
            } else {
                // The !! relies on isNullOrEmpty having already sent a null url to the error
                // branch.
                val trackOrderWebFragment = TrackOrderWebFragment.newInstance(url!!, true)
                // The tracking path takes its slide animations from the core module's resources,
                // while the contact path takes them from this module's.
                _this.getOuter().replaceFragment(trackOrderWebFragment, McDWebFragment::class.java.simpleName, com.ralnotra.mcdcoreapp.R.anim.slide_in_right,
                    com.ralnotra.mcdcoreapp.R.anim.slide_out_left,
                    com.ralnotra.mcdcoreapp.R.anim.slide_in_left,
                    com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
            }
        }

        /**
         * Builds the static parts for the fragment's lifecycle methods and its static binding
         * accessor; each signature records the declaring type, parameter types and names, and
         * return type, and telemetry receives them through the join point.
         */
        fun _ajc_preClinit() {
            val factory = Factory("ExistingOrderPopOverFragment.java", ExistingOrderPopOverFragment::class.java)
            inflateViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.ralnotra.oneappdelivery.fragment.ExistingOrderPopOverFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 46)
            viewCreatedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.oneappdelivery.fragment.ExistingOrderPopOverFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 53)
            initializePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initialize", "com.ralnotra.oneappdelivery.fragment.ExistingOrderPopOverFragment", "", "", "", "void"), 61)
            getBindingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.oneappdelivery.fragment.ExistingOrderPopOverFragment", "com.ralnotra.oneappdelivery.fragment.ExistingOrderPopOverFragment", "x0", "", "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBinding"), 38)
        }

        /**
         * The factory here is tied to the handler class, so these three parts describe methods
         * that run on ExistingOrderPopOverClickHandler instances.
         */
        fun initializePoints() {
            val factory =
                Factory("ExistingOrderPopOverFragment.java", ExistingOrderPopOverClickHandler::class.java)
            // The recorded names in these signatures are what telemetry reports for the handler's
            // clicks.
            contactUberEatsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onContactUberEatsClick",
                    "com.ralnotra.oneappdelivery.fragment.ExistingOrderPopOverFragment\$ExistingOrderPopOverClickHandler",
                    "",
                    "",
                    "",
                    "void"
                ),
                81
            )
            trackOrderPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onTrackYourOrderClick",
                    "com.ralnotra.oneappdelivery.fragment.ExistingOrderPopOverFragment\$ExistingOrderPopOverClickHandler",
                    "",
                    "",
                    "",
                    "void"
                ),
                132
            )
            closePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClose",
                    "com.ralnotra.oneappdelivery.fragment.ExistingOrderPopOverFragment\$ExistingOrderPopOverClickHandler",
                    "",
                    "",
                    "",
                    "void"
                ),
                153
            )
        }
    }

    /**
     * Exposes super.onViewCreated to completeViewCreatedBody, because Kotlin allows a super call
     * only from inside the class itself.
     */
    private fun superOnViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
    }
}
