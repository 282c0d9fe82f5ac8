/*
 * Shows a single punch-card deal on the home screen and opens that deal when its earn-now button
 * is tapped. The layout is inflated in onCreateView, and initOtherViews then binds the views into
 * fields shared with the base fragment. setPunchCardUI fills those views from a DealViewModel and
 * keeps its deal as currentDeal, which onClick later sends to the deals module. Because several
 * fields are lateinit or read with !!, view binding has to happen before the card is filled or
 * clicked. The multi-card, error and shimmer callbacks from HomeDealView only write a log line.
 */
package com.ralnotra.homedashboard.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.fragment.guestuser.HomePunchBaseFragment
import com.ralnotra.homedashboard.listener.HomeDealView
import com.ralnotra.homedashboard.viewmodel.DealViewModel
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType

class HomePunchDealFragment :
    HomePunchBaseFragment(), View.OnClickListener, HomeDealView {

    /**
     * Set only in initOtherViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sectionImage: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // framework attaches the view.
        return inflater.inflate(R.layout.fragment_punch_section, container, false)
    }

    override fun initOtherListeners() {
        mEarnNowButton.setOnClickListener(this)
    }

    /**
     * Assigns the base fragment's view fields, so it must run before setPunchCardUI or onClick
     * touch them.
     */
    override fun initOtherViews(view : View) {
        mPunchDealName = view.findViewById(R.id.punch_deal_name_text)
        sectionImage = view.findViewById(R.id.punch_card_background)
        punchDataLayout = view.findViewById(R.id.punch_card_points_layout)
        punchCardView = view.findViewById(R.id.punch_card_view)
        punchImage = view.findViewById(R.id.deal_image)
        mEarnNowButton = view.findViewById(R.id.earn_now_button)
        setTitleLayoutContent(view.findViewById<McDTextView>(R.id.punch_header), null, null)
    }

    override fun setPunchCardUI(dealsItem : DealViewModel) {
        setPunchVisibility(View.VISIBLE)

        // The deal is kept on the fragment so the earn-now click can send the same
        // deal that this card shows.
        currentDeal = dealsItem.deal

        dealSectionPresenter.setPunchCellViews(dealsItem, lifecycleActivity, punchDataLayout!!)

        // With an empty title the name view keeps whatever text it had, and that text still feeds
        // the accessibility description below.
        if (!AppCoreUtils.isEmpty(dealsItem.title)) {
            mPunchDealName.text = dealsItem.title
            mPunchDealName.contentDescription = dealsItem.title
            if (AppCoreUtils.isAUTextColourChangedForPunchCard()) {
                mPunchDealName.setTextColor(context!!.resources.getColor(R.color.mcd_preference_header_text_color))
            }
        }
        val imageResource = getImage(dealsItem.imageUrl)

        // A result of 0 is treated as no matching drawable, so the current image is left in place.
        if(imageResource != 0) {
            punchImage.setImageDrawable(resources.getDrawable(imageResource))
        }

        val resource = getImage(dealsItem.backgroundImage)

        if(resource != 0) {
            sectionImage.setBackgroundResource(resource)
        }

        // Example: a title of "Free Fries" and a layout description of "3 of 5" give "Free Fries,
        // 3 of 5" for the whole card.
        val newdescription = mPunchDealName.text.toString() + ", " + punchDataLayout!!.contentDescription.toString()
        punchCardView!!.contentDescription = AccessibilityUtil.getContentDescriptionForSpecialSymbols(newdescription )
        mEarnNowButton.contentDescription = mEarnNowButton.text.toString() + " button"
    }

    /**
     * Only a single card is rendered here, so a list of deals is ignored.
     */
    override fun setMultiPunchCardUI(dealsItemList : List<DealViewModel>) {
        McDLog.info(logTag, "Un-used Method")
    }

    override fun setPunchVisibility(visibility : Int) {
        punchCardView!!.visibility = visibility
    }

    override fun hideErrorCardViewIfVisible() {
        McDLog.debug(logTag, "Un-used Method")
    }

    override fun setErrorNoDataView() {
        McDLog.debug(logTag, "Un-used Method")
    }

    override fun startShimmerForPunchCard(isLoyaltyDashboardFlow: Boolean) {
        McDLog.debug(logTag, "Un-used Method")
    }

    override fun removeShimmerForPunchCard(isLoyaltyDashboardFlow: Boolean) {
        McDLog.debug(logTag, "Un-used Method")
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.earn_now_button -> {
                // error stays 0 when navigation is allowed and is read only in the offline branch.
                val shouldAllowOffline: Boolean
                var error: Int

                // Coming from the loyalty flow, deals are only opened while a network is available
                if ("FROM_LOYALTY" != sourceTag || com.ralnotra.mcdcoreapp.common.util.AppCoreUtils.isNetworkAvailable()) {
                    shouldAllowOffline = true
                    error = 0
                } else {
                    shouldAllowOffline = false
                    error = R.string.loyalty_no_wifi
                }

                if(shouldAllowOffline) {
                    OPtimizelyHelper.getInstance().trackEvent("homepage_punchcard")
                    val intent = Intent()
                    intent.putExtra("DEAL_NOTIFICATION", currentDeal)
                    intent.putExtra("NAVIGATION_FROM_HOME_DEALS", true)
                    // Sends the deal stored by the last setPunchCardUI call, flagged as coming
                    // from the home deals card.
                    DataSourceHelper.getDealModuleInteractor().launch("DEALS", intent, lifecycleActivity, Activity.RESULT_OK, true)
                } else {
                    (lifecycleActivity as McDBaseActivity).showErrorNotification(error, false, true, AlertType.WARNING)
                }
            }
        }
    }

    /**
     * Public wrapper around the base fragment's isActivityAlive check.
     */
    fun isAlive(): Boolean {
        return isActivityAlive()
    }

    companion object {
        /**
         * The fully qualified class name serves as the tag for every log call in this fragment.
         */
        val logTag = HomePunchDealFragment::class.java.name
    }
}
