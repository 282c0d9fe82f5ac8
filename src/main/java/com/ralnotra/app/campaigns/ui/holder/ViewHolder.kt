/*
 * Base RecyclerView holder for page items of type T. It stores the bound item, exposes it through
 * getItem, zeroes item margins and re-binds on refresh. Each of the five public methods builds a
 * join point from its static descriptor and its arguments. It then runs the matching AroundBody
 * function through an Advice function, which logs the execution to the telemetry manager when one
 * exists. bind and unbind carry @CallSuper because only the base bodies set and clear item, and
 * refresh relies on that by re-binding the stored item.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.graphics.Rect
import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.ui.item.PageItemBase
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

abstract class ViewHolder<T : PageItemBase>(view: View) : RecyclerView.ViewHolder(view) {

    @JvmField
    var item: T? = null

    /**
     * The advice returns Any?, so the stored item is cast back to T?. The cast is unchecked
     * because T is erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getItem(): T? {
        val makeJP = Factory.makeJP(getItemJoinPoint, this, this)
        return getItemAroundBody1Advice(
                this,
                makeJP, AspectLogging.getInstance(),
                makeJP as ProceedingJoinPoint
        ) as T?
    }

    /**
     * The base version ignores view, parent and both neighbours. Subclasses can override it to set
     * offsets from previousItem and nextItem, either of which may be null.
     */
    open fun adjustMargins(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            previousItem: PageItemBase?,
            nextItem: PageItemBase?) {
        // The five arguments go into the join point as one array, whereas the single-argument
        // methods pass their argument directly.
        val makeJP = Factory.makeJP(
                adjustMarginsJoinPoint,
                this,
                this,
                arrayOf(outRect, view, parent, previousItem, nextItem)
        )
        adjustMarginsAroundBody7Advice(
                this,
                outRect,
                view,
                parent,
                previousItem,
                nextItem,
                makeJP, AspectLogging.getInstance(),
                makeJP as ProceedingJoinPoint)
    }

    /**
     * Overrides must call super.bind; otherwise item is never stored, and getItem and refresh see
     * an older value.
     */
    @CallSuper
    open fun bind(item: T) {
        val makeJP = Factory.makeJP(bindJoinPoint, this, this, item)
        bindAroundBody3Advice(
                this,
                item,
                makeJP,
                AspectLogging.getInstance(),
                makeJP as ProceedingJoinPoint
        )
    }

    /**
     * Overrides must call super.unbind, because only the base body clears item.
     */
    @CallSuper
    open fun unbind() {
        val makeJP = Factory.makeJP(unbindJoinPoint, this, this)
        unbindAroundBody5Advice(
                this,
                makeJP, AspectLogging.getInstance(),
                makeJP as ProceedingJoinPoint
        )
    }

    /**
     * Re-binds the stored item through the open bind, so an overriding bind redraws the views.
     * With an override that calls super, one refresh logs a bind execution first and then the
     * refresh execution.
     */
    open fun refresh() {
        val makeJP = Factory.makeJP(refreshJoinPoint, this, this)
        refreshAroundBody9Advice(
                this,
                makeJP,
                AspectLogging.getInstance(),
                makeJP as ProceedingJoinPoint
        )
    }

    /**
     * The descriptors are shared by every instance and subclass. They must be assigned before any
     * method builds a join point, and the companion init below does this during class
     * initialization.
     */
    companion object {
        lateinit var getItemJoinPoint: JoinPoint.StaticPart
        lateinit var bindJoinPoint: JoinPoint.StaticPart
        lateinit var unbindJoinPoint: JoinPoint.StaticPart
        lateinit var adjustMarginsJoinPoint: JoinPoint.StaticPart
        lateinit var refreshJoinPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        // Builds the static join point descriptors used by the woven advice.
        @JvmStatic
        fun preClinit() {
            val factory = Factory("ViewHolder.java", ViewHolder::class.java)
            // Each descriptor records a method-execution with the method's name, parameter types,
            // parameter names and return type, so telemetry can tell the methods apart. getItem is
            // recorded as returning PageItemBase, the bound of T.
            getItemJoinPoint =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "com.ralnotra.app.campaigns.ui.holder.ViewHolder", "", "", "", "com.ralnotra.app.campaigns.ui.item.PageItemBase"), 23)
            bindJoinPoint =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "bind", "com.ralnotra.app.campaigns.ui.holder.ViewHolder", "com.ralnotra.app.campaigns.ui.item.PageItemBase", "item", "", "void"), 28)
            unbindJoinPoint =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.ralnotra.app.campaigns.ui.holder.ViewHolder", "", "", "", "void"), 33)
            adjustMarginsJoinPoint =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "adjustMargins", "com.ralnotra.app.campaigns.ui.holder.ViewHolder", "android.graphics.Rect:android.view.View:androidx.recyclerview.widget.RecyclerView:com.ralnotra.app.campaigns.ui.item.PageItemBase:com.ralnotra.app.campaigns.ui.item.PageItemBase", "outRect:view:parent:previousItem:nextItem", "", "void"), 37)
            refreshJoinPoint =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "refresh", "com.ralnotra.app.campaigns.ui.holder.ViewHolder", "", "", "", "void"), 41)
        }

        /**
         * A plain read of the field with no side effects; joinPoint is not used by any body in
         * this class.
         */
        @JvmStatic
        fun <T : PageItemBase> getItemAroundBody0(viewHolder: ViewHolder<T>, joinPoint: JoinPoint): T? {
            return viewHolder.item
        }

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun <T : PageItemBase> bindAroundBody2(viewHolder: ViewHolder<T>, item: T, joinPoint: JoinPoint) {
            // This assignment is the only place item gets a non-null value, which is why
            // subclasses must reach it through super.bind.
            viewHolder.item = item
        }

        @JvmStatic
        fun <T : PageItemBase> unbindAroundBody4(viewHolder: ViewHolder<T>, joinPoint: JoinPoint) {
            // Clearing here lets the item be released while the holder itself stays in the
            // RecyclerView pool.
            viewHolder.item = null
        }

        @JvmStatic
        fun <T : PageItemBase> adjustMarginsAroundBody6(
                viewHolder: ViewHolder<T>,
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                previousItem: PageItemBase?,
                nextItem: PageItemBase?,
                joinPoint: JoinPoint) {

            // All four sides are set, so a Rect that still holds values from an earlier item
            // carries none of them into this one.
            outRect.set(0, 0, 0, 0)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : PageItemBase> refreshAroundBody8(viewHolder: ViewHolder<T>, joinPoint: JoinPoint) {
            // Calls the open bind rather than bindAroundBody2, so subclass binding runs again and
            // a separate bind execution is logged. The value passed is whatever bind or unbind
            // last left in item.
            viewHolder.bind(viewHolder.item as T)
        }

        /**
         * Unlike the other advice functions, this one returns the body's value. The logged result
         * is therefore the current item, and getItem can hand that item back.
         */
        @JvmStatic
        fun <T : PageItemBase> getItemAroundBody1Advice(
                `object`: ViewHolder<T>,
                thisJoinPoint: JoinPoint,
                aspectLogging: AspectLogging,
                proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val result = getItemAroundBody0(`object`, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun <T : PageItemBase> bindAroundBody3Advice(
                `object`: ViewHolder<T>,
                item: T,
                thisJoinPoint: JoinPoint,
                aspectLogging: AspectLogging,
                proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // result is never assigned, so this advice logs and returns null for the void bind.
            // The same holds for the unbind, adjustMargins and refresh advice below.
            var result: Any? = null
            bindAroundBody2(`object`, item, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // The body has already run by this point, so a missing telemetry manager skips only
            // the logging. If the body throws, nothing is logged either.
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun <T : PageItemBase> unbindAroundBody5Advice(
                `object`: ViewHolder<T>,
                thisJoinPoint: JoinPoint,
                aspectLogging: AspectLogging,
                proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            var result: Any? = null
            unbindAroundBody4(`object`, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun <T : PageItemBase> adjustMarginsAroundBody7Advice(
                `object`: ViewHolder<T>,
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                previousItem: PageItemBase?,
                nextItem: PageItemBase?,
                thisJoinPoint: JoinPoint,
                aspectLogging: AspectLogging,
                proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            var result: Any? = null
            // outRect is changed in place by the body, so the caller sees the zeroed offsets
            // through its own Rect rather than through the returned value.
            adjustMarginsAroundBody6(`object`, outRect, view, parent, previousItem, nextItem, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun <T : PageItemBase> refreshAroundBody9Advice(
                `object`: ViewHolder<T>,
                thisJoinPoint: JoinPoint,
                aspectLogging: AspectLogging,
                proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            var result: Any? = null
            // Because refreshAroundBody8 calls bind, this advice logs only after the nested bind
            // advice has already logged.
            refreshAroundBody8(`object`, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }
    }

}
