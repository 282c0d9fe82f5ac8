/*
 * Gathers the "dynamic data updated" signals of any number of page items into one LiveData stream
 * of empty-payload events, so listeners learn only that something changed. Each item subscription
 * is kept in one CompositeDisposable that is disposed when the ViewModel is cleared.
 */
package com.ralnotra.app.campaigns.toggle

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.app.campaigns.CampaignEvent
import com.ralnotra.app.campaigns.ui.DynamicPageItem
import io.reactivex.disposables.CompositeDisposable

class GlobalItemChangeObserver : ViewModel() {

    @JvmField
    var compositeDisposable = CompositeDisposable()
    @JvmField
    var globalDataChanged = MutableLiveData<CampaignEvent<String>>()

    companion object {
        @JvmStatic
        fun of(fragment: Fragment): GlobalItemChangeObserver {
            // ViewModelProviders returns one instance per fragment until it is destroyed, so
            // callers passing the same fragment share one observer.
            return ViewModelProviders.of(fragment).get(GlobalItemChangeObserver::class.java)
        }
    }

    // Posts an empty event every time the item reports updated dynamic data.
    fun observe(dynamicPageItem: DynamicPageItem<*>) {
        // postValue allows signals from any thread; several posts before the main thread runs
        // deliver only the last.
        this.compositeDisposable.add(dynamicPageItem.dynamicDataUpdated().subscribe { globalDataChanged.postValue(CampaignEvent.of("")) })
    }

    public override fun onCleared() {
        super.onCleared()

        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    fun onGlobalDataChanged(): MutableLiveData<CampaignEvent<String>> {
        return this.globalDataChanged
    }

}
