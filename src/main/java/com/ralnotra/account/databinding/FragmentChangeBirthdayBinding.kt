/*
 * Inflates the change-birthday fragment layout into a typed binding and reports each inflate to
 * global telemetry through AspectJ join points. The binding holds the layout's views as
 * constructor fields, plus two bindable variables: a callback listener and a view model. A
 * subclass implements the setters for those two variables. The one-argument inflate wraps its call
 * in a join point. It then reaches the deprecated two-argument inflate with the default binding
 * component, which wraps its own join point and inflates the layout. The companion's join point
 * statics must be set before either inflate runs, and its init block does this when the companion
 * loads.
 */
package com.ralnotra.account.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralnotra.account.R
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.listener.ChangeBirthdayCallbackListener
import com.ralnotra.account.viewmodels.ChangeBirthdayViewModel
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

abstract class FragmentChangeBirthdayBinding(
    component: Any?,
    root: View,
    localFieldCount: Int,
    @JvmField val accountInputField: McDTextView,
    @JvmField val accountInputField2: McDTextView,
    @JvmField val accountInputField3: McDTextView,
    @JvmField val birthdayFreeReward: TextView,
    @JvmField val birthdayPlaceholderText: McDTextView,
    @JvmField val firstDivider: View,
    @JvmField val done: McDTextView,
    @JvmField val secondDivider: View,
    @JvmField val thirdDivider: View,
    @JvmField val inputFiledLayout: McDTextView,
    @JvmField val inputFiledLayout2: McDTextView,
    @JvmField val inputFiledLayout3: McDTextView,
    @JvmField val rewardContainer: RelativeLayout,
    @JvmField val pickerBackground: View,
    @JvmField val birthdayPicker: NumberPicker,
    @JvmField val save: McDTextView,
    @JvmField val whenBirthday: TextView,
    @JvmField val bottomDivider: View
) : ViewDataBinding(component, root, localFieldCount) {
    /**
     * Exposed as a plain public field, so assigning it directly skips whatever the subclass's
     * setListener does on top of storing it.
     */
    @JvmField
    @field:Bindable
    var listener: ChangeBirthdayCallbackListener? = null

    /**
     * Same as listener: a direct field write bypasses the subclass's setViewModel.
     */
    @JvmField
    @field:Bindable
    var viewModel: ChangeBirthdayViewModel? = null

    companion object {

        /**
         * Both static parts are lateinit and read by the two inflate overloads. Reading either
         * before initJoinPoints has run throws UninitializedPropertyAccessException.
         */
        lateinit var inflateComponentInvocationPoint: JoinPoint.StaticPart
        lateinit var inflateInvocationPoint: JoinPoint.StaticPart

        /**
         * Runs once when the companion loads, so the join point statics are set before any inflate
         * call can read them.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentChangeBirthdayBinding {
            // Builds the runtime join point for this call. It has no this or target because the
            // method is static, and the inflater is its only argument.
            val manager: JoinPoint = Factory.makeJP(
                inflateInvocationPoint,
                null,
                null,
                inflater
            )
            // The cast to ProceedingJoinPoint relies on the factory's join point also implementing
            // that interface; otherwise it throws ClassCastException. The path below calls the
            // two-argument inflate, so one call here records two telemetry executions: first the
            // inner one for the two-argument join point, then this one.
            return inflateDefaultTraced(
                inflater,
                manager,
                AspectLogging.aspectOf(), manager as ProceedingJoinPoint
            ) as FragmentChangeBirthdayBinding
        }

        @JvmStatic
        fun initJoinPoints() {
            // Registers static join point descriptions for the two getters and the inflate and
            // bind overloads. Of the eight created, only the two inflate parts stored below are
            // kept; the other six results are discarded.
            val factory = Factory("FragmentChangeBirthdayBinding.java", FragmentChangeBirthdayBinding::class.java)
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getViewModel",
                    "com.ralnotra.account.databinding.FragmentChangeBirthdayBinding",
                    "",
                    "",
                    "",
                    "com.ralnotra.account.viewmodels.ChangeBirthdayViewModel"
                ),
                115
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getListener",
                    "com.ralnotra.account.databinding.FragmentChangeBirthdayBinding",
                    "",
                    "",
                    "",
                    "com.ralnotra.account.listener.ChangeBirthdayCallbackListener"
                ),
                122
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9",
                    "inflate",
                    "com.ralnotra.account.databinding.FragmentChangeBirthdayBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean",
                    "inflater:root:attachToRoot",
                    "",
                    "com.ralnotra.account.databinding.FragmentChangeBirthdayBinding"
                ),
                128
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9",
                    "inflate",
                    "com.ralnotra.account.databinding.FragmentChangeBirthdayBinding",
                    "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                    "inflater:root:attachToRoot:component",
                    "",
                    "com.ralnotra.account.databinding.FragmentChangeBirthdayBinding"
                ),
                142
            )
            // Static part for the inflater-only overload, matched by its single LayoutInflater
            // parameter.
            inflateInvocationPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9",
                    "inflate",
                    "com.ralnotra.account.databinding.FragmentChangeBirthdayBinding",
                    "android.view.LayoutInflater",
                    "inflater",
                    "",
                    "com.ralnotra.account.databinding.FragmentChangeBirthdayBinding"
                ),
                147
            )
            // Static part for the inflater-plus-component overload that the deprecated inflate
            // uses.
            inflateComponentInvocationPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9",
                    "inflate",
                    "com.ralnotra.account.databinding.FragmentChangeBirthdayBinding",
                    "android.view.LayoutInflater:java.lang.Object",
                    "inflater:component",
                    "",
                    "com.ralnotra.account.databinding.FragmentChangeBirthdayBinding"
                ),
                161
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "bind", "com.ralnotra.account.databinding.FragmentChangeBirthdayBinding", "android.view.View", "view", "", "com.ralnotra.account.databinding.FragmentChangeBirthdayBinding"
                ),
                165
            )
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9",
                    "bind",
                    "com.ralnotra.account.databinding.FragmentChangeBirthdayBinding",
                    "android.view.View:java.lang.Object",
                    "view:component",
                    "",
                    "com.ralnotra.account.databinding.FragmentChangeBirthdayBinding"
                ),
                177
            )
        }

        @Deprecated(message = "Use inflate(LayoutInflater) instead")
        @JvmStatic
        fun inflate(inflater: LayoutInflater, component: Any?): FragmentChangeBirthdayBinding {
            // The join point carries both arguments, so telemetry sees the component actually
            // passed. When reached from the one-argument inflate, that is the default component.
            val factory: JoinPoint = Factory.makeJP(
                inflateComponentInvocationPoint,
                null,
                null,
                inflater,
                component
            )
            return inflateTraced(
                inflater,
                component,
                factory,
                AspectLogging.aspectOf(),
                factory as ProceedingJoinPoint
            ) as FragmentChangeBirthdayBinding
        }

        // Runs the inflate body and reports its execution to global telemetry
        @JvmStatic
        fun inflateTraced(
            inflater: LayoutInflater,
            component: Any?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any {
            // The binding is created first, so if inflation throws, nothing is recorded. With no
            // telemetry manager the record is skipped and the binding is still returned. Both long
            // arguments are passed as zero.
            val binding = inflateBinding(inflater, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.recordExecution(joinPoint, 0L, 0L, binding)
            return binding
        }

        // Runs the inflate body and reports its execution to global telemetry
        @JvmStatic
        fun inflateDefaultTraced(
            inflater: LayoutInflater,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any {
            // Same order as inflateTraced: inflate first, then record the result only when a
            // manager exists.
            val binding = inflateDefaultBinding(inflater, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.recordExecution(joinPoint, 0L, 0L, binding)
            return binding
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun inflateDefaultBinding(inflater: LayoutInflater, point: JoinPoint?): FragmentChangeBirthdayBinding {
            // Fills in DataBindingUtil's default component and re-enters the deprecated overload,
            // which adds its own join point and telemetry record.
            return inflate(inflater, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateBinding(
            inflater: LayoutInflater,
            component: Any?,
            joinPoint: JoinPoint?
        ): FragmentChangeBirthdayBinding {
            // Inflates with a null parent and attachToRoot false, so the returned binding's root
            // is detached and the caller must add it to a view hierarchy. The cast fails if the
            // layout yields a binding of another type.
            return ViewDataBinding.inflateInternal<ViewDataBinding>(
                inflater,
                R.layout.fragment_change_birthday,
                null, false, component
            ) as FragmentChangeBirthdayBinding
        }
    }

    /**
     * Left to a subclass; the base class keeps only the backing field.
     */
    abstract fun setListener(listener: ChangeBirthdayCallbackListener?)

    abstract fun setViewModel(changeBirthdayViewModel: ChangeBirthdayViewModel?)
}
