/*
 * Declares the base binding for the bag-fee quantity row, which holds the root layout and the
 * price and quantity text views, and provides static inflate entry points. Both inflate variants
 * build a join point from a static part and pass through an advice method that runs the body and
 * reports the result to telemetry. Both end in ViewDataBinding.inflateInternal for
 * R.layout.add_bag_fee_quantity. The one-argument form calls the two-argument form with the
 * default component, so a single call is reported twice. The companion init registers the static
 * parts that the inflate methods read.
 */
package com.ralnotra.order.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Concrete bindings pass the mapped views through this constructor. The three view properties are
 * exposed as public fields, so callers read them directly.
 */
abstract class AddBagFeeQuantityBinding(
    bindingComponent: Any?,
    root: View?,
    localFieldCount: Int,
    @JvmField @NonNull val rootLayout: ConstraintLayout,
    @JvmField @NonNull val roaOrderBagTvPrice: McDTextView,
    @JvmField @NonNull val roaOrderBagTvQuantity: McDTextView
) : ViewDataBinding(
    bindingComponent,
    root,
    localFieldCount
) {
    companion object {

        /**
         * Static part for inflate(LayoutInflater); it stays null until initJoinPoints runs in the
         * companion init.
         */
        @JvmField
        var inflateJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var inflateWithComponentJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        /**
         * Null is passed as this and target because the method is static; the inflater is the only
         * join point argument.
         */
        @JvmStatic
        @NonNull
        fun inflate(
            @NonNull inflater: LayoutInflater
        ): AddBagFeeQuantityBinding {
            val joinPointStaticPart = inflateJoinPoint
            var plusSubNoCast: JoinPoint =
                    Factory.makeJP(joinPointStaticPart, null, null, inflater)
            return inflateAdvice(
                    inflater,
                    plusSubNoCast,
                    AspectLogging.getInstance(),
                    plusSubNoCast as ProceedingJoinPoint
            ) as AddBagFeeQuantityBinding
        }

        /**
         * Takes an explicit binding component, which reaches ViewDataBinding.inflateInternal
         * unchanged, null included.
         */
        @java.lang.Deprecated
        @JvmStatic
        @NonNull
        fun inflate(
            @NonNull inflater: LayoutInflater,
            @Nullable component: Any?
        ): AddBagFeeQuantityBinding {
            val joinPointStaticPart = inflateWithComponentJoinPoint
            var plusSubNoCast: JoinPoint =
                    Factory.makeJP(joinPointStaticPart, null, null, inflater, component)
            return inflateWithComponentAdvice(
                    inflater,
                    component,
                    plusSubNoCast,
                    AspectLogging.getInstance(),
                    plusSubNoCast as ProceedingJoinPoint
            ) as AddBagFeeQuantityBinding
        }

        // Runs the method body and reports the result to telemetry.
        @JvmStatic
        fun inflateAdvice(
            inflaterLayoutInflater: LayoutInflater,
            it: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Returns the binding object itself, so telemetry records the inflated binding as the
            // result.
            val result = inflateInternal(inflaterLayoutInflater, joinPoint)
            val telemetryManager: GTManager? =
                    McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun inflateInternal(
            inflaterLayoutInflater: LayoutInflater,
            it: JoinPoint
        ): AddBagFeeQuantityBinding {
            // Re-enters the public two-argument inflate, so this call creates a second join point
            // and a second telemetry record. For example, one inflate(inflater) call records the
            // component variant first, then the one-argument variant.
            return inflate(inflaterLayoutInflater, DataBindingUtil.getDefaultComponent())
        }

        /**
         * Same shape as inflateAdvice, but for the variant that takes a component.
         */
        @JvmStatic
        fun inflateWithComponentAdvice(
            inflaterLayoutInflater: LayoutInflater,
            @Nullable componentObject: Any?,
            it: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = inflateWithComponentInternal(inflaterLayoutInflater, componentObject, joinPoint)
            val telemetryManager: GTManager? =
                    McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun inflateWithComponentInternal(
            inflaterLayoutInflater: LayoutInflater,
            @Nullable componentObject: Any?,
            it: JoinPoint
        ): AddBagFeeQuantityBinding {
            // With no parent and attachToRoot false, the returned root view is not attached, so
            // the caller must add it to a hierarchy. The cast throws ClassCastException if the
            // binding made for this layout is not an AddBagFeeQuantityBinding.
            return ViewDataBinding.inflateInternal<ViewDataBinding>(
                    inflaterLayoutInflater,
                    R.layout.add_bag_fee_quantity,
                    null,
                    false,
                    componentObject
            ) as AddBagFeeQuantityBinding
        }

        // Registers the static join points reported by the logging aspect;
        // only the two inflate variants below keep theirs.
        @JvmStatic
        fun initJoinPoints() {
            // The file name and class given here are what the static parts report as their source
            // location.
            val factory = Factory(
                    "AddBagFeeQuantityBinding.java",
                    AddBagFeeQuantityBinding::class.java
            )

            // The modifier "9" is the public bit 1 plus the static bit 8, which matches the
            // companion's static methods.
            factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "9",
                    "inflate",
                    "com.ralnotra.order.databinding.AddBagFeeQuantityBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean",
                    "inflater:root:attachToRoot",
                    "",
                    "com.ralnotra.order.databinding.AddBagFeeQuantityBinding"
                ),
                39
            )
            factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "9",
                    "inflate",
                    "com.ralnotra.order.databinding.AddBagFeeQuantityBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                    "inflater:root:attachToRoot:component",
                    "",
                    "com.ralnotra.order.databinding.AddBagFeeQuantityBinding"
                ),
                53
            )
            // Its parameter list, a single LayoutInflater, must agree with the one-argument
            // inflate that reads this static part.
            inflateJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "9",
                    "inflate",
                    "com.ralnotra.order.databinding.AddBagFeeQuantityBinding",
                    "android.view.LayoutInflater",
                    "inflater",
                    "",
                    "com.ralnotra.order.databinding.AddBagFeeQuantityBinding"
                ),
                58
            )
            // Parameter types and names are colon-joined in the same order: the inflater first,
            // then the component.
            inflateWithComponentJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "9",
                    "inflate",
                    "com.ralnotra.order.databinding.AddBagFeeQuantityBinding",
                    "android.view.LayoutInflater:java.lang.Object",
                    "inflater:component",
                    "",
                    "com.ralnotra.order.databinding.AddBagFeeQuantityBinding"
                ),
                72
            )
            factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "9",
                    "bind",
                    "com.ralnotra.order.databinding.AddBagFeeQuantityBinding",
                    "android.view.View",
                    "view",
                    "",
                    "com.ralnotra.order.databinding.AddBagFeeQuantityBinding"
                ),
                76
            )
            factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "9",
                    "bind",
                    "com.ralnotra.order.databinding.AddBagFeeQuantityBinding",
                    "android.view.View:java.lang.Object",
                    "view:component",
                    "",
                    "com.ralnotra.order.databinding.AddBagFeeQuantityBinding"
                ),
                88
            )

        }
    }
}
