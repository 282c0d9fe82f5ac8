/*
 * Rebuilds the category tabs whenever the observed product list reports an updated range.
 * onRangeUpdated packs the sender, start position and item count into an AspectJ join point.
 * aroundItemListChanged runs handleItemListChanged first and then reports the execution to the
 * telemetry manager with no result. The handler does not use the range it receives. It flags the
 * category list as changed in the fragment's view model, rebuilds every tab in the adapter, hands
 * the new tabs to the view model, and then resets selection and scrolling in the fragment.
 */
package com.ralnotra.plpredesign.ui.fragments

import androidx.databinding.ObservableList
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.adapters.McdTabAdapter
import com.ralnotra.plpredesign.adapters.ObservableMcdProductListChangeListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class OrderPLPFragmentProductListChangeListener(@JvmField val fragment: OrderPLPFragment, @JvmField val adapter: McdTabAdapter) : ObservableMcdProductListChangeListener() {


    override fun onRangeUpdated(sender: ObservableList<*>, positionStart: Int, itemCount: Int)
    {
        // With three arguments, the join point takes them as an Object array in declaration order,
        // with both ints boxed.
        val joinPoint = Factory.makeJP(onItemListChangedPoint, this, this, arrayOf<Any?>(sender, Conversions.intObject(positionStart), Conversions.intObject(itemCount)))
        aroundItemListChanged(this, sender, positionStart, itemCount, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object
    {
        lateinit var onItemListChangedPoint: JoinPoint.StaticPart

        init
        {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints()
        {
            val factory = Factory("OrderPLPFragment.java", OrderPLPFragmentProductListChangeListener::class.java)
            onItemListChangedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemListChanged", "com.ralnotra.plpredesign.ui.fragments.OrderPLPFragment\$3", "androidx.databinding.ObservableList:int:int", "sender:positionStart:itemCount", "", "void"), 193)
        }

        @JvmStatic
        fun handleItemListChanged(listener: OrderPLPFragmentProductListChangeListener, sender: ObservableList<*>?, positionStart: Int, itemCount: Int, joinPoint: JoinPoint)
        {
            listener.fragment.getViewModel().setCategoryListChanged(true)
            // Reset comes before create, and getTabs is read only after both, so the view model
            // receives the tabs as createTabs built them.
            listener.adapter.resetTabs()
            listener.adapter.createTabs()
            listener.fragment.getViewModel().setTabs(listener.adapter.getTabs())
            // Selects the position the view model already holds, and it comes after setTabs, so it
            // works against the tab list just stored.
            listener.fragment.selectCategory(listener.fragment.getViewModel().getSelectedTabPosition())
            // Scrolling is forced back to position 0, and the menu is treated as dismissed before
            // the final selection.
            listener.fragment.getBinding().categoryTabs.setForceScrollingToPos(0)
            listener.fragment.onMenuDismissed()
            // The last step in the sequence selects the first category, index 0.
            listener.fragment.selectCategory(0)
        }

        // Runs the handler and reports the execution to the telemetry manager, if any
        @JvmStatic
        fun aroundItemListChanged(listener: OrderPLPFragmentProductListChangeListener, sender: ObservableList<*>?, positionStart: Int, itemCount: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any?
        {
            handleItemListChanged(listener, sender, positionStart, itemCount, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Logged only after the whole rebuild finishes, with zero for both long arguments and
            // a null result.
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
    }
}
