/*
 * Holds typed references to the views of the restaurant location filter layout and creates the
 * binding by inflating that layout, reporting every inflate call to telemetry. A public inflate
 * builds a join point describing the call, runs inflation through inflateWithTelemetry and
 * inflateBody, and then passes the join point and the new binding to the telemetry manager. The
 * static parts that the join points need are lateinit fields. They are filled by
 * createStaticJoinPoints in the companion init block, so they are set before any inflate call
 * reads them.
 */
package com.ralnotra.offer.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

@Suppress("UNCHECKED_CAST")
abstract class FragmentRestaurantLocationFilterBinding(
        _bindingComponent: Any?,
        _root: View,
        _localFieldCount: Int,
       @JvmField val filterStoreList: RecyclerView,
       @JvmField val inAppNotification: RelativeLayout,
       @JvmField val notificationIcon: ImageView,
       @JvmField val notificationMessage: McDTextView,
       @JvmField val notificationRoot: ConstraintLayout,
       @JvmField val textStoreListHeader: McDTextView,
       @JvmField val viewLine: View
) : ViewDataBinding(_bindingComponent, _root, _localFieldCount) {
    companion object {
        /**
         * Static part for the three-argument inflate; reading it before createStaticJoinPoints has
         * run throws UninitializedPropertyAccessException.
         */
        lateinit var inflateStaticPart: JoinPoint.StaticPart
        /**
         * Static part for the four-argument inflate, which also takes a binding component.
         */
        lateinit var inflateWithComponentStaticPart: JoinPoint.StaticPart

        /**
         * Runs when the companion is first initialised, so both static parts exist before inflate
         * can be called from outside.
         */
        init {
            createStaticJoinPoints()
        }

        /**
         * Inflates the view and obtains the root from the parent view group.
         *
         * @param inflater The LayoutInflater object.
         * @param root A view group that is the parent of the inflated view. Can be null.
         * @param attachToRoot Whether the inflated view should be attached to the root parent.
         *
         * @return The binding for the inflated view.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FragmentRestaurantLocationFilterBinding {
            // The method is static, so the this and target slots are null. attachToRoot is boxed
            // with Conversions.booleanObject because the argument array holds objects.
            val point = Factory.makeJP(inflateStaticPart, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot)))
            // The cast to ProceedingJoinPoint relies on makeJP returning an object that implements
            // it. The Any? result is cast back to the binding type, which holds because
            // inflateBody is declared to return that type.
            return inflateWithTelemetry(inflater, root, attachToRoot, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as FragmentRestaurantLocationFilterBinding
        }

        @JvmStatic
        fun createStaticJoinPoints() {
            // The factory ties each static part to this binding class. makeMethodSig takes
            // parameter types and parameter names as colon-separated strings in matching order,
            // for example LayoutInflater:ViewGroup:boolean paired with inflater:root:attachToRoot.
            val factory = Factory("FragmentRestaurantLocationFilterBinding.java", FragmentRestaurantLocationFilterBinding::class.java)
            inflateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.FragmentRestaurantLocationFilterBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.offer.databinding.FragmentRestaurantLocationFilterBinding"), 59)
            inflateWithComponentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.FragmentRestaurantLocationFilterBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.offer.databinding.FragmentRestaurantLocationFilterBinding"), 73)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.FragmentRestaurantLocationFilterBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.offer.databinding.FragmentRestaurantLocationFilterBinding"), 78)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.FragmentRestaurantLocationFilterBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.offer.databinding.FragmentRestaurantLocationFilterBinding"), 92)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.FragmentRestaurantLocationFilterBinding", "android.view.View", "view", "", "com.ralnotra.offer.databinding.FragmentRestaurantLocationFilterBinding"), 96)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.FragmentRestaurantLocationFilterBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.offer.databinding.FragmentRestaurantLocationFilterBinding"), 109)
        }

        /**
         * Uses the same wrapping as the three-argument inflate, with the component added as a
         * fourth join point argument. The three-argument path also reaches inflation through this
         * method.
         */
        @Deprecated("use {@link #inflate(LayoutInflater, ViewGroup, boolean)}")
        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?): FragmentRestaurantLocationFilterBinding {
            val point = Factory.makeJP(inflateWithComponentStaticPart, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), component))
            return inflateWithTelemetry(inflater, root, attachToRoot, component, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as FragmentRestaurantLocationFilterBinding
        }

        // Inflates and reports the join point to telemetry.
        @JvmStatic
        fun inflateWithTelemetry(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Inflation happens first, so the binding is created even when no telemetry manager
            // exists. If inflateBody throws, nothing is logged.
            val __result = inflateBody(inflater, root, attachToRoot, joinPoint)
            // A null manager skips logging, and both timing arguments are passed as zero.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, __result)
            return __result
        }

        // Inflates with the given component and reports the join point to telemetry.
        @JvmStatic
        fun inflateWithTelemetry(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The component is passed through unchanged to inflateBody and from there to
            // inflateInternal.
            val __result = inflateBody(inflater, root, attachToRoot, component, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, __result)
            return __result
        }

        @JvmStatic
        fun inflateBody(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint?): FragmentRestaurantLocationFilterBinding {
            // Trace for inflate(inflater, parent, false): the outer wrapper calls this method,
            // which calls the four-argument inflate with the default component. That inner call
            // logs first, and the outer call logs when control returns, so one inflation produces
            // two telemetry entries.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateBody(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, component: Any?, point: JoinPoint?): FragmentRestaurantLocationFilterBinding {
            // inflateInternal inflates R.layout.fragment_restaurant_location_filter under root,
            // attaching the result only when attachToRoot is true, and returns the typed binding
            // for it.
            return ViewDataBinding.inflateInternal<FragmentRestaurantLocationFilterBinding>(inflater, R.layout.fragment_restaurant_location_filter, root, attachToRoot, component)
        }
    }
}
