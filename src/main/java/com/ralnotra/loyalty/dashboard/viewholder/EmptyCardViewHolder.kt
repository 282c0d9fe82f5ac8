/*
 * Shows a placeholder card when a section of the view-all list has nothing to show or cannot be
 * served. bind and unbind each build a join point from a companion static part. They pass it to an
 * around method, which runs the body and then calls logMethodExecution on the telemetry manager if
 * one exists. bindData picks a section noun and formats it into a shared message. It shows that
 * message or an unsupported-store text, depending on the content type.
 */
package com.ralnotra.loyalty.dashboard.viewholder

import com.ralnotra.loyalty.viewholders.BaseViewholder
import android.content.res.Resources
import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBinding
import com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllData
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class EmptyCardViewHolder(val mDataBinding: DealLoyaltyEmptyViewBinding) : BaseViewholder<DealsLoyaltyViewAllData>(mDataBinding.root) {

    override fun bind(viewAllData: DealsLoyaltyViewAllData) {
        // The join point carries the data item as its argument. All view work happens in bindData.
        val bindPointer = Factory.makeJP(bindPoint, this, this, viewAllData)
        aroundBind(this, viewAllData, bindPointer, AspectLogging.getInstance(), bindPointer as ProceedingJoinPoint)
    }

    override fun unbind() {
        val unbindPointer = Factory.makeJP(unbindPoint, this, this)
        aroundUnbind(this, unbindPointer, AspectLogging.getInstance(), unbindPointer as ProceedingJoinPoint)
    }

    companion object {

        @JvmField
        var bindPoint: JoinPoint.StaticPart? = null
        @JvmField
        var unbindPoint: JoinPoint.StaticPart? = null

        /**
         * Fills both static parts when the companion is first used, before any bind or unbind can
         * call makeJP with them.
         */
        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("EmptyCardViewHolder.java", EmptyCardViewHolder::class.java)
            bindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "bind", "com.ralnotra.loyalty.dashboard.viewholder.EmptyCardViewHolder", "com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllData", "viewAllData", "", "void"), 29)
            unbindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.ralnotra.loyalty.dashboard.viewholder.EmptyCardViewHolder", "", "", "", "void"), 62)
        }

        // Runs the bind body and reports its end to telemetry
        private fun aroundBind(holder: EmptyCardViewHolder, viewAllData: DealsLoyaltyViewAllData, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is logged only after bindData returns, so a throw in bindData skips the
            // log.
            bindData(holder, viewAllData, proceedingJoinPoint)
            val mcDTelemetryListener: GTManager? = McDTelemetryManager.getTelemetryManager()
            mcDTelemetryListener?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        private fun aroundUnbind(holder: EmptyCardViewHolder, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            unbindBinding(holder, proceedingJoinPoint)
            val mcDTelemetryListener: GTManager? = McDTelemetryManager.getTelemetryManager()
            mcDTelemetryListener?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        private fun bindData(holder: EmptyCardViewHolder, viewAllData: DealsLoyaltyViewAllData, joinPoint: JoinPoint) {
            // Resources come from pointsTitle. The !! means bind requires that view to exist in
            // the binding.
            val resources: Resources = holder.mDataBinding.pointsTitle!!.getResources()
            var noDataText = ""
            holder.mDataBinding.errorIcon!!.visibility = View.VISIBLE
            when (viewAllData.sectionType) {
                DealsLoyaltyViewAllSectionType.BONUS_POINTS -> {
                    noDataText = resources.getString(R.string.loyalty_no_data_card_bonus)
                    // The flag is read on every bind of a bonus card, so a changed configuration
                    // applies from the next bind.
                    val appConfiguration = AppConfigurationManager.getConfiguration()
                    // Hide the error icon when the configuration asks for it
                    if (appConfiguration.getBooleanForKey("user_interface.hideBonusErrorIcon"))
                        // The icon is shown again at the start of each bind, so a recycled holder
                        // shows it for the other sections.
                        holder.mDataBinding.errorIcon!!.visibility = View.GONE
                }
                DealsLoyaltyViewAllSectionType.REWARDS -> noDataText = resources.getString(R.string.loyalty_no_data_card_rewards)
                DealsLoyaltyViewAllSectionType.DEAL -> noDataText = resources.getString(R.string.loyalty_no_data_cards_deals)
                else -> {}
            }

            // For any section not matched above, noDataText stays "", so the format slot is filled
            // with an empty string. For example, REWARDS puts loyalty_no_data_card_rewards into
            // loyalty_no_data_card_message.
            val emptyMessage = String.format(resources.getString(R.string.loyalty_no_data_card_message), noDataText)

            //set the appropriate text based on the type of error
            val message = if (viewAllData.contentType == DealsLoyaltyViewAllContentType.EMPTY || viewAllData.contentType == DealsLoyaltyViewAllContentType.ERROR) {
                emptyMessage
            } else {
                // Any content type other than EMPTY or ERROR takes this branch. The section noun
                // computed above is then unused, but the error icon state still applies.
                resources.getString(R.string.bonus_unsupported_store_error_text)
            }
            holder.mDataBinding.pointsTitle!!.text = message
            // Applies pending binding changes now instead of on the next frame, so the card shows
            // its final text before it is drawn.
            holder.mDataBinding.executePendingBindings()
        }

        private fun unbindBinding(holder: EmptyCardViewHolder, joinPoint: JoinPoint) {
            // Release is left to the data binding's own unbind.
            holder.mDataBinding.unbind()
        }
    }

}
