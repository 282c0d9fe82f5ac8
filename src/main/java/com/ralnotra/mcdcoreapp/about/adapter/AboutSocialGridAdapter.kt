/*
 * Fills a grid of social network cells, where each item is a map read by its "title" and "name"
 * keys. getView inflates grid_element only when it has no view to recycle, and stores that cell's
 * three child views in a SocialNetworkViewHolder set as the view's tag. For each position it
 * resolves the title as a string resource name, picks an icon by network name, and shows or hides
 * a separator by position parity.
 */
package com.ralnotra.mcdcoreapp.about.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

open class AboutSocialGridAdapter(val context: Context?, val items: List<Map<String, Any>>) :
    BaseAdapter() {

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return if (!AppCoreUtils.isEmpty(items))
            items.size
        else
            0
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
        val holder: SocialNetworkViewHolder?
        var aboutSocialGridView: View? = view
        // A null view means there is nothing to recycle, so a new cell is inflated against parent
        // without being attached and gets a fresh holder. Otherwise, the holder stored in the tag
        // here earlier is read back.
        if (aboutSocialGridView == null) {
            holder = SocialNetworkViewHolder()
            val inflater =
                context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            aboutSocialGridView = inflater.inflate(R.layout.grid_element, parent, false)
            holder.socialNetworkName = aboutSocialGridView!!.findViewById(R.id.grid_text)
            holder.socialNetworkIcon = aboutSocialGridView
                .findViewById(R.id.grid_image)
            holder.separatorLine = aboutSocialGridView.findViewById(R.id.separatorLine)
            aboutSocialGridView.tag = holder
        } else
            holder = aboutSocialGridView.tag as SocialNetworkViewHolder
        holder!!.socialNetworkName.text = getLocalizedTitle(position)
        populateSocialIcon(position, holder.socialNetworkIcon)

        // Positions 0 and 2 show the separator, while 1 and 3 hide it. INVISIBLE still keeps the
        // separator's space in the layout.
        if (position %2== 0)
            holder.separatorLine.visibility= View.VISIBLE
        else
            holder.separatorLine.visibility= View.INVISIBLE
        return aboutSocialGridView!!
    }

    fun getLocalizedTitle(position: Int): String {
        // The item's "title" value is looked up as a string resource name in this package, so a
        // title "x" resolves to R.string.x. The value must name an existing string resource.
        return context!!.getString(context!!.resources
            .getIdentifier(
                items[position]["title"]!!.toString(), "string",
                context!!.packageName
            ))
    }

    fun populateSocialIcon(position: Int, icon: ImageView) {
        var socialIcon: Drawable? = null
        // Matching uses the exact lowercase "name" string. With an unlisted name, socialIcon stays
        // null and the ImageView keeps its current drawable, which in a recycled cell is the
        // previous item's icon.
        when (items[position]["name"] as String) {
            "facebook" -> socialIcon = ContextCompat.getDrawable(
                context!!, R.drawable.about_facebook
            )
            "twitter" -> socialIcon = ContextCompat.getDrawable(
                context!!, R.drawable.about_twitter
            )
            "instagram" -> socialIcon = ContextCompat.getDrawable(
                context!!, R.drawable.about_instagram
            )
            "googleplus" -> socialIcon = ContextCompat.getDrawable(
                context!!, R.drawable.about_googleplus
            )
            "weibo" -> socialIcon = ContextCompat.getDrawable(
                context!!, R.drawable.about_weibo
            )
            "snapchat" -> socialIcon = ContextCompat.getDrawable(
                context!!, R.drawable.about_snapchat
            )
            "youtube" -> socialIcon = ContextCompat.getDrawable(
                context!!, R.drawable.about_youtube
            )
        }

        if (socialIcon != null) {
            icon.setImageDrawable(socialIcon)
        }

    }

    /**
     * Each lateinit field is assigned in getView right after inflation, before any read.
     */
    open class SocialNetworkViewHolder {
        lateinit var socialNetworkName: TextView
        lateinit var socialNetworkIcon: ImageView
        lateinit var separatorLine:View
    }
}
