/*
 * Loads nutrition categories from the data source and reports the outcome, progress, errors and
 * category clicks as events on one LiveData. It also feeds screen timing attributes to
 * PerfAnalyticsInteractor. launchNutritionCategory shows progress on subscribe and delivers
 * results on the main thread to onFetchResponse or onFetchError. Each of those emits its event,
 * marks the meaningful interaction and turns progress off. The subscription lives in mDisposable
 * until onCleared disposes it.
 */
package com.ralnotra.nutrition.viewmodel.screen

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.nutrition.datasource.NutritionDataSource
import com.ralnotra.nutrition.datasource.NutritionDataSourceConnector
import com.ralnotra.nutrition.viewmodel.base.NavigationLiveData
import com.ralnotra.nutrition.viewmodel.items.NutritionCategoryItemModel
import com.ralnotra.nutrition.viewmodel.observer.NutritionObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class NutritionCategoryFragmentViewModel(
    private val dataSource: NutritionDataSource =
        NutritionDataSourceConnector.getSharedInstance()


) : ViewModel() {

    /**
     * Id of the last clicked category; only onCategoryClicked writes it.
     */
    var mSelectedId: Int? = null

    @VisibleForTesting
    internal val mDisposable = CompositeDisposable()
    @VisibleForTesting
    internal var mMeaningfulInteractionDone = false

    private val _nutritionCategoriesLiveData: NavigationLiveData<NutritionCategoryEvent> =
        NavigationLiveData<NutritionCategoryEvent>()
    val nutritionCategoriesLiveData: LiveData<NutritionCategoryEvent> =
        _nutritionCategoriesLiveData

    fun onCategoryClicked(item: NutritionCategoryItemModel) {
        PerfAnalyticsInteractor.trackTaggedEvent(
            "Nutrition Product List Screen",
            true,
            "firstMeaningfulDisplay", "firstMeaningfulInteraction"
        )
        mSelectedId = item.id
        // Clicks travel through the same stream as fetch events, so observers must switch on the
        // event type.
        _nutritionCategoriesLiveData.value = NutritionCategoryEvent.CategoryItemClicked(item)
    }

    private fun onFetchResponse(categoryMap: List<NutritionCategory>?) {
        _nutritionCategoriesLiveData.value =
            NutritionCategoryEvent.CategoriesReceived(categoryMap)
        trackMeaningfulInteraction(
            "Nutrition Landing Screen",
            true
        )
        // Sent after the result event, so observers get the categories before progress stops.
        _nutritionCategoriesLiveData.setValue(NutritionCategoryEvent.StartProgress(false))
    }

    @VisibleForTesting
    internal fun onFetchError(ex: RuntimeException) {
        _nutritionCategoriesLiveData.value = NutritionCategoryEvent.Error(ex)
        trackMeaningfulInteraction(
            "Nutrition Landing Screen",
            true
        )
        _nutritionCategoriesLiveData.setValue(NutritionCategoryEvent.StartProgress(false))
    }

    fun launchNutritionCategory() {
        val consumer = NutritionObserver<List<NutritionCategory>>(
            { onFetchResponse(it) },
            { onFetchError(it) })

        // If getCategories returns null, the chain is skipped: no progress events are emitted and
        // the consumer never receives anything.
        dataSource.getCategories()?.observeOn(AndroidSchedulers.mainThread())?.doOnSubscribe {
            _nutritionCategoriesLiveData.value = NutritionCategoryEvent.StartProgress(true)
        }?.doOnError {
            _nutritionCategoriesLiveData.value = NutritionCategoryEvent.StartProgress(false)
        }?.subscribe(consumer)

        // The consumer is added whether or not the subscription ran, so onCleared can always
        // dispose it.
        mDisposable.add(consumer)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending callbacks from writing to the LiveData after the ViewModel is
        // cleared.
        mDisposable.dispose()
    }

    //Analytics
    fun onPaused() {
        PerfAnalyticsInteractor.getInstance().trackUserAction("Nutrition Landing Screen")
    }

    fun onResumed() {
        trackMeaningfulInteraction(
            "Nutrition Landing Screen",
            mMeaningfulInteractionDone
        )
    }

    fun onStarted() {
        PerfAnalyticsInteractor.getInstance().addAttribute(
            "Nutrition Landing Screen",
            "firstMeaningfulDisplay"
        )
    }

    /**
     * For example, ("Nutrition Landing Screen", true) stores true and adds the attribute. Passing
     * false only resets the flag, and a null name only updates the flag.
     */
    fun trackMeaningfulInteraction(eventName: String?, isDataLoadedForInteraction: Boolean) {
        mMeaningfulInteractionDone = isDataLoadedForInteraction
        if (isDataLoadedForInteraction) {
            if (eventName != null) {
                PerfAnalyticsInteractor.getInstance().addAttribute(
                    eventName,
                    "firstMeaningfulInteraction"
                )
            }
        }
    }

    /**
     * Every event is a data class, so two events with equal fields compare equal.
     */
    sealed class NutritionCategoryEvent {
        data class CategoriesReceived(val categories: List<NutritionCategory>?) :
            NutritionCategoryEvent()

        data class Error(val t: RuntimeException) : NutritionCategoryEvent()
        data class StartProgress(val start: Boolean) : NutritionCategoryEvent()
        data class CategoryItemClicked(val item: NutritionCategoryItemModel) :
            NutritionCategoryEvent()
    }
}
