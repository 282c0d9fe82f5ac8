/*
 * Handles a choice from the accessibility category dialog. onItemClick wraps the selected position
 * in an AspectJ join point built from the static part prepared with the class. aroundItemClick
 * then runs handleItemClick and afterwards reports the join point as an event to the telemetry
 * manager. handleItemClick updates the category selector's spoken description, stores the position
 * as the selected category in the fragment's view model, and closes the dialog. The listener holds
 * the fragment and the dialog, and only the handler reads them.
 */
package com.ralnotra.plpredesign.ui.fragments

import android.app.Dialog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.adapters.AccessibilityTabAdapter
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class OrderPLPFragmentItemClickListener(@JvmField val fragment: OrderPLPFragment, @JvmField val dialog: Dialog) : AccessibilityTabAdapter.onDialogListItemClick
{
    override fun onItemClick(selectedOption: Int)
    {
        // The position is boxed with Conversions.intObject because the join point stores its
        // arguments as objects, and the listener is passed as both this and target.
        val joinPoint = Factory.makeJP(onItemClickPoint, this, this, Conversions.intObject(selectedOption))
        aroundItemClick(this, selectedOption, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }


    companion object
    {
        lateinit var onItemClickPoint: JoinPoint.StaticPart

        // The companion is initialized with the class, so onItemClickPoint is assigned before any
        // instance exists and onItemClick never reads the lateinit field unset.
        init
        {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints()
        {
            val factory = Factory("OrderPLPFragment.java", OrderPLPFragmentItemClickListener::class.java)
            onItemClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.ralnotra.plpredesign.ui.fragments.OrderPLPFragment\$2", "int", "position", "", "void"), 158)
        }

        @JvmStatic
        fun handleItemClick(listener: OrderPLPFragmentItemClickListener, selectedOption: Int, joinPoint: JoinPoint)
        {
            // The description is the category name, a space, the selected string, a period, then
            // the category-actions string. For a category named Drinks it reads "Drinks
            // <selected>. <actions>" in the current locale.
            listener.fragment.getBinding().categorySelector.contentDescription = "${listener.fragment.getViewModel().getCategoryName(selectedOption)} ${listener.fragment.getString(R.string.selected)}. ${listener.fragment.getString(R.string.acs_category_actions)}"
            // Writes the chosen position into the view model's selected-category holder, so
            // whatever observes that holder reacts to it rather than this listener.
            listener.fragment.getViewModel().getSelectedCategory().value = selectedOption
            // Dismissed last, so the dialog stays open if either earlier step throws.
            listener.dialog.dismiss()
        }

        // Runs the handler and reports the event to the telemetry manager, if any
        @JvmStatic
        fun aroundItemClick(listener: OrderPLPFragmentItemClickListener, selectedOption: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any?
        {
            // The handler runs before telemetry, so an exception from it skips logging. logEvent
            // gets zero for both long arguments and null as the result, and the method always
            // returns null because onItemClick returns nothing.
            handleItemClick(listener, selectedOption, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logEvent(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
    }
}
