/*
 * Renders the home dashboard's hero section: header texts, up to two call-to-action buttons, legal
 * text and a cached image or video background, while loading shimmer placeholders are shown until
 * data arrives. The flow begins in onStart, which asks HomeHeroPresenter to load the cached hero
 * and the hero list. Results come back through LiveData fields of an activity-scoped
 * HeroViewModel, whose observers redraw the view, record performance attributes and queue
 * HeroContentService downloads for uncached content URLs. A ResponseReceiver, registered only
 * between onStart and onStop, passes the service's broadcasts back to the presenter.
 * initializeView must run first, because it creates the view model observers and then the
 * presenter that wraps that view model.
 */
package com.ralnotra.homedashboard.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ParseException
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.collection.ArrayMap
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.androidsdk.account.network.model.CustomerEmail
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.homedashboard.model.AnalyticsModel
import com.ralnotra.homedashboard.model.HeroItems
import com.ralnotra.homedashboard.model.HeroItems.BackgroundContent
import com.ralnotra.homedashboard.model.HeroItems.Button
import com.ralnotra.homedashboard.model.HeroItems.HeaderBodyContent
import com.ralnotra.homedashboard.model.HeroItems.Hero
import com.ralnotra.homedashboard.model.HeroViewModel
import com.ralnotra.homedashboard.model.RegionalHeroUserData
import com.ralnotra.homedashboard.presenter.HomeHeroPresenter
import com.ralnotra.homedashboard.presenter.HomeHeroPresenterImpl
import com.ralnotra.homedashboard.service.HeroContentService
import com.ralnotra.homedashboard.util.HeroSpotHelper
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.viewmodel.AnalyticViewModel
import com.ralnotra.mcdcoreapp.aet.abtest.provider.HeroUrlProvider
import com.ralnotra.mcdcoreapp.aet.abtest.provider.HomeScreenUrlProviderHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyOptInSheetContract
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DeepLinkUtility
import com.ralnotra.mcdcoreapp.common.util.McDMonopolyUtility
import com.ralnotra.mcdcoreapp.common.util.UnLockOffersImplementation
import com.ralnotra.mcdcoreapp.common.util.VideoUtils
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDMutedVideoView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType

import java.io.File
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Implements the loyalty opt-in sheet callbacks because handleHeroButtonClick passes this fragment
 * to HomeDashboardActivity.showLoyaltyOptInSheet.
 */
class HomeHeroFragment : McdHomeBaseFragment(), LoyaltyOptInSheetContract {
  lateinit var mEyebrow: McDTextView
  lateinit var mHeader: McDTextView
  lateinit var mLeftButton: McDTextView
  lateinit var mLegalText: McDTextView
  lateinit var mRightButton: McDTextView
  lateinit var mSubHeader: McDTextView

  lateinit var presenter: HomeHeroPresenter
  lateinit var heroViewModel: HeroViewModel
  lateinit var heroParentLayout: RelativeLayout
  lateinit var backgroundImageView: ImageView
  lateinit var backgroundVideoView: McDMutedVideoView
  lateinit var legalTextParentLayout: RelativeLayout
  /**
   * Rebuilt by each populateData call; setHeroTextInfo appends one line per visible text view, and
   * the result becomes the hero layout's content description.
   */
  lateinit var accessibilityDescription: StringBuilder
  /**
   * Non-null only between onStart and onStop.
   */
  var responseReceiver: ResponseReceiver? = null
  /**
   * Set by showDefault and read by trackHeroButtonClick to get the classification name for the
   * analytics section.
   */
  var currentHero: Hero? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (arguments != null) {
      // Bundle.getBoolean returns false when the key is missing; without arguments, the base
      // class's value of toShowShimmer is kept.
      toShowShimmer = arguments!!.getBoolean("TO_SHOW_SHIMMER")
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_home_dashboard_hero_section, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Must come before showHeroView, because initializeView creates the presenter that showDefault
    // reads.
    initializeView(view)

    // create hero spot view for first time
    showHeroView(false)
    setAccessibilityOrder()
  }

  private fun showHeroView(isHeroChanged: Boolean) {
    if (toShowShimmer) {
      showShimmer()
    } else {
      // While shimmer is on, the default view is drawn later from onShimmerTimerStop.
      showDefault(isHeroChanged)
    }
  }

  override fun getAccessibilitySectionName(): String {
    return getString(R.string.acs_home_hero)
  }

  private fun showDefault(isHeroChanged: Boolean) {
    // The "cached" presentation attribute is recorded only on the first draw; redraws caused by
    // the heroItems observer pass true and skip it.
    if (!isHeroChanged) {
      PerfAnalyticsInteractor.getInstance().updateAttribute("showPromotionalHero", "heroPresentationExperience", "cached")
    }

    val hero = presenter.getCurrentHero()
    currentHero = hero
    currentSectionView = rootView
    val sectionView = currentSectionView

    if (hero != null) {
      // Trigger Hero data stats for PA
      if (AppCoreUtils.isNotEmpty(hero.heroType)) {
        recordHeroData(hero)
      } else {
        PerfAnalyticsInteractor.getInstance().updateAttribute("showPromotionalHero", "heroType", "evergreen")
      }

      populateData(hero)
    } else {
      // With no current hero, the whole section is hidden instead of showing empty text views.
      sectionView!!.visibility = View.GONE
    }

    // The timed event finishes on both branches, so it ends even when no hero exists.
    PerfAnalyticsInteractor.getInstance().finishTimedEvent("showPromotionalHero", false)
  }

  private fun recordHeroData(cachedHero: Hero) {
    // heroType is matched exactly against "regional" and "national"; any other non-empty type
    // records only the heroType attribute.
    if (cachedHero.heroType.equals("regional")) {
      if (cachedHero.criteria != null) {
        PerfAnalyticsInteractor.getInstance().updateAttribute(
            "showPromotionalHero", "filteredRegionalHeroRank", cachedHero.criteria.rank)
      }
      if (cachedHero.classification != null) {
        PerfAnalyticsInteractor.getInstance().updateAttribute(
            "showPromotionalHero", "filteredRegionalHeroId", cachedHero.classification.id)
      }

      // Only regional heroes also record the user's cached city, region and zip code.
      recordRegionalAddress()
    } else if (cachedHero.heroType.equals("national")) {
      if (cachedHero.criteria != null) {
        PerfAnalyticsInteractor.getInstance().updateAttribute(
            "showPromotionalHero", "filteredNationalHeroRank", cachedHero.criteria.rank)
      }
      if (cachedHero.classification != null) {
        PerfAnalyticsInteractor.getInstance().updateAttribute(
            "showPromotionalHero", "filteredNationalHeroId", cachedHero.classification.id)
      }
    }
    PerfAnalyticsInteractor.getInstance().updateAttribute("showPromotionalHero", "heroType", cachedHero.heroType)
  }

  private fun recordRegionalAddress() {
    // Reads the regional user data that was cached under HERO_REGIONAL_DATA; each field is
    // recorded only when non-empty, so a missing zip still lets city and state through.
    val regionalData = DataSourceHelper.getLocalCacheManagerDataSource()
        .getObject("HERO_REGIONAL_DATA", RegionalHeroUserData::class.java)
    if (regionalData != null) {
      if (AppCoreUtils.isNotEmpty(regionalData.city)) {
        PerfAnalyticsInteractor.getInstance().updateAttribute("showPromotionalHero", "gmaCity", regionalData.city)
      }
      if (AppCoreUtils.isNotEmpty(regionalData.state)) {
        PerfAnalyticsInteractor.getInstance().updateAttribute("showPromotionalHero", "gmaRegion", regionalData.state)
      }
      if (AppCoreUtils.isNotEmpty(regionalData.zipCode)) {
        PerfAnalyticsInteractor.getInstance().updateAttribute("showPromotionalHero", "gmaZip", regionalData.zipCode)
      }
    }
  }

  override fun onStop() {
    super.onStop()
    // Releases the receiver created in onStart; onStart makes a new one, so each start and stop
    // pair uses its own instance.
    if (responseReceiver != null) {
      DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(responseReceiver)
      responseReceiver = null
    }
  }

  private fun initializeView(view: View) {
    mEyebrow = view.findViewById<View>(R.id.eyebrow_text) as McDTextView
    mHeader = view.findViewById<View>(R.id.header) as McDTextView
    mSubHeader = view.findViewById<View>(R.id.sub_header) as McDTextView
    heroParentLayout = view.findViewById<View>(R.id.hero_parent) as RelativeLayout
    mLeftButton = view.findViewById<View>(R.id.left_button) as McDTextView
    mRightButton = view.findViewById<View>(R.id.right_button) as McDTextView
    backgroundImageView = view.findViewById<View>(R.id.background_image_view) as ImageView
    backgroundVideoView = view.findViewById<View>(R.id.background_video_view) as McDMutedVideoView
    mLegalText = view.findViewById<View>(R.id.legal_text) as McDTextView
    legalTextParentLayout = view.findViewById<View>(R.id.legal_text_parent_layout) as RelativeLayout
    loyaltyErrorView = view.findViewById(R.id.loaded_view1)

    initShimmerViews(view)

    // The observers have to exist before the presenter is built, since the presenter receives the
    // heroViewModel assigned inside this call.
    addAndSubscribeViewObserver()

    presenter = HomeHeroPresenterImpl(heroViewModel)
  }

  private fun initShimmerViews(view: View) {
    loyaltyContentView = view.findViewById(R.id.shimmer_view1)
    // The placeholder announces section name, heading and loading state as one spoken string,
    // joined with periods.
    loyaltyContentView!!.contentDescription = getString(R.string.acs_home_hero) + "." + getString(R.string.acs_heading) + "." + getString(R.string.content_loading_accessibility)

    addViewForShimmerAnimation(loyaltyContentView!!.findViewById<ShimmerFrameLayout>(R.id.viewFirst))
    addViewForShimmerAnimation(loyaltyContentView!!.findViewById<ShimmerFrameLayout>(R.id.viewSecond))
  }

  override fun onStart() {
    super.onStart()
    responseReceiver = ResponseReceiver()
    // When the hero feature is disabled, nothing loads; the dashboard is told the section is
    // empty, with hero id -1.
    if (HeroSpotHelper.isHeroEnabled()) {
      NotificationCenter.getSharedInstance().addObserver("com.ralnotra.mcdcoreapp.intent.action.HERO_MESSAGE_PROCESSED", responseReceiver)
      // The cached hero is requested before the fresh hero list, so stored content can appear
      // before the network result.
      presenter.loadCachedHero()
      presenter.loadHeroItems()
    } else {
      sendNotification("SECTION_DATA_EMPTY", -1)
    }
  }

  private fun addAndSubscribeViewObserver() {
    // Scoped to the activity, so the same HeroViewModel instance is shared with anything else in
    // that activity that asks for it.
    heroViewModel = ViewModelProviders.of(lifecycleActivity).get(HeroViewModel::class.java)
    // Any new hero list redraws through showHeroView(true), which skips the "cached" presentation
    // attribute.
    val heroListObserver = Observer<HeroItems> { showHeroView(true) }
    val currentHeroObserver = Observer<Hero> { hero ->
      addPerfAnalytics(hero)
      refreshHeroData(hero)
    }
    val trigegrCachingServiceObserver = Observer<HeroItems> { heroList -> launchHeroCachingService(heroList) }
    val triggerEverGreenObserver = Observer<HeroItems> { heroList ->
      triggerEvergreenHeroCachingService(heroList, Intent(context, HeroContentService::class.java))
    }
    val triggerCurrentHeroObserver = Observer<Hero> { hero -> launchHeroCachingServiceForCurrentHero(hero) }

    // All five observers are bound to viewLifecycleOwner, so they stop delivering when the
    // fragment's view is destroyed and are re-added with the next view.
    heroViewModel.heroItems.observe(viewLifecycleOwner, heroListObserver)
    heroViewModel.currentHero.observe(viewLifecycleOwner, currentHeroObserver)
    heroViewModel.trigegrCachingService.observe(viewLifecycleOwner, trigegrCachingServiceObserver)
    heroViewModel.triggerEvergreenCachingService.observe(viewLifecycleOwner, triggerEverGreenObserver)
    heroViewModel.trigegrCurrentHeroCachingService.observe(viewLifecycleOwner, triggerCurrentHeroObserver)
  }

  private fun addPerfAnalytics(hero: Hero?) {
    // Nothing is recorded unless type, criteria and classification are all present. Unlike
    // recordHeroData, any type other than "regional" is recorded under the national keys.
    if (hero != null && hero.heroType != null && hero.criteria != null && hero.classification != null) {
      if (hero.heroType.equals("regional")) {
        PerfAnalyticsInteractor.getInstance().updateAttribute(
            "showPromotionalHero", "filteredRegionalHeroRank", hero.criteria.rank)
        PerfAnalyticsInteractor.getInstance().updateAttribute(
            "showPromotionalHero", "filteredRegionalHeroId", hero.classification.id)
      } else {
        PerfAnalyticsInteractor.getInstance().updateAttribute(
            "showPromotionalHero", "filteredNationalHeroRank", hero.criteria.rank)
        PerfAnalyticsInteractor.getInstance().updateAttribute(
            "showPromotionalHero", "filteredNationalHeroId", hero.classification.id)
      }
    }
  }

  fun refreshHeroData(hero: Hero?) {
    // A hero counts as displayable only with both background content and classification; otherwise
    // the dashboard gets SECTION_DATA_EMPTY with id -1 and the section is removed.
    if (hero != null && hero.backgroundContent != null && hero.classification != null) {
      sendHeroHeaderForAnalytics(hero)
      sendNotification("SECTION_DATA_RECEIVED", hero.classification.id)
      val tempHero = presenter.getPreviousHero()

      // Both analytics and the SECTION_DATA_RECEIVED notification were sent before this check, so
      // they fire even when the hero has not changed and the view is left as it is.
      if (presenter.isHeroChanged(hero, tempHero)) {
        if (tempHero == null) {
          // first time getting a new Hero with NO old Hero data.
          populateData(hero)
          // The section is added only on the first hero, because the view was not yet part of the
          // dashboard.
          addSection("HERO")

          PerfAnalyticsInteractor.getInstance().updateAttribute("showPromotionalHero", "heroPresentationExperience", "lazyLoad")
        } else {
          // UI already populated with old Hero. need to animate for data refresh.
          animateAndRefreshData()

          PerfAnalyticsInteractor.getInstance().updateAttribute("showPromotionalHero", "heroPresentationExperience", "backgroundRefresh")
        }
      }
    } else {
      sendNotification("SECTION_DATA_EMPTY", -1)
      removeSection()
    }
  }

  override fun postOldDataAnimationEnd() {
    // Draws the latest currentHero value held by the view model, not the hero that started the
    // animation.
    populateData(heroViewModel.currentHero.value)
    super.postOldDataAnimationEnd()
  }

  private fun sendHeroHeaderForAnalytics(hero: Hero) {
    // Shares the header text with other dashboard code through the activity-scoped
    // AnalyticViewModel; heroes without a header send nothing.
    if (hero.header != null) {
      ViewModelProviders.of(lifecycleActivity).get(AnalyticViewModel::class.java).analyticsData
          .setValue(AnalyticsModel("HERO", hero.header.text))
    }
  }

  // check for each content URL of the hero if it is cached or not
  // If not, trigger cache service
  fun launchHeroCachingServiceForCurrentHero(hero: Hero) {
    // Each uncached URL is queued as its own work item, with a destination name derived from the
    // URL and the post-download notify flag set.
    val contentUrlsListForHero = HeroSpotHelper.getContentUrlsListForHero(hero)
    val intent = Intent(lifecycleActivity, HeroContentService::class.java)
    for (url in contentUrlsListForHero) {
      if (!presenter.isContentCached(url)) {
        intent.putExtra("HERO_CACHING_CONTENT_URL", url)
        intent.putExtra("HERO_CACHING_DESTINATION_FILENAME", HeroSpotHelper.getHeroCachedFileName(url))
        intent.putExtra("HERO_CACHING_NOTIFY_POST_DOWNLOAD", true)
        HeroContentService.enqueueWork(lifecycleActivity, intent)
      }
    }
  }

  /**
   * Starts the hero content caching service for every hero content URL that is not cached yet.
   */
  fun launchHeroCachingService(heroList: HeroItems) {
    // Evergreen hero content is queued first, then every uncached URL from the hero list.
    val intent = Intent(context, HeroContentService::class.java)
    triggerEvergreenHeroCachingService(heroList, intent)
    for (url in HeroSpotHelper.getContentUrlsList(heroList)) {
      if (!presenter.isContentCached(url)) {
        startUrlDownload(intent, url)
      }
    }
  }

  private fun triggerEvergreenHeroCachingService(heroList: HeroItems, intent: Intent) {
    // Only runs when the list has an evergreen hero; each uncached background content URL is
    // queued with the default hero notify flag.
    if (heroList.heroData.everGreenHero != null) {
      for (contentUrl in heroList.heroData.everGreenHero.backgroundContent.contentURLs) {
        if (!presenter.isContentCached(contentUrl.url)) {
          intent.putExtra("HERO_CACHING_NOTIFY_DEFAULT_HERO_POST_DOWNLOAD", true)
          startUrlDownload(intent, contentUrl.url)
        }
      }
    }
  }

  private fun startUrlDownload(intent: Intent, url: String) {
    // Writes the URL and its derived cache file name onto the intent passed in, then queues it;
    // requireContext throws if the fragment is detached.
    intent.putExtra("HERO_CACHING_CONTENT_URL", url)
    intent.putExtra("HERO_CACHING_DESTINATION_FILENAME", HeroSpotHelper.getHeroCachedFileName(url))
    HeroContentService.enqueueWork(requireContext(), intent)
  }

  override fun onLoyaltyStateChanged(isLoyaltyEnabled: Boolean, skipNetworkCall: Boolean) {
    // Both parameters are ignored; any loyalty state change opens rewards and deals with an empty
    // intent, but only when the activity is a McDBaseActivity.
    val launchContext = lifecycleActivity
    if (launchContext is McDBaseActivity) {
      launchContext.launchRewardsAndDeals(false, false, Intent())
    }
  }

  override fun onNetworkError() {
    McDLog.debug(logTag, "Un-used Method")
  }

  override fun onOpenPrivacyLink() {
    if (isHomedasboardActivityContext()) {
      (lifecycleActivity as HomeDashboardActivity).onOpenPrivacyLink()
    }
  }

  override fun onOpenTermsAndConditionLink() {
    if (isHomedasboardActivityContext()) {
      (lifecycleActivity as HomeDashboardActivity).onOpenTermsAndConditionLink()
    }
  }

  override fun onOpenCaliforniaNoticeLink() {
    McDLog.info(logTag, "Un-used Method")
  }

  private fun populateData(hero: Hero?) {
    // The root view becomes visible even when hero is null, in which case nothing else changes.
    rootView!!.visibility = View.VISIBLE
    if (hero != null) {
      if (hero.header == null || TextUtils.isEmpty(hero.header.text)) {
        // When the header is missing or empty, the subheader may use up to four lines.
        mSubHeader.setMaxLines(4)
      }

      val customerProfile: CustomerProfile? = DataSourceHelper.getAccountProfileInteractor().getProfile()
      val firstName: String
      // The first name is used only for a logged-in user whose profile has one; otherwise an empty
      // name makes getDisplayText blank any text holding the placeholder.
      if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() && customerProfile != null
          && customerProfile.info != null && customerProfile.info.firstName != null) {
        firstName = customerProfile.info.firstName
      } else {
        firstName = ""
      }
      accessibilityDescription = StringBuilder()

      setHeroTextInfo(mEyebrow, hero.eyebrow, firstName, false)
      setHeroTextInfo(mHeader, hero.header, firstName, false)
      setHeroTextInfo(mSubHeader, hero.body, firstName, true)

      // Clears any listener left by a previous hero. setHeroButtonInfo below may attach a new one
      // to the parent layout, and if both buttons do, the right button's listener, set last, wins.
      heroParentLayout.setOnClickListener(null)
      heroParentLayout.contentDescription = accessibilityDescription
      heroParentLayout.isClickable = false

      setLegalText(hero)

      setHeroButtonInfo(mLeftButton, hero.leftButton, true, hero.tags, presenter.isHeroClickable(hero), hero.header)
      setHeroButtonInfo(mRightButton, hero.rightButton, false, hero.tags, presenter.isHeroClickable(hero), hero.header)

      // Runs after setHeroButtonInfo, so it sees the visibility those calls just set.
      if (AppConfigurationManager.getConfiguration().getBooleanForKey("appParams.isCustomerEmailAllowedInHeroCTA")) {
        heroEmailButtonDisplay(mRightButton, hero.rightButton)
        heroEmailButtonDisplay(mLeftButton, hero.leftButton)
      }
      loadHeroBackgroundView(hero, hero.backgroundContent)

      // Generating Analytic for Moments Impression
      if (hero.classification != null && !AnalyticsHelper.getOrInitInstance().getProviderValue("content.type").equals("Moments")
          && presenter.getCachedHero() != null) {
        val cachedHero = presenter.getCachedHero()
        if (cachedHero != null) {
          val previousHeroClassification = cachedHero.classification
          if (previousHeroClassification != null) {
            AnalyticsHelper.getOrInitInstance().trackPageContent(previousHeroClassification.name + " > Impression",
                "Moments Impression", "Moments", "Home", hero.classification.name)
          }
        }
      }
    }
  }

  /*
   * Hides an email CTA for logged out users.
   */
  private fun heroEmailButtonDisplay(buttonView: McDTextView, buttonContent: Button?) {
    // The link check is case-insensitive, so "Email=" matches too. INVISIBLE keeps the button's
    // space in the layout.
    if (buttonContent != null && buttonContent.isEnabled
        && !AppCoreUtils.isEmpty(buttonContent.buttonLink) && buttonContent.buttonLink.lowercase().contains("email=") && buttonView.visibility == View.VISIBLE
        && !DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {

      buttonView.visibility = View.INVISIBLE
    }
  }

  private fun sendNotification(sectionData: String, heroId: Int) {
    val bundle = Bundle()
    bundle.putString("Name", "HERO")
    // The id is sent as a string, for example -1 becomes "-1".
    bundle.putString("SECTION_DATA_ID", heroId.toString())
    HomeDashboardHelper.sendNotification(sectionData, bundle)
  }

  /**
   * Loads the cached Hero image or video as the background of the hero section.
   */
  private fun loadHeroBackgroundView(hero: Hero, content: BackgroundContent?) {
    // Nothing happens unless the hero's content is already cached on the device, so the shimmer
    // stays until a cached file exists.
    val localPath = HeroSpotHelper.getCachedContentFilePathForHero(hero)

    if (!TextUtils.isEmpty(localPath)) {
      // Content must be non-null whenever a cached path exists; the non-null assertion throws
      // otherwise.
      setAccessibilityView(content!!)

      // A missing content type still gets its accessibility text set, but no background is loaded.
      if (content.contentType == null) {
        return
      }

      if (content.contentType.equals("image", ignoreCase = true)) {
        loadImageViewFromUrl(backgroundImageView, localPath)
        backgroundVideoView.visibility = View.GONE
      } else if (presenter.isVideoContent(content)) {
        val subContentType = content.subContentType

        // The video loops only when subContentType equals "loop", ignoring case; any other value
        // plays without looping.
        VideoUtils.loadVideoView(localPath, !TextUtils.isEmpty(subContentType) && subContentType.equals("loop", ignoreCase = true), backgroundVideoView)
        backgroundVideoView.visibility = View.VISIBLE
        backgroundImageView.visibility = View.GONE
        // Content types that are neither image nor video leave both views and the shimmer as they
        // were.
        removeShimmer()
      }
    }
  }

  /**
   * Sets the accessibility text for the view attribute.
   * If the accessibility text is not available, defaults the view attribute to Important for accessibility 'no'
   */
  private fun setAccessibilityView(content: BackgroundContent) {
    val contentDescriptionText = content.accessibilityText
    if (!TextUtils.isEmpty(contentDescriptionText)) {
      // Any type other than image, including a null type, puts the text on the video view.
      if (content.contentType != null && content.contentType.equals("image", ignoreCase = true)) {
        backgroundImageView.contentDescription = contentDescriptionText
      } else {
        backgroundVideoView.contentDescription = contentDescriptionText
      }
    } else {
      AccessibilityUtil.setImportantForAccessibilityNo(backgroundImageView)
      AccessibilityUtil.setImportantForAccessibilityNo(backgroundVideoView)
    }
  }

  /**
   * Load Image from URL using Glide in to an imageview. If the String url is empty, hides the image view.
   */
  private fun loadImageViewFromUrl(imageView: ImageView, heroArchLogoUrl: String?) {
    if (!TextUtils.isEmpty(heroArchLogoUrl)) {
      if (heroArchLogoUrl!!.contains("/files/hero/")) {
        val fileUrl = heroArchLogoUrl.replace("file://", "")
        val imageFile = File(fileUrl)
        Glide.with(rootView!!.context).load(imageFile).into(imageView)
      } else {
        Glide.with(rootView!!.context).load(heroArchLogoUrl).into(imageView)
      }
      imageView.visibility = View.VISIBLE
      // The shimmer is removed as soon as the load is started, not when Glide finishes.
      removeShimmer()
    } else {
      imageView.visibility = View.GONE
    }
  }

  private fun setAccessibilityOrder() {
    // Puts the notification container ahead of the hero in accessibility traversal; the cast
    // throws if the activity is not a BaseActivity.
    AccessibilityUtil.setAccessibilityTraversalBefore((lifecycleActivity as BaseActivity).mNotificationContainer, heroParentLayout)
  }

  /**
   * Fills a hero text view and appends its text to the hero accessibility description.
   * @param headerBodyContent Header, Eyebrow and body content objects of JSON
   */
  private fun setHeroTextInfo(textView: McDTextView, headerBodyContent: HeaderBodyContent?, firstName: String, isSubheader: Boolean) {
    // The content's text must be non-null, since isEmpty is called on it directly. A blank
    // subheader becomes INVISIBLE so it keeps its space; blank eyebrow or header become GONE.
    if (headerBodyContent != null && !headerBodyContent.text.isEmpty()) {
      textView.text = getDisplayText(headerBodyContent.text, firstName)
      // Spoken text prefers the dedicated accessibility text and falls back to the display text;
      // both go through getDisplayText, so the placeholder is filled in each.
      val text = if (!TextUtils.isEmpty(headerBodyContent.accessibilityText)) headerBodyContent.accessibilityText else headerBodyContent.text
      accessibilityDescription.append(getDisplayText(text, firstName) + "\n")
      val fontColor = headerBodyContent.fontColor
      // A given fontColor must be a string Color.parseColor accepts, such as "#FF0000", or it
      // throws IllegalArgumentException; a missing color gives white.
      textView.setTextColor(if (!TextUtils.isEmpty(fontColor)) Color.parseColor(fontColor) else Color.WHITE)
      textView.visibility = View.VISIBLE
    } else {
      if (isSubheader) {
        textView.visibility = View.INVISIBLE
      } else {
        textView.visibility = View.GONE
      }
    }
  }

  // replaces the ::firstname:: placeholder, or returns "" when it cannot be filled
  private fun getDisplayText(text: String?, firstName: String?): String {
    // For example, "Hi ::firstname::" with first name "X" gives "Hi X", with an empty name it
    // gives "", and "Deals" comes back unchanged.
    return if (AppCoreUtils.isNotEmpty(text) && text!!.contains("::firstname::") && AppCoreUtils.isNotEmpty(firstName)) {
      text.replace("::firstname::", firstName!!)
    } else if (AppCoreUtils.isNotEmpty(text) && !text!!.contains("::firstname::")) {
      text
    } else {
      ""
    }
  }

  /**
   * Sets button UI properties and onclick to button
   */
  private fun setHeroButtonInfo(buttonView: McDTextView, buttonContent: Button?, isLeftButton: Boolean, tags: List<String>?,
                                isButtonClickable: Boolean, headerText: HeaderBodyContent?) {
    // A button is shown only when enabled and labelled; otherwise it turns INVISIBLE and keeps its
    // place in the layout.
    if (buttonContent != null && buttonContent.isEnabled && !AppCoreUtils.isEmpty(buttonContent.text)) {

      buttonView.text = buttonContent.text
      val fontColor = buttonContent.fontColor
      buttonView.setTextColor(if (!TextUtils.isEmpty(fontColor)) Color.parseColor(fontColor) else Color.WHITE)
      setHeroButtonBackground(buttonView, buttonContent)

      // The label text is wrapped in the acs_text_button format string; when no accessibility text
      // is given, the label already set on the view is used instead.
      val accessibilityText = rootView!!.context.getString(R.string.acs_text_button, if (AppCoreUtils.isNullOrEmpty(buttonContent.accessibilityText)) buttonView.text.toString() else buttonContent.accessibilityText)
      buttonView.contentDescription = if (TextUtils.isEmpty(accessibilityText)) buttonContent.text else accessibilityText
      // The header text is captured when the button is bound and later goes to the click
      // telemetry.
      val headerTextString: String = if (headerText == null) "" else headerText.text

      if (!isButtonClickable) {
        // When the presenter reports the hero as not clickable, a tap anywhere on the hero runs
        // this button's action.
        heroParentLayout.setOnClickListener { handleHeroButtonClick(buttonContent, isLeftButton, tags, headerTextString) }
      }
      buttonView.setOnClickListener { handleHeroButtonClick(buttonContent, isLeftButton, tags, headerTextString) }

      buttonView.visibility = View.VISIBLE
    } else {
      buttonView.visibility = View.INVISIBLE
    }
  }

  private fun setHeroButtonBackground(buttonView: McDTextView, buttonContent: Button) {
    if (!AppCoreUtils.isEmpty(buttonContent.buttonBackground)) {
      // mutate keeps the color change from reaching other views that share the same drawable
      // state. The background must be a GradientDrawable or the cast throws.
      val gradientDrawable = buttonView.background.mutate() as GradientDrawable
      gradientDrawable.setColor(Color.parseColor(buttonContent.buttonBackground))
      if (AppCoreUtils.isNotEmpty(buttonContent.borderColor)) {
        gradientDrawable.setStroke(resources.getDimension(com.ralnotra.mcdcoreapp.R.dimen.dim_1).toInt(),
            Color.parseColor(buttonContent.borderColor))
      } else {
        // A width of zero removes any border left from an earlier hero; without a background color
        // the drawable is left untouched.
        gradientDrawable.setStroke(0, 0)
      }
    }
  }

  /**
   * This method does the processing based on tags, for the buttons of Hero
   */
  private fun handleHeroButtonClick(buttonContent: Button, isLeftButton: Boolean, tags: List<String>?, headerText: String) {
    // Tracking runs first, even when there is no network.
    trackHeroButtonClick(buttonContent)

    if (AppCoreUtils.isNetworkAvailable()) {
      // Branches are checked in order and the first match wins. A tagged button whose user is
      // logged out falls through to the later checks.
      if (verifyTagAndButtonLink(buttonContent, tags, "surpriseADay")
          && DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
        getHeroButtonLinkUri(buttonContent)
      } else if (verifyTagAndButtonLink(buttonContent, tags, "Monopoly")) {
        val utility = McDMonopolyUtility()
        utility.playNowMonopoly(buttonContent.buttonLink, context, lifecycleActivity, false)
        utility.captureTelemetryIwinEntryPoint(headerText)
      } else if (checkLoyaltyHeroConditions(buttonContent, tags)) {
        // A program-benefits link opens that screen directly. Otherwise the opt-in sheet opens
        // only when GDPR is enabled and the activity is HomeDashboardActivity; if neither holds,
        // the click does nothing further.
        if (DeepLinkUtility.isProgramBenefitsDeeplink(buttonContent.buttonLink)) {
          DataSourceHelper.getDealLoyaltyModuleInteractor().launch("PROGRAM_BENEFIT_ACTIVITY",
              Intent(), requireContext(), -1, true)
        } else if (DataSourceHelper.getAccountProfileInteractor().isGDPREnabled() && isHomedasboardActivityContext()) {
          (lifecycleActivity as HomeDashboardActivity).showLoyaltyOptInSheet(this)
        }
      } else {
        handleHeroButtonClickExtended(buttonContent)
      }
    } else {
      (lifecycleActivity as BaseActivity).showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.WARNING)
    }

    // Sent for every click, including clicks made without network.
    sendOptimizelyEvent(isLeftButton)
  }

  private fun handleHeroButtonClickExtended(buttonContent: Button) {
    AppCoreUtilsExtended.isButtonClick(true)
    val hasOrderingEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.orderingEnabled")
    // The start-order link is blocked with an error when ordering is disabled in configuration;
    // every other link is launched as a deep link.
    if (buttonContent.buttonLink.equals("mcdmobileapp://start_order") && !hasOrderingEnabled) {
      (lifecycleActivity as BaseActivity).showErrorNotification(R.string.order_not_available, false, false, AlertType.ERROR)
    } else {
      if (!McdLocationManager.isLocationEnabled()) {
        // Marks that location should be requested, when location is off, before the deep link is
        // launched.
        AppCoreConstants.shouldRequestLocation = true
      }
      var buttonLink = buttonContent.buttonLink

      // the "[%%]" placeholder of an email link gets the logged in user's email address
      if (AppConfigurationManager.getConfiguration().getBooleanForKey("appParams.isCustomerEmailAllowedInHeroCTA")
          && !TextUtils.isEmpty(buttonLink) && buttonLink.lowercase().contains("email=")
          && DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
        try {
          buttonLink = buttonLink.replace("[%%]", URLEncoder.encode((DataSourceHelper.getAccountProfileInteractor().getProfile().email[0] as CustomerEmail).emailAddress, StandardCharsets.UTF_8.toString()))
        } catch (e: Exception) {
          McDLog.error(logTag, e.message, e)
        }
      }
      AppCoreUtilsExtended.launchActivityViaDeepLinking(rootView!!.context, buttonLink)
    }
  }

  /**
   * This method returns true or false based on valid Tag and valid button link
   */
  private fun verifyTagAndButtonLink(buttonContent: Button, tags: List<String>?, tagValue: String): Boolean {
    // The tag match is exact and case-sensitive; buttonLink must be non-null, because isEmpty is
    // called on it directly.
    return !AppCoreUtils.isEmpty(tags) && tags!!.contains(tagValue) && !buttonContent.buttonLink.isEmpty()
  }

  private fun trackHeroButtonClick(buttonContent: Button) {
    val text = buttonContent.text
    // Clicks on unlabelled buttons are not tracked at all.
    if (!TextUtils.isEmpty(text)) {
      var headerText = ""
      // isInitialized is checked so a click cannot read the header view before initializeView has
      // run.
      if (::mHeader.isInitialized && !TextUtils.isEmpty(mHeader.text)) {
        headerText = mHeader.text.toString()
      }
      val isOrderingCta = AnalyticsHelper.getOrInitInstance().isStartOrderText(text)
      var section = ""
      val hero = currentHero
      if (hero != null && hero.classification != null && hero.classification.name != null) {
        section = hero.classification.name
      }
      AnalyticsHelper.getOrInitInstance().trackFormContent(null, "Hero", null, headerText, section)
      if (AppCoreUtils.isOptimizelyPropertiesRequired()) {
        val urlProvider = HomeScreenUrlProviderHelper.getHomeScreenUrlProvider()
        AnalyticsHelper.getOrInitInstance().trackOptimizelyFeature("home_screen_hero", "home_screen_hero_test", urlProvider.getVariationName())
      }
      AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", "Home")
      // Ordering buttons, as judged by isStartOrderText on the label, get the ordering labels and
      // code; all others get the navigation ones.
      AnalyticsHelper.getOrInitInstance().trackSlideWithBeacon(text,
          if (isOrderingCta) "Hero Click > Ordering" else "Hero Click > Non-Ordering", "hero", 1,
          if (isOrderingCta) "Global > Order Start" else "Global > Navigation",
          if (isOrderingCta) "422" else "421")
    }
  }

  private fun checkLoyaltyHeroConditions(buttonContent: Button, tags: List<String>?): Boolean {
    val fromLoyaltyEnabled = verifyTagAndButtonLink(buttonContent, tags, "Loyalty")
    val loyaltyDashboardCriteria = DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()
        && DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()

    // All three must hold: a Loyalty tag with a link, loyalty enabled for a logged-in user, and a
    // link that is either a program-benefits or an enrollment deep link.
    return fromLoyaltyEnabled && loyaltyDashboardCriteria
        && (DeepLinkUtility.isProgramBenefitsDeeplink(buttonContent.buttonLink)
        || DeepLinkUtility.isLoyaltyEnrollmentDeeplink(buttonContent.buttonLink))
  }

  private fun getHeroButtonLinkUri(buttonContent: Button) {
    var purlUri: Uri? = null
    try {
      // A link such as "...?offerPropID=123" gives 123, which is passed with the full link to
      // getDealDetails.
      purlUri = Uri.parse(buttonContent.buttonLink)
      // A missing or non-numeric offerPropID throws NumberFormatException, which is logged
      // and reported below like a ParseException.
      UnLockOffersImplementation().getDealDetails(Integer.parseInt(purlUri.getQueryParameter("offerPropID")),
          lifecycleActivity, buttonContent.buttonLink)
    } catch (e: ParseException) {
      McDLog.error(logTag, e.localizedMessage)
      val params: MutableMap<String, Any> = ArrayMap()
      // If parsing failed before purlUri was assigned, an empty string is reported as the uri.
      params["uri"] = purlUri?.toString() ?: ""
      PerfAnalyticsInteractor.getInstance().reportHandledException(e, params)
    } catch (e: NumberFormatException) {
      McDLog.error(logTag, e.localizedMessage)
      val params: MutableMap<String, Any> = ArrayMap()
      params["uri"] = purlUri?.toString() ?: ""
      PerfAnalyticsInteractor.getInstance().reportHandledException(e, params)
    }
  }

  private fun sendOptimizelyEvent(isLeftButton: Boolean) {
    val isUserLoggedIn = DataSourceHelper.getAccountProfileInteractor().isLoggedIn()
    val momentHeroCta: String
    if (isLeftButton) {
      // For example, a left button tapped while logged out sends "logout_moment_cta1", and a right
      // button tapped while logged in sends "moment_cta2_right".
      momentHeroCta = if (isUserLoggedIn) "moment_cta1_left" else "logout_moment_cta1"
    } else {
      momentHeroCta = if (isUserLoggedIn) "moment_cta2_right" else "logout_moment_cta2"
    }
    OPtimizelyHelper.getInstance().trackEvent(momentHeroCta)
  }

  /**
   * Shows the hero's legal text when present, otherwise hides its container.
   */
  private fun setLegalText(hero: Hero) {
    if (hero.legal != null && !TextUtils.isEmpty(hero.legal.text)) {
      legalTextParentLayout.visibility = View.VISIBLE
      mLegalText.text = hero.legal.text
      if (!TextUtils.isEmpty(hero.legal.backgroundColor)) {
        val backgroundColor = Color.parseColor(hero.legal.backgroundColor)
        val opacity = hero.legal.opacity
        // A missing opacity means fully opaque (255). Opacity 128 on "#FF0000" gives 0x80FF0000.
        // The value must fall within 0..255, or setAlphaComponent throws.
        val alpha = if (opacity == null) 255 else opacity.toInt()
        legalTextParentLayout.setBackgroundColor(ColorUtils.setAlphaComponent(backgroundColor, alpha))
      }
      if (!TextUtils.isEmpty(hero.legal.accessibilityText)) {
        mLegalText.contentDescription = hero.legal.accessibilityText
      }
      if (!TextUtils.isEmpty(hero.legal.fontColor)) {
        mLegalText.setTextColor(Color.parseColor(hero.legal.fontColor))
      }
    } else {
      // INVISIBLE keeps the legal container's space in the layout.
      legalTextParentLayout.visibility = View.INVISIBLE
    }
  }

  override fun onShimmerTimerStop() {
    // When the shimmer time ends, the presenter's current hero is drawn before the base class
    // handles the rest.
    showDefault(false)
    super.onShimmerTimerStop()
  }

  override fun onResume() {
    super.onResume()
    // The loading indicator is shown only when hosted by HomeDashboardActivity.
    if (isHomedasboardActivityContext()) {
      (lifecycleActivity as HomeDashboardActivity).showLoadingIndicator()
    }
  }

  private fun isHomedasboardActivityContext(): Boolean {
    return lifecycleActivity is HomeDashboardActivity
  }

  /**
   * Receives the hero message processed broadcasts of the hero caching service.
   */
  inner class ResponseReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      // Broadcasts with any other action, or arriving after the activity is gone, are ignored.
      if (AppCoreUtils.isValidActionForReceiver(intent, "com.ralnotra.mcdcoreapp.intent.action.HERO_MESSAGE_PROCESSED")
          && this@HomeHeroFragment.isActivityAlive()) {
        // An evergreen save broadcast only saves the evergreen hero and skips response code
        // handling.
        if (intent.getBooleanExtra("CONTENT_RESPONSE_SAVE_EVERGREEN_HERO", false)) {
          presenter.saveEvergreenHero()
          return
        }
        // A missing response code reaches the presenter as -1.
        val responseCode = intent.getIntExtra("CONTENT_RESPONSE_CODE", -1)
        presenter.handleResponseCode(responseCode)
      }
    }
  }

  companion object {
    /**
     * Resolves to "HomeHeroFragment" and tags every log line from this fragment.
     */
    val logTag: String = HomeHeroFragment::class.java.simpleName
  }
}
