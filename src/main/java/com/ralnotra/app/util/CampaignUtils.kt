/*
 * Turns a user's collected sticker items and a street wallet's definition into arrays of
 * StickerDisplayView panels, and also provides small lookups for the default error text, form id,
 * user email and external links. getGeneralStickers counts the user's items by a normalised
 * identifier from getUserStickerWithCount, then matches each wallet sticker against those counts.
 * getSpecialStickers instead starts from a blank panel built by fillSpecialPanelArray and writes
 * colour-derived image names into it. Every public function follows one path: build an AspectJ
 * join point from a descriptor set up in preClinit, run the Body function inside an Advice
 * function, then pass the result to McDTelemetryManager when one exists.
 */
package com.ralnotra.app.util

import android.text.TextUtils
import com.ralnotra.androidsdk.account.network.model.CustomerEmail
import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.data.CampaignMonopolyStreetWallet
import com.ralnotra.app.campaigns.data.CampaignMonopolyStreetWallet.ItemRenderData
import com.ralnotra.app.campaigns.data.CampaignPage
import com.ralnotra.app.campaigns.data.CampaignSticker
import com.ralnotra.app.campaigns.data.StickerDisplayView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import java.util.Locale

object CampaignUtils {
    private var tjp0: JoinPoint.StaticPart? = null
    private var tjp1: JoinPoint.StaticPart? = null
    private var tjp10: JoinPoint.StaticPart? = null
    private var tjp2: JoinPoint.StaticPart? = null
    private var tjp3: JoinPoint.StaticPart? = null
    private var tjp4: JoinPoint.StaticPart? = null
    private var tjp5: JoinPoint.StaticPart? = null
    private var tjp6: JoinPoint.StaticPart? = null
    private var tjp7: JoinPoint.StaticPart? = null
    private var tjp8: JoinPoint.StaticPart? = null
    private var tjp9: JoinPoint.StaticPart? = null

    /**
     * Must follow the tjp declarations, because object properties and init blocks run in source
     * order and the null initialisers would otherwise overwrite what preClinit sets.
     */
    init {
        preClinit()
    }

    // Builds the join point descriptors that are reported to telemetry.
    private fun preClinit() {
        val factory = Factory("CampaignUtils.java", CampaignUtils::class.java)
        tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getDefaultError", "com.ralnotra.app.util.CampaignUtils", "", "", "", "java.lang.String"), 38)
        tjp1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSpecialStickers", "com.ralnotra.app.util.CampaignUtils", "java.util.List:com.ralnotra.app.campaigns.data.CampaignMonopolyStreetWallet", "data:streetWallet", "", "[Lcom.ralnotra.app.campaigns.data.StickerDisplayView;"), 51)
        tjp2 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "fillSpecialPanelArray", "com.ralnotra.app.util.CampaignUtils", "[Lcom.ralnotra.app.campaigns.data.StickerDisplayView;", "stickers", "", "void"), 77)
        tjp3 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getGeneralStickers", "com.ralnotra.app.util.CampaignUtils", "java.util.List:com.ralnotra.app.campaigns.data.CampaignMonopolyStreetWallet", "data:streetWallet", "", "[Lcom.ralnotra.app.campaigns.data.StickerDisplayView;"), 94)
        tjp4 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getUserStickerWithCount", "com.ralnotra.app.util.CampaignUtils", "java.util.List", "data", "", "java.util.Map"), 130)
        tjp5 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getStickerIdentifier", "com.ralnotra.app.util.CampaignUtils", "java.lang.String:java.lang.String", "name:colour", "", "java.lang.String"), 155)
        tjp6 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getWeight", "com.ralnotra.app.util.CampaignUtils", "int", "noOfStickers", "", "float"), 169)
        tjp7 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getOrEmpty", "com.ralnotra.app.util.CampaignUtils", "java.lang.String", "value", "", "java.lang.String"), 173)
        tjp8 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getExternalUrl", "com.ralnotra.app.util.CampaignUtils", "java.lang.String", "url", "", "java.lang.String"), 182)
        tjp9 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getUserEmailAddress", "com.ralnotra.app.util.CampaignUtils", "", "", "", "java.lang.String"), 190)
        tjp10 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getFormId", "com.ralnotra.app.util.CampaignUtils", "com.ralnotra.app.campaigns.data.CampaignPage", "campaignPage", "", "java.lang.String"), 206)
    }

    @JvmStatic
    fun fillSpecialPanelArray(stickers: Array<StickerDisplayView?>) {
        // Casting the array to Any selects the single-argument makeJP overload, so the whole array
        // becomes one join point argument rather than being spread into its elements.
        val joinPoint = Factory.makeJP(tjp2, null, null, stickers as Any)
        fillSpecialPanelArrayAdvice(stickers, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    private fun fillSpecialPanelArrayAdvice(stickers: Array<StickerDisplayView?>, joinPoint: JoinPoint, aspectLogging: AspectLogging, processingJoinPoint: ProceedingJoinPoint) {
        // The body runs before telemetry is looked up, so an exception from the body skips
        // tracking, and a missing manager only skips the report.
        fillSpecialPanelArrayBody(stickers, processingJoinPoint)
        val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
        if (mcdTelemetryManager != null) mcdTelemetryManager.trackExecution(processingJoinPoint, 0L, 0L, null)
    }

    private fun fillSpecialPanelArrayBody(stickers: Array<StickerDisplayView?>, joinPoint: JoinPoint) {
        for (i in stickers.indices) {
            // Each slot gets its own new object, so getSpecialStickersBody can later change imgUrl
            // on one slot without affecting the others; an empty array is left unchanged.
            stickers[i] = StickerDisplayView("blank", false, 0, null)
        }
    }

    @JvmStatic
    fun getDefaultError(): String {
        val joinPoint = Factory.makeJP(tjp0, null, null)
        return getDefaultErrorAdvice(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    private fun getDefaultErrorAdvice(joinPoint: JoinPoint, aspectLogging: AspectLogging, processingJoinPoint: ProceedingJoinPoint): String {
        val result = getDefaultErrorBody(processingJoinPoint)
        val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
        if (mcdTelemetryManager != null) mcdTelemetryManager.trackExecution(processingJoinPoint, 0L, 0L, result)
        return result
    }

    private fun getDefaultErrorBody(joinPoint: JoinPoint): String {
        // Reads the text from the application context's resources, so it follows whatever resource
        // configuration the app is currently using.
        return ApplicationContext.getAppContext().getString(R.string.campaign_error_generic)
    }

    @JvmStatic
    fun getExternalUrl(url: String?): String? {
        val joinPoint = Factory.makeJP(tjp8, null, null, url)
        return getExternalUrlAdvice(url, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    private fun getExternalUrlAdvice(url: String?, joinPoint: JoinPoint, aspectLogging: AspectLogging, processingJoinPoint: ProceedingJoinPoint): String? {
        val result = getExternalUrlBody(url, processingJoinPoint)
        val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
        if (mcdTelemetryManager != null) mcdTelemetryManager.trackExecution(processingJoinPoint, 0L, 0L, result)
        return result
    }

    private fun getExternalUrlBody(url: String?, joinPoint: JoinPoint): String? {
        return if (AppCoreUtils.isEmpty(url)) null else if (!url!!.startsWith("browser://")) {
            "browser://" + url.trim { it <= ' ' }
        } else {
            url
        }
    }

    @JvmStatic
    fun getFormId(campaignPage: CampaignPage?): String {
        val joinPoint = Factory.makeJP(tjp10, null, null, campaignPage)
        return getFormIdAdvice(campaignPage, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    private fun getFormIdAdvice(campaignPage: CampaignPage?, joinPoint: JoinPoint, aspectLogging: AspectLogging, processingJoinPoint: ProceedingJoinPoint): String {
        val result = getFormIdBody(campaignPage, processingJoinPoint)
        val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
        if (mcdTelemetryManager != null) mcdTelemetryManager.trackExecution(processingJoinPoint, 0L, 0L, result)
        return result
    }

    private fun getFormIdBody(campaignPage: CampaignPage?, joinPoint: JoinPoint): String {
        // A null page or a null identifier both give an empty string, so callers always receive a
        // non-null id.
        return if (campaignPage != null && campaignPage.identifier != null) {
            campaignPage.identifier!!
        } else {
            ""
        }
    }

    @JvmStatic
    fun getGeneralStickers(data: List<ItemRenderData>?, streetWallet: CampaignMonopolyStreetWallet?): Array<StickerDisplayView?>? {
        val joinPoint = Factory.makeJP(tjp3, null, null, data, streetWallet)
        // The advice returns Any, so the result is cast back to the nullable array type here.
        return getGeneralStickersAdvice(data, streetWallet, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Array<StickerDisplayView?>?
    }

    private fun getGeneralStickersAdvice(data: List<ItemRenderData>?, campaignMonopolyStreetWallet: CampaignMonopolyStreetWallet?, joinPoint: JoinPoint, aspectLogging: AspectLogging, processingJoinPoint: ProceedingJoinPoint): Any? {
        val result = getGeneralStickersBody(data, campaignMonopolyStreetWallet, processingJoinPoint)
        val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
        if (mcdTelemetryManager != null) mcdTelemetryManager.trackExecution(processingJoinPoint, 0L, 0L, result)
        return result
    }

    private fun getGeneralStickersBody(data: List<ItemRenderData>?, campaignMonopolyStreetWallet: CampaignMonopolyStreetWallet?, joinPoint: JoinPoint): Array<StickerDisplayView?>? {

        // The wallet must be non-null, because the !! throws otherwise. The function returns null
        // rather than an array when the wallet declares zero slots or has no sticker definitions.
        if (campaignMonopolyStreetWallet!!.numberOfStickers == 0 || ListUtils.isEmpty(campaignMonopolyStreetWallet.stickers)) {
            return null
        }
        // The array is sized from numberOfStickers, but the loop below fills it by position in
        // stickers, so any slots past the last defined sticker remain null.
        val panel = arrayOfNulls<StickerDisplayView>(campaignMonopolyStreetWallet.numberOfStickers)
        val userStickerWithCount = getUserStickerWithCount(data)
        for (j in 0 until campaignMonopolyStreetWallet.stickers.size) {
            val sticker = campaignMonopolyStreetWallet.stickers.get(j) as CampaignSticker
            // Each wallet sticker's key is built from its own name plus the wallet's
            // panelIdentifier in the colour position. A user item therefore matches only when its
            // colour normalises to the same letters as panelIdentifier.
            val stickerIdentifier = getStickerIdentifier(sticker.getName(), campaignMonopolyStreetWallet.panelIdentifier)
            if (userStickerWithCount.containsKey(stickerIdentifier)) {
                panel[j] = StickerDisplayView(sticker.activeImageUrl, true, userStickerWithCount[stickerIdentifier]!!, sticker.inactiveImageUrl)
                // Removing the matched key means a later wallet sticker with the same identifier
                // shows as not collected. For example, two definitions that both normalise to
                // goldstarred, with a user count of 3, give one active slot with count 3 and one
                // inactive slot.
                userStickerWithCount.remove(stickerIdentifier)
            } else {
                // An uncollected sticker uses the inactive image in both image fields and a count
                // of 0.
                panel[j] = StickerDisplayView(sticker.inactiveImageUrl, false, 0, sticker.inactiveImageUrl)
            }
        }
        return panel
    }

    @JvmStatic
    fun getOrEmpty(value: String?): String {
        val joinPoint = Factory.makeJP(tjp7, null, null, value)
        return getOrEmptyAdvice(value, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    private fun getOrEmptyAdvice(value: String?, joinPoint: JoinPoint, aspectLogging: AspectLogging, processingJoinPoint: ProceedingJoinPoint): String {
        val result = getOrEmptyBody(value, processingJoinPoint)
        val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
        if (mcdTelemetryManager != null) mcdTelemetryManager.trackExecution(processingJoinPoint, 0L, 0L, result)
        return result
    }

    private fun getOrEmptyBody(value: String?, joinPoint: JoinPoint): String {
        return value ?: ""
    }

    @JvmStatic
    fun getSpecialStickers(data: List<ItemRenderData>?, streetWallet: CampaignMonopolyStreetWallet?): Array<StickerDisplayView?>? {
        val joinPoint = Factory.makeJP(tjp1, null, null, data, streetWallet)
        return getSpecialStickersAdvice(data, streetWallet, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Array<StickerDisplayView?>?
    }

    private fun getSpecialStickersAdvice(data: List<ItemRenderData>?, campaignMonopolyStreetWallet: CampaignMonopolyStreetWallet?, joinPoint: JoinPoint, aspectLogging: AspectLogging, processingJoinPoint: ProceedingJoinPoint): Array<StickerDisplayView?> {
        val result = getSpecialStickersBody(data, campaignMonopolyStreetWallet, processingJoinPoint)
        val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
        if (mcdTelemetryManager != null) mcdTelemetryManager.trackExecution(processingJoinPoint, 0L, 0L, result)
        return result
    }

    private fun getSpecialStickersBody(data: List<ItemRenderData>?, campaignMonopolyStreetWallet: CampaignMonopolyStreetWallet?, joinPoint: JoinPoint): Array<StickerDisplayView?> {
        // The wallet must be non-null. fillSpecialPanelArray puts a blank view into every slot
        // before any data is read, which is why the !! on panel entries below always finds an
        // object.
        val panel = arrayOfNulls<StickerDisplayView>(campaignMonopolyStreetWallet!!.numberOfStickers)
        fillSpecialPanelArray(panel)
        // With no data, the caller gets the all-blank panel.
        if (data == null || ListUtils.isEmpty(data)) {
            return panel
        }
        var i = 0
        for (stickerData in data) {
            // Stops once every slot has been assigned and ignores any remaining items; with zero
            // slots it returns on the first item.
            if (i == campaignMonopolyStreetWallet.numberOfStickers) {
                return panel
            }
            // Items with an empty colour are skipped without taking a slot, so slots are filled in
            // the order of the items that do have a colour.
            if (!TextUtils.isEmpty(stickerData.color)) {
                // The image value becomes a normalised colour name, so " Dark Blue " becomes
                // dark_blue; only plain spaces become underscores, and only after trimming.
                panel[i]!!.imgUrl = stickerData.color.trim { it <= ' ' }.replace(" ", "_").lowercase()
                i++
            }
        }
        return panel
    }

    @JvmStatic
    fun getStickerIdentifier(name: String, colour: String): String {
        val joinPoint = Factory.makeJP(tjp5, null, null, name, colour)
        return getStickerIdentifierAdvice(name, colour, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    private fun getStickerIdentifierAdvice(name: String, colour: String, joinPoint: JoinPoint, aspectLogging: AspectLogging, processingJoinPoint: ProceedingJoinPoint): String {
        val result = getStickerIdentifierBody(name, colour, processingJoinPoint)
        val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
        if (mcdTelemetryManager != null) mcdTelemetryManager.trackExecution(processingJoinPoint, 0L, 0L, result)
        return result
    }

    private fun getStickerIdentifierBody(name: String, colour: String, joinPoint: JoinPoint): String {
        // Joins the trimmed name and colour, drops every character that is not an ASCII letter,
        // then lowercases with Locale.US so the result does not depend on device language. For
        // example, Gold Star with Red 2 gives goldstarred. Different inputs can map to the same
        // key, such as Gold Star with Red and GoldStar with Red.
        return String.format("%s%s", name.trim { it <= ' ' }, colour.trim { it <= ' ' }).trim { it <= ' ' }.replace(Regex("[^A-Za-z]"), "").lowercase(Locale.US)
    }

    @JvmStatic
    fun getUserEmailAddress(): String {
        val joinPoint = Factory.makeJP(tjp9, null, null)
        return getUserEmailAddressAdvice(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    private fun getUserEmailAddressAdvice(joinPoint: JoinPoint, aspectLogging: AspectLogging, processingJoinPoint: ProceedingJoinPoint): String {
        val result = getUserEmailAddressBody(processingJoinPoint)
        val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
        if (mcdTelemetryManager != null) mcdTelemetryManager.trackExecution(processingJoinPoint, 0L, 0L, result)
        return result
    }

    private fun getUserEmailAddressBody(joinPoint: JoinPoint): String {
        val mcDUserProfileDTO = DataSourceHelper.getAccountProfileInteractor().profile
        // Returns the address of the first entry in the profile's email list; a missing profile, a
        // null list or an empty list all give an empty string.
        return if (mcDUserProfileDTO != null && mcDUserProfileDTO.email != null && !mcDUserProfileDTO.email.isEmpty()) {
            (mcDUserProfileDTO.email[0] as CustomerEmail).emailAddress
        } else {
            ""
        }
    }

    @JvmStatic
    fun getUserStickerWithCount(data: List<ItemRenderData>?): MutableMap<String, Int> {
        val joinPoint = Factory.makeJP(tjp4, null, null, data)
        return getUserStickerWithCountAdvice(data, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    private fun getUserStickerWithCountAdvice(data: List<ItemRenderData>?, joinPoint: JoinPoint, aspectLogging: AspectLogging, processingJoinPoint: ProceedingJoinPoint): MutableMap<String, Int> {
        val result = getUserStickerWithCountBody(data, processingJoinPoint)
        val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
        if (mcdTelemetryManager != null) mcdTelemetryManager.trackExecution(processingJoinPoint, 0L, 0L, result)
        return result
    }

    private fun getUserStickerWithCountBody(data: List<ItemRenderData>?, joinPoint: JoinPoint): MutableMap<String, Int> {
        // A new map is built on every call, so the caller may change it, as getGeneralStickersBody
        // does when it removes matched keys.
        val userStickerCollection = HashMap<String, Int>()
        if (data == null || ListUtils.isEmpty(data)) {
            return userStickerCollection
        }
        // Counts items per normalised identifier; for example, two Gold Star items coloured Red
        // and one coloured Blue give goldstarred=2 and goldstarblue=1.
        for (stickerData in data) {
            val stickerIdentifier = getStickerIdentifier(stickerData.name, stickerData.color)
            if (userStickerCollection.containsKey(stickerIdentifier)) {
                userStickerCollection[stickerIdentifier] = userStickerCollection[stickerIdentifier]!! + 1
            } else {
                userStickerCollection[stickerIdentifier] = 1
            }
        }
        return userStickerCollection
    }

    @JvmStatic
    fun getWeight(noOfStickers: Int): Float {
        val joinPoint = Factory.makeJP(tjp6, null, null, Conversions.intObject(noOfStickers))
        // The advice returns the float boxed as Any, and Conversions.floatValue unboxes it for the
        // primitive return type.
        return Conversions.floatValue(getWeightAdvice(noOfStickers, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    private fun getWeightAdvice(noOfStickers: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, processingJoinPoint: ProceedingJoinPoint): Any {
        val result = getWeightBody(noOfStickers, processingJoinPoint)
        val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
        if (mcdTelemetryManager != null) mcdTelemetryManager.trackExecution(processingJoinPoint, 0L, 0L, Conversions.floatObject(result))
        return result
    }

    private fun getWeightBody(noOfStickers: Int, joinPoint: JoinPoint): Float {
        // Exactly 10 stickers gives 0.1; any other count, including 0 or a negative value, gives
        // 0.148.
        return if (noOfStickers == 10) 0.1f else 0.148f
    }
}
