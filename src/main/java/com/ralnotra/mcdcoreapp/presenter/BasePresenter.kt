/*
 * Keeps a presenter's link to its view as a weak reference plus a liveness flag, and hands the
 * view out only while the reference holds a view and the flag is true. Each public method builds
 * an AspectJ join point from a static descriptor and calls a companion advice function. That
 * function does the work and then reports the execution to the telemetry manager when one is
 * returned. The descriptors are filled by the companion init before any method builds a join
 * point. getAliveView returns null unless setView and setViewAlive(true) have both been called,
 * and detachPresenter drops the reference again.
 */
package com.ralnotra.mcdcoreapp.presenter

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.view.BaseView
import java.lang.ref.WeakReference
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

abstract class BasePresenter<T : BaseView> {

    /**
     * True while the view may be used; findAliveView returns null whenever this is false, even if
     * the reference still holds a view.
     */
    @JvmField
    var viewAlive: Boolean = false

    /**
     * Weak, so the presenter does not keep the view from being garbage collected; stays null until
     * setView and is set back to null by detachPresenter.
     */
    @JvmField
    var view: WeakReference<T>? = null

    /**
     * Only the first call after construction or after detachPresenter stores the view, because
     * setViewRef checks for an existing reference first.
     */
    open fun setView(view: BaseView?) {
        val point = Factory.makeJP(setViewJoinPoint, this, this, view)
        setViewAdvice(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun setViewAlive(viewAlive: Boolean) {
        // The boolean is boxed because join point arguments are passed as objects.
        val point = Factory.makeJP(setViewAliveJoinPoint, this, this, Conversions.booleanObject(viewAlive))
        setViewAliveAdvice(this, viewAlive, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun detachPresenter() {
        val point = Factory.makeJP(detachPresenterJoinPoint, this, this)
        detachPresenterAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @Suppress("UNCHECKED_CAST")
    open fun getAliveView(): T? {
        val point = Factory.makeJP(getAliveViewJoinPoint, this, this)
        // The advice returns Any?, so the view is cast back to T without a runtime check of the
        // generic type.
        return getAliveViewAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as T?
    }

    companion object {
        // Join point descriptors reported to telemetry for each woven method
        @JvmField
        var setViewJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setViewAliveJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getAliveViewJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var detachPresenterJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Runs when the companion is first loaded, so the descriptors exist before any instance
         * method passes them to Factory.makeJP.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("BasePresenter.java", BasePresenter::class.java)
            // Each descriptor records a method-execution signature (modifiers, name, declaring
            // type, parameter types and names, return type) that telemetry later receives through
            // the join point.
            setViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setView", "com.ralnotra.mcdcoreapp.presenter.BasePresenter",
                    "com.ralnotra.mcdcoreapp.view.BaseView", "view", "", "void"), 20)
            setViewAliveJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setViewAlive", "com.ralnotra.mcdcoreapp.presenter.BasePresenter", "boolean",
                    "viewAlive", "", "void"), 26)
            getAliveViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "getAliveView", "com.ralnotra.mcdcoreapp.presenter.BasePresenter", "", "", "",
                    "com.ralnotra.mcdcoreapp.view.BaseView"), 36)
            detachPresenterJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "detachPresenter", "com.ralnotra.mcdcoreapp.presenter.BasePresenter", "", "", "",
                    "void"), 48)
        }

        @JvmStatic
        fun getAliveViewAdvice(basePresenter: BasePresenter<*>, point: JoinPoint?, logging: AspectLogging?, endPoint: ProceedingJoinPoint): Any? {
            val view = findAliveView(basePresenter, endPoint)
            // Telemetry gets zero for both timing values and the found view as the result; if
            // getTelemetryManager yields null, logging is skipped and the view is still returned.
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(endPoint, 0L, 0L, view)
            return view
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun setViewRef(basePresenter: BasePresenter<*>, view: BaseView?, point: JoinPoint?) {
            // Example: setView(a) then setView(b) leaves the reference on a, while detachPresenter
            // between them lets b be stored. A null view still creates a non-null WeakReference
            // holding null, which also blocks later calls until detach.
            if (null == basePresenter.view) {
                (basePresenter as BasePresenter<BaseView>).view = WeakReference<BaseView>(view)
            }
        }

        @JvmStatic
        fun findAliveView(basePresenter: BasePresenter<*>, joinPoint: JoinPoint?): BaseView? {
            val reference = basePresenter.view
            // Returns null when no reference is set, when the view has been collected, or when
            // viewAlive is false; for example, a set reference with a live view but viewAlive
            // false still gives null.
            if (reference != null && reference.get() != null) {
                val view = basePresenter.view!!.get()
                if (basePresenter.viewAlive) {
                    return view
                }
            }
            return null
        }

        @JvmStatic
        fun setViewAliveFlag(basePresenter: BasePresenter<*>, isAlive: Boolean, point: JoinPoint?) {
            basePresenter.viewAlive = isAlive
        }

        @JvmStatic
        fun detachPresenterAdvice(basePresenter: BasePresenter<*>, point: JoinPoint?, logging: AspectLogging?, endPoint: ProceedingJoinPoint): Any? {
            // Only the reference is cleared and viewAlive keeps its last value, so a later setView
            // while the flag is still true makes the new view available at once.
            clearViewRef(basePresenter, endPoint)
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(endPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setViewAliveAdvice(basePresenter: BasePresenter<*>, isAlive: Boolean, point: JoinPoint?, logging: AspectLogging?, endPoint: ProceedingJoinPoint): Any? {
            setViewAliveFlag(basePresenter, isAlive, endPoint)
            // The flag change comes before the telemetry record, which is logged with a null
            // result to match the void method.
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(endPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setViewAdvice(basePresenter: BasePresenter<*>, view: BaseView?, point: JoinPoint?, logging: AspectLogging?, endPoint: ProceedingJoinPoint): Any? {
            setViewRef(basePresenter, view, endPoint)
            // Telemetry is logged after the reference step even when setViewRef kept the old
            // reference.
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(endPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun clearViewRef(basePresenter: BasePresenter<*>, point: JoinPoint?) {
            basePresenter.view = null
        }
    }
}
