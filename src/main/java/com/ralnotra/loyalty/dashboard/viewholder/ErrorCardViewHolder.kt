/*
 * Shows an error card with a retry button for a view-all section that failed to load. bind, unbind
 * and onRetryClicked each wrap their body in a join point built from a companion static part. The
 * join point is logged with logMethodExecution after the body runs. bindData formats a
 * section-specific text into the shared error message and installs a retry listener. That listener
 * calls onRetryClicked, which asks the contract to retry the bound data at the holder's current
 * adapter position.
 */
package com.ralnotra.loyalty.dashboard.viewholder

import com.ralnotra.loyalty.viewholders.BaseViewholder
import android.content.res.Resources
import android.view.View
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyViewAllContract
import com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBinding
import com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllData
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * contract is nullable in the type. It must still be set before retry is clicked, because
 * notifyRetryClicked dereferences it with !!.
 */
open class ErrorCardViewHolder(val mDataBinding: DealLoyaltyErrorViewBinding, var contract: DealLoyaltyViewAllContract?) : BaseViewholder<DealsLoyaltyViewAllData>(mDataBinding.root) {

    override fun bind(viewAllData: DealsLoyaltyViewAllData) {
        val bindPointer = Factory.makeJP(bindPoint, this, this, viewAllData)
        aroundBind(this, viewAllData, bindPointer, AspectLogging.getInstance(), bindPointer as ProceedingJoinPoint)
    }

    override fun unbind() {
        val unbindPointer = Factory.makeJP(unbindPoint, this, this)
        aroundUnbind(this, unbindPointer, AspectLogging.getInstance(), unbindPointer as ProceedingJoinPoint)
    }

    fun onRetryClicked(viewAllData: DealsLoyaltyViewAllData, view: View) {
        // The join point records both the data item the listener captured and the clicked button.
        val clickPointer = Factory.makeJP(clickPoint, this, this, viewAllData, view)
        aroundOnRetryClick(this, viewAllData, view, clickPointer, AspectLogging.getInstance(), clickPointer as ProceedingJoinPoint)
    }

    companion object {

        @JvmField
        var bindPoint: JoinPoint.StaticPart? = null
        @JvmField
        var unbindPoint: JoinPoint.StaticPart? = null
        @JvmField
        var clickPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("ErrorCardViewHolder.java", ErrorCardViewHolder::class.java)
            bindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "bind", "com.ralnotra.loyalty.dashboard.viewholder.ErrorCardViewHolder", "com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllData", "viewAllData", "", "void"), 32)
            unbindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.ralnotra.loyalty.dashboard.viewholder.ErrorCardViewHolder", "", "", "", "void"), 61)
            // clickPoint describes the retry lambda, which takes the data item and the clicked
            // view.
            clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$bind\$0", "com.ralnotra.loyalty.dashboard.viewholder.ErrorCardViewHolder", "com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllData:android.view.View", "viewAllData:v", "", "void"), 55)
        }

        // Runs the bind body and reports its end to telemetry
        private fun aroundBind(holder: ErrorCardViewHolder, viewAllData: DealsLoyaltyViewAllData, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Logging comes after the body, so a throw in bindData leaves nothing logged.
            bindData(holder, viewAllData, proceedingJoinPoint)
            val mcDTelemetryListener: GTManager? = McDTelemetryManager.getTelemetryManager()
            mcDTelemetryListener?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        private fun aroundUnbind(holder: ErrorCardViewHolder, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // unbindBinding has an empty body, so the only effect here is the telemetry call.
            unbindBinding(holder, proceedingJoinPoint)
            val mcDTelemetryListener: GTManager? = McDTelemetryManager.getTelemetryManager()
            mcDTelemetryListener?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        // Click join points are reported through the start callback
        private fun aroundOnRetryClick(holder: ErrorCardViewHolder, viewAllData: DealsLoyaltyViewAllData, view: View, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The contract is notified first, and the join point is logged after that call
            // returns.
            notifyRetryClicked(holder, viewAllData, view, proceedingJoinPoint)
            val mcDTelemetryListener: GTManager? = McDTelemetryManager.getTelemetryManager()
            mcDTelemetryListener?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        private fun bindData(holder: ErrorCardViewHolder, viewAllData: DealsLoyaltyViewAllData, joinPoint: JoinPoint) {
            // Section texts are read from the error text view's resources.
            val resources: Resources = holder.mDataBinding.errorViewText.resources
            var errorText = ""

            when (viewAllData.sectionType) {
                DealsLoyaltyViewAllSectionType.BONUS_POINTS -> errorText = resources.getString(R.string.loyalty_no_data_bonus)
                DealsLoyaltyViewAllSectionType.REWARDS -> errorText = resources.getString(R.string.loyalty_no_point_rewards)
                DealsLoyaltyViewAllSectionType.DEAL -> {
                    // For DEAL, the text depends on isNonLoyaltyDealsFlow as read at bind time. A
                    // change to the flow after binding shows only on the next bind.
                    errorText = if (DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow) {
                        resources.getString(R.string.loyalty_rewards_and_deals)
                    } else {
                        resources.getString(R.string.loyalty_no_data_deals)
                    }
                }
                else -> {}
            }

            // Sections not matched above leave errorText as "", which fills the format slot. The
            // format string comes from McDUtils.getString, while the section texts come from the
            // view's resources.
            val errorMessage = String.format(McDUtils.getString(R.string.loyalty_error_msg), errorText)
            holder.mDataBinding.errorViewText.text = errorMessage
            holder.mDataBinding.executePendingBindings()

            // Set after the text on each bind. The lambda captures this bind's viewAllData and
            // replaces any listener left from an earlier bind of the recycled holder.
            holder.mDataBinding.btnRetry.setOnClickListener { view -> holder.onRetryClicked(viewAllData, view) }
        }

        // Notifies the contract that retry was clicked for this position
        private fun notifyRetryClicked(holder: ErrorCardViewHolder, viewAllData: DealsLoyaltyViewAllData, view: View, castObject: JoinPoint?) {
            // adapterPosition is read when retry is tapped, so the contract gets the row's
            // position at that moment along with the data bound last.
            holder.contract!!.onErrorRetryClick(viewAllData, holder.adapterPosition)
        }

        private fun unbindBinding(holder: ErrorCardViewHolder, joinPoint: JoinPoint) {
            // Nothing to release
        }
    }

}
