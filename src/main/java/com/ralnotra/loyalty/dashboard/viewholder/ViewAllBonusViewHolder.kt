/*
 * Binds one "view all" list row. bind puts a click listener on the row layout, unbind releases the
 * data binding, and a row click tells the contract that view-all was chosen. Each public entry
 * point builds an AspectJ join point from a static part held in the companion object. It passes
 * that to an Aspect helper, which runs the matching Content helper and then reports to the
 * telemetry manager. The static parts must exist before any of these calls, and the companion init
 * block creates them when the class is initialized.
 */
package com.ralnotra.loyalty.dashboard.viewholder

import com.ralnotra.loyalty.viewholders.BaseViewholder
import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyBonusContract
import com.ralnotra.loyalty.dashboard.databinding.RewardViewAllItemBinding
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The binding is force-unwrapped only to get the root view, so a null binding throws here at
 * construction. The helpers below still null-check it because the field is a var that can be
 * cleared later.
 */
class ViewAllBonusViewHolder(@JvmField var binding: RewardViewAllItemBinding?, @JvmField var contract: DealLoyaltyBonusContract) : BaseViewholder<String>(binding!!.root) {

    /**
     * Wraps this holder and the item in a join point and hands off to bindAspect, whose return
     * value is dropped.
     */
    override fun bind(viewAllItem: String) {
        val point = Factory.makeJP(bindStaticPart, this, this, viewAllItem)
        bindAspect(this, viewAllItem, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun unbind() {
        val point = Factory.makeJP(unbindStaticPart, this, this)
        unbindAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Reached from the listener that bindContent installs, so clicks only arrive after at least
     * one bind.
     */
    fun onViewClick(view: View) {
        val point = Factory.makeJP(viewClickStaticPart, this, this, view)
        onViewClickAspect(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Reading any of these before initStaticParts has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var bindStaticPart: JoinPoint.StaticPart
        lateinit var unbindStaticPart: JoinPoint.StaticPart
        lateinit var viewClickStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("ViewAllBonusViewHolder.java", ViewAllBonusViewHolder::class.java)
            bindStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "bind", "com.ralnotra.loyalty.dashboard.viewholder.ViewAllBonusViewHolder",
                    "java.lang.String", "viewAllItem", "", "void"), 27)
            unbindStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "unbind", "com.ralnotra.loyalty.dashboard.viewholder.ViewAllBonusViewHolder", "", "",
                    "", "void"), 36)
            // Click telemetry is reported against this static part.
            viewClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$bind\$0", "com.ralnotra.loyalty.dashboard.viewholder.ViewAllBonusViewHolder",
                    "android.view.View", "viewclick", "", "void"), 29)
        }

        @JvmStatic
        fun bindContent(viewAllBonusViewHolder: ViewAllBonusViewHolder, viewAllItem: String, joinPoint: JoinPoint) {
            viewAllBonusViewHolder.binding?.let { binding ->
                binding.viewAllLayout.setOnClickListener {
                    viewAllBonusViewHolder.onViewClick(it)
                }
                binding.executePendingBindings()
            }
        }

        @JvmStatic
        fun bindAspect(viewAllBonusViewHolder: ViewAllBonusViewHolder, viewAllItem: String, joinPoint: JoinPoint, dashboardInjectionAspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            bindContent(viewAllBonusViewHolder, viewAllItem, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun unbindContent(viewAllBonusViewHolder: ViewAllBonusViewHolder, joinPoint: JoinPoint) {
            viewAllBonusViewHolder.binding?.unbind()
        }

        @JvmStatic
        fun unbindAspect(viewAllBonusViewHolder: ViewAllBonusViewHolder, joinPoint: JoinPoint, dashboardInjectionAspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            unbindContent(viewAllBonusViewHolder, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun onViewClickContent(viewAllBonusViewHolder: ViewAllBonusViewHolder, view: View, joinPoint: JoinPoint) {
            viewAllBonusViewHolder.contract.viewAllClicked()
        }

        @JvmStatic
        fun onViewClickAspect(viewAllBonusViewHolder: ViewAllBonusViewHolder, view: View, joinPoint: JoinPoint, dashboardInjectionAspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onViewClickContent(viewAllBonusViewHolder, view, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackClick(proceedingJoinPoint, 0, 0, null)
            return null
        }
    }
}
