/*
 * Shows one of two child item lists on a campaign page, depending on a participation flag that is
 * loaded asynchronously. init reads the status from ToggleDataRepository and stores
 * hasParticipated() in toggle. It then signals newData on the main thread, so observers obtained
 * from dynamicDataUpdated can query the item again. Until toggle is set, isReadyForRendering
 * returns false and getItemsToRender returns an empty list.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.campaigns.repository.ToggleDataRepository
import com.ralnotra.app.campaigns.repository.client.model.Participateable
import com.ralnotra.app.campaigns.ui.DynamicPageItem
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Renders either the true or the false item list, depending on the determined value of the toggle,
 * instead of a simple list.
 */
class CampaignToggleItem : CampaignPageItemContainer(CampaignPageItemType.participationToggle), DynamicPageItem<Boolean> {

    override fun dynamicDataUpdated(): Observable<Any> {
        // Returns the stored subject, creating and storing one first if it is null, so repeated
        // calls share the same stream.
        return newData ?: PublishSubject.create<Any>().also { newData = it }
    }

    /**
     * get a list that represents all items in order regardless if it will be rendered or not.
     */
    override fun getAllContainingItemsList(): List<List<CampaignPageItem>> {
        // Rebuilds the shared list on every call so it reflects the current lists, with the true
        // list always first and the false list second.
        allItemsList.clear()
        allItemsList.add(toggleTrueItems)
        allItemsList.add(toggleFalseItems)
        return allItemsList
    }

    fun getAllItemsList(): MutableList<CampaignPageItem> {
        val returnList = ArrayList<CampaignPageItem>()
        getAllContainingItemsList().forEach {
            returnList.addAll(it)
        }
        return returnList
    }

    override fun getItemsToRender(): MutableList<CampaignPageItem> {
        // A null toggle yields a new empty list; otherwise the live list itself is returned, so
        // changes made by a caller reach this item.
        return toggle?.let { toggle ->
            if (toggle) {
                toggleTrueItems
            } else {
                toggleFalseItems
            }
        } ?: ArrayList()
    }

    override fun getLoadedData(): Boolean? {
        return toggle
    }

    private fun handleData(data: Participateable) {
        toggle = data.hasParticipated()
    }

    override fun init(campaignData: CampaignData?, campaignPage: CampaignPage?) {
        // A null URL or form id is passed as an empty string; doOnNext sits upstream of observeOn,
        // so toggle is assigned before the main-thread signal.
        ToggleDataRepository.getInstance().readToggleStatus(toggleCheckUrl ?: "", formId ?: "").doOnNext { data ->
            handleData(data)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Participateable> {
            override fun onSubscribe(disposable: Disposable) {
            }

            override fun onNext(monopolyUserStatusResponse: Participateable) {
                // The emitted value carries no data; listeners read the result through
                // getLoadedData.
                newData!!.onNext(Any())
            }

            override fun onError(throwable: Throwable) {
                newData!!.onError(throwable)
                // a subject that has errored cannot emit again, so start a fresh one
                newData = PublishSubject.create<Any>()
            }

            override fun onComplete() {
            }
        })
    }

    override fun isReadyForRendering(): Boolean {
        return toggle != null
    }

    @JvmField
    var toggleTrueItems: MutableList<CampaignPageItem> = ArrayList()

    @JvmField
    var toggleCheckUrl: String? = null

    @JvmField
    var formId: String? = null

    @JvmField
    @Transient
    var toggle: Boolean? = null

    @JvmField
    var allItemsList: MutableList<MutableList<CampaignPageItem>> = ArrayList()

    @JvmField
    var toggleFalseItems: MutableList<CampaignPageItem> = ArrayList()

    @JvmField
    @Transient
    var newData: Subject<Any>? = PublishSubject.create()
}
