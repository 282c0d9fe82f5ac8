/*
 * Records each bind and unbind of a loyalty history progress row through the telemetry manager. A
 * public bind or unbind builds an AspectJ join point from a static part that the companion
 * prepares once. It then hands the join point to the matching around method. That method first
 * runs the body, which either executes the pending bindings or releases the binding, and then logs
 * the join point. The static parts must exist before either public method runs, and the
 * companion's init block ensures this by preparing them on first use of the class.
 */
package com.ralnotra.loyalty.dashboard.viewholder

import com.ralnotra.loyalty.viewholders.BaseViewholder
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBinding
import com.ralnotra.loyalty.model.HistoryListModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class LoyaltyHistoryRowProgressViewHolder(binding: RowLoyaltyHistoryProgressBarBinding) : BaseViewholder<HistoryListModel>(binding.root) {
    /**
     * Nullable and exposed to Java as a plain field. Every helper reaches the row's views through
     * it and quietly skips its work when it is null.
     */
    @JvmField
    var binding: RowLoyaltyHistoryProgressBarBinding? = binding

    companion object {

        /**
         * Static part for bind. It is lateinit, so reading it before the preparation method has
         * run throws.
         */
        lateinit var `ajc$tjp_0`: JoinPoint.StaticPart
        lateinit var `ajc$tjp_1`: JoinPoint.StaticPart

        /**
         * Runs when the companion is initialized, so both static parts are set before any instance
         * method builds a join point from them.
         */
        init {
            `ajc$preClinit`()
        }

        /**
         * Builds the static join point parts that describe the bind and unbind executions for telemetry.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("LoyaltyHistoryRowProgressViewHolder.java", LoyaltyHistoryRowProgressViewHolder::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "bind", "com.ralnotra.loyalty.dashboard.viewholder.LoyaltyHistoryRowProgressViewHolder",
                    "com.ralnotra.loyalty.dashboard.model.HistoryListModel", "obj", "", "void"), 29)
            `ajc$tjp_1` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "unbind",
                    "com.ralnotra.loyalty.dashboard.viewholder.LoyaltyHistoryRowProgressViewHolder", "", "", "", "void"),
                    39)
        }

        /**
         * Runs the bind body and reports the execution to telemetry.
         */
        @JvmStatic
        fun aroundBind(holder: LoyaltyHistoryRowProgressViewHolder,loyaltyHistory:HistoryListModel?, joinPoint: JoinPoint, aspectLoggingAnnotation: AspectLogging, thisJoinPoint: ProceedingJoinPoint) : Any? {
            // The body runs before logging, so if it throws, the event is never logged.
            applyBinding(holder,loyaltyHistory, thisJoinPoint)
            // When getTelemetryManager returns null, logging is skipped without error. The two
            // long arguments are always passed as zero and the last one as null.
            McDTelemetryManager.getTelemetryManager()?.logEvent(thisJoinPoint, 0L, 0L, null)

            // Both bind and unbind ignore this return value.
            return null
        }

        /**
         * Runs the unbind body and reports the execution to telemetry.
         */
        @JvmStatic
        fun aroundUnbind(holder: LoyaltyHistoryRowProgressViewHolder, joinPoint: JoinPoint, aspectLoggingAnnotation: AspectLogging, thisJoinPoint: ProceedingJoinPoint) : Any? {
            releaseBinding(holder, thisJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logEvent(thisJoinPoint, 0L, 0L, null)

            return null
        }

        /**
         *  Applies the pending bindings of the row.
         */
        @JvmStatic
        fun applyBinding(holder: LoyaltyHistoryRowProgressViewHolder,loyaltyHistory: HistoryListModel?, joinPoint: JoinPoint) {
            // Only flushes pending changes and sets no model, so the row shows whatever was
            // already assigned to the binding.
            holder.binding?.executePendingBindings()
        }

        /**
         *  Releases the binding of the row.
         */
        @JvmStatic
        fun releaseBinding(holder: LoyaltyHistoryRowProgressViewHolder, joinPoint: JoinPoint) {
            // The binding field is not cleared, so the holder still refers to the same binding
            // after this call.
            holder.binding?.unbind()
        }

    }



    override fun bind(loyaltyHistory : HistoryListModel) {
        // Captures this as both the executing and the target object, and the model as the only
        // argument, which matches the one-parameter signature in the static part.
        val joinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, loyaltyHistory)
        // The same join point is passed twice, once as a JoinPoint and once cast to
        // ProceedingJoinPoint. The around method uses the cast one for both the body and logging.
        aroundBind(this,loyaltyHistory,joinPoint, AspectLogging.getInstance() , joinPoint as ProceedingJoinPoint)
    }

    override fun unbind() {
        // No argument is captured because unbind takes none.
        val joinPoint = Factory.makeJP(`ajc$tjp_1`, this, this)
        aroundUnbind(this,joinPoint, AspectLogging.getInstance() , joinPoint as ProceedingJoinPoint)
    }

}
