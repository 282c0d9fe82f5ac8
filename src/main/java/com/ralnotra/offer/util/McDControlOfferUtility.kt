/*
 * Filters and reorders offers using a control schema, a text block between <controlstart> and
 * <controlend> markers found in an offer's long description or in a cached setting. The entry
 * point, filterOffersWithControlOffer, first drops offers that are not valid yet or have a future
 * activedate. It then picks a control offer, optionally suppresses offers by include or exclude
 * props for the schema's mode, and orders the rest into punch points, full punch cards, segmented
 * and non-segmented groups by position and priority. Schema text is parsed as "key:v1,v2;key2:v3"
 * into a map. It also colours offer views and reports offer impressions, reading the
 * "segmented_user" flag that filtering sets.
 */
package com.ralnotra.offer.util

import android.content.Context
import android.graphics.Color
import android.view.View
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsUtils
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.model.McDControlOffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

object McDControlOfferUtility {

    @JvmField
    val TAG: String = McDControlOfferUtility::class.java.simpleName

    /**
     * Takes one "key:values" component that has already been split on ':'. The key is trimmed, and
     * the value text is split on commas with each part trimmed, so "propid : a , b" becomes propid
     * -> [a, b]. A bare key maps to an empty array, and anything after a second colon is ignored.
     * A key that appears again overwrites the earlier entry, and an empty array adds nothing.
     */
    @JvmStatic
    fun addComponentsToDictionary(components: Array<String>, dictionary: MutableMap<String, Array<String>>) {
        if (components.isNotEmpty()) {
            val key = components[0].trim()
            if (components.size > 1) {
                // Pattern.split drops trailing empty parts, so "a,b," yields [a, b].
                val values = Pattern.compile(",").split(components[1].trim())
                for (i in values.indices) {
                    values[i] = values[i].trim()
                }
                dictionary[key] = values
            } else {
                dictionary[key] = arrayOf()
            }
        }
    }

    /**
     * Sorts the offers into four groups and keeps input order within each group. The punch-card
     * test runs first, so a punch card never lands in the segmented group even when its offerType
     * is 1 or 10. When priority is on, only the segmented group is reordered by prioritizeOffers
     * before positionOffers joins the groups.
     */
    @JvmStatic
    fun bucketOffersForPositioning(controlOffer: McDControlOffer, offers: List<Deal>, isPriorityEnabled: Boolean): List<Deal> {
        val punchPoints = ArrayList<Deal>()
        val fullPunchCard = ArrayList<Deal>()
        val segmentedOffers = ArrayList<Deal>()
        val offersWithoutSegmentation = ArrayList<Deal>()
        for (offer in offers) {
            if (offer.isPunchCard) {
                if (offer.isFullPunchCard) {
                    fullPunchCard.add(offer)
                } else if (offer.isPunchCard) {
                    punchPoints.add(offer)
                }
            } else if (isSegmentedOffer(offer)) {
                segmentedOffers.add(offer)
            } else {
                offersWithoutSegmentation.add(offer)
            }
        }
        return if (isPriorityEnabled) {
            positionOffers(controlOffer, punchPoints, fullPunchCard, prioritizeOffers(controlOffer, segmentedOffers), offersWithoutSegmentation)
        } else {
            positionOffers(controlOffer, punchPoints, fullPunchCard, segmentedOffers, offersWithoutSegmentation)
        }
    }

    /**
     * Used when positioning is off. Punch points come first, then full punch cards, then every
     * non-punch-card offer, segmented or not, reordered together by prioritizeOffers. This differs
     * from the positioning path, which prioritizes only the segmented group.
     */
    @JvmStatic
    fun bucketOffersForPrioritizing(controlOffer: McDControlOffer, offers: List<Deal>): List<Deal> {
        val punchPoints = ArrayList<Deal>()
        val fullPunchCard = ArrayList<Deal>()
        val segmentableOffersWithoutPunchCard = ArrayList<Deal>()
        val completeMealPointsFirstFullPunchCardFirstSegmentableOffers = ArrayList<Deal>()
        for (offer in offers) {
            if (offer.isPunchCard) {
                if (offer.isFullPunchCard) {
                    fullPunchCard.add(offer)
                } else if (offer.isPunchCard) {
                    punchPoints.add(offer)
                }
            } else {
                segmentableOffersWithoutPunchCard.add(offer)
            }
        }
        // Prioritizing runs before the groups are joined, so punch cards are never moved by
        // priority keys.
        val prioritizedOffers = prioritizeOffers(controlOffer, segmentableOffersWithoutPunchCard)
        completeMealPointsFirstFullPunchCardFirstSegmentableOffers.addAll(punchPoints)
        completeMealPointsFirstFullPunchCardFirstSegmentableOffers.addAll(fullPunchCard)
        completeMealPointsFirstFullPunchCardFirstSegmentableOffers.addAll(prioritizedOffers)
        return completeMealPointsFirstFullPunchCardFirstSegmentableOffers
    }

    /**
     * An offer whose description has no control block passes straight through. Otherwise its
     * activedate entry decides whether it is kept.
     */
    @JvmStatic
    fun checkNonControlOfferForActiveDate(offer: Deal, offersWithValidActiveDate: MutableList<Deal>, currentDate: Date) {
        val controlString = getControlString(offer.longDescription)
        if (controlString != "") {
            compareControlStringActiveDateAgainstCurrent(offer, offersWithValidActiveDate, currentDate, createDictionaryFromSchemaString(controlString))
        }
        else {
            offersWithValidActiveDate.add(offer)
        }
    }

    /**
     * Adds the offer only when currentDate is strictly after the parsed activedate, so an offer
     * whose activedate equals the current instant is left out. A missing or empty activedate keeps
     * the offer. A parse failure is logged and reported, and the offer is not added, which removes
     * it from the caller's result.
     */
    @JvmStatic
    fun compareControlStringActiveDateAgainstCurrent(offer: Deal, offersForActiveDate: MutableList<Deal>, currentDate: Date,
                                                     controlDictionary: Map<String, Array<String>>) {
        // The time fields use dots and a lowercase literal 't' because schema values are
        // lowercased by getControlString and each component is split on ':', which would cut a
        // colon-separated time. A local SimpleDateFormat is created because that class is not
        // thread-safe.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd't'HH.mm.ss", Locale.US)
        try {
            val dateForString = controlDictionary["activedate"]
            if (dateForString != null && dateForString.isNotEmpty()) {
                // Only the first value is read, and a value containing a comma would already have
                // been split into several values.
                val activeDate = dateFormat.parse(dateForString[0])
                if (currentDate.after(activeDate)) {
                    offersForActiveDate.add(offer)
                }
            } else {
                offersForActiveDate.add(offer)
            }
        } catch (e: Exception) {
            McDLog.error(TAG, "date convert error", "date convert error")
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }

    }

    /**
     * Splits on ';' into components and then each component on ':', so "propid:abc;mode:r" gives
     * {propid=[abc], mode=[r]}. A trailing ';' adds no extra component.
     */
    @JvmStatic
    fun createDictionaryFromSchemaString(schema: String): Map<String, Array<String>> {
        val dictionary = HashMap<String, Array<String>>()
        val components = Pattern.compile(";").split(schema)
        for (component in components) {
            val keyValues = Pattern.compile(":").split(component)
            addComponentsToDictionary(keyValues, dictionary)
        }
        return dictionary
    }

    /**
     * Append mode keeps everything except offers whose first propid is listed in excludeProps.
     * Offers without a control block, or without a propid, are kept.
     */
    @JvmStatic
    fun filterOfferWithAppendMode(offer: Deal, offers: MutableList<Deal>, controlOffer: McDControlOffer) {
        val controlString = getControlString(offer.longDescription)
        if (controlString != "") {
            val dictionary = createDictionaryFromSchemaString(controlString)
            val props = dictionary["propid"]
            if (props != null && props.isNotEmpty()) {
                if (!controlOffer.excludeProps.contains(props[0])) {
                    offers.add(offer)
                }
            } else {
                offers.add(offer)
            }
        }
        else {
            offers.add(offer)
        }
    }

    /**
     * Replace mode keeps only offers whose first propid is in includeProps. Offers without a
     * control block or propid are dropped. When lockLBO is true, offers with offerType 6 are kept
     * whatever their props.
     */
    @JvmStatic
    fun filterOfferWithReplaceMode(offer: Deal, offers: MutableList<Deal>, controlOffer: McDControlOffer) {
        if (isLBOOffer(offer) && controlOffer.lockLBO == true) {
            offers.add(offer)
        } else {
            val controlString = getControlString(offer.longDescription)
            if (controlString != "") {
                val dictionary = createDictionaryFromSchemaString(controlString)
                val props = dictionary["propid"]
                if (props != null && props.isNotEmpty()) {
                    if (controlOffer.includeProps.contains(props[0])) {
                        offers.add(offer)
                    }
                }
            }
        }
    }

    /**
     * Works in place: the surviving offers are collected and then copied back into the caller's
     * list.
     */
    @JvmStatic
    fun filterOffersForActiveDateAndValidFrom(offers: MutableList<Deal>) {
        val offersForActiveDate = ArrayList<Deal>()
        // One Date is taken so that every offer is compared against the same instant.
        val currentDate = Date()
        for (offer in offers) {
            // An offer whose localValidFrom equals now is kept, and only ones starting later are
            // dropped.
            if (!offer.localValidFrom.after(currentDate)) {
                // Offers named like a control offer (case-insensitive) skip the activedate check,
                // so they stay available to getControlOfferFromOffersResponse.
                if (!offer.name.lowercase().contains("control offer")) {
                    checkNonControlOfferForActiveDate(offer, offersForActiveDate, currentDate)
                }
                else {
                    offersForActiveDate.add(offer)
                }
            }
        }
        offers.clear()
        offers.addAll(offersForActiveDate)
    }

    /**
     * Control offers themselves are left out of the result, and punch cards are always kept. Mode
     * "r" uses replace filtering, "a" uses append filtering, and any other mode keeps the offer.
     * Mode "d" never arrives here because the caller discards such a control offer.
     */
    @JvmStatic
    fun filterOffersForIncludeExcludeAndMode(controlOffer: McDControlOffer, offers: List<Deal>): List<Deal> {
        val filteredOffers = ArrayList<Deal>()
        for (offer in offers) {
            if (!offer.name.lowercase().contains("control offer")) {
                if (offer.isPunchCard) {
                    filteredOffers.add(offer)
                } else if (controlOffer.mode == "r") {
                    filterOfferWithReplaceMode(offer, filteredOffers, controlOffer)
                } else if (controlOffer.mode == "a") {
                    filterOfferWithAppendMode(offer, filteredOffers, controlOffer)
                } else {
                    filteredOffers.add(offer)
                }
            }
        }
        return filteredOffers
    }

    /**
     * Changes the passed list in place. The date filter runs first, so a control offer is chosen
     * only from offers that are already valid.
     */
    @JvmStatic
    fun filterOffersWithControlOffer(offers: MutableList<Deal>) {
        filterOffersForActiveDateAndValidFrom(offers)

        var controlOffer: McDControlOffer? = null
        // When the cached flag is set, the cached schema takes precedence over any control offer
        // in the response.
        if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("control_offer_enabled", false)) {
            val controlString = getControlString(DataSourceHelper.getLocalCacheManagerDataSource().getString("control_offer_schema", "")).replace("\n", "")
            controlOffer = McDControlOffer(controlString)
        } else {
            controlOffer = getControlOfferFromOffersResponse(offers)
        }
        // Mode "d" turns the feature off: the offers keep only the date filtering.
        if (controlOffer != null && controlOffer.mode == "d") {
            controlOffer = null
        }

        // This is a copy because offers is cleared below. Without it, the clear would also empty
        // the list that is added back.
        var offersAfterFiltering: List<Deal> = ArrayList(offers)
        if (controlOffer != null) {
            // Only this path writes the flag, and it only ever writes true. The impression calls
            // read it.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("segmented_user", true)
            // Without suppression, nothing is removed here, and control-named offers go on to
            // positioning.
            if (McDControlOfferConfigurationHelper.suppressionEnabled == true) {
                offersAfterFiltering = filterOffersForIncludeExcludeAndMode(controlOffer, offers)
            }
            offersAfterFiltering = positionAndPrioritizeOffers(controlOffer, offersAfterFiltering)
        }
        offers.clear()
        offers.addAll(offersAfterFiltering)
    }

    /**
     * Picks the control-named offer with the latest localValidFrom. A strict after-comparison
     * means a tie keeps the first one met. If two control offers are valid from an earlier and a
     * later time, the later one's description is used. Returns null when none exists or when the
     * chosen description is empty.
     */
    @JvmStatic
    fun getControlOfferFromOffersResponse(offersResponse: List<Deal>): McDControlOffer? {
        var longDescription = ""
        var validFrom: Date? = null
        for (offer in offersResponse) {
            if (offer.name.lowercase().contains("control offer")) {
                if (validFrom == null || offer.localValidFrom.after(validFrom)) {
                    longDescription = offer.longDescription
                    validFrom = offer.localValidFrom
                }
            }
        }
        // The schema is lowercased before it is parsed.
        if (longDescription.length > 0) {
            val controlString = getControlString(longDescription).lowercase().replace("\n", "")
            return McDControlOffer(controlString)
        }
        return null
    }

    /**
     * Returns the text between the first <controlstart> and the next <controlend>, or an empty
     * result when either marker is missing or the input is null.
     */
    @JvmStatic
    fun getControlString(offerString: String?): String {
        if (offerString == null) {
            return ""
        }
        // The lowercasing and whitespace removal let tags written as "<Control Start>" match. For
        // example, "Save <Control Start> propid: x <Control End>" yields "propid:x". As a result,
        // schema values can never contain spaces.
        val lowercasedString = offerString.lowercase(Locale.getDefault()).replace("\\s".toRegex(), "")
        var controlString = ""
        if (lowercasedString.contains("<controlstart>") && lowercasedString.contains("<controlend>")) {
            // The text is cut after the start tag first, so the end tag is searched only after it.
            controlString = lowercasedString.substring(lowercasedString.indexOf("<controlstart>") + "<controlstart>".length, lowercasedString.length)
            controlString = controlString.substring(0, controlString.indexOf("<controlend>"))
        }
        return controlString

    }

    /**
     * Counts offers with offerType 1 or 10. Unlike the bucketing, punch cards of those types are
     * counted too.
     */
    @JvmStatic
    fun getSegmentedOfferCountForAnalytics(offers: List<Deal>): Int {
        var totalSegmentedOfferCount = 0
        for (offer in offers) {
            if (isSegmentedOffer(offer)) {
                totalSegmentedOfferCount++
            }
        }
        return totalSegmentedOfferCount
    }

    /**
     * Replace mode uses this check to honour lockLBO.
     */
    @JvmStatic
    fun isLBOOffer(offer: Deal): Boolean {
        return offer.offerType == 6
    }

    /**
     * The bucketing and the analytics count both use this to class an offer as segmented.
     */
    @JvmStatic
    fun isSegmentedOffer(offer: Deal): Boolean {
        return offer.offerType == 1 || offer.offerType == 10
    }

    /**
     * Positioning wins when it is enabled and the control offer has a position list, and priority
     * is then applied inside the segmented group only. Priority alone uses
     * bucketOffersForPrioritizing. Otherwise the list comes back unchanged. Comparing each flag
     * with == true makes any other value count as off.
     */
    @JvmStatic
    fun positionAndPrioritizeOffers(controlOffer: McDControlOffer, segmentedOffers: List<Deal>): List<Deal> {
        val isPriorityEnabled = McDControlOfferConfigurationHelper.priorityEnabled == true
        if (McDControlOfferConfigurationHelper.positionEnabled == true && controlOffer.position != null) {
            return bucketOffersForPositioning(controlOffer, segmentedOffers, isPriorityEnabled)
        } else if (isPriorityEnabled) {
            return bucketOffersForPrioritizing(controlOffer, segmentedOffers)
        }
        return segmentedOffers
    }

    /**
     * The length of the position list picks the scheme. Any length other than 2, 3 or 4, or no
     * list at all, gives punch points, full punch cards, segmented, then non-segmented.
     */
    @JvmStatic
    fun positionOffers(controlOffer: McDControlOffer, punchPoints: List<Deal>, fullPunchCard: List<Deal>, segmentableOffersWithoutPunchCard: List<Deal>, offersWithoutSegmentation: List<Deal>): List<Deal> {
        val totalOffers = ArrayList<Deal>()
        val positions = controlOffer.position
        if (positions != null) {
            // With two entries, punch points and full punch cards always lead. Only the first
            // letter of the first entry is read. For example, ["n","s"] gives punch points, full
            // punch cards, non-segmented, then segmented.
            if (positions.size == 2) {
                totalOffers.addAll(punchPoints)
                totalOffers.addAll(fullPunchCard)
                if (positions[0].substring(0, 1) == "s") {
                    totalOffers.addAll(segmentableOffersWithoutPunchCard)
                    totalOffers.addAll(offersWithoutSegmentation)
                } else {
                    totalOffers.addAll(offersWithoutSegmentation)
                    totalOffers.addAll(segmentableOffersWithoutPunchCard)
                }
            } else if (positions.size == 3) {
                totalOffers.addAll(punchPoints)
                // Punch points are added here before the helper runs, so the helper never places
                // them.
                positionOffersWithThreeParameters(controlOffer, totalOffers, fullPunchCard, segmentableOffersWithoutPunchCard, offersWithoutSegmentation)
            } else if (positions.size == 4) {
                positionOffersWithFourParameters(controlOffer, totalOffers, punchPoints, fullPunchCard, segmentableOffersWithoutPunchCard, offersWithoutSegmentation)
            } else {
                totalOffers.addAll(punchPoints)
                totalOffers.addAll(fullPunchCard)
                totalOffers.addAll(segmentableOffersWithoutPunchCard)
                totalOffers.addAll(offersWithoutSegmentation)
            }
        } else {
            totalOffers.addAll(punchPoints)
            totalOffers.addAll(fullPunchCard)
            totalOffers.addAll(segmentableOffersWithoutPunchCard)
            totalOffers.addAll(offersWithoutSegmentation)
        }
        return totalOffers
    }

    /**
     * Each of the four entries appends the group named by its first letter: p is punch points, r
     * is full punch cards, s is segmented and n is non-segmented. For example, ["s","p","n","r"]
     * gives segmented, punch points, non-segmented, then full punch cards. A repeated letter
     * appends that group again, and an unknown letter appends nothing.
     */
    @JvmStatic
    fun positionOffersWithFourParameters(controlOffer: McDControlOffer, totalOffers: MutableList<Deal>, punchPoints: List<Deal>, fullPunchCard: List<Deal>, segmentableOffersWithoutPunchCard: List<Deal>, offersWithoutSegmentation: List<Deal>) {
        for (i in 0..3) {
            val position = controlOffer.position!![i].substring(0, 1)
            when (position) {
                "p" -> {
                    totalOffers.addAll(punchPoints)
                }
                "r" -> {
                    totalOffers.addAll(fullPunchCard)
                }
                "s" -> {
                    totalOffers.addAll(segmentableOffersWithoutPunchCard)
                }
                "n" -> {
                    totalOffers.addAll(offersWithoutSegmentation)
                }
            }
        }
    }

    /**
     * The third entry is never read. For example, ["r","n","s"] gives full punch cards, then,
     * because the second letter is not "s", non-segmented and then segmented. A lead letter of "p"
     * or anything unknown falls to the default order of full punch cards, segmented, then
     * non-segmented.
     */
    @JvmStatic
    fun positionOffersWithThreeParameters(controlOffer: McDControlOffer, totalOffers: MutableList<Deal>, fullPunchCard: List<Deal>, segmentableOffersWithoutPunchCard: List<Deal>, offersWithoutSegmentation: List<Deal>) {
        // The first entry picks the lead group, and the second is checked only to order the rest.
        // If the second letter does not match the expected one, the remaining groups go in the other order.
        // Punch points were already added by the caller.
        val position = controlOffer.position!![0].substring(0, 1)
        when (position) {
            "s" -> {
                totalOffers.addAll(segmentableOffersWithoutPunchCard)
                if (controlOffer.position!![1].substring(0, 1) == "n") {
                    totalOffers.addAll(offersWithoutSegmentation)
                    totalOffers.addAll(fullPunchCard)
                } else {
                    totalOffers.addAll(fullPunchCard)
                    totalOffers.addAll(offersWithoutSegmentation)
                }
            }
            "n" -> {
                totalOffers.addAll(offersWithoutSegmentation)
                if (controlOffer.position!![1].substring(0, 1) == "s") {
                    totalOffers.addAll(segmentableOffersWithoutPunchCard)
                    totalOffers.addAll(fullPunchCard)
                } else {
                    totalOffers.addAll(fullPunchCard)
                    totalOffers.addAll(segmentableOffersWithoutPunchCard)
                }
            }
            "r" -> {
                totalOffers.addAll(fullPunchCard)
                if (controlOffer.position!![1].substring(0, 1) == "s") {
                    totalOffers.addAll(segmentableOffersWithoutPunchCard)
                    totalOffers.addAll(offersWithoutSegmentation)
                } else {
                    totalOffers.addAll(offersWithoutSegmentation)
                    totalOffers.addAll(segmentableOffersWithoutPunchCard)
                }
            }
            else -> {
                totalOffers.addAll(fullPunchCard)
                totalOffers.addAll(segmentableOffersWithoutPunchCard)
                totalOffers.addAll(offersWithoutSegmentation)
            }
        }
    }

    /**
     * Orders offers by the control offer's priority list of propids. Offers whose first propid
     * matches a key are grouped under it in input order, and the groups follow the list's order.
     * Every other offer, with no control block, no propid or an unknown propid, comes after them
     * in original order. For priority [b, a] and offers X(propid a), Y(none), Z(propid b), the
     * result is Z, X, Y.
     */
    @JvmStatic
    fun prioritizeOffers(controlOffer: McDControlOffer, segmentableOffers: List<Deal>): List<Deal> {
        // Without a priority list the input is returned as it is.
        val priority = controlOffer.priority ?: return segmentableOffers
        val prioritizedOffers = ArrayList<Deal>()
        val offersByPriority = HashMap<String, MutableList<Deal>>()
        val nonPrioritizedOffers = ArrayList<Deal>()
        // A key listed twice gets one bucket, but the loop below appends that bucket once for each
        // listing.
        for (key in priority) {
            if (!offersByPriority.containsKey(key)) {
                offersByPriority[key] = ArrayList()
            }
        }
        for (offer in segmentableOffers) {
            val controlString = getControlString(offer.longDescription)
            val dictionary = createDictionaryFromSchemaString(controlString)
            val props = dictionary["propid"]
            if (props != null && props.isNotEmpty()) {
                val pid = props[0]
                if (offersByPriority.containsKey(pid)) {
                    val classOfferswithPid = offersByPriority[pid]
                    classOfferswithPid?.add(offer)
                }
                else {
                    nonPrioritizedOffers.add(offer)
                }
            }
            else {
                nonPrioritizedOffers.add(offer)
            }
        }
        val priorities = controlOffer.priority
        if (priorities != null) {
            for (i in priorities.indices) {
                val priorityKey = priorities[i]
                // Every priority key was given a bucket above, and the !! relies on that.
                prioritizedOffers.addAll(offersByPriority[priorityKey]!!)
            }
        }
        prioritizedOffers.addAll(nonPrioritizedOffers)
        return prioritizedOffers
    }

    /**
     * Only applies when individual colour is enabled and the description's control block has a
     * color entry. The first value is parsed by Color.parseColor and set as both the background
     * and the title text colour. A value parseColor rejects is reported, and the views are left
     * unchanged.
     */
    @JvmStatic
    fun setIndividualColor(relativeLayout: View, titleTextView: McDTextView, longDescription : String) {
        var colorString = ""
        if (McDControlOfferConfigurationHelper.individualColorEnabled == true) {
            val controlString = getControlString(longDescription)
            if (controlString.isNotEmpty()) {
                val dictionary = createDictionaryFromSchemaString(controlString)
                val colorArray = dictionary.get("color")
                if (colorArray != null && colorArray.isNotEmpty()) {
                    colorString = colorArray[0]
                }
            }
        }
        // With no colour found, neither view is touched, so they keep whatever colour they already
        // had.
        if (colorString.isNotEmpty()) {
            try {
                val colorInt = Color.parseColor(colorString)
                relativeLayout.setBackgroundColor(colorInt)
                titleTextView.setTextColor(colorInt)
            } catch (e: Exception) {
                e.message
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }

    }

    /**
     * Sends an impression event for one offer. The segment flag comes from the cache that
     * filterOffersWithControlOffer sets. Screen info is refreshed from the current page provider
     * values before tracking.
     */
    @JvmStatic
    fun setOfferImpression(deal: Deal, dealPosition : Int, context: Context?) {
        val offerId = deal.offerId
        val isSegmented = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("segmented_user", false)
        val pageName = AnalyticsHelper.getOrInitInstance().getProviderValue("page.pageName")
        val pageType = AnalyticsHelper.getOrInitInstance().getProviderValue("page.pageType")
        AnalyticsHelper.getOrInitInstance().setScreenInfo(pageName, pageType)
        val pageVisitData = if (context != null) {
            val eyebrowTag = DealHelper.getEyebrowTagForDealType(deal, context)
            // The eyebrow tag is reported only when it is present and differs from the generic
            // deal label, and otherwise "Regular" is reported. With no context, the value is null.
            if (eyebrowTag != null && eyebrowTag != context.getString(R.string.deal)) eyebrowTag else "Regular"
        } else null

        // Redeeming up to the maximum makes the offer unavailable. For example, 2 of 3 redemptions
        // gives "Regular" and 3 of 3 gives "Unavailable".
        val availabilityState = if (deal.currentTimePeriodRedemptionQuantity < deal.maxRedemptionQuantityPerTimePeriod) {
            "Regular"
        } else {
            "Unavailable"
        }
        AnalyticsUtils.getInstance().trackOfferImpression(
            deal.offerPropositionId.toString(),
            isSegmented,
            dealPosition,
            offerId,
            deal.name,
            pageVisitData,
            deal.offerType,
            availabilityState
        )
    }

    /**
     * A lighter impression event sent through AnalyticsHelper.trackOmpOffer. It carries no screen
     * info, eyebrow tag or availability state.
     */
    @JvmStatic
    fun setOfferImpressionData(deal: Deal, dealPosition : Int) {
        val offerId = deal.offerId
        val isSegmented = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("segmented_user", false)
        AnalyticsHelper.getOrInitInstance().trackOmpOffer(
            deal.offerPropositionId.toString(),
            isSegmented,
            dealPosition,
            offerId,
            deal.name,
        )
    }

    /**
     * Removes the control block from display text and keeps the original casing elsewhere. Tags
     * are matched on a lowercased copy and may contain spaces, such as "< Control Start >". The
     * cut runs from the last start tag to the end of the last end tag, and only when the end lies
     * after the start. For example, "Deal<controlstart>propid:x<controlend> now" becomes "Deal
     * now". Callers must pass non-null text because of the !!.
     */
    @JvmStatic
    fun stripOMPControlString(rawString: String?): String? {
        var strippedString = rawString
        val descriptString: String = rawString!!.lowercase(Locale.getDefault())
        val startControlPatter = Pattern.compile("<\\s*control\\s*start\\s*>")
        val endControlPatter = Pattern.compile("<\\s*control\\s*end\\s*>")

        // -1 marks a tag that was not found.
        var startIndex: Int? = -1
        var endIndex: Int? = -1

        val startTagMatcher = startControlPatter.matcher(descriptString)
        // The loop keeps overwriting, so the last start tag found is used.
        while (startTagMatcher.find()) {
            startIndex = startTagMatcher.start()
        }

        val endTagMatcher = endControlPatter.matcher(descriptString)
        // The last end tag's end offset is used, so the removal covers the whole closing tag.
        while (endTagMatcher.find()) {
            endIndex = endTagMatcher.end()
        }

        if ((startIndex != null && startIndex >= 0) && (endIndex != null && endIndex >= 0) && endIndex > startIndex) {
            val stringBuilder = StringBuilder(rawString)
            stringBuilder.replace(startIndex, endIndex, "")
            strippedString = stringBuilder.toString()
        }
        return strippedString
    }
}
