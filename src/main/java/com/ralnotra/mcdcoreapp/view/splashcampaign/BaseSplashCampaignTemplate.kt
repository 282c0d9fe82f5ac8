/*
 * Shows a full-screen promotional splash fragment built from a Splash model. initUI must run
 * first: it stores the model and looks up every view by id, and setTemplate then fills the
 * background, texts, buttons and close icon and sends page-view analytics. Tapping the close
 * button or an enabled button pauses any background video and calls animateSplashAndClose. That
 * method runs fade and slide animations chosen by templateType and, once a 600 ms fade of the
 * close button ends, passes the deep link (null for close) to the constructor's listener or else
 * to the hosting activity. After layout, posted callbacks collect text line counts so the
 * description can be cut to one line.
 */
package com.ralnotra.mcdcoreapp.view.splashcampaign

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.aet.abtest.provider.HomeScreenUrlProviderHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.interfaces.SplashCampaignActionListener
import com.ralnotra.mcdcoreapp.common.model.splashcampaign.CampaignButton
import com.ralnotra.mcdcoreapp.common.model.splashcampaign.Splash
import com.ralnotra.mcdcoreapp.common.model.splashcampaign.TextInfo
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.FileUtils
import com.ralnotra.mcdcoreapp.common.util.PromotionalSplashHelper
import com.ralnotra.mcdcoreapp.common.util.SplashTransitionAnimUtil
import com.ralnotra.mcdcoreapp.common.util.VideoUtils
import com.ralnotra.mcduikit.widget.McDMutedVideoView
import com.ralnotra.mcduikit.widget.McDTextView
import java.io.File

/**
 * Base class for the splash campaign templates
 */
@SuppressLint("ValidFragment")
open class BaseSplashCampaignTemplate : McDBaseFragment, View.OnClickListener {

    /**
     * These lateinit views are assigned only in applyBackgroundVideo, so reading them before
     * initUI throws UninitializedPropertyAccessException.
     */
    protected lateinit var containerLayout: ViewGroup
    protected lateinit var buttonPanel: LinearLayout
    protected lateinit var backgroundImage: ImageView
    protected lateinit var backgroundVideo: McDMutedVideoView
    protected lateinit var mTitle: McDTextView
    protected lateinit var mSubTitle: McDTextView
    protected lateinit var mDescription: McDTextView
    protected lateinit var mCtaLeft: McDTextView
    protected lateinit var mCtaRight: McDTextView
    protected lateinit var mLegalText: McDTextView
    /**
     * gapView and textLayout are nullable and are reached only through safe calls.
     */
    protected var gapView: View? = null
    protected var textLayout: View? = null
    protected lateinit var animatedLayout: LinearLayout
    /**
     * The model stored by initUI; applyTexts and applyBackground dereference it with !!, so they
     * require a non-null splash.
     */
    protected var splash: Splash? = null
    /**
     * The three counts start at 0 and are filled one by one from posted callbacks, so each limit
     * check sees whatever counts have arrived so far.
     */
    protected var titleLineCount: Int = 0
    protected var subTitleLineCount: Int = 0
    protected var descriptionLineCount: Int = 0
    /**
     * The close button is both the dismiss trigger and the view whose fade-out ends the splash.
     */
    private lateinit var closeButton: ImageView
    /**
     * Set only by the one-argument constructor; when it is unset, the close callback goes to the
     * activity instead.
     */
    private lateinit var actionListener: SplashCampaignActionListener

    /**
     * Call this before setTemplate or any close, because both use the views bound here.
     */
    open fun initUI(parentView: View, splash: Splash?) {
        bindViews(parentView, splash)
    }

    /**
     * With no splash, the fragment starts closing at once instead of filling views.
     */
    open fun setTemplate() {
        applyTemplate()
    }

    /**
     * Built as "Splash > " plus the dynamic title, so with no headline the string concatenation
     * yields "Splash > null".
     */
    override fun getAnalyticTitle(): String {
        return buildAnalyticTitle()
    }

    override fun getDynamicTitle(): String? {
        return dynamicTitleValue()
    }

    /**
     * The fragment's own beacon id; the left and right buttons send "532" and "533" instead.
     */
    override fun getBeaconId(): String {
       return beaconIdValue()
    }

    override fun getEventLabel(): String {
        return eventLabelValue()
    }

    open fun getDataLayerPageType(): String {
        return dataLayerPageTypeValue()
    }

    open fun getDataLayerPage(): String {
        return dataLayerPageValue()
    }

    /**
     * Only the close button's id triggers any action.
     */
    override fun onClick(view: View?) {
        //close button click
        handleCloseClick(view)
    }

    /**
     * Pausing here keeps the background video from playing after the fragment is stopped.
     */
    override fun onStop() {
        super.onStop()
        stopVideo()
    }

    protected fun setAccessibilityView() {
        hideAccessibilityFromReaders()
    }

    protected fun setSplashTextData() {
        applyTexts()
    }

    private fun callLinesCountCheck() {
        applyLineCountLimit()
    }

    protected fun prepareLineCount() {
        postLineCountChecks()
    }

    protected fun setBackgroundView() {
        applyBackground()
    }

    protected fun setCloseButton() {
        applyCloseIcon()
    }

    private fun trackTemplateView() {
        recordTemplateView()
    }

    private fun setSplashAnalyticData() {
        trackSplashView()
    }

    private fun isBackgroundVideoContent(): Boolean {
        return hasVideoBackground()
    }

    private fun bindViews(parentView: View, splash: Splash?) {
        applyBackgroundVideo(parentView, splash)
    }

    /**
     * Stores the splash and binds the views by id; it does not start any video.
     */
    private fun applyBackgroundVideo(parentView: View, splash: Splash?) {
        parentView.run {
            this@BaseSplashCampaignTemplate.splash = splash
            containerLayout = findViewById(R.id.splash_campaign_layout)
            backgroundImage = findViewById(R.id.backGroundView)
            backgroundVideo = findViewById(R.id.background_video_view)
            backgroundVideo.setCanAdjustViewBounds(false)
            gapView = findViewById(R.id.gapView)
            closeButton = findViewById(R.id.closeSplash)
            // Routes close-button taps to this fragment's onClick.
            closeButton.setOnClickListener(this@BaseSplashCampaignTemplate)
            mTitle = findViewById(R.id.textViewTitle)
            mSubTitle = findViewById(R.id.textViewSubTitle)
            mDescription = findViewById(R.id.textViewDescription)
            mCtaLeft = findViewById(R.id.ctaLeft)
            mCtaRight = findViewById(R.id.ctaRight)
            mLegalText = findViewById(R.id.textViewDisclaimer)
            textLayout = findViewById(R.id.textLayout)
            animatedLayout = findViewById(R.id.layoutToAnimate)
            buttonPanel = findViewById(R.id.buttonPanel)
        }
    }

    private fun handleCloseClick(view: View?) {
        if (view?.id == R.id.closeSplash) {
            stopVideo()
            // A null deep link means a plain dismissal with no navigation target.
            animateSplashAndClose(null)
        }
    }

    /**
     * Sets the texts and the button data
     */
    private fun applyTexts() {
        // Throws if splash is null; applyTemplate reaches this path only when splash is non-null.
        val container = splash!!.container

        container?.run {
            setTextInfo(mTitle, container.headline)
            setTextInfo(mSubTitle, container.subheadline)

            val tmpTemplateType = splash!!.templateType

            // Only Template1 and Template2 fill the body text and run the line-count check; other
            // templates leave mDescription as the layout defines it.
            if ("Template1" == tmpTemplateType
                || "Template2" == tmpTemplateType) {
                setTextInfo(mDescription, container.body)
                prepareLineCount()
            }

            // Each button passes its own beacon id to the click event tracking.
            setButtons(container.leftButton, mCtaLeft, "532")
            setButtons(container.rightButton, mCtaRight, "533")
            setTextInfo(mLegalText, container.legal)

            // Resource 0 clears any background, so the text block is transparent unless
            // whiteBackground is set.
            textLayout?.setBackgroundResource(
                if (container.whiteBackground) {
                    R.drawable.splash_container_white_background
                } else
                    0
            )
        }

        // The close label and accessibility focus are applied only when the host is a
        // McDBaseActivity.
        if (lifecycleActivity is McDBaseActivity) {
            closeButton.contentDescription = getString(R.string.close)
            (lifecycleActivity as McDBaseActivity).requestAccessibiltiyFocus(closeButton)
        }
    }

    /**
     * For example, title 2 + subtitle 1 + description 3 = 6 lines, which is above 5, so the
     * description is capped at one line and given its own text again after maxLines changes.
     */
    private fun applyLineCountLimit() {
        val allLineCount = titleLineCount + subTitleLineCount + descriptionLineCount
        if (allLineCount > 5) {
            val descriptionText = mDescription.text.toString()
            mDescription.maxLines = 1
            mDescription.text = descriptionText
        }
    }

    /**
     * TextView.lineCount is 0 until the view has been laid out, so the reads are posted to run
     * after layout.
     */
    private fun postLineCountChecks() {
        mTitle.post { updateTitleLineCount() }
        mSubTitle.post { updateSubTitleLineCount() }
        mDescription.post { updateDescriptionLineCount() }
    }

    private fun updateTitleLineCount() {
        titleLineCount = mTitle.lineCount
        callLinesCountCheck()
    }

    private fun updateSubTitleLineCount() {
        subTitleLineCount = mSubTitle.lineCount
        callLinesCountCheck()
    }

    private fun updateDescriptionLineCount() {
        descriptionLineCount = mDescription.lineCount
        callLinesCountCheck()
    }

    private fun setButtons(
        button: CampaignButton?,
        buttonView: McDTextView,
        beaconId: String
    ) {
        // A missing or disabled button becomes INVISIBLE, so it keeps its space in the panel,
        // unlike empty texts, which become GONE.
        if (button != null && button.isEnabled()) {
            buttonView.text = button.text
            // Color.parseColor throws IllegalArgumentException for a malformed color string; an
            // empty color falls back to white.
            buttonView.setTextColor(if (AppCoreUtils.isNotEmpty(button.fontColor)) Color.parseColor(button.fontColor) else Color.WHITE)
            buttonView.setBackgroundResource(
                if (button.isBorderColorRequired) {
                    R.drawable.splash_cta_round_background_border
                } else
                    R.drawable.splash_cta_round_background
            )

            // mutate() gives this view its own drawable state, so recoloring does not change other
            // views using the same resource; the cast requires both CTA drawables to inflate as
            // GradientDrawable.
            if (!AppCoreUtils.isEmpty(button.buttonBackgroundColor)) {
                (buttonView.background.mutate() as GradientDrawable).setColor(Color.parseColor(button.buttonBackgroundColor))
            }

            var buttonContentDesc: String? = ""

            // The accessibility text is preferred; otherwise the visible text is formatted through
            // acs_text_button.
            if (button.accessibilityText != null) {
                buttonContentDesc = getString(R.string.acs_text_button, button.accessibilityText)
            } else {
                buttonContentDesc = getString(R.string.acs_text_button, button.text)
            }

            // If the formatted description comes out empty, the plain button text is used.
            buttonView.contentDescription = if (AppCoreUtils.isNotEmpty(buttonContentDesc)) buttonContentDesc else button.text

            // On tap, analytics are sent first, then the video is paused, then the close animation
            // starts with the button's link as deep link.
            buttonView.setOnClickListener { v ->
                runSplashAnalytics()
                AnalyticsHelper.getOrInitInstance().sendToProviders("content.class",splash!!.name)
                AnalyticsHelper.getOrInitInstance().trackPageNameAndType(analyticTitle,"Splash Campaign")
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId(button.text.toString(), "Splash", "Global > Splash", beaconId)

                requestVideoStop()
                animateSplashAndClose(button.buttonLink)
            }
            buttonView.visibility = View.VISIBLE
        } else {
            buttonView.visibility = View.INVISIBLE
        }
    }

    private fun runSplashAnalytics() {
        setSplashAnalyticData()
    }

    private fun requestVideoStop() {
        stopVideo()
    }

    private fun beaconIdValue(): String {
       return "531"
    }

    private fun dataLayerPageValue(): String {
       return analyticTitle
    }

    private fun dataLayerPageTypeValue(): String {
        return "Splash Campaign"
    }

    private fun eventLabelValue(): String {
       return "Global > Splash"
    }

    @SuppressLint("SetTextI18n")
    private fun setTextInfo(textView: McDTextView, textInfo: TextInfo?) {
        if (textInfo != null && AppCoreUtils.isNotEmpty(textInfo.text)) {
            textView.text = textInfo.text
            var contentDesc = textInfo.accessibilityText
            contentDesc = if (AppCoreUtils.isNotEmpty(contentDesc)) contentDesc else textInfo.text
            textView.contentDescription = contentDesc

            val fontColorCode: String? = textInfo.fontColor

            if (AppCoreUtils.isNotEmpty(fontColorCode)) {
                textView.setTextColor(Color.parseColor(fontColorCode))
            } else {
                textView.setTextColor(Color.BLACK)
            }

            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    /**
     * Order: background, then texts and buttons, then analytics, then close icon.
     */
    private fun applyTemplate() {
        if (splash == null) {
            animateSplashAndClose(null)
        } else {
            setBackgroundView()
            setSplashTextData()
            trackTemplateView()
            setCloseButton()
        }
    }

    private fun applyBackground() {
        // Template4 sets the gap's weight to 0 so it takes no leftover space; the cast requires
        // the gap's parent to be a LinearLayout.
        if (splash!!.templateType.equals("Template4")) {
            gapView?.let {
                val params = it.layoutParams as LinearLayout.LayoutParams
                params.weight = 0f
                gapView?.layoutParams = params
            }
        }

        // An empty color gives white; the same value colors both the container and the video
        // view's background.
        val backgroundColor = if (AppCoreUtils.isEmpty(splash!!.splashBackgroundColor))
            Color.WHITE
        else
            Color.parseColor(splash!!.splashBackgroundColor)
        containerLayout.setBackgroundColor(backgroundColor)
        // If no cached path is returned, neither background view is changed and both keep their
        // layout defaults.
        val backGroundContentPath = PromotionalSplashHelper.getCachedContentFilePathForHero(splash!!)

        if (AppCoreUtils.isNotEmpty(backGroundContentPath)) {
            val contentType = splash!!.backgroundContent.contentType

            // "image" is matched exactly, while "video" is matched ignoring case.
            if (contentType.equals("image")) {
                //set image view and video view visibility
                loadImageViewFromUrl(backgroundImage, backGroundContentPath)
                backgroundVideo.visibility = View.GONE

            } else if (contentType.equals("video", ignoreCase = true)) {

                val backgroundType = splash!!.backgroundContent.subContentType

                backgroundVideo.setBackgroundColor(backgroundColor)
                // The video loops only when subContentType equals "loop" in any letter case.
                VideoUtils.loadVideoView(backGroundContentPath, AppCoreUtils.isNotEmpty(backgroundType) && backgroundType.equals("loop", ignoreCase = true), backgroundVideo)

                //set image view and video view visibility
                backgroundVideo.visibility = View.VISIBLE
                backgroundImage.visibility = View.GONE
            }
        }
        // Both background views are hidden from screen readers whichever branch ran.
        setAccessibilityView()
    }

    private fun setBackgroundViewAccessiblity()
    {
        AccessibilityUtil.setImportantForAccessibilityNo(backgroundImage)
        AccessibilityUtil.setImportantForAccessibilityNo(backgroundVideo)
    }

    private fun hideAccessibilityFromReaders() {
        setBackgroundViewAccessiblity()
    }

    private fun applyCloseIcon() {
        // The black icon is used whenever the white-icon flag is off, and also when splash is
        // null.
        if (splash != null && splash!!.isDisplaySplashCloseWhiteIcon) {
            closeButton.setImageResource(R.drawable.close_white)
        } else {
            closeButton.setImageResource(R.drawable.close_black)
        }
    }

    private fun hasVideoBackground(): Boolean {
        // The isInitialized check lets onStop and closing run before initUI without reading an
        // unassigned property.
        if (::backgroundVideo.isInitialized && splash != null) {

            val contentType = splash!!.backgroundContent.contentType
            return if ("video".equals(contentType, ignoreCase = true)) {
                true
            } else false
        } else
            return false
    }

    private fun stopVideo() {
        if (isBackgroundVideoContent()) {
            backgroundVideo.pause()
        }
    }

    /**
     * For example, headline "Big Deal" gives "Splash > Big Deal".
     */
    private fun buildAnalyticTitle(): String {
        return "Splash > " + getDynamicTitle()
    }

    /**
     * Returns null without a headline; a blank headline text is replaced by its accessibilityText.
     */
    private fun dynamicTitleValue(): String? {
        val headline = splash?.container?.headline
        if (headline != null) {
            var text = headline.text
            if(AppCoreUtils.isEmpty(text.trim())) {
                text = headline.accessibilityText
            }

            return text
        }
        return null
    }

    /**
     * trackSplashView sends one page view, and this method sends a second one labeled with
     * analyticTitle.
     */
    private fun recordTemplateView() {
        setSplashAnalyticData()

        splash?.name?.let {
            AnalyticsHelper.getOrInitInstance().sendToProviders("content.class", it)
        }

        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(analyticTitle, null, getDynamicTitle(), null)
    }

    private fun trackSplashView() {
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(null, "Splash", null, getDynamicTitle())

        // The Optimizely feature event is sent only when AppCoreUtils requires its properties.
        if (AppCoreUtils.isOptimizelyPropertiesRequired()) {
            val homeScreenUrlProvider = HomeScreenUrlProviderHelper.getHomeScreenUrlProvider()
            AnalyticsHelper.getOrInitInstance().trackOptimizelyFeature("home_screen_hero", "home_screen_hero_test", homeScreenUrlProvider.getImmersiveCampaignUrl())

        }
    }

    private fun loadImageViewFromUrl(imageView: ImageView, heroArchLogoUrl: String) {
        if (AppCoreUtils.isNotEmpty(heroArchLogoUrl)) {
            if (heroArchLogoUrl.contains("/files/campaign/")) {
                //hero image is coming from the file path
                val imagePath = heroArchLogoUrl.replace("file://".toRegex(), "")
                FileUtils.setImageInView(imageView, File(imagePath))
            } else {
                //image loaded from its url
                Glide.with(lifecycleActivity).load(heroArchLogoUrl).into(imageView)
            }
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
    }

    /**
     * Subclasses may override this; the base version always fades the background, animates the
     * text and buttons according to the template, and then fades the close button.
     */
    open fun animateSplashAndClose(deepLink: String?) {
        val tmpTemplateType = if (splash != null) splash!!.templateType else ""

        // The video view fades when the content is video; otherwise the image view fades.
        val view: View = if (isBackgroundVideoContent()) backgroundVideo else backgroundImage
        SplashTransitionAnimUtil.setFadeAnimation(view)

        // Template1 and 2 slide the animated layout down. Template3 slides the text block up, and
        // Template4 slides the animated layout down. Both 3 and 4 also slide the buttons and legal
        // text using 600L. Unknown types fall back to the bottom slide.
        when{
            "Template1" == tmpTemplateType ||
            "Template2" == tmpTemplateType ->
                    SplashTransitionAnimUtil.setFadeOutSlideBottomAnimation(animatedLayout)
            "Template3" == tmpTemplateType ||
            "Template4" == tmpTemplateType -> {
                when{
                    "Template3" == tmpTemplateType -> SplashTransitionAnimUtil.setFadeOutSlideTopAnimation(textLayout)
                    else -> SplashTransitionAnimUtil.setFadeOutSlideBottomAnimation(animatedLayout)
                }
                SplashTransitionAnimUtil.setFadeOutSlideBottomAnimation34(buttonPanel, 600L)
                SplashTransitionAnimUtil.setFadeOutSlideBottomAnimation34(mLegalText, 600L)
            }
            else -> SplashTransitionAnimUtil.setFadeOutSlideBottomAnimation(animatedLayout)
            }

        // Only this 600 ms close-button fade has a listener, so its end alone decides when the
        // close callback runs.
        val alphaAnimation = AlphaAnimation(1.0f, 0.0f)
        alphaAnimation.duration = 600

        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                closeButton.visibility = View.INVISIBLE
                // Without a listener or a SplashCampaignActionListener activity, the fragment only
                // hides its close button.
                if (::actionListener.isInitialized) {
                    actionListener.onSplashClosed(deepLink)
                } else {
                    (lifecycleActivity as? SplashCampaignActionListener)?.onSplashClosed(deepLink)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        closeButton.startAnimation(alphaAnimation)
    }

    /**
     * Fragments the framework recreates use this constructor, so they rely on the activity
     * fallback for closing.
     */
    constructor() : super()

    constructor(actionListener: SplashCampaignActionListener) {
        this.actionListener = actionListener
    }
}
