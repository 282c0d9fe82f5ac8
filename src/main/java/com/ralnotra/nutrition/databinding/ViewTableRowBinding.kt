/*
 * Declares the abstract binding for one nutrition table row. Its fields hold the row's views and
 * its uiModel holds the row model, and static factories inflate R.layout.view_table_row into it.
 * Each inflate call builds an AspectJ join point from a static part prepared in ajc$preClinit and
 * runs the matching Advice. The Advice calls the Internal step, then reports the join point and
 * the binding to the telemetry manager when one exists. The three-argument inflate adds the
 * default DataBindingComponent and calls the four-argument one, so one inflation passes through
 * both join points.
 */
package com.ralnotra.nutrition.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TableRow
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.viewmodel.items.NutritionTableRowUiModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * A view binding for a nutrition table row.
 */
abstract class ViewTableRowBinding(component: Any?, view: View, localFieldCount: Int, nutritionLayout: FrameLayout, nutritionName: McDTextView, tableRow: TableRow, nutritionPer100gLayout: FrameLayout, nutritionPer100gValue: McDTextView, nutritionPerRiValue: McDTextView, nutritionPerRiLayout: FrameLayout, perProductValue: McDTextView) : ViewDataBinding(component, view, localFieldCount) {
    /**
     * The view fields are set once from the constructor arguments, and localFieldCount tells
     * ViewDataBinding how many observable fields the binding tracks.
     */
    @JvmField
    val nutritionLayout: FrameLayout = nutritionLayout
    @JvmField
    val nutritionName: McDTextView = nutritionName
    @JvmField
    val nutritionPer100GLayout: FrameLayout = nutritionPer100gLayout
    @JvmField
    val nutritionPer100GValue: McDTextView = nutritionPer100gValue
    @JvmField
    val nutritionPerRILayout: FrameLayout = nutritionPerRiLayout
    @JvmField
    val nutritionPerRIValue: McDTextView = nutritionPerRiValue
    @JvmField
    val perProductValue: McDTextView = perProductValue
    @Bindable
    @JvmField
    var uiModel: NutritionTableRowUiModel? = null
    @JvmField
    val tableRow: TableRow = tableRow

    abstract fun setUiModel(uiModel: NutritionTableRowUiModel?)

    companion object {
        // Static parts for the two inflate overloads. They are filled by ajc$preClinit during the
        // companion init, before any inflate call can run.
        @JvmField
        var inflatePoint: JoinPoint.StaticPart? = null
        @JvmField
        var inflateWithComponentPoint: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        // Describes each factory method by modifiers, name, declaring class, parameter types and
        // names, and return type. The parts for the two inflate overloads are kept in fields for
        // the wrappers below.
        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("ViewTableRowBinding.java", ViewTableRowBinding::class.java)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUiModel", "com.ralnotra.nutrition.databinding.ViewTableRowBinding", "", "", "", "com.ralnotra.nutrition.viewmodel.items.NutritionTableRowUiModel"), 67)
            inflatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ViewTableRowBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.nutrition.databinding.ViewTableRowBinding"), 73)
            inflateWithComponentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ViewTableRowBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.nutrition.databinding.ViewTableRowBinding"), 87)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ViewTableRowBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.nutrition.databinding.ViewTableRowBinding"), 92)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.nutrition.databinding.ViewTableRowBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.nutrition.databinding.ViewTableRowBinding"), 106)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.nutrition.databinding.ViewTableRowBinding", "android.view.View", "view", "", "com.ralnotra.nutrition.databinding.ViewTableRowBinding"), 110)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.nutrition.databinding.ViewTableRowBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.nutrition.databinding.ViewTableRowBinding"), 122)
        }

        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): ViewTableRowBinding {
            // Wraps inflation in a join point carrying the inflater, the parent and the boxed
            // attach flag. The advice's untyped result is cast back to the binding type.
            val joinPointWrapper: JoinPoint = Factory.makeJP(inflatePoint, null as Any?, null as Any?, arrayOf<Any?>(layoutInflater, viewGroup, Conversions.booleanObject(attachToRoot)))
            return inflateAdvice(layoutInflater, viewGroup, attachToRoot, joinPointWrapper, AspectLogging.getInstance(), joinPointWrapper as ProceedingJoinPoint) as ViewTableRowBinding
        }

        @Deprecated("")
        @JvmStatic
        fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean, component: Any?): ViewTableRowBinding {
            // Overload with an explicit component typed as Any?. The three-argument inflate also
            // ends up here after adding the default component.
            val joinPointWrapper: JoinPoint = Factory.makeJP(inflateWithComponentPoint, null as Any?, null as Any?, arrayOf<Any?>(layoutInflater, viewGroup, Conversions.booleanObject(attachToRoot), component))
            return inflateWithComponentAdvice(layoutInflater, viewGroup, attachToRoot, component, joinPointWrapper, AspectLogging.getInstance(), joinPointWrapper as ProceedingJoinPoint) as ViewTableRowBinding
        }

        @JvmStatic
        fun inflateAdvice(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean, interceptor: JoinPoint, runtimeService: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Reports the finished binding as the result, after inflation has run.
            val returnValue: Any?
            returnValue = inflateInternal(layoutInflater, viewGroup, attachToRoot, proceedingJoinPoint)
            val TelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (TelemetryManager != null) {
                TelemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, returnValue)
            }
            return returnValue
        }

        @JvmStatic
        fun inflateWithComponentAdvice(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean, component: Any?, interceptor: JoinPoint, runtimeService: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Reports only when McDTelemetryManager returns a manager, and the timing arguments
            // are always 0.
            val returnValue: Any?
            returnValue = inflateWithComponentInternal(layoutInflater, viewGroup, attachToRoot, component, proceedingJoinPoint)
            val TelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (TelemetryManager != null) {
                TelemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, returnValue)
            }
            return returnValue
        }

        @JvmStatic
        fun inflateInternal(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean, joinPoint: JoinPoint): ViewTableRowBinding {
            // Calls the public four-argument inflate rather than its Internal step. A
            // three-argument call therefore produces two telemetry reports: first the inner one
            // for the component overload, then the outer one.
            return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun inflateWithComponentInternal(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean, component: Any?, interceptor: JoinPoint): ViewTableRowBinding {
            // Inflates R.layout.view_table_row through ViewDataBinding.inflateInternal with the
            // given component. The cast throws ClassCastException if the binding returned for the
            // layout is of another type.
            return ViewDataBinding.inflateInternal<ViewDataBinding>(layoutInflater, R.layout.view_table_row, viewGroup, attachToRoot, component) as ViewTableRowBinding
        }
    }
}
