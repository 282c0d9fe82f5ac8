/*
 * Shows the post-checkout screen: it inflates the layout, fills the pick-up address with the
 * current restaurant's name, and opens the check-in activity when the check-in button is tapped.
 * Each entry point (onCreateView, onViewCreated, initViews, onClick) builds an AspectJ join point
 * from a static part kept in the companion. It passes that join point to a companion advice
 * method, which runs the real body and then reports the call to the telemetry manager. The static
 * parts are shared by every instance and are filled when the companion is initialized, so they
 * exist before any instance method reads them. Control runs from onCreateView to onViewCreated,
 * which calls initViews to bind the views and make this fragment the button's click listener.
 */
package com.ralnotra.order.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderCheckInActivity
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderPostCheckOutFragment : McDBaseFragment(), View.OnClickListener {

    companion object {

        /**
         * Each static part describes one method and is reused for every call on every instance;
         * each stays null until preClinit assigns it.
         */
        private var initViewsPoint: JoinPoint.StaticPart? = null
        private var onCreateViewPoint: JoinPoint.StaticPart? = null
        private var onViewCreatedPoint: JoinPoint.StaticPart? = null
        private var onClickPoint: JoinPoint.StaticPart? = null

        /**
         * Runs once, when the companion is first initialized, so all four static parts are set
         * before the first join point is built.
         */
        init {
            preClinit()
        }

        /**
         * Inflates the view through inflateLayout, then passes that view to trackExecution as the
         * call's result. The safe call skips tracking when getTelemetryManager returns null. The
         * return type is Any, so onCreateView has to cast the result back to View.
         */
        @JvmStatic
        private fun onCreateViewAdvice(
            fragment: OrderPostCheckOutFragment,
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) : Any {
            val any = inflateLayout(fragment, inflater, container, savedInstanceState, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, any)
            return any
        }

        /**
         * Hides the host's toolbar back button and then inflates fragment_post_checkout with
         * attachToRoot false, leaving the fragment machinery to attach the returned view. The cast
         * requires the host activity to be a BaseActivity.
         */
        @JvmStatic
        private fun inflateLayout(
            fragment: OrderPostCheckOutFragment,
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
            joinPoint: JoinPoint
        ) : View {
            (fragment.lifecycleActivity as BaseActivity).hideToolBarBackBtn()
            return inflater.inflate(R.layout.fragment_post_checkout, container, false)
        }

        // Builds the AspectJ join point descriptions for the woven methods of this class.
        private fun preClinit() {
            // The file name and class given here only label the source location that the join
            // points report.
            val factory = Factory("OrderPostCheckOutFragment.java", OrderPostCheckOutFragment::class.java)

            // The parameter types and names are colon-separated and must match the method's
            // parameters one to one.
            onCreateViewPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onCreateView",
                    "com.ralnotra.order.fragment.OrderPostCheckOutFragment",
                    "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                    "inflater:container:savedInstanceState",
                    "",
                    "android.view.View"
                ),
                27
            )

            onViewCreatedPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onViewCreated",
                    "com.ralnotra.order.fragment.OrderPostCheckOutFragment",
                    "android.view.View:android.os.Bundle",
                    "view:savedInstanceState",
                    "",
                    "void"
                ),
                34
            )

            initViewsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "initViews",
                    "com.ralnotra.order.fragment.OrderPostCheckOutFragment",
                    "android.view.View",
                    "view",
                    "",
                    "void"
                ),
                42
            )

            onClickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.order.fragment.OrderPostCheckOutFragment",
                    "android.view.View",
                    "view",
                    "",
                    "void"
                ),
                55
            )
        }

        /**
         * Runs the real onViewCreated work and then tracks it with a null result, because the
         * method returns nothing.
         */
        @JvmStatic
        private fun onViewCreatedAdvice(
            fragment: OrderPostCheckOutFragment,
            view: View,
            savedInstanceState: Bundle?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            fragment.onViewCreatedBody(view, savedInstanceState, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
        }

        @JvmStatic
        private fun initViewsAdvice(fragment: OrderPostCheckOutFragment, view: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint) {
            bindViews(fragment, view, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
        }

        /**
         * Writes the restaurant name into the pick-up address. When there is no current restaurant
         * or its name is empty, it writes an empty string, so the field is always set explicitly.
         * It then routes taps on the check-in button to this fragment's onClick. Both views must
         * exist as McDTextView, or the casts throw.
         */
        @JvmStatic
        private fun bindViews(fragment: OrderPostCheckOutFragment, view: View, joinPoint: JoinPoint) {
            val checkInBtn: TextView = view.findViewById<View>(R.id.check_in_button) as McDTextView
            val address: TextView = view.findViewById<View>(R.id.pick_up_address) as McDTextView
            val restaurant: Restaurant? = StoreHelper.getCurrentRestaurant()
            if (restaurant != null && AppCoreUtils.isNotEmpty(restaurant.name)) {
                address.text = restaurant.name
            } else {
                address.text = ""
            }
            checkInBtn.setOnClickListener(fragment)
        }

        /**
         * Only a click on the check-in button starts OrderCheckInActivity; clicks on any other
         * view do nothing. The intent is built from the host's application context and is launched
         * through the host BaseActivity with request code 1010.
         */
        @JvmStatic
        private fun openCheckIn(fragment: OrderPostCheckOutFragment, view: View, joinPoint: JoinPoint) {
            if (view.id == R.id.check_in_button) {
                val checkInIntent = Intent(
                    fragment.lifecycleActivity?.applicationContext,
                    OrderCheckInActivity::class.java
                )
                (fragment.lifecycleActivity as BaseActivity).launchActivityWithAnimation(
                    checkInIntent,
                    1010
                )
            }
        }

        /**
         * Reports the call through trackClick rather than trackExecution, so taps are recorded as
         * clicks.
         */
        @JvmStatic
        private fun onClickAdvice(fragment: OrderPostCheckOutFragment, view: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint) {
            openCheckIn(fragment, view, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackClick(proceedingJoinPoint, 0, 0, null)
        }
    }

    /**
     * Receives taps from the listener set in bindViews, wraps the clicked view in a join point and
     * delegates to onClickAdvice.
     */
    override fun onClick(view: View) {
        val point = Factory.makeJP(onClickPoint, this, this, view)
        onClickAdvice(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The three arguments go in an explicit array, because makeJP's direct-argument forms
        // accept only up to two.
        val point = Factory.makeJP(
            onCreateViewPoint,
            this,
            this,
            arrayOf<Any?>(inflater, container, savedInstanceState)
        )
        // The cast restores the View type that the override requires from the advice's Any result.
        return onCreateViewAdvice(
            this,
            inflater,
            container,
            savedInstanceState,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val point = Factory.makeJP(
            onViewCreatedPoint,
            this,
            this,
            view,
            savedInstanceState
        )
        onViewCreatedAdvice(this, view, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Calls the superclass onViewCreated first, so the base fragment's handling runs before
     * initViews binds this screen's views.
     */
    private fun onViewCreatedBody(view: View, savedInstanceState: Bundle?, joinPoint: JoinPoint) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    /**
     * Has its own join point, so the call from onViewCreatedBody is tracked as a separate
     * execution nested inside onViewCreated.
     */
    fun initViews(view: View) {
        val point = Factory.makeJP(initViewsPoint, this, this, view)
        initViewsAdvice(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

}
