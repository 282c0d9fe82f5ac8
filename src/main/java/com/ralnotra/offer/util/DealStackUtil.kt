/*
 * Picks a localized header string for a deal stack from its content type and, for rewards or
 * deals, its item count. The public getHeaderText wraps its arguments in an AspectJ join point
 * built from the static part prepared in the companion's init. It then calls the advice method,
 * which runs the plain body and hands the result to the telemetry manager when one exists. The
 * companion init must fill ajc$tjp_0 before getHeaderText is called, so it calls ajc$preClinit
 * before it assigns TAG.
 */
package com.ralnotra.offer.util

import android.content.Context
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.model.McdDealStack
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class DealStackUtil {

    init {
        // The instance init only writes a debug line under TAG, and the class holds no instance
        // state.
        McDLog.debug(TAG, "Un-used Method")
    }

    companion object {

        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        @JvmField
        val TAG: String

        init {
            // This runs before TAG is assigned, so the static part exists before any caller can
            // reach getHeaderText.
            `ajc$preClinit`()
            TAG = DealStackUtil::class.java.name
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("DealStackUtil.java", DealStackUtil::class.java)
            // One static part describes getHeaderText's signature, and every call's join point
            // shares it.
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getHeaderText", "com.ralnotra.offer.util.DealStackUtil", "com.ralnotra.offer.model.McdDealStack:android.content.Context", "dealStackItem:mContext", "", "java.lang.String"), 28)
        }

        @JvmStatic
        fun getHeaderText(dealStackItem: McdDealStack, mContext: Context): String {
            // The method is static, so the join point has null this and target, and its arguments
            // follow the parameter order.
            val point = Factory.makeJP(`ajc$tjp_0`, null, null, dealStackItem, mContext)
            // The cast to ProceedingJoinPoint throws if the factory's join point does not
            // implement it, and the advice's Any result is cast back to String.
            return `getHeaderText_aroundBody1$advice`(dealStackItem, mContext, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
        }

        @JvmStatic
        fun `getHeaderText_aroundBody0`(dealStackItem: McdDealStack, mContext: Context, joinPoint: JoinPoint): String {
            // This default is kept when the content type matches none of the three checks below.
            var headerText = mContext.getString(R.string.your_selected_deal)
            if (dealStackItem.dealStackContentType == DealStackContentType.REWARDS) {
                // The !! throws NullPointerException when dealStackItems is null. A size of 1
                // gives the singular string, and any other size, including 0, gives the plural.
                if (dealStackItem.dealStackItems!!.size == 1)
                    headerText = mContext.getString(R.string.your_selected_reward)
                else
                    headerText = mContext.getString(R.string.your_selected_rewards)
            }
            if (dealStackItem.dealStackContentType == DealStackContentType.DEALS) {
                // This mirrors the rewards rule: a list of 3 gives your_selected_deals, and a null
                // list throws here too.
                if (dealStackItem.dealStackItems!!.size == 1)
                    headerText = mContext.getString(R.string.your_selected_deal)
                else
                    headerText = mContext.getString(R.string.your_selected_deals)
            }
            // BOTH ignores the item count and never reads dealStackItems, so a null list is fine
            // for this type.
            if (dealStackItem.dealStackContentType == DealStackContentType.BOTH) {
                headerText = mContext.getString(R.string.your_selected_rewards_and_deals)
            }
            return headerText
        }

        // Runs the original body and reports its result to telemetry.
        @JvmStatic
        fun `getHeaderText_aroundBody1$advice`(dealStackItem: McdDealStack, mContext: Context, point: JoinPoint, aspectInstance: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // The body runs first, and the telemetry manager then gets the join point, 0L for both
            // numeric arguments, and the header text.
            val headerText = `getHeaderText_aroundBody0`(dealStackItem, mContext, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no manager, the header is still returned, just without being logged.
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, headerText)
            }
            return headerText
        }
    }
}
