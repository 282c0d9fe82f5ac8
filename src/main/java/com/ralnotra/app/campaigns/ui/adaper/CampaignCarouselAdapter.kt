/*
 * Shows card images in a RecyclerView by loading each URL with Glide into the row's single
 * ImageView. It takes two sources, an array of MonopolyCollection and a list of CarouselCard, and
 * the collection array wins whenever it is given. The item count, binding and the chosen URL all
 * follow that same order. Data is set once from the constructor and has no setter afterward.
 */
package com.ralnotra.app.campaigns.ui.adaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.data.CampaignCarousel.CarouselCard
import com.ralnotra.app.campaigns.monopoly.MonopolyCollection
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import java.util.ArrayList

class CampaignCarouselAdapter(private val glide: RequestManager, dataSrc: List<CarouselCard>?, collectionDataSrc: Array<MonopolyCollection>?)
    : RecyclerView.Adapter<CampaignCarouselAdapter.CarouselItemViewHolder>(){

    /**
     * Starts as an empty list, so with no sources given the count comes from this branch and is 0.
     */
    private var data: List<CarouselCard>? = ArrayList()
    private var collectionData: Array<MonopolyCollection>? = null

    init {
        setData(dataSrc, collectionDataSrc)
    }

    /**
     * When both sources are given only collectionDataSrc is kept; a null dataSrc leaves the empty
     * default list in place.
     */
    private fun setData(dataSrc: List<CarouselCard>?, collectionDataSrc: Array<MonopolyCollection>?) {
        when {
            collectionDataSrc != null -> {
                collectionData = collectionDataSrc
            }
            dataSrc != null -> {
                data = dataSrc
            } else -> {
            // NO-OP
        }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.campaign_carousel_item, parent, false)
        return CarouselItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return when {
            collectionData != null -> {
                collectionData?.size ?: 0
            }
            data != null -> {
                data?.size ?: 0
            } else -> {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
        when {
            collectionData != null -> {
                setLabel(holder, collectionData?.get(position)?.imageUrl)
            }
            data != null -> {
                setLabel(holder, data?.get(position)?.imageURL)
            } else -> {
            // NO-OP
        }
        }
    }

    private fun setLabel(holder: CarouselItemViewHolder, url: String?) {


        // A null or empty URL leaves the view untouched, so a recycled holder keeps the image and
        // visibility it had before.
        if (!AppCoreUtils.isNullOrEmpty(url)) {
            holder.image.visibility = View.VISIBLE
            glide.load(url).into(holder.image)
        }
    }

    /**
     * Ids equal positions; RecyclerView only relies on them when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class CarouselItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
    }
}
