/*
 * A dialog made by newInstance with an overlay name. onCreateView fetches a copy of that overlay's
 * data from the host CampaignActivity's overlay manager and sets the close button's visibility. It
 * then has the adapter given through setAdapter create a holder for each item and adds those
 * holders to the items column. setAdapter and analytics must both be set before the view is
 * created: without an adapter only the frame shows, and analytics is read for each item bound.
 */
package com.ralnotra.app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.ralnotra.app.R
import com.ralnotra.app.activities.CampaignActivity
import com.ralnotra.app.campaigns.CampaignAnalytics
import com.ralnotra.app.campaigns.ui.CampaignItemAdapter
import com.ralnotra.app.campaigns.ui.item.PageItem
import com.ralnotra.app.campaigns.data.CampaignPageItem

/** A campaign overlay (pop-up): the items of the overlay its arguments name, over the page that opened it. */
class CampaignOverLayFragment : DialogFragment() {

    /** Told when a form inside the overlay was sent. */
    interface OnOverlaySubmit {
        fun onSubmit(result: Bundle?)
    }

    lateinit var analytics: CampaignAnalytics
    var onOverlaySubmit: OnOverlaySubmit? = null
    private var adapter: CampaignItemAdapter? = null
    private var parentView: View? = null

    fun setAdapter(adapter: CampaignItemAdapter?) {
        this.adapter = adapter
    }

    fun setParentView(view: View?) {
        parentView = view
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.campaign_overlay, container, false)
        val items = view.findViewById<LinearLayout>(R.id.campaign_overlay_items)
        // requireArguments throws when the fragment was made without arguments; a missing name
        // becomes an empty string.
        val name = requireArguments().getString(OVERLAY_NAME) ?: ""
        // Null when the host is not a CampaignActivity or the manager returns nothing; then no
        // items are added and the close button shows.
        val overlay = (activity as? CampaignActivity)?.getOverlayManager()?.getRawDataClone(name)
        val close = view.findViewById<View>(R.id.campaign_overlay_close)
        // The button shows when the overlay is null or its flag is true; only an explicit false
        // hides it.
        close.visibility = if (overlay?.showCloseButton != false) View.VISIBLE else View.GONE
        // Allowing state loss keeps a tap after the state is saved from throwing.
        close.setOnClickListener { dismissAllowingStateLoss() }
        val adapter = adapter ?: return view
        for (item: CampaignPageItem in overlay?.getItemsToRender().orEmpty()) {
            // Items whose layout is 0 get no holder and are skipped.
            if (item.getLayout() == 0) continue
            val holder = adapter.onCreateViewHolder(items, item.getLayout())
            // The item is passed as both the first and second argument; reading analytics here
            // throws if it was never set.
            holder.bind(PageItem<CampaignPageItem, Any>(item, item, null, analytics))
            items.addView(holder.itemView)
        }
        return view
    }

    companion object {
        const val OVERLAY_NAME = "overlay_name"

        @JvmStatic
        fun newInstance(overlayName: String): CampaignOverLayFragment {
            val fragment = CampaignOverLayFragment()
            val args = Bundle()
            args.putString(OVERLAY_NAME, overlayName)
            fragment.arguments = args
            return fragment
        }
    }
}
