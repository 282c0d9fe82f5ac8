/*
 * Wraps a nullable list of post-purchase campaigns behind a getter and a setter that both report
 * to telemetry. Each accessor builds a join point from a static part set up when the companion
 * loads, then calls its around method. The getter's around method reads the field and logs the
 * list. The setter's around method stores the given list and logs a null result. Assigning the
 * public field directly bypasses both paths and logs nothing.
 */
package com.ralnotra.mcdcoreapp.aet

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

public class PostPurchaseCampaignList {
    @JvmField
    public var postPurchaseCampaigns: List<PostPurchaseCampaign>? = null

    public companion object {
        // Static parts of the join points reported to telemetry by the accessors.
        public lateinit var getPostPurchaseCampaignsJoinPoint: JoinPoint.StaticPart
        public lateinit var setPostPurchaseCampaignsJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        public fun initJoinPoints() {
            var tmp: Factory = Factory("PostPurchaseCampaignList.java", PostPurchaseCampaignList::class.java)
            this.getPostPurchaseCampaignsJoinPoint = tmp.makeSJP("method-execution", tmp.makeMethodSig("1", "getPostPurchaseCampaigns", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaignList", "", "", "", "java.util.List"), 15)
            this.setPostPurchaseCampaignsJoinPoint = tmp.makeSJP("method-execution", tmp.makeMethodSig("1", "setPostPurchaseCampaigns", "com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaignList", "java.util.List", "postPurchaseCampaigns", "", "void"), 20)
        }

        @JvmStatic
        public fun readPostPurchaseCampaigns(list: PostPurchaseCampaignList, point: JoinPoint?): List<PostPurchaseCampaign>? {
            return list.postPurchaseCampaigns
        }

        @JvmStatic
        public fun writePostPurchaseCampaigns(list: PostPurchaseCampaignList, campaigns: List<PostPurchaseCampaign>?, point: JoinPoint?) {
            // The list reference is stored as given, so later changes the caller makes to that
            // list object are seen by readers.
            list.postPurchaseCampaigns = campaigns
        }

        @JvmStatic
        public fun aroundGetPostPurchaseCampaigns(list: PostPurchaseCampaignList, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The campaigns are read once and that same reference is both logged and returned.
            val campaigns = readPostPurchaseCampaigns(list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, campaigns)
            }
            return campaigns
        }

        @JvmStatic
        public fun aroundSetPostPurchaseCampaigns(list: PostPurchaseCampaignList, campaigns: List<PostPurchaseCampaign>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            writePostPurchaseCampaigns(list, campaigns, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // A setter has no return value, so null is logged as its result, and the new list
                // reaches telemetry only as the join point argument.
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    @Suppress("UNCHECKED_CAST")
    public fun getPostPurchaseCampaigns(): List<PostPurchaseCampaign>? {
        val point = Factory.makeJP(getPostPurchaseCampaignsJoinPoint, this, this)
        // UNCHECKED_CAST is suppressed because only the List type can be checked at runtime, not
        // its element type.
        return aroundGetPostPurchaseCampaigns(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as List<PostPurchaseCampaign>?
    }

    public fun setPostPurchaseCampaigns(list: List<PostPurchaseCampaign>?) {
        // Passing list to makeJP records it as the join point argument, unlike the getter, which
        // passes no arguments.
        val point = Factory.makeJP(setPostPurchaseCampaignsJoinPoint, this, this, list)
        aroundSetPostPurchaseCampaigns(this, list, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
