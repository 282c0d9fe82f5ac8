package com.ralnotra.mcdcoreapp.common.util

import androidx.annotation.VisibleForTesting
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.aet.abtest.provider.HomeScreenUrlProviderHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.splashcampaign.ImmersiveSplashCampaignModel
import com.ralnotra.mcdcoreapp.common.model.splashcampaign.Splash
import com.ralnotra.mcdcoreapp.common.network.SplashCampaignRequest
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.network.McDRequestManager
import com.ralnotra.mcdcoreapp.performanalytics.constants.PerfConstant
import java.io.File
import java.util.concurrent.TimeUnit

object PromotionalSplashHelper {

    @JvmStatic
    fun isPromotionalSplashEnabled(): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface_build.home_dashboard.immersiveCampaign.promotionalSplash.enabled")
    }

    @JvmStatic
    fun getPromotionalSplashCacheTimeInMin(): Long {
        return 30L
    }

    @JvmStatic
    fun getPromotionalSplashDownloadTime(): Long {
        return 4L
    }

    @JvmStatic
    fun getPromotionalSplashUrl(): String? {
        return HomeScreenUrlProviderHelper.getHomeScreenUrlProvider().getImmersiveCampaignUrl()
    }

    @JvmStatic
    fun fetchSplashCampaignData(listener: McDListener<ImmersiveSplashCampaignModel?>?) {
        // Both cache reads and the network request are started off the calling thread; the
        // listener is called from the worker or the request callback, never from the caller's
        // thread.
        WorkerThread().post {
            PerfConstant.PerformanceLog.log("fetchSplashCampaignData start ")
            var cachedData = getCachedSplashCampaigns()
            // Fetch fresh data when nothing is cached or the splash url changed
            if (cachedData == null || hasPromotionalSplashUrlChanged()) {
                fetchCampaignData(listener)
            } else {
                if (null != listener) {
                    PerfConstant.PerformanceLog.log("fetchSplashCampaignData done ")
                    listener.onResponse(cachedData, null, null)
                }
            }
        }
    }

    /**
     * Check if the splash image url changed
     */
    private fun hasPromotionalSplashUrlChanged(): Boolean {
        val mLocalCacheManagerDataSource = DataSourceHelper.getLocalCacheManagerDataSource()
        // An empty default means a url was never saved, so the first call always counts as changed
        // unless the configured url is also empty.
        val url = mLocalCacheManagerDataSource.getString("SAVED_IMMERSIVE_SPLASH_URL", "")
        return url != getPromotionalSplashUrl()
    }

    /**
     * Requests the campaign data from the server and caches the response.
     *
     * @param listener callback for the API
     */
    private fun fetchCampaignData(listener: McDListener<ImmersiveSplashCampaignModel?>?) {
        val mCurrentSplashUrl = getPromotionalSplashUrl()
        val splashCampaignRequest = SplashCampaignRequest(mCurrentSplashUrl)
        val mLocalCacheManagerDataSource = DataSourceHelper.getLocalCacheManagerDataSource()
        // The url is saved before the request completes, so a later call sees no url change even
        // if this request fails; only a missing cache then triggers a refetch.
        mLocalCacheManagerDataSource.putString("SAVED_IMMERSIVE_SPLASH_URL", mCurrentSplashUrl)

        McDRequestManager.getInstance().processRequest(splashCampaignRequest, object : McDListener<ImmersiveSplashCampaignModel?> {
            override fun onResponse(dataResponse: ImmersiveSplashCampaignModel?, exception: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                PerfConstant.PerformanceLog.log("fetchSplashCampaignData  DONE ")
                // The response is cached even when it is null or the request failed, for 30
                // minutes; a failed fetch therefore replaces earlier data until the next fetch.
                DataSourceHelper.getLocalCacheManagerDataSource().putObjectWithExpiry("SPLASH_CAMPAIGN_DATA", dataResponse, TimeUnit.MINUTES.toMillis(getPromotionalSplashCacheTimeInMin()))
                listener?.onResponse(dataResponse, exception, perfHttpErrorInfo)
            }
        })
    }

    @JvmStatic
    fun fetchHeroItems(listener: McDAsyncListener<Boolean>) {
        DataSourceHelper.getHomeDashboardHeroInteractor().fetchHeroItems(listener)
    }

    @JvmStatic
    fun getCurrentHeroId(listener: McDAsyncListener<Int>) {
        // A pending order hero takes priority, so -1 is reported and no hero lookup is made.
        if (DataSourceHelper.getHomeDashboardHelper().isRecentFoundationalPendingOrderHeroAvailable()) {
            listener.onResponse(-1, null, null)
        } else {
            DataSourceHelper.getHomeDashboardHeroInteractor().getCurrentHeroId(listener)
        }
    }

    /**
     * Used to get the splash will be shown for which hero.
     *
     * @return The current splash object. Null object when there is no cached campaign data or
     * the hero id is not positive.
     */
    @JvmStatic
    fun getCurrentSplash(heroId: Int?): Splash? {
        var currentSplash: Splash? = null
        val responseModel = getCachedSplashCampaigns()

        // Hero ids of zero or below, including the -1 returned for a pending order hero, never
        // select a splash.
        if (responseModel?.getNewSplashScreens() != null && heroId != null && heroId > 0) {
            currentSplash = getSplashFromHeroId(responseModel.getNewSplashScreens()!!.splash, heroId.toLong())
        }

        return currentSplash
    }

    /**
     * Gets campaign data corresponding to the heroId passed.
     */
    private fun getSplashFromHeroId(campaignList: List<Splash>?, heroId: Long): Splash? {
        if (AppCoreUtils.isNotEmpty(campaignList)) {
            for (splash in campaignList.orEmpty()) {
                val referHeroesClassificationId = splash.referHeroesClassificationId
                // Returns the first splash whose classification ids include the hero and whose
                // impression count still allows showing it; list order decides ties.
                if ((AppCoreUtils.isNotEmpty(referHeroesClassificationId) && referHeroesClassificationId.contains(heroId) && isValidSplash(heroId))) {
                    return splash
                }
            }
        }
        return null
    }

    /**
     * Check how many time hero splash image is show, based on cached data check.
     *
     * @param heroId to check sharedPref for count.
     * @return true Splash impression count is valid.
     */
    @VisibleForTesting
    @JvmStatic
    fun isValidSplash(heroId: Long): Boolean {
        return ImpressionCountHandler.isValidImpression("SPLASH_CAMPAIGN_IMPRESSION_COUNT", heroId.toString())
    }

    /**
     * Get campaign content url and if local image, get raw key
     * If backgroundContent or ContentUrl is empty return empty string.
     *
     * @param splash - Splash model class for which we get content ID
     * @return raw resource path for local media, cached file path if downloaded, else server URL
     */
    @JvmStatic
    fun getCachedContentFilePathForHero(splash: Splash): String {
        var cachedContentUrl: String? = null
        if (null != splash.backgroundContent) {
            val contentURL = splash.backgroundContent.contentURL

            if (AppCoreUtils.isNotEmpty(contentURL)) {
                cachedContentUrl = if (FileUtils.isLocalFile(contentURL)) {
                    getLocalFilePath(contentURL)
                } else {
                    getCachedFilepath(contentURL)
                }
            }

            // Falls back to the raw content url when neither a raw resource nor a downloaded file
            // path was found, so the caller can still load it remotely.
            if (AppCoreUtils.isEmpty(cachedContentUrl)) {
                cachedContentUrl = contentURL
            }
        }
        return cachedContentUrl ?: ""
    }

    /**
     * Construct the local image path from the url, campaign content folder and the file name.
     *
     * @param contentUrl Splash image url.
     * @return String local image path.
     */
    @VisibleForTesting
    @JvmStatic
    fun getCachedFilepath(contentUrl: String): String {
        val folder = getCampaignContentFolderPath()
        val fileName: String = FileUtils.getCacheFileName(contentUrl)
        val cachedFile = File(folder, fileName)
        // An empty string signals that the file is not yet downloaded; callers treat it as "use
        // the url instead".
        return if (cachedFile.exists()) "file://" + cachedFile.path else ""
    }

    /**
     * Fetch the cached immersive splash data.
     */
    @JvmStatic
    fun getCachedSplashCampaigns(): ImmersiveSplashCampaignModel? {
        val mLocalCacheManagerDataSource = DataSourceHelper.getLocalCacheManagerDataSource()
        return mLocalCacheManagerDataSource.getObject("SPLASH_CAMPAIGN_DATA", ImmersiveSplashCampaignModel::class.java)
    }

    /**
     * Generates and retrieves the folder path for the locally saved campaign.
     * Files for campaigns are stored in the private data of the app against the context.
     *
     * @return CampaignContent folder path
     */
    @JvmStatic
    fun getCampaignContentFolderPath(): File {
        val folder = File(ApplicationContext.getAppContext().filesDir, "campaign")
        // The result of mkdir is ignored; it is false when the folder already exists, which is the
        // usual case.
        folder.mkdir()
        return folder
    }

    /**
     * Gets campaign content url from campaign data.
     */
    @JvmStatic
    fun getContentUrlForSplash(splashScreen: Splash): String {
        val backgroundContent = splashScreen.backgroundContent
        val imageUrl = backgroundContent?.contentURL
        return imageUrl ?: ""
    }

    /**
     * Returns list of content URLs for immersive splash
     */
    @JvmStatic
    fun getContentUrlsSplashList(): MutableList<String> {
        val listUrls = ArrayList<String>()
        val responseModel = getCachedSplashCampaigns()
        if (responseModel?.getNewSplashScreens() != null) {
            addCampaignContentUrls(listUrls, responseModel.getNewSplashScreens()!!.splash)
        }

        // Duplicates are removed only when there are two or more urls; the HashSet does not keep
        // the original order.
        if (listUrls.isNotEmpty() && listUrls.size > 1) {
            val noRepeatSet = HashSet(listUrls)
            listUrls.clear()
            listUrls.addAll(noRepeatSet)
        }

        return listUrls
    }

    private fun addCampaignContentUrls(listUrls: MutableList<String>, campaignList: List<Splash>?) {
        if (AppCoreUtils.isNotEmpty(campaignList)) {
            for (splashScreen in campaignList.orEmpty()) {
                val contentUrl = getContentUrlForSplash(splashScreen)
                if (AppCoreUtils.isNotEmpty(contentUrl)) {
                    listUrls.add(contentUrl)
                }
            }
        }
    }

    @JvmStatic
    fun getSplashData(splashKey: Int): Splash? {
        // -1 is the key meaning no splash was stored; see setSplashData.
        return if (splashKey != -1) {
            DataPassUtils.getInstance().getData(splashKey) as Splash?
        } else null
    }

    @JvmStatic
    fun setSplashData(splash: Splash?): Int {
        // Returns -1 for a null splash so getSplashData and clearCurrentSplashData can skip it.
        return if (null != splash) {
            DataPassUtils.getInstance().putData(splash)
        } else -1
    }

    @JvmStatic
    fun clearCurrentSplashData(splashKey: Int) {
        if (splashKey != -1) {
            DataPassUtils.getInstance().clearData(splashKey)
        }
    }

    /**
     * Returns the raw resource path for the URL passed.
     *
     * @param url of the file to get the path for
     * @return raw resource path using the file name with no type extension
     */
    @JvmStatic
    fun getLocalFilePath(url: String): String {
        // For a remote url the cache file name is taken twice; for a local url once. The extension
        // is then dropped, since raw resource keys have none.
        val fileName = FileUtils.getCacheFileName(if (!FileUtils.isLocalFile(url)) FileUtils.getCacheFileName(url) else url)
        return "android.resource://" + ApplicationContext.getAppContext().packageName + "/raw/" + getFileNameWithoutExtension(fileName)
    }

    /**
     * Gets file name without extension, which is RAW key
     *
     * @param cacheFileName of image URL with extension.
     * @return file name if valid else empty string
     */
    @VisibleForTesting
    @JvmStatic
    fun getFileNameWithoutExtension(cacheFileName: String): String {
        val index = cacheFileName.lastIndexOf('.')
        // An index of 0 (a name such as ".mp4") or no dot at all yields an empty name rather than
        // an empty key before the dot.
        return if (index > 0) {
            cacheFileName.substring(0, index)
        } else {
            ""
        }
    }

    @JvmStatic
    fun updateImpressionCount(splash: Splash?, splashId: Int) {
        // Only positive splash ids are counted, matching getCurrentSplash which ignores
        // non-positive hero ids.
        if (splashId > 0 && null != splash) {
            var maxCount = 0
            if (null != splash.criteria) {
                // With no criteria the maximum is 0.
                maxCount = splash.criteria.numberOfImpressions
            }
            ImpressionCountHandler.updateImpression("SPLASH_CAMPAIGN_IMPRESSION_COUNT", splashId.toString(), maxCount.toString())

        }
    }

    /**
     * Splash - clear the cached campaign content files.
     */
    @JvmStatic
    fun clearCampaignSplashContentCache() {
        // Passes the current content urls along with the folder to the cache clearing routine.
        FileUtils.clearContentCache(getContentUrlsSplashList(), getCampaignContentFolderPath())
    }
}
