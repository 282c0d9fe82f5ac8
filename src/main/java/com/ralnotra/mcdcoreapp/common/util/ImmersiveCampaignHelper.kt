/*
 * Keeps one current immersive campaign in shared state and works out which campaign sections
 * apply: homepage, global header, basket and PDP. The prepareCurrentImmersive overloads pick that
 * campaign. They go from a splash model (passed in or cached) to its screen, then to its list, and
 * store the last valid entry in sCurrentImmersive. The section getters read that field. The
 * homepage, basket and PDP getters also require isShouldImmersiveShow, and the header getter
 * checks only its own enabled flag. The content-url methods add section asset urls to a caller's
 * list, and cache lookups use the "immersive" folder key. setButtons and setImageFromFile apply
 * campaign styling and cached images to views.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.Immersive
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.ImmersiveGlobalHeader
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.ImmersiveHomepageContent
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.ImmersiveOnBasket
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.ImmersivePdp
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.ImmersiveScreen
import com.ralnotra.mcdcoreapp.common.model.splashcampaign.CampaignButton
import com.ralnotra.mcdcoreapp.common.model.splashcampaign.ImmersiveSplashCampaignModel
import com.ralnotra.mcduikit.widget.McDTextView
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import java.io.File

object ImmersiveCampaignHelper {

    @JvmField
    val TAG: String = ImmersiveCampaignHelper::class.java.simpleName

    @JvmField
    var sCurrentImmersive: Immersive? = null

    @JvmStatic
    fun clearImmersive() {
        // After this, every section getter returns null and getAnalyticsContentVersion() reports
        // "Regular".
        this.sCurrentImmersive = null
    }

    @JvmStatic
    fun getAnalyticsContentVersion(): String {
        // Passes true only when a campaign is stored, so with no campaign the result is "Regular"
        // whatever the dashboard state.
        return getAnalyticsContentVersion(getCurrentImmersive() != null)
    }

    @JvmStatic
    fun getAnalyticsContentVersion(isImmersive: Boolean): String {
        // Both conditions must hold. For example, a stored campaign while the dashboard has a
        // recent pending order hero gives "Regular".
        return if (isImmersive && isShouldImmersiveShow())
            "Immersive"
        else
            "Regular"
    }

    @JvmStatic
    fun getBasketCampaignFile(): File? {
        // getBasketImmersive is called twice, and each call re-reads the shared field and the
        // dashboard state.
        return if (getBasketImmersive() != null) {
            FileUtils.getFileFromUrl(getBasketImmersive()?.immersivebasketPeakAssetURL, "immersive")
        } else {
            null
        }
    }


    /**
     * Method will provide immersive content for the basket.
     *
     * @param contentUrls List for accumulating the content urls.
     */
    @JvmStatic
    fun getBasketContentUrl(contentUrls: MutableList<String>?) {
        val basketImmersive: ImmersiveOnBasket? = getBasketImmersive()
        val basketImmersiveUrl = basketImmersive?.immersivebasketPeakAssetURL

        // A null list makes this a no-op. A null or empty peak url is skipped, so only usable urls
        // are collected.
        if (contentUrls != null && basketImmersive != null
            && !basketImmersiveUrl.isNullOrEmpty()
        ) {
            contentUrls.add(basketImmersiveUrl)
        }
    }

    @JvmStatic
    fun getBasketImmersive(): ImmersiveOnBasket? {
        // The basket section is dropped while isShouldImmersiveShow is false, even if the campaign
        // enables it.
        val immersiveOnBasket = if (getCurrentImmersive() != null && isShouldImmersiveShow()) {
            getCurrentImmersive()?.immersiveOnBasket
        } else {
            null
        }
        // isImmersiveOnBasketEnabled is a nullable Boolean, so comparing with true treats null as
        // disabled.
        return if (immersiveOnBasket != null && immersiveOnBasket.isImmersiveOnBasketEnabled == true) {
            immersiveOnBasket
        } else {
            null
        }
    }

    @JvmStatic
    fun getCurrentImmersive(): Immersive? {
        return sCurrentImmersive
    }

    @JvmStatic
    fun getGlobalHeaderImmersive(): ImmersiveGlobalHeader? {
        // Unlike the homepage, basket and PDP getters, this does not consult
        // isShouldImmersiveShow, so header assets stay available while a pending order hero is
        // shown.
        val headerImmersive = if (getCurrentImmersive() != null) {
            getCurrentImmersive()?.immersiveGlobalHeader
        } else {
            null
        }

        return if (headerImmersive != null && headerImmersive.isImmersiveGlobalHeaderEnabled == true) {
            headerImmersive
        } else {
            null
        }
    }

    /**
     * Method will provide immersive content for GlobalHeader.
     *
     * @param contentUrls List for accumulating the content urls.
     */
    @JvmStatic
    fun getHeaderContentUrl(contentUrls: MutableList<String>?) {
        val globalHeaderImmersive = getGlobalHeaderImmersive()

        // Urls are appended in a fixed order: header asset, arch logo, bag icon, error icon,
        // loyalty arch logo, loyalty point balance icon, then the QR, home page and order wall
        // urls from getHomeMenuHeaderContentUrl. Duplicates are not removed.
        if (contentUrls != null && globalHeaderImmersive != null) {
            globalHeaderImmersive.immersiveGlobalHeaderAssetURL?.let {
                if (it.isNotEmpty()) {
                    contentUrls.add(it)
                }
            }

            globalHeaderImmersive.mArchLogoURL?.let {
                if (it.isNotEmpty()) {
                    contentUrls.add(it)
                }
            }

            globalHeaderImmersive.bagIconURL?.let {
                if (it.isNotEmpty()) {
                    contentUrls.add(it)
                }
            }

            globalHeaderImmersive.immersiveErrorIconURL?.let {
                if (it.isNotEmpty()) {
                    contentUrls.add(it)
                }
            }

            globalHeaderImmersive.getImmersiveLoyaltyArchLogoURL()?.let {
                if (it.isNotEmpty()) {
                    contentUrls.add(it)
                }
            }

            globalHeaderImmersive.getImmersiveLoyaltyPointBalanceIconURL()?.let {
                if (it.isNotEmpty()) {
                    contentUrls.add(it)
                }
            }

            getHomeMenuHeaderContentUrl(contentUrls, globalHeaderImmersive)
        }
    }

    @JvmStatic
    fun getHomeContentUrls(): List<String> {
        // Only the homepage content url is collected, so the list has zero or one entries.
        val contentUrls: MutableList<String> = ArrayList()
        getHomePageContentUrl(contentUrls)

        return contentUrls
    }

    @JvmStatic
    fun getHomeMenuHeaderContentUrl(
        contentUrls: MutableList<String>,
        globalHeaderImmersive: ImmersiveGlobalHeader
    ) {
        // Each sub-section url is read through a safe call, so a missing home page or order wall
        // section yields a null path and is skipped below.
        val qrCodeIconPath = globalHeaderImmersive.getImmersiveLoyaltyQRCodeIconURL()
        val homePagePath =
            globalHeaderImmersive.getImmersiveOnHomePage()?.immersiveGlobalHeaderAssetURL
        val orderWallPath =
            globalHeaderImmersive.getImmersiveOnOrderWall()?.immersiveGlobalHeaderAssetURL

        if (!qrCodeIconPath.isNullOrEmpty()) {
            contentUrls.add(qrCodeIconPath)
        }

        if (globalHeaderImmersive.getImmersiveOnHomePage() != null && !homePagePath.isNullOrEmpty()
        ) {
            contentUrls.add(homePagePath!!)
        }

        if (globalHeaderImmersive.getImmersiveOnOrderWall() != null && !orderWallPath.isNullOrEmpty()
        ) {
            contentUrls.add(orderWallPath!!)
        }
    }

    @JvmStatic
    fun getHomePageContentUrl(contentUrls: MutableList<String>?) {
        val homePageImmersive = getHomePageImmersive()
        val immersiveUrl = homePageImmersive?.contentURL

        // The homepage section has no enabled flag, so any non-empty contentURL is collected once
        // the show condition holds.
        if (contentUrls != null && homePageImmersive != null && !immersiveUrl.isNullOrEmpty()) {
            contentUrls.add(immersiveUrl)
        }
    }

    @JvmStatic
    fun getHomePageImmersive(): ImmersiveHomepageContent? {
        return if (getCurrentImmersive() != null && isShouldImmersiveShow()) {
            getCurrentImmersive()?.immersiveHomepageContent
        } else {
            null
        }
    }

    @JvmStatic
    fun getImmersiveContentUrls(): List<String> {
        // Collection order is homepage, header, basket, then PDP. When a homepage url exists it is
        // always at index 0.
        val contentUrls: MutableList<String> = ArrayList()

        // Home Page Url's
        getHomePageContentUrl(contentUrls)

        // Global header Url's
        getHeaderContentUrl(contentUrls)

        // Basket Url's
        getBasketContentUrl(contentUrls)

        // PDP Immersive
        getPDPContentUrls(contentUrls)

        return contentUrls
    }

    @JvmStatic
    fun getPDPContentUrls(contentUrls: MutableList<String>?) {
        val pdpImmersive = getPDPImmersive()
        val peelAssetUrl = pdpImmersive?.immersivePdpPeelAssetURL

        if (contentUrls != null && pdpImmersive != null && !peelAssetUrl.isNullOrEmpty()) {
            contentUrls.add(peelAssetUrl)
        }
    }

    @JvmStatic
    fun getPDPImmersive(): ImmersivePdp? {
        val pdpImmersive = if (getCurrentImmersive() != null && isShouldImmersiveShow()) {
            getCurrentImmersive()?.immersivePdp
        } else {
            null
        }
        return if (pdpImmersive != null && pdpImmersive.isImmersiveOnPdpEnabled == true) {
            pdpImmersive
        } else {
            null
        }
    }

    @JvmStatic
    fun isAvailableInCache(url: String?): Boolean {
        // Uses the same "immersive" cache key as getBasketCampaignFile and isHomeContentCached, so
        // all three refer to one cache area.
        return FileUtils.checkIfUrlIsCached(url, "immersive")
    }

    /**
     * Method will verify, is home content is downloaded.
     *
     * @return true, if downloaded otherwise false.
     */
    @JvmStatic
    fun isHomeContentCached(): Boolean {
        val homeImmersiveUrls: List<String> = getHomeContentUrls()

        // getHomeContentUrls holds at most the homepage url, so index 0 is that url. An empty
        // returned path means it is not cached, and no url at all also gives false.
        return if (AppCoreUtils.isNotEmpty(homeImmersiveUrls)) {
            val contentUrl = homeImmersiveUrls[0]
            val filePath = FileUtils.getCachedContentFilePath(contentUrl,
                "immersive", false)

            !TextUtils.isEmpty(filePath);
        } else {
            false
        }
    }

    @JvmStatic
    fun isImmersivePDPEnabled(): Boolean {
        return getPDPImmersive() != null
    }

    @JvmStatic
    fun isImmersiveThemeEnabled(): Boolean {
        // Always true, so in prepareCurrentImmersive the splash check depends only on a model
        // being found.
        return true
    }

    @JvmStatic
    fun isShouldImmersiveShow(): Boolean {
        val homeDashboardHelper = DataSourceHelper.getHomeDashboardHelper()
        // Evaluated on every call, so section getters can switch between a value and null as the
        // dashboard's pending order hero state changes.
        return !homeDashboardHelper.isRecentFoundationalPendingOrderHeroAvailable()
    }

    @JvmStatic
    fun isValidImmersive(immersive: Immersive?): Boolean {
        val automationImmersiveEnabled =
            AppCoreUtilsExtended.isAutomationImmersiveEnable()

        // The automation switch returns true before the criteria are inspected, even for a null
        // immersive or one without criteria.
        if (automationImmersiveEnabled) {
            return true
        }

        val immersiveCriteria = immersive?.immersiveCriteria

        // Criteria dates are read as "MM/dd/yyyy" and times as "HH:mm". A campaign with no
        // criteria is never valid unless automation is on.
        return if (immersiveCriteria != null) {
            AppCoreUtils.isCriteriaActive(
                immersiveCriteria,
                "MM/dd/yyyy",
                "HH:mm"
            )
        } else {
            false
        }
    }

    @JvmStatic
    fun prepareCurrentImmersive(immersiveScreen: ImmersiveScreen?): Immersive? {
        // A null screen returns null here without touching sCurrentImmersive. Through the splash
        // overload, that null is then stored.
        return immersiveScreen?.let {
            prepareCurrentImmersive(it.immersive)
        }
    }

    @JvmStatic
    fun prepareCurrentImmersive(immersiveSplashCampaignModel: ImmersiveSplashCampaignModel?): Immersive? {
        // Cleared first so that a missing model or a list with no valid entry leaves no earlier
        // campaign behind. The list overload only writes the field when it finds a valid entry.
        sCurrentImmersive = null

        val splashCampaignModel: ImmersiveSplashCampaignModel? =
            immersiveSplashCampaignModel ?: PromotionalSplashHelper.getCachedSplashCampaigns()

        if (splashCampaignModel != null && isImmersiveThemeEnabled()) {
            sCurrentImmersive = prepareCurrentImmersive(splashCampaignModel.getImmersiveScreen())
        }

        return sCurrentImmersive
    }

    @JvmStatic
    fun prepareCurrentImmersive(immersiveList: List<Immersive?>?): Immersive? {
        // Example: for [A valid, null, B invalid, C valid], the field is set to A and then to C,
        // and C is returned. When called directly with no valid entry, this returns null but
        // leaves sCurrentImmersive unchanged.
        var finalImmersive: Immersive? = null;

        if (AppCoreUtils.isNotEmpty(immersiveList)) {
            val iterator = immersiveList.orEmpty().iterator()

            // The last valid immersive in the list wins
            while (iterator.hasNext()) {
                val immersive: Immersive? = iterator.next()
                if (immersive != null && isValidImmersive(immersive)) {
                    sCurrentImmersive = immersive

                    finalImmersive = sCurrentImmersive
                }
            }
        }

        return finalImmersive
    }

    @JvmStatic
    fun setButtons(campaignButtonData: CampaignButton?, buttonView: McDTextView?, defaultContentDescription: String?, clickListener: View.OnClickListener?) {
        // INVISIBLE keeps the button's layout space. A null view with enabled data simply returns.
        if (campaignButtonData == null || !campaignButtonData.isEnabled()) {
            buttonView?.visibility = View.INVISIBLE
            return
        }

        if (buttonView == null) {
            return
        }

        // Button Text
        buttonView.text = campaignButtonData.text

        // Button Text Color
        val textColor = campaignButtonData.fontColor
        // A non-empty fontColor must be a string Color.parseColor accepts, such as "#RRGGBB". An
        // empty or missing one falls back to white.
        buttonView.setTextColor(if (textColor.isNullOrEmpty()) Color.WHITE else Color.parseColor(textColor))

        // Button Background Color
        buttonView.setBackgroundResource(if (campaignButtonData.isBorderColorRequired) R.drawable.splash_cta_round_background_border else R.drawable.splash_cta_round_background)
        // The tint is applied after setBackgroundResource so it colours the newly set drawable.
        // The cast requires both splash_cta resources to inflate as GradientDrawable. mutate()
        // keeps the colour change from reaching other views that share that drawable's state.
        val buttonBackgroundColor: String? = campaignButtonData.buttonBackgroundColor
        if (!AppCoreUtils.isEmpty(buttonBackgroundColor)) {
            val backDrawable: GradientDrawable = buttonView.background.mutate() as GradientDrawable

            backDrawable.setColor(Color.parseColor(buttonBackgroundColor))
        }

        // Accessibility - Content Description
        buttonView.contentDescription =
            if (defaultContentDescription.isNullOrEmpty()) campaignButtonData.text else defaultContentDescription

        // Set Click Listener
        clickListener?.let { buttonView.setOnClickListener(it) }

        // Show
        buttonView.visibility = View.VISIBLE
    }

    @JvmStatic
    fun setImageFromFile(immersiveToolbarBackground: ImageView?, imageFile: File?) {
        // Nothing changes if the view or file is null or the file does not exist on disk.
        if (immersiveToolbarBackground != null && imageFile != null && imageFile.exists()) {
            try {
                // Decodes the whole file at full resolution with no sampling options, which is why
                // an OutOfMemoryError is caught.
                val bitmap = BitmapFactoryInstrumentation.decodeFile(imageFile.absolutePath)
                immersiveToolbarBackground.setImageBitmap(bitmap)
            } catch (e: OutOfMemoryError) {
                // Image too large to decode; the view keeps its current image
            }
        }
    }
}
