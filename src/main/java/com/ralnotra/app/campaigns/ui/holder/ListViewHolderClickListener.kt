/*
 * Makes an FAQ list expandable. On a tap, the handler walks every child of the holder's list
 * container and changes only children tagged with the FAQ style. The child whose index matches the
 * icon's tag toggles between expanded and collapsed, and every other FAQ child is collapsed. After
 * a click, at most one FAQ item is open, and none is open if the tag matches no FAQ index.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.data.CampaignLinkText

class ListViewHolderClickListener(private val holder: ListViewHolder, private val icon: ImageView) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // The index i counts every child, including non-FAQ ones, so the icon's tag must hold the
        // full position in the container.
        for (i in 0 until holder.getListContainer().getChildCount()) {
            if (holder.getListContainer().getChildAt(i).getTag() == CampaignLinkText.Style.FAQ) {
                val listText =
                    holder.getListContainer().getChildAt(i).findViewById<TextView>(R.id.campaign_list_text)
                val bImage =
                    holder.getListContainer().getChildAt(i).findViewById<ImageView>(R.id.campaign_list_icon)
                //sub list
                val subList =
                    holder.getListContainer().getChildAt(i).findViewById<LinearLayout>(R.id.campaign_sub_list)
                // The tag is compared as a string, ignoring case. For example, an icon tagged "2"
                // matches only the third child.
                if (icon.getTag().toString().equals(i.toString(), ignoreCase = true)) {
                    // A rotation of exactly 0 means expanded, so the child turns to 180 and hides
                    // its text and sub list. Any other rotation counts as collapsed and is reset
                    // to 0 with both shown.
                    if (0f == bImage.getRotation()) {
                        bImage.setRotation(180f)
                        listText.setVisibility(View.GONE)
                        subList.setVisibility(View.GONE)
                    } else {
                        bImage.setRotation(0f)
                        listText.setVisibility(View.VISIBLE)
                        subList.setVisibility(View.VISIBLE)
                    }
                } else { //rotate
                    // FAQ children that were not tapped are forced into the collapsed state,
                    // whatever state they were in.
                    bImage.setRotation(180f)
                    listText.setVisibility(View.GONE)
                    subList.setVisibility(View.GONE)
                }
            }
        }
    }

}
