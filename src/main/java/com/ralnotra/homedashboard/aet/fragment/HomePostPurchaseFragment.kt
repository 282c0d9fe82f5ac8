/*
 * Shows the last order's post-purchase campaign notification as one dashboard section.
 * onViewCreated reads the campaign from the local cache and fills the eyebrow, header, body, legal
 * and button views through showText. If the campaign has a link, the button opens it in a web
 * fragment. The result goes to the dashboard through HomeDashboardHelper.sendNotification, with
 * Name set to POST_PURCHASE_SECTION. It sends SECTION_DATA_EMPTY when there is no notification and
 * SECTION_DATA_RECEIVED once the views are filled.
 */
package com.ralnotra.homedashboard.aet.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

/**
 * The home dashboard's post-purchase section: the notification of the campaign the last order
 * qualified for (eyebrow, header, body and legal text, and a button to the campaign's page).
 * storeId is the store of that order; it goes with the section's analytics.
 */
class HomePostPurchaseFragment(private val storeId: String?) : McDBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_post_purchase, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The campaign is read as HomeDashboardHelper.showPostPurchaseNotification found it.
        val campaign = DataSourceHelper.getLocalCacheManagerDataSource().getObject("POST_PURCHASE_OBJECT", PostPurchaseCampaign::class.java)
            ?: DataSourceHelper.getLocalCacheManagerDataSource().getObject("POST_PURCHASE_ELIGIBLE_CAMPAIGN", PostPurchaseCampaign::class.java)
        // The POST_PURCHASE_OBJECT entry wins, and the eligible-campaign key is read only when the
        // first is null. With neither, notification is null.
        val notification = campaign?.getNotification()
        val bundle = Bundle()
        bundle.putString("Name", "POST_PURCHASE_SECTION")
        // The early return leaves the views as inflated and sets no listener. It also stops
        // SECTION_DATA_RECEIVED from following SECTION_DATA_EMPTY.
        if (notification == null) {
            HomeDashboardHelper.sendNotification("SECTION_DATA_EMPTY", bundle)
            return
        }
        showText(view.findViewById(R.id.post_purchase_eyebrow), notification.getEyebrow())
        showText(view.findViewById(R.id.post_purchase_header), notification.getHeader())
        showText(view.findViewById(R.id.post_purchase_body), notification.getBody())
        showText(view.findViewById(R.id.post_purchase_legal), notification.getLegal())
        val button = notification.getButton()
        val buttonView: TextView = view.findViewById(R.id.post_purchase_button)
        // The button goes through showText like the other texts, so a button without text is
        // hidden.
        showText(buttonView, button)
        val link = button?.getButtonLink()
        // A non-empty link can only come from a non-null button, which is what makes button!!
        // inside the click listener hold.
        if (AppCoreUtils.isNotEmpty(link)) {
            buttonView.setOnClickListener {
                // The order's store id reaches the analytics providers before the page event is
                // tracked for the button text.
                AnalyticsHelper.getOrInitInstance().sendToProviders("restaurant.id", storeId)
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId(button!!.getText(), "Post Purchase", "Global > Navigation", null)
                AppCoreUtils.navigateToFragmentWithPopOverAnimation(lifecycleActivity,
                    McDWebFragment.newInstance(link), "POST_PURCHASE_FRAGMENT")
            }
        }
        HomeDashboardHelper.sendNotification("SECTION_DATA_RECEIVED", bundle)
    }

    /** A text the campaign leaves out hides its view. */
    private fun showText(textView: TextView, text: PostPurchaseCampaign.CampaignText?) {
        // Either a missing CampaignText or a null text inside it hides the view.
        if (text?.getText() == null) {
            textView.visibility = View.GONE
            return
        }
        textView.text = text.getText()
        text.getContentDescriptionText()?.let { textView.contentDescription = it }
        // Color.parseColor throws IllegalArgumentException on a string it can't read, such as one
        // without a leading # in hex form. A missing content description or colour leaves the
        // layout's own value.
        text.getFontColor()?.let { textView.setTextColor(Color.parseColor(it)) }
    }
}
