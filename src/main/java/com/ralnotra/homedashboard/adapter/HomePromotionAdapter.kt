/*
 * Binds a list of home-screen promotions into RecyclerView cards, each with a background image, up
 * to three text lines, two call-to-action buttons and legal copy. Each bind first hides every part
 * of the recycled card, then shows and styles only the parts the promotion supplies. After layout,
 * runnables posted to the text views trim their line counts through the ViewHolder. A button click
 * passes a shared time-based debounce, then handleButtonClick routes its link by the promotion's
 * tags to offer unlocking, the Monopoly flow, loyalty screens or the generic deep-link router, and
 * finally sends analytics and an experiment event keyed by tile position. The adapter is also the
 * loyalty opt-in sheet's callback, forwarding the sheet's links to the hosting activity when the
 * context has the matching type.
 */
package com.ralnotra.homedashboard.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.homedashboard.model.Promotion
import com.ralnotra.homedashboard.model.Promotion.BackgroundContent
import com.ralnotra.homedashboard.model.Promotion.TileButton
import com.ralnotra.homedashboard.model.Promotion.TileText
import com.ralnotra.mcdcoreapp.aet.abtest.provider.HomePromosUrlProvider
import com.ralnotra.mcdcoreapp.aet.abtest.provider.HomeScreenUrlProviderHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyOptInSheetContract
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DeepLinkUtility
import com.ralnotra.mcdcoreapp.common.util.McDMonopolyUtility
import com.ralnotra.mcdcoreapp.common.util.UnLockOffersImplementation
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView

/**
 * context supplies resources, parses nothing itself but starts activities, and is cast to
 * BaseActivity, HomeDashboardActivity or McDBaseActivity in specific click flows; activity is only
 * handed to the Monopoly flow.
 */
class HomePromotionAdapter(
    var context: Context,
    var promotions: List<Promotion?>?,
    var activity: Activity
) : RecyclerView.Adapter<HomePromotionAdapter.ViewHolder>(), LoyaltyOptInSheetContract {

    /**
     * One debounce timestamp for the whole adapter, so an accepted click on any button of any tile
     * blocks clicks on every other one for the interval isRecentlyClicked applies; it starts at
     * construction time, not zero.
     */
    var lastClickTime = SystemClock.elapsedRealtime()

    companion object {
        val logTag = HomePromotionAdapter::class.java.simpleName
    }

    /**
     * Holds the card's views and the measured line counts of the three text views. The counts are
     * written by runnables that setPromotionView posts, so they only reflect the new text after
     * the views have been laid out.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var eyeBrowLineCount = 0
        var headerLineCount = 0
        var subHeaderLineCount = 0

        val imageView: ImageView = view.findViewById(R.id.image_view)
        val eyeBrowText: McDTextView = view.findViewById(R.id.text_eye_brow)
        val headerText: McDTextView = view.findViewById(R.id.text_header)
        val subHeaderText: McDTextView = view.findViewById(R.id.text_sub_header)
        val tileLayout: CardView = view.findViewById(R.id.tile_layout)
        val leftButton: McDTextView = view.findViewById(R.id.text_left_button)
        val rightButton: McDTextView = view.findViewById(R.id.text_right_button)
        val legalCopy: McDTextView = view.findViewById(R.id.text_legal_copy)

        /**
         * Called only from the body text's posted runnable, so trimming happens only for
         * promotions that have body text.
         */
        fun callLinesCountCheck() {
            if (eyeBrowLineCount != 0) {
                layoutForEyebrowLineCountIsNotZero()
            } else {
                layoutForEyebrowLineCountIsZero()
            }
        }

        /**
         * With an eyebrow present, the eyebrow is capped at one line and the body at two, or the
         * header at two when the body's count is zero. Example: eyebrow measured at 2 lines,
         * header 1, body 3 gives eyebrow 1, body 2, header unchanged.
         */
        private fun layoutForEyebrowLineCountIsNotZero() {
            setTextViewData(eyeBrowText, 1, eyeBrowText.text.toString())
            if (subHeaderLineCount != 0) {
                setTextViewData(subHeaderText, 2, subHeaderText.text.toString())
            } else if (headerLineCount != 0) {
                setTextViewData(headerText, 2, headerText.text.toString())
            }
        }

        /**
         * Without an eyebrow each line is capped at its own measured count, so header and body
         * keep the lines they already take.
         */
        private fun layoutForEyebrowLineCountIsZero() {
            setTextViewData(headerText, headerLineCount, headerText.text.toString())
            setTextViewData(subHeaderText, subHeaderLineCount, subHeaderText.text.toString())
        }
    }

    /**
     * promotions is dereferenced with !!, so a null list throws here; the list must be non-null
     * while the adapter is attached.
     */
    override fun getItemCount(): Int {
        return promotions!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_promotion_item,
            parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (promotions == null) return

        holder.itemView.tag = position.toString()
        val promotion: Promotion? = promotions!![position]
        setPromotionView(holder, promotion, position)
        setImage(holder, promotion!!.getBackgroundContent())
    }

    /**
     * Replaces the list reference and redraws every item without diffing, so all visible holders
     * are rebound and their click listeners reset.
     */
    fun updatePromotionList(promoList: List<Promotion?>?) {
        promotions = promoList
        notifyDataSetChanged()
    }

    /**
     * Only the first content URL is loaded; with no background content or an empty URL list,
     * neither the image nor its accessibility is touched.
     */
    private fun setImage(holder: ViewHolder, backgroundContent: BackgroundContent?) {
        if (backgroundContent != null && backgroundContent.getContentURLs() != null && backgroundContent.getContentURLs()
                .size > 0) {
            Glide.with(holder.imageView.context).load(
                backgroundContent.getContentURLs()[0].getUrl()).into(holder.imageView)
            setImageAccessibility(holder, backgroundContent)
        }
    }

    /**
     * The image is reachable by a screen reader only when accessibility text exists; otherwise it
     * is made unfocusable and excluded from accessibility.
     */
    private fun setImageAccessibility(holder: ViewHolder, backgroundContent: BackgroundContent) {
        if (!AppCoreUtils.isEmpty(backgroundContent.getAccessibilityText())) {
            holder.imageView.isFocusable = true
            AccessibilityUtil.setImportantForAccessibilityYes(holder.imageView)
            holder.imageView.contentDescription = backgroundContent.getAccessibilityText()
        } else {
            holder.imageView.isFocusable = false
            AccessibilityUtil.setImportantForAccessibilityNo(holder.imageView)
        }
    }

    /**
     * Texts and buttons become INVISIBLE and keep their space in the card, while the legal copy
     * becomes GONE so an absent disclaimer takes no room.
     */
    private fun hideAllComponent(holder: ViewHolder) {
        holder.eyeBrowText.visibility = View.INVISIBLE
        holder.headerText.visibility = View.INVISIBLE
        holder.subHeaderText.visibility = View.INVISIBLE
        holder.leftButton.visibility = View.INVISIBLE
        holder.rightButton.visibility = View.INVISIBLE
        holder.legalCopy.visibility = View.GONE
    }

    private fun setPromotionView(holder: ViewHolder, promotion: Promotion?, position: Int) {
        // Holders are recycled, so everything from the previous promotion is hidden before
        // rebinding, the card's click included. A null promotion leaves the tile hidden.
        hideAllComponent(holder)
        holder.tileLayout.setOnClickListener(null)
        if (promotion == null) {
            return
        }
        // Builds the spoken description of the whole card from eyebrow, header and body in that
        // order; example: eyebrow description "New", header description "Fries" and no body give
        // "New Fries ".
        var contentDesc = ""
        if (promotion.getEyebrow() != null && !AppCoreUtils.isEmpty(promotion.getEyebrow().getText())) {
            contentDesc += promotion.getEyebrow().getContentDescriptionText() + " "
            setDataToTextView(holder.eyeBrowText, promotion.getEyebrow())
            // lineCount is only known after layout, so it is read in a posted runnable rather than
            // right after the text is set.
            holder.eyeBrowText.post {
              holder.eyeBrowLineCount = holder.eyeBrowText.lineCount
            }
        }
        if (promotion.getHeader() != null && !AppCoreUtils.isEmpty(promotion.getHeader().getText())) {
            contentDesc += promotion.getHeader().getContentDescriptionText() + " "
            setDataToTextView(holder.headerText, promotion.getHeader())
            holder.headerText.post {
                holder.headerLineCount = holder.headerText.lineCount
            }
        }
        if (promotion.getBody() != null && !AppCoreUtils.isEmpty(promotion.getBody().getText())) {
            contentDesc += promotion.getBody().getContentDescriptionText()
            setDataToTextView(holder.subHeaderText, promotion.getBody())
            // Posted after the eyebrow and header runnables, then calls callLinesCountCheck, which
            // reads all three counts.
            holder.subHeaderText.post {
                holder.subHeaderLineCount = holder.subHeaderText.lineCount
                holder.callLinesCountCheck()
            }

        }
        // Buttons are set after the texts, so setupClickOnViews may attach the card click that was
        // cleared above.
        setPromotionButtonView(holder, promotion, position)
        holder.tileLayout.contentDescription = contentDesc
    }

    /**
     * Shows the view and applies text, color and accessibility. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse, so a font color must be a valid color
     * string such as "#FFFFFF".
     */
    private fun setDataToTextView(
        textView: McDTextView,
        tileText: TileText
    ) {
        textView.visibility = View.VISIBLE
        textView.text = tileText.getText()
        if (!AppCoreUtils.isEmpty(tileText.getFontColor())) {
            textView.setTextColor(Color.parseColor(tileText.getFontColor()))
        }
        checkAccessibility(textView, tileText.getAccessibilityText(), tileText.getText())
    }

    private fun setTextViewData(
        mcDTextView: McDTextView,
        lineCount: Int,
        textToSet: String
    ) {
        // maxLines is set before the text so the new text is laid out with the cap.
        mcDTextView.maxLines = lineCount
        mcDTextView.text = textToSet
    }

    private fun checkAccessibility(
        textView: McDTextView,
        accessibilityText: String?,
        text: String?
    ) {
        // Accessibility text wins over visible text; when both are empty the view is excluded from
        // accessibility.
        if (!AppCoreUtils.isEmpty(accessibilityText)) {
            setAccessibility(textView, accessibilityText)
        } else {
            setAccessibility(textView, text)
        }
    }

    /**
     * Every view except the legal copy gets " button " and the double-tap hint appended, eyebrow
     * and header included; example: "Order now" is read as "Order now button " followed by the
     * double_tap_to_activate string. Legal copy is read as given.
     */
    private fun setAccessibility(
        textView: McDTextView,
        accessibilityText: String?
    ) {
        if (!TextUtils.isEmpty(accessibilityText)) {
            AccessibilityUtil.setImportantForAccessibilityYes(textView)
            textView.isFocusable = true
            if (textView.id == R.id.text_legal_copy) {
                textView.contentDescription = accessibilityText
            } else {
                textView.contentDescription =
                    accessibilityText + " button " + context.getString(R.string.double_tap_to_activate)
            }
        } else {
            AccessibilityUtil.setImportantForAccessibilityNo(textView)
        }
    }

    private fun setDataToButton(
        view: McDTextView,
        tileButton: TileButton,
        position: Int,
        isLeftButton: Boolean,
        promotion: Promotion?,
        holder: ViewHolder,
        tags: List<String>?
    ) {
        // A button is shown only when both its text and its link are non-empty; otherwise it stays
        // invisible from hideAllComponent and gets no click handling.
        if (!AppCoreUtils.isEmpty(tileButton.getText()) && !AppCoreUtils.isEmpty(tileButton.getButtonLink())) {
            view.visibility = View.VISIBLE
            view.text = tileButton.getText()
            if (!AppCoreUtils.isEmpty(tileButton.getFontColor())) {
                view.setTextColor(Color.parseColor(tileButton.getFontColor()))
            }
            // A new drawable is built per bind but applied only when a background color is given,
            // so without one the view keeps its existing background.
            val button = GradientDrawable()
            button.cornerRadius = context.resources
                .getDimension(R.dimen.home_order_details_button_radius)
            if (!AppCoreUtils.isEmpty(tileButton.getButtonBackgroundColor())) {
                button.setColor(Color.parseColor(tileButton.getButtonBackgroundColor()))
                if (AppCoreUtils.isNotEmpty(tileButton.getBorderColor())) {
                    // Border width comes from the dim_1 dimension in pixels; without a border
                    // color a zero-width stroke draws no border.
                    button.setStroke(
                        context.resources.getDimension(com.ralnotra.mcdcoreapp.R.dimen.dim_1).toInt(),
                        Color.parseColor(tileButton.getBorderColor())
                    )
                } else {
                    button.setStroke(0, 0)
                }
                view.background = button
            }

            checkAccessibility(view, tileButton.getAccessibilityText(), tileButton.getText())

            setupClickOnViews(view, tileButton, position, isLeftButton, promotion, holder, tags)
        }
    }

    /**
     * When both buttons are enabled each button handles its own click. Otherwise the button is
     * made non-clickable and the whole card takes the click for it, so a one-button tile responds
     * to taps anywhere on the card.
     */
    private fun setupClickOnViews(view: McDTextView, tileButton: TileButton, position: Int, isLeftButton: Boolean, promotion: Promotion?, holder: ViewHolder, tags: List<String>?) {
        if (isTileButtonEnabled(promotion!!.getLeftButton()) && isTileButtonEnabled(promotion.getRightButton())) {
            view.setOnClickListener { handleHeaderButtonClickTracked(tileButton, position, isLeftButton, tags, promotion, it) }
        } else {
            view.isClickable = false
            holder.tileLayout.setOnClickListener { handleHeaderButtonClick(tileButton, position, isLeftButton, tags, promotion, it) }
        }
    }

    /**
     * Enabled means the button exists, its flag is set and its text is non-empty; the link is not
     * checked here.
     */
    private fun isTileButtonEnabled(tileButton: TileButton?): Boolean {
        var isTileButtonEnabled = false
        tileButton?.let {
            if (tileButton.isEnabled && !AppCoreUtils.isEmpty(tileButton.getText())) {
                return true
            }
        }
        return isTileButtonEnabled
    }

    private fun handleHeaderButtonClickTracked(
        tileButton: TileButton?,
        position: Int,
        isLeftButton: Boolean,
        tags: List<String>?,
        promotion: Promotion,
        view: View?
    ) {
        // The click goes through only when checkClickInterval accepts it, and routing uses the
        // promotion's header text.
        if (checkClickInterval()) {
            handleButtonClick(tileButton, position, isLeftButton, tags, promotion.getHeader())
        }
    }

    private fun handleHeaderButtonClick(tileButton: TileButton?, position: Int, isLeftButton: Boolean, tags: List<String>?, promotion: Promotion, view: View?) {
        if (checkClickInterval()) {
            handleButtonClick(tileButton, position, isLeftButton, tags, promotion.getHeader())
        }
    }

    /**
     * Returns true and records the time only when the last accepted click is not recent; a
     * rejected click leaves lastClickTime unchanged, so the window runs from the last accepted
     * click.
     */
    private fun checkClickInterval(): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        return if (AppCoreUtilsExtended.isRecentlyClicked(currentTime, lastClickTime).not()) {
            lastClickTime = currentTime
            true
        } else {
            false
        }
    }

    /**
     * An empty link is reported as an invalid deep link and returns before any analytics. Other
     * links are checked in a fixed order, surpriseADay, then Monopoly, Loyalty and finally the
     * generic router, so a promotion with several tags takes the first matching branch.
     */
    private fun handleButtonClick(tileButton: TileButton?, position: Int, isLeftButton: Boolean, tags: List<String>?, headerText: TileText?) {
        var uriData: Uri?
        if (AppCoreUtils.isEmpty(tileButton!!.getButtonLink())) {
            PerfAnalyticsInteractor.getInstance().reportInvalidDeepLink(tileButton.getButtonLink())
            return
        } else {
            uriData = Uri.parse(tileButton.getButtonLink())
            // A surpriseADay tag without a logged-in user does not stop here; it falls through to
            // the Monopoly, Loyalty and router checks.
            if (uriData != null) {
                // offerPropID must be an integer; a missing or non-numeric one is reported as an
                // invalid deep link. The context must also be a BaseActivity for the cast.
                if (verifyTagAndButtonLink(tileButton, tags, "surpriseADay") && DataSourceHelper.getAccountProfileInteractor().isLoggedIn) {
                    //Unlockoffers
                    val offerPropID = uriData.getQueryParameter("offerPropID")?.toIntOrNull()
                    if (offerPropID != null) {
                        UnLockOffersImplementation().getDealDetails(offerPropID,
                            context as BaseActivity, tileButton.getButtonLink())
                    } else {
                        PerfAnalyticsInteractor.getInstance().reportInvalidDeepLink(tileButton.getButtonLink())
                    }
                } else if (verifyTagAndButtonLink(tileButton, tags, "Monopoly")) {
                    val monopolyUtility = McDMonopolyUtility()
                    monopolyUtility.playNowMonopoly(tileButton.getButtonLink(), context, activity, false)
                    // headerText is dereferenced with !!, so a Monopoly promotion needs a header;
                    // its text is sent as the entry-point telemetry.
                    monopolyUtility.captureTelemetryIwinEntryPoint(headerText!!.getText())
                } else if (checkLoyaltyPromoConditions(tileButton, tags)) {
                    //Loyalty
                    if (DeepLinkUtility.isProgramBenefitsDeeplink(tileButton.getButtonLink())) {
                        DataSourceHelper.getDealLoyaltyModuleInteractor().launch(
                            "PROGRAM_BENEFIT_ACTIVITY", Intent(), context,
                            -1, true)
                    } else {
                        // Any other link reaching this branch is an enrollment link, per
                        // checkLoyaltyPromoConditions. The opt-in sheet appears only when GDPR is
                        // enabled and the context is HomeDashboardActivity, with this adapter as
                        // its callback; otherwise the click only produces analytics.
                        if (DataSourceHelper.getAccountProfileInteractor().isGDPREnabled) {
                            if (context is HomeDashboardActivity) {
                                (context as HomeDashboardActivity).showLoyaltyOptInSheet(this)
                            }
                        }
                    }
                } else {
                    // The intent is built with the application context but started from context;
                    // FLAG_ACTIVITY_NEW_TASK lets the start work when context is not an Activity.
                    // The router receives the link as data and "ButtonClick" as LaunchType.
                    val launchDeeplinkIntent = Intent(context.applicationContext, DeepLinkRouter::class.java)
                    launchDeeplinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    launchDeeplinkIntent.data = uriData
                    launchDeeplinkIntent.putExtra("LaunchType", "ButtonClick")
                    context.startActivity(launchDeeplinkIntent)
                }
            } else {
                PerfAnalyticsInteractor.getInstance().reportInvalidDeepLink(tileButton.getButtonLink())
            }
        }
        // Analytics run for every non-empty link, including one whose offer ID was reported
        // invalid.
        promotionClickAnalytics(tileButton, position)
        sendOptimizelyEvent(position, isLeftButton)
    }

    /**
     * Only enabled buttons with text reach setDataToButton, and the promotion's tags go with them
     * so the click can be routed.
     */
    private fun setPromotionButtonView(holder: ViewHolder, promotion: Promotion?, position: Int) {
        // Left Button
        if (promotion!!.getLeftButton() != null
            && promotion.getLeftButton().isEnabled()
            && !AppCoreUtils.isEmpty(promotion.getLeftButton().getText())) {
            setDataToButton(holder.leftButton, promotion.getLeftButton(), position, true, promotion, holder, promotion.tags)
        }
        // Right Button
        if (promotion.getRightButton() != null
            && promotion.getRightButton().isEnabled()
            && !AppCoreUtils.isEmpty(promotion.getRightButton().getText())) {
            setDataToButton(holder.rightButton, promotion.getRightButton(), position, false, promotion, holder, promotion.tags)
        }

        // Legal Copy
        if (promotion.getLegal() != null && !AppCoreUtils.isEmpty(promotion.getLegal().getText())) {
            setDataToTextView(holder.legalCopy, promotion.getLegal())
        }
    }

    private fun promotionClickAnalytics(tileButton: TileButton?, position: Int) {
        // Reads the promotion again by position from the current list. subHeader actually carries
        // the header text, or an empty string when there is no header.
        val promotion: Promotion? = promotions!![position]
        val headerText: String? = tileButton!!.getText()
        if (!TextUtils.isEmpty(headerText) && promotion != null) {
            val subHeader: String =
                if (promotion.header == null) "" else promotion.header!!.getText()
            // Only clicks whose button text counts as start-order text send the ordering events
            // below.
            var isOrderingEvent: Boolean = AnalyticsHelper.getOrInitInstance().isStartOrderText(headerText!!)
            AnalyticsHelper.getOrInitInstance()
                .trackContentForm(null, "What's New Hero", null, subHeader)
            // The provider is dereferenced with !!, so it must exist whenever Optimizely
            // properties are required.
            if (AppCoreUtils.isOptimizelyPropertiesRequired()) {
                val homePromosUrlProvider: HomePromosUrlProvider? = HomeScreenUrlProviderHelper.getHomeScreenUrlProvider()
                AnalyticsHelper.getOrInitInstance().trackOptimizelyFeature("home_screen_hero",
                    "home_screen_hero_test", homePromosUrlProvider!!.getVariationName())
            }
            OPtimizelyHelper.getInstance().trackEvent("cta_click")
            if (isOrderingEvent) {
                AnalyticsHelper.getOrInitInstance().sendToProviders("content.class", promotion.name as Any?)
                AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", "Home")
                // The slide position is one-based: the tile at position 0 is reported as 1.
                AnalyticsHelper.getOrInitInstance().trackSlideWithBeacon(headerText, "Content Click > Ordering",
                    "block", position + 1, "Global > Order Start",
                    "435")
            }
        }
    }

    private fun getThirdPromoEvent(isLeftButton: Boolean, isUserLoggedIn: Boolean): String {
        return if (isLeftButton) {
            if (isUserLoggedIn) "marketing_3_cta1_left" else "logout_marketing_3_cta1"
        } else {
            if (isUserLoggedIn) "marketing_3_cta2_right" else "logout_marketing_3_cta2"
        }

    }

    private fun getSecondPromoEvent(isLeftButton: Boolean, isUserLoggedIn: Boolean): String {
        return if (isLeftButton) {
            if (isUserLoggedIn) "marketing_2_cta1_left" else "logout_marketing_2_cta1"
        } else {
            if (isUserLoggedIn) "marketing_2_cta2_right" else "logout_marketing_2_cta2"
        }

    }

    private fun getFirstPromoEvent(isLeftButton: Boolean, isUserLoggedIn: Boolean): String {
        return if (isLeftButton) {
            if (isUserLoggedIn) "marketing_1_cta1_left" else "logout_marketing_1_cta1"
        } else {
            if (isUserLoggedIn) "marketing_1_cta2_right" else "logout_marketing_1_cta2"
        }

    }

    /**
     * Maps the first three tiles to events split by side and login state; example: position 1,
     * right button, logged out gives "logout_marketing_2_cta2". Positions beyond 2 keep the empty
     * string, which is still passed to trackEvent.
     */
    private fun sendOptimizelyEvent(position: Int, isLeftButton: Boolean) {
        val isUserLoggedIn = DataSourceHelper.getAccountProfileInteractor().isLoggedIn
        var event = ""
        when (position) {
            0 -> event = getFirstPromoEvent(isLeftButton, isUserLoggedIn)
            1 -> event = getSecondPromoEvent(isLeftButton, isUserLoggedIn)
            2 -> event = getThirdPromoEvent(isLeftButton, isUserLoggedIn)
        }
        OPtimizelyHelper.getInstance().trackEvent(event)
    }

    /**
     * All three must hold: the Loyalty tag with a link, loyalty enabled with a logged-in user, and
     * a program-benefits or enrollment link.
     */
    private fun checkLoyaltyPromoConditions(tileButton: TileButton?, tags: List<String>?): Boolean {
        return verifyTagAndButtonLink(tileButton, tags, "Loyalty")
            && (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled && DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn) &&
            (DeepLinkUtility.isProgramBenefitsDeeplink(tileButton!!.getButtonLink()) || DeepLinkUtility.isLoyaltyEnrollmentDeeplink(
                tileButton.getButtonLink()
            ))
    }

    private fun verifyTagAndButtonLink(tileButton: TileButton?, tags: List<String>?, tagValue: String): Boolean {
        // The tag must be an exact list member; the link check runs only after the tag matches,
        // because && short-circuits.
        return !AppCoreUtils.isEmpty(tags) && tags!!.contains(tagValue) && !tileButton!!.getButtonLink().isEmpty()
    }

    /**
     * Called from the opt-in sheet shown in handleButtonClick; it forwards only when context is
     * HomeDashboardActivity and does nothing otherwise.
     */
    override fun onOpenTermsAndConditionLink() {
        if (context is HomeDashboardActivity) {
            (context as HomeDashboardActivity).onOpenTermsAndConditionLink()
        }
    }

    override fun onNetworkError() {
        McDLog.debug(logTag, "Un-used Method")
    }

    override fun onLoyaltyStateChanged(isLoyaltyEnabled: Boolean, skipNetworkCall: Boolean) {
        // Whatever the new state, a McDBaseActivity context is asked to launch rewards and deals
        // with both flags false.
        if (context is McDBaseActivity) {
            (context as McDBaseActivity).launchRewardsAndDeals(false, false, Intent())
        }
    }

    override fun onOpenCaliforniaNoticeLink() {
        McDLog.error(logTag, "Un-used Method")
    }

    override fun onOpenPrivacyLink() {
        if (context is HomeDashboardActivity) {
            (context as HomeDashboardActivity).onOpenPrivacyLink()
        }
    }
}
