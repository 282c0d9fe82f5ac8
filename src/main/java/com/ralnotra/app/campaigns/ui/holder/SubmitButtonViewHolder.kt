/*
 * Binds a form's submit button row. It shows the label, loads the optional button image into
 * SubmitButtonTarget with the image view hidden beforehand, and on click asks the button itself to
 * submit, passing the hosting fragment, which may be null.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.data.CampaignSubmitButton
import com.ralnotra.app.campaigns.ui.item.PageItem
import com.ralnotra.app.campaigns.ui.item.PageItemBase
import com.ralnotra.app.fragments.CampaignFragment

/** The submit button of a form: sends the form through its participation callback. */
class SubmitButtonViewHolder(view: View, private val glide: RequestManager, private val fragment: CampaignFragment?) :
    ViewHolder<PageItemBase>(view) {
    val imageView: ImageView = view.findViewById(R.id.campaign_button_image)
    private val label: TextView = view.findViewById(R.id.campaign_button_text)

    override fun bind(item: PageItemBase) {
        super.bind(item)
        val button = (item as PageItem<*, *>).data as CampaignSubmitButton
        label.text = button.submitButtonLabel
        // Hidden before loading, so a button without an image URL shows no stale picture from a
        // recycled row.
        imageView.visibility = View.GONE
        if (!button.submitImageURL.isNullOrEmpty()) glide.load(button.submitImageURL).into(SubmitButtonTarget(this))
        // The submission runs through the button's own submit, not through this holder.
        itemView.setOnClickListener { button.submit(fragment) }
    }
}
