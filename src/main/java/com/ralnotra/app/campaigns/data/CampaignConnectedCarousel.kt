/*
 * Builds carousel cards from a live list of prize collections and signals listeners each time they
 * are rebuilt. Gson fills the carousel from JSON, then init observes the LiveData, replaces cards
 * on every emission and pushes a signal through a lazily created subject. dynamicDataUpdated must
 * run before the first emission, since the observer dereferences that subject.
 */
package com.ralnotra.app.campaigns.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.annotations.SerializedName
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.monopoly.WinListPrizeCollection
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class CampaignConnectedCarousel(type: CampaignPageItemType) : CampaignCarousel(type) {

    @SerializedName("getUserStateURL")
    val userStateURL: String? = null

    @Transient
    private var newData: Subject<Any>? = null

    override fun getLayout(): Int {
        return R.layout.campaign_connected_carousel
    }

    class ConnectedCarouselCard(title: String,
                                subtitle: String,
                                description: String,
                                imageURL: String,
                                url: String,
                                var addressSent: Boolean,
                                var prizeId: String)
        : CarouselCard(title, subtitle, description, imageURL, url)

    // Emits each time the cards have been replaced with new prize data.
    fun dynamicDataUpdated(): Observable<Any> {
        /**
         * A PublishSubject replays nothing, so subscribers see only rebuilds that happen after
         * they subscribe.
         */
        if (newData == null) {
            newData = PublishSubject.create()
        }

        return newData!!
    }

    fun init(owner: LifecycleOwner, data: LiveData<List<WinListPrizeCollection>>) {
        // Null prize fields become empty strings; the prize description fills the card subtitle,
        // and the button text fills the card description.
        data.observe(owner, Observer<List<WinListPrizeCollection>> { prizes ->
            val cards = prizes.map { prize ->
                ConnectedCarouselCard(prize.name ?: "",
                        prize.description ?: "",
                        prize.prizeButtonText ?: "",
                        prize.imageUrl ?: "",
                        prize.prizeButtonUrl ?: "",
                        prize.getAddressUploaded() == true,
                        prize.prizeId ?: "")
            }

            this.cards = cards
            // The emitted value carries no data, so listeners must reread cards.
            newData!!.onNext(Any())
        })
    }
}
