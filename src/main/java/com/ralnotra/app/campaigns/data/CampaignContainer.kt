/*
 * Represents a container page item whose children to render are its inherited items list, and also
 * exposes that list wrapped as the only entry of a list of lists, so code that walks every child
 * list of a container (such as reference resolution in CampaignData) visits these items once. Each
 * public method builds an AspectJ join point from a static part prepared when the companion loads.
 * It then runs the plain body through an advice function, passes the result to the telemetry
 * manager when one exists, and returns the result unchanged.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import java.util.ArrayList

open class CampaignContainer : CampaignPageItemContainer(CampaignPageItemType.container) {

    @Suppress("UNCHECKED_CAST")
    override fun getItemsToRender(): List<CampaignPageItem> {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        // The cast is unchecked because every advice function returns Any?, whatever the real type
        // of the body's result.
        return `getItemsToRender_aroundBody1$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as List<CampaignPageItem>
    }

    @Suppress("UNCHECKED_CAST")
    override fun getAllContainingItemsList(): List<List<CampaignPageItem>> {
        val point = Factory.makeJP(`ajc$tjp_1`, this, this)
        return `getAllContainingItemsList_aroundBody3$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as List<List<CampaignPageItem>>
    }

    companion object {

        // Join point setup and advice bodies that report each method execution to telemetry
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        init {
            // The static parts must be in place before either method can build a join point, so
            // they are filled when the companion object is first initialised.
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // In the method signatures below, the modifier string "1" is the
            // java.lang.reflect.Modifier value for public.
            val factory = Factory("CampaignContainer.java", CampaignContainer::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemsToRender", "com.ralnotra.app.campaigns.data.CampaignContainer", "", "", "", "java.util.List"), 18)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAllContainingItemsList", "com.ralnotra.app.campaigns.data.CampaignContainer", "", "", "", "java.util.List"), 22)
        }

        @JvmStatic
        fun getItemsToRender_aroundBody0(container: CampaignContainer, point: JoinPoint?): List<CampaignPageItem>? {
            return container.items
        }

        @JvmStatic
        fun getAllContainingItemsList_aroundBody2(container: CampaignContainer, point: JoinPoint?): List<List<CampaignPageItem>?> {
            val lists = ArrayList<List<CampaignPageItem>?>()
            // The single entry comes from the logged getItemsToRender, so calling this method also
            // reports that execution to telemetry.
            lists.add(container.getItemsToRender())
            return lists
        }

        @JvmStatic
        fun `getItemsToRender_aroundBody1$advice`(container: CampaignContainer, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val itemsToRender = getItemsToRender_aroundBody0(container, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Telemetry is optional: with no manager, the result is returned without being logged.
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, itemsToRender)
            }
            return itemsToRender
        }

        @JvmStatic
        fun `getAllContainingItemsList_aroundBody3$advice`(container: CampaignContainer, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val allContainingItemsList = getAllContainingItemsList_aroundBody2(container, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, allContainingItemsList)
            }
            return allContainingItemsList
        }
    }
}
