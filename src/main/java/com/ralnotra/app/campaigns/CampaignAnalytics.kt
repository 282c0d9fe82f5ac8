/*
 * Builds and sends campaign analytics events. A CampaignAnalytics instance turns its campaign id,
 * page name and optional overlay name into a page name, a section list and a link id, then hands
 * them to trackCampaign. trackCampaign nests page, campaign and event values into sub-maps,
 * reports the user's sign-in state, and sends the map and a page event through AnalyticsHelper.
 * Other companion helpers send flat-keyed bonus book events and report failed Retrofit responses
 * as handled exceptions.
 */
package com.ralnotra.app.campaigns

import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import java.io.IOException
import retrofit2.Response

class CampaignAnalytics(
    @JvmField val campaignId: String,
    @JvmField val pageName: String,
    @JvmField val overlayName: String?
) {

    /**
     * Every instance gets CAMPAIGN_NAME; it leads both the page name and the section list.
     */
    @JvmField
    val campaignName: String = CAMPAIGN_NAME

    /**
     * Joins the levels with " > ". For pageName "Home" with overlay "Promo" this gives "Campaign >
     * Home > Promo"; with no overlay it gives "Campaign > Home".
     */
    private fun getPageName(): String {
        return if (overlayName != null) {
            String.format("%s > %s > %s", campaignName, pageName, overlayName)
        } else {
            String.format("%s > %s", campaignName, pageName)
        }
    }

    /**
     * Holds the same levels as getPageName, in the same order, so formatSection writes two or
     * three section keys.
     */
    private fun getSections(): List<String> {
        return if (overlayName != null) {
            listOf(campaignName, pageName, overlayName)
        } else {
            listOf(campaignName, pageName)
        }
    }

    /**
     * A page without an overlay counts as fullscreen, and one with an overlay counts as a pop-up.
     */
    private fun getLinkId(): String {
        return if (overlayName == null) {
            LINK_ID_FULLSCREEN
        } else {
            LINK_ID_POPUP
        }
    }

    fun trackClick(eventName: String?, eventType: String?) {
        trackClick(eventName, eventType, null)
    }

    fun trackView() {
        trackView(null)
    }

    /**
     * Any attributes map passed in is written into directly and then sent, so the caller's map
     * comes back holding the page, campaign and event nodes.
     */
    fun trackClick(eventName: String?, eventType: String?, attributes: MutableMap<String, Any?>?) {
        val pageName = getPageName()
        val sections = getSections()
        // A null event name becomes "none", so clicks never fall back to trackCampaign's
        // "PageViewed" default.
        val name = eventName?.trim() ?: NONE
        var type = eventType ?: NONE
        var linkId: String
        var beaconId = ""
        var label = ""
        linkId = getLinkId()
        // Matches only after trimming, so " Back " also counts. The back button keeps beacon 1433
        // but takes its own event type and a navigation label; every other click keeps the
        // caller's type and the interaction label.
        if (name == "Back" ) {
            type = EVENT_BACK_BUTTON_CLICK
            beaconId = "1433"
            label = "Global > Navigation"
        } else {
            beaconId = "1433"
            label = EVENT_LABEL_BUTTON_CLICK
        }
        trackCampaign(pageName, PAGE_TYPE, sections, campaignId, name, type, linkId, beaconId, label, attributes)
    }

    fun trackView(attributes: MutableMap<String, Any?>?) {
        val pageName = getPageName()
        val sections = getSections()
        val linkId = getLinkId()
        // Passes null for the name and type, so trackCampaign records the view as "PageViewed"
        // with no event type.
        trackCampaign(pageName, PAGE_TYPE, sections, campaignId, null, null, linkId, "1434", EVENT_LABEL_PAGE_VIEW, attributes)
    }

    companion object {
        const val CAMPAIGN_NAME: String = "Campaign"
        const val NONE: String = "none"

        const val EVENT_BACK_BUTTON_CLICK = "Campaign Back"

        const val EVENT_LABEL_PAGE_VIEW = "DE > Campaign View"
        const val EVENT_LABEL_BUTTON_CLICK = "DE > Campaign Interaction"

        const val LINK_ID_FULLSCREEN = "Fullscreen"
        const val LINK_ID_POPUP = "Pop Up"

        const val DLAPAGE_SECTIONKEY_DE = "section"
        const val PAGE_TYPE = "DECampaign"

        /**
         * Sends the map once, before any real values are added, with section[1] to section[3] set
         * to null. pageAttributes is the same pageNode that trackCampaign fills next, so any of
         * those keys not overwritten stay null. With two sections, for example, section[3] is
         * still sent as null.
         */
        private fun clearAttributes(attributes: MutableMap<String, Any?>, pageAttributes: MutableMap<String, Any?>) {
            val sectionList = ArrayList<String?>()
            sectionList.add(null)
            sectionList.add(null)
            sectionList.add(null)
            formatSection(sectionList, pageAttributes)
            attributes["page"] = pageAttributes
            val analyticsHelper = AnalyticsHelper.getOrInitInstance()
            analyticsHelper.trackMap("", attributes)
        }

        /**
         * Keys are 1-based: ["Campaign", "Home"] writes section[1]=Campaign and section[2]=Home.
         * An empty list leaves the map unchanged.
         */
        private fun formatSection(sections: List<String?>, attributes: MutableMap<String, Any?>) {
            if (sections.isEmpty()) {
                return
            }
            for (i in sections.indices) {
                val key = String.format("%s[%s]", DLAPAGE_SECTIONKEY_DE, i + 1)
                attributes[key] = sections[i]
            }
        }

        @JvmStatic
        fun getNthNonEmptyString(n: Int, vararg list: String?): String? {
            if (n < 1) throw IllegalArgumentException("index should be at least 1")
            if (list != null) {
                var index = 0
                for (str in list) {
                    // The pre-increment runs only when the string is non-empty, because &&
                    // short-circuits, so empty entries do not advance the count.
                    if (!AppCoreUtils.isEmpty(str) && (++index == n)) {
                        return str
                    }
                }
            }
            return null
        }

        /**
         * If the returned Response<*> was not successful, extract the error body (string)
         * and report it as a handled exception
         * @param response Response<*>
         */
        @JvmStatic
        fun handleError(response: Response<*>?) {
            if (response != null && !response.isSuccessful) {
                try {
                    // With no error body, the message is built from the HTTP code and the
                    // response's toString. Reading the body with string() can throw IOException,
                    // and that exception is then reported in place of the campaign error.
                    handleError(
                        CampaignResponseException(
                            if (response?.errorBody() == null) {
                                "code=${response?.code()}," +
                                        " response=${response?.toString()}"
                            } else {
                                response?.errorBody()?.string()
                            }
                        )
                    )
                } catch (e: IOException) {
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                }
            }
        }

        /**
         * Report error as a handled exception
         * @param exception CampaignResponseException
         */
        @JvmStatic
        fun handleError(exception: CampaignResponseException) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
        }

        /**
         * Tracks a campaign page with flat page and event keys.
         *
         * @param pageName String?
         * @param pageType String?
         * @param sections List<String>?
         * @param attributes MutableMap<String, Any?>?
         * @param eventName String?, defaults to "PageViewed"
         * @param eventType String?
         */
        @JvmStatic
        fun trackBonusbookCampaign(
            pageName: String?,
            pageType: String?,
            sections: List<String>?,
            attributes: MutableMap<String, Any?>?,
            eventName: String?,
            eventType: String?
        ) {
            // Unlike trackCampaign, this writes flat dotted keys such as "page.pageName" straight
            // into the map, with no nested nodes.
            val builder = attributes ?: mutableMapOf()


            if (pageName != null) {
                builder["page.pageName"] = pageName
            }
            if (pageType != null) {
                builder["page.pageType"] = pageType
            }
            if (sections != null) {
                formatSection(sections, builder)
            }
            if (eventName != null) {
                builder["event.name"] = eventName.trim()
            } else {
                builder["event.name"] = "PageViewed"
            }
            if (eventType != null) {
                builder["event.type"] = eventType
            }
            val analyticsHelper = AnalyticsHelper.getOrInitInstance()
            analyticsHelper.trackMap("", builder)
        }

        @JvmStatic
        fun trackCampaign(
            pageName: String?,
            pageType: String?,
            sections: List<String>?,
            campaignId: String?,
            eventName: String?,
            eventType: String?,
            linkId: String?,
            beaconId: String?,
            eventLabel: String?,
            attributes: MutableMap<String, Any?>?
        ) {
            // The caller's map, when given, is filled in place. Without one, a fresh map is used.
            val builder = attributes ?: mutableMapOf()
            val pageNode = mutableMapOf<String, Any?>()
            val eventNode = mutableMapOf<String, Any?>()
            val campaignNode = mutableMapOf<String, Any?>()

            // Must run before the page values are added, because it sends the map and then places
            // pageNode under "page".
            clearAttributes(builder, pageNode)

            if (pageName != null) {
                // transform strips the root prefix, so this stores "pageName" inside pageNode.
                transform(pageNode, "page", "page.pageName", pageName)
            }
            if (pageType != null) {
                transform(pageNode, "page", "page.pageType", pageType)
            }
            builder["page"] = pageNode

            if (sections != null) {
                formatSection(sections, pageNode)
            }
            if (campaignId != null) {
                transform(campaignNode, "campaign", "campaign.id", campaignId)
            }
            if (linkId != null) {
                transform(campaignNode, "campaign", "campaign.linkId", linkId)
            }

            // The campaign node is stored even when both the id and the link id are null, in which
            // case it is empty.
            builder["campaign"] = campaignNode

            // Kept outside the map because trackPageEventWithId below needs the same default name.
            val name = eventName ?: "PageViewed"
            transform(eventNode, "event", "event.name", name.trim())
            if (eventType != null) {
                transform(eventNode, "event", "event.type", eventType)
            }
            if (eventLabel  != null) {
                transform(eventNode, "event", "event.label", eventLabel)
            }

            builder["event"] = eventNode
            if (beaconId != null) {
                builder["beacon.id"] = beaconId
            }

            // The account interactor is asked once for the login check and again for the profile,
            // so the profile is sent only when it is non-null right after the login check.
            if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn() &&
                DataSourceHelper.getAccountProfileInteractor().getProfile() != null) {
                AnalyticsHelper.getOrInitInstance().trackProfileSignIn(DataSourceHelper.getAccountProfileInteractor().getProfile(), "Signed-In")
            } else {
                AnalyticsHelper.getOrInitInstance().trackProfileSignIn(null as CustomerProfile?, "Anonymous")
            }

            // Sends the full map first and then a separate page event built from the name, type,
            // label and beacon id.
            val analyticsHelper = AnalyticsHelper.getOrInitInstance()
            analyticsHelper.trackMap("", builder)
            analyticsHelper.trackPageEventWithId(name, eventType, eventLabel, beaconId)
        }

        private fun transform(
            subAttributes: MutableMap<String, Any?>?,
            rootKey: String,
            key: String?,
            value: String
        ) {
            // Strips rootKey plus a dot anywhere in the key: rootKey "event" turns "event.label"
            // into "label". A null key writes nothing.
            val data = subAttributes ?: mutableMapOf<String, Any?>()
            key?.let {
                data[key.replace(rootKey + ".", "")] = value
            }
        }
    }
}
