/*
 * Shows a post-purchase campaign as a bottom sheet dialog. It fills the title, body, disclaimer,
 * image and up to two buttons from a PostPurchaseCampaign, and adds a drive-thru order code when
 * that mode is on. Both constructors inflate the layout, run initViews, register cancel, show and
 * dismiss listeners, and log a screen view. When an impression is pending, they count it in
 * Firebase and store the cart's check-in code. Taps go from onClick to processButtonLink, which
 * closes the sheet or counts the tap, may drop the cached campaign, dismisses, and opens
 * DeepLinkRouter with the link. State is shared with other code through local cache keys such as
 * NEEDS_TO_SEND_IMPRESSION, ORDER_CLAIMED, DRIVE_THRU_POD and POST_PURCHASE_OBJECT.
 */
package com.ralnotra.order.aet.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign
import com.ralnotra.mcdcoreapp.aet.util.McDPostPurchaseFirebaseConnector
import com.ralnotra.mcdcoreapp.aet.util.PostPurchaseAnalytics
import com.ralnotra.mcdcoreapp.aet.util.PostPurchaseHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R

/**
 * Implements View.OnClickListener so a single onClick serves the close button and both campaign
 * buttons; each view is told apart by its id.
 */
class PostPurchaseBottomSheetDialog : BottomSheetDialog, View.OnClickListener {

    /**
     * Both constructors assign this before initViews, which reads it at once; calling initViews
     * earlier would throw an uninitialized lateinit error.
     */
    private lateinit var campaign: PostPurchaseCampaign
    /**
     * Kept as a nullable field so the dismiss listener can clear it; processButtonLink and
     * addDriveThruInfo read it with !! and throw if it is null when they run.
     */
    private var context: Context? = null
    /**
     * Stays null when the left button is disabled or has no link, and onClick then does nothing
     * for that button, not even analytics.
     */
    private var leftButtonLink: String? = null
    private var rightButtonLink: String? = null

    constructor(context: Context, theme: Int, campaign: PostPurchaseCampaign) : super(context, theme) {
        this.context = context
        this.campaign = campaign
        // Inflated with no parent, so the tree is filled by initViews while detached and attached
        // only by setContentView at the end of the constructor.
        val view = layoutInflater.inflate(R.layout.fragment_post_purchase_dialog, null)
        initViews(view)

        // Runs on any cancel, including the close button, back press or a touch outside the sheet,
        // but not on dismiss() from processButtonLink.
        setOnCancelListener { dialogInterface ->
            if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("ORDER_CLAIMED", false)) {
                return@setOnCancelListener
            }
            // Writes the shown campaign back to the cache, then re-arms the impression flag unless
            // this is a drive-thru order.
            DataSourceHelper.getLocalCacheManagerDataSource().putObject("POST_PURCHASE_OBJECT", campaign)
            resetNeedsToSendImpression()
        }

        // open the bottom sheet at full height and draggable
        setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // The lookup relies on the Material library's design_bottom_sheet id; if the id is
            // absent, the !! below throws when the dialog is shown.
            val bottomSheet: FrameLayout? =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // Forces the full-height state as soon as the dialog appears, instead of the
            // behavior's starting state.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = true
        }

        // Clears the stored context once the dialog goes away, so any later use of context!! in
        // this class throws.
        setOnDismissListener { dialogInterface ->
            this.context = null
        }

        // track screen view
        PostPurchaseAnalytics.trackHalfModalScreenView(campaign.getCampaignName()?.getCampaignName())

        // The impression is counted once per pending flag, because the flag is set to false right
        // after; resetNeedsToSendImpression sets it to true again.
        if (PostPurchaseHelper.needsToSendImpression()) {

            // checking for display until max number of views for firebase
            if (isDisplayUntilCounterNotNull() && this.campaign.getCriteria()!!.getDisplayUntilCounter()!![0].impressionCount != null) {
                // The campaign name is also read with !!, so a campaign that has counters but no
                // name throws here.
                McDPostPurchaseFirebaseConnector.incrementCount("impressionCount", this.campaign.getCampaignName()!!.getCampaignName()!!)
            }
            DataSourceHelper.getLocalCacheManagerDataSource()
                .putBoolean("NEEDS_TO_SEND_IMPRESSION", false)

            // set the current checkInCode as the order number
            if (DataSourceHelper.getOrderModuleInteractor() != null
                && DataSourceHelper.getOrderModuleInteractor() != null
                && DataSourceHelper.getOrderModuleInteractor()
                    .currentCart != null
                && DataSourceHelper.getOrderModuleInteractor().currentCart.checkInCode != null
            ) {
                // The order number is written only when the interactor, its cart and the check-in
                // code all exist; otherwise the cached value from before is kept.
                DataSourceHelper.getLocalCacheManagerDataSource().putString(
                    "ORDER_NUMBER",
                    DataSourceHelper.getOrderModuleInteractor().currentCart.checkInCode
                )
            }
        }

        // Set last, after the listeners are registered and every view has been filled.
        super.setContentView(view)
    }

    /**
     * Same steps as the themed constructor, but it uses the default theme and does not set
     * isDraggable on the sheet's behavior.
     */
    constructor(context: Context, campaign: PostPurchaseCampaign) : super(context) {
        this.context = context
        this.campaign = campaign
        val view = layoutInflater.inflate(R.layout.fragment_post_purchase_dialog, null)
        initViews(view)
        setOnCancelListener { dialogInterface ->
            if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("ORDER_CLAIMED", false)) {
                return@setOnCancelListener
            }
            DataSourceHelper.getLocalCacheManagerDataSource().putObject("POST_PURCHASE_OBJECT", campaign)
            resetNeedsToSendImpression()
        }
        setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet: FrameLayout? =
                bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // Only the expanded state is set here, so dragging follows the behavior's default.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        setOnDismissListener { dialogInterface ->
            this.context = null
        }

        PostPurchaseAnalytics.trackHalfModalScreenView(campaign.getCampaignName()?.getCampaignName())

        // The same gate as in the themed constructor: the impression counter moves only with a
        // non-null criteria and an impressionCount on the first counter entry.
        if (PostPurchaseHelper.needsToSendImpression()) {
            if (isDisplayUntilCounterNotNull() && this.campaign.getCriteria()!!.getDisplayUntilCounter()!![0].impressionCount != null) {
                McDPostPurchaseFirebaseConnector.incrementCount("impressionCount", this.campaign.getCampaignName()!!.getCampaignName()!!)
            }

            // This chain repeats the themed constructor's check before storing the check-in code
            // as ORDER_NUMBER.
            if (DataSourceHelper.getOrderModuleInteractor() != null
                && DataSourceHelper.getOrderModuleInteractor() != null
                && DataSourceHelper.getOrderModuleInteractor()
                    .currentCart != null
                && DataSourceHelper.getOrderModuleInteractor().currentCart.checkInCode != null
            ) {
                DataSourceHelper.getLocalCacheManagerDataSource().putString(
                    "ORDER_NUMBER",
                    DataSourceHelper.getOrderModuleInteractor().currentCart.checkInCode
                )
            }
        }

        super.setContentView(view)
    }


    // populating all the required fields for the view
    fun initViews(view: View) {
        // The drive-thru block is shown only when the feature is on, a pass order number is cached
        // and the pod is DRIVE_THRU.
        if (isDriveThruPostPurchaseEnabled()) {
            addDriveThruInfo(view)
        }

        val leftButton = campaign.getLeftButton()
        // The cast throws ClassCastException if the layout's view with this id is not a
        // McDTextView.
        val leftButtonView = view.findViewById<View>(R.id.dialog_left_button) as McDTextView

        //check if left button is not null
        if (leftButton != null && leftButton!!.isEnabled()) {
            // When no text is given, the button keeps whatever text the layout defines.
            if (leftButton!!.getText() != null) {
                //if left button text is provided set it to be displayed
                leftButtonView.setText(leftButton!!.getText())
            }
            if (leftButton!!.getContentDescriptionText() != null) {
                //set content description for accessibility
                leftButtonView.contentDescription = leftButton!!.getContentDescriptionText()
            }
            // set left button text color, set as black if none provided
            if (leftButton!!.getFontColor() != null) {
                // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on a malformed value, which would stop the dialog from
                // being built.
                leftButtonView.setTextColor(Color.parseColor(leftButton!!.getFontColor()))
            } else {
                leftButtonView.setTextColor(Color.BLACK)
            }
            // set left button background color, set as white if none provided
            if (leftButton!!.getButtonBackgroundColor() != null) {
                leftButtonView.setBackgroundColor(Color.parseColor(leftButton!!.getButtonBackgroundColor()))
            } else {
                leftButtonView.setBackgroundColor(Color.WHITE)
            }
            // An enabled button without a link still gets the click listener, but onClick ignores
            // it because leftButtonLink stays null.
            if (leftButton!!.getButtonLink() != null) {
                leftButtonLink = leftButton!!.getButtonLink()
            }
            // set the listener for onClick to handle deep linking
            leftButtonView.setOnClickListener(this)
        } else {
            //hide the button if it is not enabled
            leftButtonView.visibility = View.GONE
        }

        val rightButton = campaign.getRightButton()
        val rightButtonView = view.findViewById<View>(R.id.dialog_right_button) as McDTextView

        //check if right button not null / enabled
        if (rightButton != null && rightButton!!.isEnabled()) {
            // set text for right button
            if (rightButton!!.getText() != null) {
                // As with the left button, a missing text leaves the layout's default in place.
                rightButtonView.setText(rightButton!!.getText())
            }
            // set accessibility content description
            if (rightButton!!.getContentDescriptionText() != null) {
                rightButtonView.contentDescription = rightButton!!.getContentDescriptionText()
            }
            // set text color, default is black
            if (rightButton!!.getFontColor() != null) {
                // parseColor here has the same rule as for the left button: a malformed server
                // color throws during construction.
                rightButtonView.setTextColor(Color.parseColor(rightButton!!.getFontColor()))
            } else {
                rightButtonView.setTextColor(Color.BLACK)
            }
            // set background color, default is white
            if (rightButton!!.getButtonBackgroundColor() != null) {
                rightButtonView.setBackgroundColor(Color.parseColor(rightButton!!.getButtonBackgroundColor()))
            } else {
                rightButtonView.setBackgroundColor(Color.WHITE)
            }
            // get the link for deep linking
            if (rightButton!!.getButtonLink() != null) {
                // Only a non-null link is stored, so a tap on an enabled button without one is
                // ignored.
                rightButtonLink = rightButton!!.getButtonLink()
            }
            // set listener for navigation
            rightButtonView.setOnClickListener(this)
        } else {
            // if button is not enabled, hide button
            rightButtonView.visibility = View.GONE
        }

        // if both buttons are hidden, also hide the divider line
        if (rightButtonView.visibility == View.GONE && leftButtonView.visibility == View.GONE) {
            // The divider is hidden only when both buttons are gone; with one button visible it
            // stays.
            val divider = view.findViewById<View>(R.id.divider_line)
            divider.visibility = View.GONE
        }

        // close button is always present
        val closeButton = view.findViewById<View>(R.id.dialog_close) as ImageView
        // Unlike the campaign buttons, the close button is wired without any condition.
        closeButton.setOnClickListener(this)

        // setting the title for the half modal
        val title = campaign.getHeader()
        val titleView = view.findViewById<View>(R.id.dialog_title_text) as McDTextView
        if (title != null) {
            if (title!!.getText() != null) {
                // A title object with null text leaves the layout's title text as it is, while
                // still applying color and focus.
                titleView.setText(title!!.getText())
            }
            if (title!!.getContentDescriptionText() != null) {
                titleView.contentDescription = title!!.getContentDescriptionText()
            }
            if (title!!.getFontColor() != null) {
                // The title color falls back to black when none is given, the same rule as the
                // body and disclaimer.
                titleView.setTextColor(Color.parseColor(title!!.getFontColor()))
            } else {
                titleView.setTextColor(Color.BLACK)
            }

            // focus on the title for accessibility
            AccessibilityUtil.sendFocusChangeEvent(titleView, 1000)
        } else {
            // hide title view if none are provided
            titleView.visibility = View.GONE
        }

        // body text for the half modal
        val bodyText = campaign.getBody()
        // The body follows the same rules as the title: missing text keeps the layout text, and a
        // missing color falls back to black.
        val bodyTextView = view.findViewById<View>(R.id.dialog_body_text) as McDTextView
        if (bodyText != null) {
            if (bodyText!!.getText() != null) {
                bodyTextView.setText(bodyText!!.getText())
            }
            if (bodyText!!.getContentDescriptionText() != null) {
                bodyTextView.contentDescription = bodyText!!.getContentDescriptionText()
            }
            if (bodyText!!.getFontColor() != null) {
                bodyTextView.setTextColor(Color.parseColor(bodyText!!.getFontColor()))
            } else {
                bodyTextView.setTextColor(Color.BLACK)
            }
        } else {
            // Without a body object the view is removed from layout, not just left empty.
            bodyTextView.visibility = View.GONE
        }

        // disclaimer text for the half modal
        val disclaimerText = campaign.getLegal()
        // The disclaimer is filled by the same steps as the body, from campaign.getLegal().
        val disclaimerTextView = view.findViewById<View>(R.id.dialog_disclaimer) as McDTextView
        if (disclaimerText != null) {
            if (disclaimerText!!.getText() != null) {
                disclaimerTextView.setText(disclaimerText!!.getText())
            }
            if (disclaimerText!!.getContentDescriptionText() != null) {
                disclaimerTextView.contentDescription = disclaimerText!!.getContentDescriptionText()
            }
            if (disclaimerText!!.getFontColor() != null) {
                disclaimerTextView.setTextColor(Color.parseColor(disclaimerText!!.getFontColor()))
            } else {
                disclaimerTextView.setTextColor(Color.BLACK)
            }
        } else {
            // A missing legal object removes the disclaimer view from layout.
            disclaimerTextView.visibility = View.GONE
        }

        // set image on the right
        val backgroundContent = campaign.getBackgroundContent()
        // With no background content, the image keeps whatever the layout sets; the content
        // description is set even when no URL exists.
        val imageView = view.findViewById<View>(R.id.dialog_image) as ImageView
        if (backgroundContent != null) {
            // set accessibility content description for the image
            imageView.contentDescription = backgroundContent!!.getAccessibilityText()
            // get image url
            if (backgroundContent!!.getContentURLs() != null && backgroundContent!!.getContentURLs()!!.size > 0) {
                // Only the first URL is used; any further entries are ignored.
                val imgUrl = backgroundContent!!.getContentURLs()!![0].getUrl()
                // if image present, replace image with the one from backend
                Glide.with(ApplicationContext.getAppContext()).load(imgUrl)
                    .placeholder(R.drawable.post_purchase_placeholder)
                    .error(R.drawable.post_purchase_placeholder).into(imageView)
            }
        }
    }

    /**
     * Requires non-null criteria because of the !!; it returns true only for a non-empty list,
     * which makes the [0] reads after it valid.
     */
    fun isDisplayUntilCounterNotNull(): Boolean {
        return campaign.getCriteria()!!.getDisplayUntilCounter() != null && !campaign.getCriteria()!!.getDisplayUntilCounter()!!.isEmpty()
    }

    // handles the close button and both campaign buttons
    override fun onClick(view: View) {
        // The analytics calls sit inside each let block, so they run after processButtonLink
        // returns, even for a "modalClose" link.
        when (view.id) {
            R.id.dialog_right_button -> rightButtonLink?.let {
                processButtonLink(
                    it, "rightButtonCount"
                )
                PostPurchaseAnalytics.trackHalfModalRightButton(campaign.getRightButton()?.getText(), campaign.getCampaignName()?.getCampaignName())
            }
            R.id.dialog_left_button -> leftButtonLink?.let {
                processButtonLink(
                    it, "leftButtonCount"
                )
                PostPurchaseAnalytics.trackHalfModalLeftButton(campaign.getLeftButton()?.getText(), campaign.getCampaignName()?.getCampaignName())
            }
            R.id.dialog_close -> {
                // cancel() triggers the cancel listener, which may already reset the flag; calling
                // resetNeedsToSendImpression again has the same effect, because it only writes
                // true.
                this.cancel()
                resetNeedsToSendImpression()
            }
        }
    }

    // flag that an impression needs to be sent, unless the order is a drive thru order
    private fun resetNeedsToSendImpression() {
        // The pod comparison ignores case, so "drive_thru" also matches. A missing pod defaults to
        // "", which does not match, so the flag is set to true.
        if (DataSourceHelper.getLocalCacheManagerDataSource().getString("DRIVE_THRU_POD", "")
                .equals("DRIVE_THRU", ignoreCase = true)
        ) {
        } else {
            DataSourceHelper.getLocalCacheManagerDataSource()
                .putBoolean("NEEDS_TO_SEND_IMPRESSION", true)
        }
    }

    // handle navigation to required component by deep linking
    private fun processButtonLink(link: String, buttonType: String) {
        // A "modalClose" link only closes the sheet: no counter is incremented, the order code is
        // not set, and the cache is not changed.
        if ("modalClose".equals(link)) {
            resetNeedsToSendImpression()
            cancel()
            return
        } else {
            // track firebase counters for number of times these links have been pushed
            if (buttonType.equals("rightButtonCount") && isDisplayUntilCounterNotNull() && campaign.getCriteria()!!.getDisplayUntilCounter()!![0].rightButtonCount != null) {
                McDPostPurchaseFirebaseConnector.incrementCount(buttonType, campaign.getCampaignName()!!.getCampaignName()!!)
            } else if (buttonType.equals("leftButtonCount") && isDisplayUntilCounterNotNull() && campaign.getCriteria()!!.getDisplayUntilCounter()!![0].leftButtonCount != null) {
                McDPostPurchaseFirebaseConnector.incrementCount(buttonType, campaign.getCampaignName()!!.getCampaignName()!!)
            }
        }

        // This runs before the cache cleanup and navigation below.
        PostPurchaseHelper.setOrderCode()

        // single-use campaigns are cleared from the cache
        if (campaign.getCriteria()!!.isRemoveWhenFollowed()) {
            DataSourceHelper.getLocalCacheManagerDataSource().remove("POST_PURCHASE_OBJECT")
            DataSourceHelper.getLocalCacheManagerDataSource().remove("POST_PURCHASE_ELIGIBLE_CAMPAIGN")
        }

        // deeplink to required component
        val result = Intent(context, DeepLinkRouter::class.java)
        val uri = Uri.parse(link)
        result.setData(uri)
        // dismiss() is used, not cancel(), so the cancel listener does not store the campaign
        // again before navigation.
        this.dismiss()
        context!!.startActivity(result)
    }

    private fun isDriveThruPostPurchaseEnabled(): Boolean {
        // All three conditions must hold. For example, with the feature on and pod "DRIVE_THRU"
        // but an empty ORDER_NUMBER_PASS, the result is false.
        return PostPurchaseHelper.checkDriveThruPostPurchaseEnabled() && !DataSourceHelper.getLocalCacheManagerDataSource().getString("ORDER_NUMBER_PASS", "")
            .isEmpty() && DataSourceHelper.getLocalCacheManagerDataSource().getString("DRIVE_THRU_POD", "")
            .equals("DRIVE_THRU", ignoreCase = true)
    }

    // populating drive thru dialog view with post order number
    private fun addDriveThruInfo(view: View) {
        // Each drive-thru view is found with a nullable lookup and changed through ?., so layouts
        // without these ids are skipped without error.
        val driveThruContainer = view.findViewById<ConstraintLayout>(R.id.drive_thru_layout)
        driveThruContainer?.visibility = View.VISIBLE

        val divider = view.findViewById<View>(R.id.divider_shadow)
        divider?.visibility = View.VISIBLE

        val driveThruImage = view.findViewById<ImageView>(R.id.drive_thru_image)
        driveThruImage?.visibility = View.VISIBLE

        val orderCodeView = view.findViewById<TextView>(R.id.drive_thru_opt_order_code)
        orderCodeView?.let {
            val orderCode =
                DataSourceHelper.getLocalCacheManagerDataSource().getString("ORDER_NUMBER_PASS", "")
            // set content description and text for the order code for accessibility
            if (!orderCode.isEmpty()) {
                orderCodeView.contentDescription = orderCode
                orderCodeView.text = orderCode
                orderCodeView.visibility = View.VISIBLE
            }
        }

        val descriptionView = view.findViewById<TextView>(R.id.drive_thru_opt_description)
        descriptionView?.let {
            // set content description and text for the description of the drive thru code
            var description = context!!.getString(R.string.drive_thru_text)
            // Every colon is removed, not just a trailing one, so "Order code:" becomes "Order
            // code".
            if (description.contains(":")) {
                description = description.replace(":", "")
            }
            // An empty string resource leaves the description view at its layout visibility.
            if (!description.isEmpty()) {
                descriptionView.contentDescription = description
                descriptionView.text = description
                descriptionView.visibility = View.VISIBLE
            }
        }
    }

}
