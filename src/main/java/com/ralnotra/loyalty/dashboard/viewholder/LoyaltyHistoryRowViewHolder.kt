/*
 * Drives a loyalty history row through four operations, each recorded through the telemetry
 * manager: binding a model, toggling the header divider and points disclaimer by list position,
 * storing disclaimer data, and releasing the binding. Each public method builds an AspectJ join
 * point from a static part prepared once in the companion. It passes that join point to an around
 * method that runs the apply or release step and then logs it. The divider step reads the
 * disclaimer flag stored by setPointsDisclaimerData, so the disclaimer's visibility only changes
 * by position once that flag has been set to true.
 */
package com.ralnotra.loyalty.dashboard.viewholder

import com.ralnotra.loyalty.viewholders.BaseViewholder
import android.view.View

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBinding
import com.ralnotra.loyalty.model.HistoryListModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class LoyaltyHistoryRowViewHolder(binding: RowHistoryListBinding) : BaseViewholder<HistoryListModel>(binding.root) {
    /**
     * Nullable and exposed to Java as a field. Every helper checks it and does nothing when it is
     * null.
     */
    @JvmField
    var binding: RowHistoryListBinding? = binding

    companion object {

        /**
         * There is one static part per public operation: index 0 for bind, 1 for divider removal,
         * 2 for disclaimer data and 3 for unbind.
         */
        lateinit var `ajc$tjp_0`: JoinPoint.StaticPart
        lateinit var `ajc$tjp_1`: JoinPoint.StaticPart
        lateinit var `ajc$tjp_2`: JoinPoint.StaticPart
        lateinit var `ajc$tjp_3`: JoinPoint.StaticPart

        /**
         * Prepares all four static parts before any public method can read these lateinit fields.
         */
        init {
            `ajc$preClinit`()
        }

        /**
         * Builds the static join point parts that describe each method execution for telemetry.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("LoyaltyHistoryRowViewHolder.java", LoyaltyHistoryRowViewHolder::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "bind", "com.ralnotra.loyalty.dashboard.viewholder.LoyaltyHistoryRowViewHolder",
                    "com.ralnotra.loyalty.dashboard.model.HistoryListModel", "obj", "", "void"), 32)
            `ajc$tjp_1` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "removeDividerFromFirstPos",
                    "com.ralnotra.loyalty.dashboard.viewholder.LoyaltyHistoryRowViewHolder", "int", "pos", "", "void"), 44)
            `ajc$tjp_2` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setPointsDisclaimerData",
                    "com.ralnotra.loyalty.dashboard.viewholder.LoyaltyHistoryRowViewHolder", "boolean:java.lang.String",
                    "showPointsDisclaimer:pointsDisclaimerText", "", "void"), 61)
            `ajc$tjp_3` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "unbind", "com.ralnotra.loyalty.dashboard.viewholder.LoyaltyHistoryRowViewHolder", "",
                    "", "", "void"), 72)
        }

        /**
         * Runs the bind body and reports the execution to telemetry.
         */
        @JvmStatic
        fun aroundBind(holder: LoyaltyHistoryRowViewHolder,loyaltyHistory:HistoryListModel?, joinPoint: JoinPoint, aspectLoggingAnnotation: AspectLogging, thisJoinPoint: ProceedingJoinPoint) : Any? {
            // The body runs first, so a failure while binding throws before the event is logged.
            applyBinding(holder,loyaltyHistory, thisJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logEvent(thisJoinPoint, 0L, 0L, null)

            return null
        }

        /**
         *  Sets the model on the binding and applies the pending bindings.
         */
        @JvmStatic
        fun applyBinding(holder: LoyaltyHistoryRowViewHolder,loyaltyHistory: HistoryListModel?, joinPoint: JoinPoint) {
            val binding = holder.binding
            if (binding != null) {
                // The parameter is nullable, so a null model would be assigned as is. The bind
                // method itself always passes a non-null model.
                binding.loyaltyHistory = loyaltyHistory
                // Forces the views to reflect the new model right away rather than on the next
                // scheduled binding pass.
                binding.executePendingBindings()
            }
        }


        /**
         * Applies the position-based visibility for the divider and disclaimer, then logs the join
         * point. The null result is ignored by the caller.
         */
        @JvmStatic
        fun aroundRemoveDivider(holder: LoyaltyHistoryRowViewHolder,pos:Int, joinPoint: JoinPoint, aspectLoggingAnnotation: AspectLogging, thisJoinPoint: ProceedingJoinPoint) : Any? {

            applyDividerVisibility(holder,pos, thisJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logEvent(thisJoinPoint, 0L, 0L, null)

            return null
        }


        /**
         *  Hides the divider on the first row; there the points disclaimer is shown instead when enabled.
         */
        @JvmStatic
        fun applyDividerVisibility(holder: LoyaltyHistoryRowViewHolder, pos: Int, joinPoint: JoinPoint) {
            val binding = holder.binding
            if (binding != null) {
                // For example, pos 0 gives GONE and pos 3 gives VISIBLE. Any position other than
                // zero, including a negative one, keeps the divider visible.
                binding.historyHeaderBinding.headerDivider.visibility = if (pos==0) View.GONE else View.VISIBLE
                // If the stored flag is anything but true, the disclaimer's visibility is left as
                // it was.
                if(binding.showPointsDisclaimer == true) {
                    // With the flag true, pos 0 shows the disclaimer and pos 2 hides it, the
                    // opposite of the divider.
                    binding.historyHeaderBinding.pointsDisclaimer.visibility = if (pos == 0) View.VISIBLE else View.GONE
                }
            }
        }



        /**
         * Stores the disclaimer flag and text, then logs the join point. The null result is
         * ignored by the caller.
         */
        @JvmStatic
        fun aroundSetPointsDisclaimer(holder: LoyaltyHistoryRowViewHolder, showPointsDisclaimer : Boolean, pointsDisclaimerText : String?, joinPoint: JoinPoint, aspectLoggingAnnotation: AspectLogging, thisJoinPoint: ProceedingJoinPoint) : Any? {

            applyPointsDisclaimer(holder,showPointsDisclaimer, pointsDisclaimerText, thisJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logEvent(thisJoinPoint, 0L, 0L, null)

            return null
        }


        @JvmStatic
        fun applyPointsDisclaimer(holder: LoyaltyHistoryRowViewHolder, showPointsDisclaimer: Boolean, pointsDisclaimerText: String?, joinPoint: JoinPoint) {
            // Only assigns the values and does not execute pending bindings. The stored flag is
            // what applyDividerVisibility later checks before touching the disclaimer.
            holder.binding?.let { binding->
                binding.showPointsDisclaimer = showPointsDisclaimer
                binding.pointsDisclaimerText = pointsDisclaimerText
            }
        }



        /**
         * Runs the unbind body and reports the execution to telemetry.
         */
        @JvmStatic
        fun aroundUnbind(holder: LoyaltyHistoryRowViewHolder, joinPoint: JoinPoint, aspectLoggingAnnotation: AspectLogging, thisJoinPoint: ProceedingJoinPoint) : Any? {

            // Releases the binding before logging. A null binding makes the release a no-op, but
            // the event is still logged.
            releaseBinding(holder, thisJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logEvent(thisJoinPoint, 0L, 0L, null)

            return null
        }

        /**
         *  Releases the binding of the row.
         */
        @JvmStatic
        fun releaseBinding(holder: LoyaltyHistoryRowViewHolder, joinPoint: JoinPoint) {
            // The field is kept, so the holder still refers to the same binding after this call.
            holder.binding?.unbind()
        }
    }

    override fun bind(loyaltyHistory : HistoryListModel) {
        // The model is the only captured argument, which matches the single parameter in static
        // part 0.
        val joinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, loyaltyHistory)
        aroundBind(this,loyaltyHistory,joinPoint, AspectLogging.getInstance() , joinPoint as ProceedingJoinPoint)
    }

    open fun removeDividerFromFirstPos(pos : Int) {
        // The Int is boxed with Conversions.intObject because join point arguments are held as
        // objects.
        val joinPoint = Factory.makeJP(`ajc$tjp_1`, this, this, Conversions.intObject(pos))
        aroundRemoveDivider(this,pos,joinPoint, AspectLogging.getInstance() , joinPoint as ProceedingJoinPoint)
    }


    override fun unbind() {
        // Uses static part 3, since index 2 belongs to the disclaimer operation.
        val joinPoint = Factory.makeJP(`ajc$tjp_3`, this, this)
        aroundUnbind(this,joinPoint, AspectLogging.getInstance() , joinPoint as ProceedingJoinPoint)
    }




    open fun setPointsDisclaimerData(showPointsDisclaimer : Boolean, pointsDisclaimerText : String?) {
        // The flag is boxed for the join point, while the text is passed as is, even when it is
        // null.
        val joinPoint = Factory.makeJP(`ajc$tjp_2`, this, this, Conversions.booleanObject(showPointsDisclaimer), pointsDisclaimerText)
        aroundSetPointsDisclaimer(this, showPointsDisclaimer, pointsDisclaimerText, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

}
