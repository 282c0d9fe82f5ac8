/*
 * Holds a campaign's configuration: its pages, winners, shared page items keyed by reference name,
 * overlays, and a default style, criteria and confetti. postProcess merges the campaign style into
 * each page and replaces each reference item in page and footer lists with the shared item it
 * names, descending into containers. It then gives every overlay without a background mode the
 * light mode. firstPage returns the name of the first page whose criteria hold at the current
 * time, and cloneItem copies the model through CampaignContentUtil but keeps the shared map. Every
 * method runs its body through an AspectJ join point and advice that passes the result, or null
 * for void methods, to the telemetry manager when one exists.
 */
package com.ralnotra.app.campaigns.data

import androidx.annotation.Nullable
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.CampaignContentUtil
import com.ralnotra.app.campaigns.CampaignTimeUtil
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import java.io.Serializable
import java.util.Collections
import java.util.HashMap

/**
 * Campaign Data configuration
 */
open class CampaignData : Serializable, CampaignCriteria.Criteriazable, ReferencePostProcessable, VersionedModel {

    @JvmField
    var version: String? = null
    /**
     * Campaign-wide style, merged into each page's own style by postProcess.
     */
    @JvmField
    var style = CampaignStyle.Default
    @JvmField
    var winners: List<CampaignWinners>? = Collections.emptyList()
    @JvmField
    var pages: List<CampaignPage>? = Collections.emptyList()
    /**
     * Targets of CampaignPageItemReference items, keyed by the reference string; resolution puts
     * these same instances into page lists, so one shared item can appear on several pages at
     * once.
     */
    @JvmField
    var shared = HashMap<String, CampaignPageItem>()
    /**
     * Overlays whose missing background mode postProcess sets to light.
     */
    @JvmField
    var overlays = HashMap<String, CampaignOverlay>()
    @JvmField
    var sharedConfiguration: CampaignConfig? = null
    @JvmField
    var criteria: CampaignCriteria? = null
    @JvmField
    var confetti: CampaignConfetti? = null

    override fun version(): String? {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        return `version_aroundBody1$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Recomputed against the current time on every read, so two reads can return different pages
     * if a page's criteria start or stop holding between them.
     */
    val firstPage: String?
        get() {
            val point = Factory.makeJP(`ajc$tjp_1`, this, this)
            return `getFirstPage_aroundBody3$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
        }

    @Nullable
    override fun criteria(): CampaignCriteria? {
        val point = Factory.makeJP(`ajc$tjp_2`, this, this)
        return `criteria_aroundBody5$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as CampaignCriteria?
    }

    fun cloneItem(): CampaignData {
        val point = Factory.makeJP(`ajc$tjp_3`, this, this)
        return `cloneItem_aroundBody7$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as CampaignData
    }

    /**
     * Edits pages in place: resolved references are replaced and unresolved ones removed from
     * their lists, so callers see the changed lists afterwards.
     */
    override fun postProcess() {
        val point = Factory.makeJP(`ajc$tjp_4`, this, this)
        `postProcess_aroundBody9$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Sets the background mode of the overlays to light, skipping any overlay
     * that already has a background mode.
     *
     * @param overlays Campaign Overlay Map
     */
    private fun setOverlayBackgroundMode(overlays: HashMap<String, CampaignOverlay>) {
        val point = Factory.makeJP(`ajc$tjp_5`, this, this, overlays)
        `setOverlayBackgroundMode_aroundBody11$advice`(this, overlays, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * resolve references for page items that might be present in collections
     *
     * @param campaignPageItems items whose references are replaced in place
     */
    private fun resolvePageReferences(campaignPageItems: List<CampaignPageItem>?) {
        // The list is also passed into the join point, so it travels with the call to the advice.
        val point = Factory.makeJP(`ajc$tjp_6`, this, this, campaignPageItems)
        `resolvePageReferences_aroundBody13$advice`(this, campaignPageItems, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        // Join point setup and advice bodies that report each method execution to telemetry
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_2`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_3`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_4`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_5`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_6`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmField
        val TAG: String = CampaignData::class.java.simpleName

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("CampaignData.java", CampaignData::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "version", "com.ralnotra.app.campaigns.data.CampaignData", "", "", "", "java.lang.String"), 35)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFirstPage", "com.ralnotra.app.campaigns.data.CampaignData", "", "", "", "java.lang.String"), 39)
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "criteria", "com.ralnotra.app.campaigns.data.CampaignData", "", "", "", "com.ralnotra.app.campaigns.data.CampaignCriteria"), 54)
            `ajc$tjp_3` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cloneItem", "com.ralnotra.app.campaigns.data.CampaignData", "", "", "", "com.ralnotra.app.campaigns.data.CampaignData"), 58)
            `ajc$tjp_4` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "postProcess", "com.ralnotra.app.campaigns.data.CampaignData", "", "", "", "void"), 68)
            // Modifier string "2" is the java.lang.reflect.Modifier value for private, matching
            // the two private helpers.
            `ajc$tjp_5` = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setOverlayBackgroundMode", "com.ralnotra.app.campaigns.data.CampaignData", "java.util.HashMap", "overlays", "", "void"), 85)
            `ajc$tjp_6` = factory.makeSJP("method-execution", factory.makeMethodSig("2", "resolvePageReferences", "com.ralnotra.app.campaigns.data.CampaignData", "java.util.List", "campaignPageItems", "", "void"), 95)
        }

        @JvmStatic
        fun version_aroundBody0(data: CampaignData, point: JoinPoint?): String? {
            return data.version
        }

        @JvmStatic
        fun getFirstPage_aroundBody2(data: CampaignData, point: JoinPoint?): String? {
            // One time value is taken up front, so every page is tested against the same moment.
            val now = CampaignTimeUtil.nowDate()
            val pages = data.pages
            // A null or empty page list, or a list where no page meets its criteria, gives null.
            if (pages != null && pages.size > 0) {
                for (page in pages) {
                    // Pages are tried in list order and the earliest match wins; for example, with
                    // pages A whose window has ended and B whose window is running, B's name is
                    // returned.
                    if (CampaignCriteria.met(page, now)) {
                        return page.pageName
                    }
                }
            }

            return null
        }

        @JvmStatic
        fun criteria_aroundBody4(data: CampaignData, point: JoinPoint?): CampaignCriteria? {
            return data.criteria
        }

        @JvmStatic
        fun cloneItem_aroundBody6(data: CampaignData, point: JoinPoint?): CampaignData {
            // The shared map is put back onto the clone, so clone and source resolve references
            // against one map instance and changes to it show in both.
            val clone = CampaignContentUtil.copy(data) as CampaignData
            clone.shared = data.shared
            return clone
        }

        @JvmStatic
        fun postProcess_aroundBody8(data: CampaignData, point: JoinPoint?) {
            // A null pages list is treated as empty; the field starts as an empty list but can be set to null.
            for (page in data.pages.orEmpty()) {
                val items = page.items
                // The page style goes first and the campaign style second, and the merge happens
                // before any items are resolved.
                page.style = CampaignStyle.mergeValues(page.style, data.style)

                // Top-level page items are resolved first, then every child list the footer
                // exposes.
                data.resolvePageReferences(items)

                val footer = page.footer
                if (footer != null && footer.getAllContainingItemsList() != null) {
                    // Each list the footer returns is resolved in place; for a CampaignContainer
                    // footer that is its single items list.
                    for (containingItem in footer.getAllContainingItemsList()) {
                        data.resolvePageReferences(containingItem)
                    }
                }
            }

            // This runs after the page loop, and it also runs when there are no pages at all.
            data.setOverlayBackgroundMode(data.overlays)
        }

        @JvmStatic
        fun setOverlayBackgroundMode_aroundBody10(data: CampaignData, overlays: HashMap<String, CampaignOverlay>, point: JoinPoint?) {
            val iterator = overlays.values.iterator()
            while (iterator.hasNext()) {
                val campaignOverlay = iterator.next()
                // Overlays already holding a mode keep it; every other overlay becomes light,
                // whatever the HashMap iteration order.
                if (campaignOverlay.backgroundMode != null) {
                    continue
                }
                campaignOverlay.backgroundMode = CampaignStyle.Mode.light
            }
        }

        @JvmStatic
        fun resolvePageReferences_aroundBody12(data: CampaignData, campaignPageItems: List<CampaignPageItem>?, point: JoinPoint?) {
            if (campaignPageItems == null) {
                return
            }

            // Gson reads lists as ArrayList, so the page's own list is edited in place.
            val iterator = (campaignPageItems as MutableList<CampaignPageItem>).listIterator()
            while (iterator.hasNext()) {
                // The iterator's set and remove let each reference be swapped or dropped at its
                // own position without rebuilding the list.
                val campaignPageItem = iterator.next()
                if (campaignPageItem is CampaignPageItemReference) {
                    val shared = data.shared
                    // A key that is missing, or that maps to null, gives null here.
                    val renderItem: CampaignPageItem? = shared[campaignPageItem.reference]

                    // An unresolved reference is removed, so the list shrinks; for example, [A,
                    // ref x, B] with no x in shared becomes [A, B].
                    if (renderItem == null) {
                        StringBuilder().append("unresolved reference: ").append(campaignPageItem.reference)
                        iterator.remove()
                        continue
                    }

                    // The reference is replaced by the shared instance itself, so every page using
                    // that key holds the same object.
                    iterator.set(renderItem)

                    // When the shared item is a container, its own child lists are resolved
                    // recursively, so references nested inside shared containers are replaced too.
                    val isContainer = renderItem is CampaignPageItemContainer
                    if (isContainer) {
                        for (containedItems in (renderItem as CampaignPageItemContainer).getAllContainingItemsList()) {
                            data.resolvePageReferences(containedItems)
                        }
                    }
                    iterator.set(renderItem)

                    if (isContainer) {
                        for (itemsToRender in (renderItem as CampaignPageItemContainer).getAllContainingItemsList()) {
                            data.resolvePageReferences(itemsToRender)
                        }
                    }
                    continue
                }

                // Containers written directly on the page are walked as well, so references at any
                // nesting depth are reached.
                if (campaignPageItem is CampaignPageItemContainer) {
                    // resolve any references of the containing items
                    for (items in campaignPageItem.getAllContainingItemsList()) {
                        data.resolvePageReferences(items)
                    }
                }
            }
        }

        @JvmStatic
        fun `cloneItem_aroundBody7$advice`(data: CampaignData, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val clone = cloneItem_aroundBody6(data, joinPoint)
            // The advice functions below share one pattern: run the plain body, log its result
            // when a telemetry manager exists, and return that result.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, clone)
            }
            return clone
        }

        @JvmStatic
        fun `criteria_aroundBody5$advice`(data: CampaignData, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val criteria = criteria_aroundBody4(data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, criteria)
            }
            return criteria
        }

        @JvmStatic
        fun `getFirstPage_aroundBody3$advice`(data: CampaignData, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val firstPage = getFirstPage_aroundBody2(data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, firstPage)
            }
            return firstPage
        }

        @JvmStatic
        fun `postProcess_aroundBody9$advice`(data: CampaignData, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            postProcess_aroundBody8(data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Void methods report null as their result and return null to the caller.
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `setOverlayBackgroundMode_aroundBody11$advice`(data: CampaignData, overlays: HashMap<String, CampaignOverlay>, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setOverlayBackgroundMode_aroundBody10(data, overlays, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `resolvePageReferences_aroundBody13$advice`(data: CampaignData, campaignPageItems: List<CampaignPageItem>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            resolvePageReferences_aroundBody12(data, campaignPageItems, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun `version_aroundBody1$advice`(data: CampaignData, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val version = version_aroundBody0(data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, version)
            }
            return version
        }
    }
}
