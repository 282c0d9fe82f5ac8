/*
 * Loads one nutrition category by numeric id, keeps its items with duplicate names removed and a
 * banner item carrying the category name put in front, and turns that list into grid item models:
 * a banner at index 0, a featured header at index 1 and regular items after. Progress, results,
 * errors and item clicks all go out as events through _eventsLiveData. onViewCreated fetches only
 * while the list is empty. Fetch completion and onResumed both pass through
 * trackMeaningfulInteraction, so the performance attribute is added only once the view has resumed
 * and loading has finished or failed.
 */
package com.ralnotra.nutrition.viewmodel.screen

import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.common.factory.CoreValueObserver
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.config.UserInterfaceConfig
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.datasource.NutritionDataSource
import com.ralnotra.nutrition.datasource.NutritionDataSourceConnector
import com.ralnotra.nutrition.fragment.NutritionProductListFragment
import com.ralnotra.nutrition.viewmodel.base.NavigationLiveData
import com.ralnotra.nutrition.viewmodel.items.NutritionGridItemModel
import com.ralnotra.nutrition.viewmodel.observer.NutritionObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The data source defaults to the shared connector instance; a different one passed here serves
 * every getCategory and getLocalizedMessage call.
 */
class NutritionProductListFragmentViewModel(private val nutritionDataSource: NutritionDataSource = NutritionDataSourceConnector.getSharedInstance()): ViewModel() {

    companion object{
        private val LOG_TAG = NutritionProductListFragment::class.java.canonicalName
    }

    /**
     * FetchResponseNull means the category itself came back null, while FetchError carries the
     * exception and a localized message that falls back to an empty string.
     */
    sealed class NutritionProductListViewEvent{
        object StartProgress: NutritionProductListViewEvent()
        object StopProgress: NutritionProductListViewEvent()
        object FetchResponse: NutritionProductListViewEvent()
        object FetchResponseNull: NutritionProductListViewEvent()
        data class OnItemClick(val nutritionItem: NutritionItem): NutritionProductListViewEvent()
        data class FetchError(val ex: RuntimeException, val message: String): NutritionProductListViewEvent()
    }

    var mCategoryName: String? = null
    /**
     * After a fetch this holds the banner at index 0 followed by the deduplicated items, so a grid
     * position is also an index into this list.
     */
    private var mRecipeList: MutableList<NutritionItem> = mutableListOf()
    internal val disposable = CompositeDisposable()
    /**
     * Remembers that loading finished so onResumed can pass the stored value on when data arrived
     * before the view resumed.
     */
    internal var mMeaningfulInteractionDone = false
    private var mViewCreated = false
    private val mIsHeroImgCentered: Boolean = UserInterfaceConfig.getSharedInstance().getBooleanForKey("nutritionHeroImgCentered")
    private val mHeroImgBottomText = UserInterfaceConfig.getSharedInstance().getValueForKey("nutritionHeroImgBottomText") as String
    private val _eventsLiveData = NavigationLiveData<NutritionProductListViewEvent>()

    val eventsLiveData: LiveData<NutritionProductListViewEvent> = _eventsLiveData

    override fun onCleared() {
        super.onCleared()

        // Disposing here ends any category subscription still running, since getProductList adds
        // each observer to this container.
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }

    fun isRecipeListEmpty(): Boolean = mRecipeList.isEmpty()

    fun onPaused() {
        PerfAnalyticsInteractor.getInstance().trackUserAction("Nutrition Product List Screen")
    }

    fun onResumed() {
        mViewCreated = true
        trackMeaningfulInteraction(mMeaningfulInteractionDone)
    }

    fun onStarted() {
        PerfAnalyticsInteractor.getInstance().addAttribute("Nutrition Product List Screen", "firstMeaningfulDisplay")
    }

    fun getItems(): List<NutritionGridItemModel> {
        // Position 0 is the banner, which has no item of its own, so clicks there send nothing;
        // every other position sends the item at that index.
        val onClick: (Int) -> Unit = { position ->
            if (position != 0) _eventsLiveData.value = NutritionProductListViewEvent.OnItemClick(mRecipeList[position])
        }

        // For example, the list [banner, A, B] becomes a banner model built from mCategoryName, a
        // hero model from A's heroImageUrl, and a thumbnail model from B's thumbnailImageUrl.
        return mRecipeList.mapIndexed { index, item ->
            val layoutType = getItemViewType(index)
            return@mapIndexed when (layoutType) {
                2 -> {
                    NutritionGridItemModel(
                        true,
                        mCategoryName,
                        AppCoreUtils.convertTextToHeading(mCategoryName),
                        index,
                        2
                    )
                }
                1 -> {
                    NutritionGridItemModel(
                        if (mIsHeroImgCentered) ImageView.ScaleType.CENTER_INSIDE else ImageView.ScaleType.FIT_CENTER,
                        mHeroImgBottomText,
                        if (!AppCoreUtils.isEmpty(item.name)) item.name else "",
                        AccessibilityUtil.getContentDescriptionForSpecialSymbols(item.name ?: ""),
                        item.heroImageUrl,
                        R.drawable.archus,
                        onClick,
                        index,
                        1
                    )
                }
                0 -> {
                    NutritionGridItemModel(
                        2,
                        if (!AppCoreUtils.isEmpty(item.name)) item.name else "",
                        AccessibilityUtil.getContentDescriptionForSpecialSymbols(item.name ?: ""),
                        item.thumbnailImageUrl,
                        R.drawable.archus,
                        onClick,
                        index,
                        0
                    )
                }
                else -> throw UnsupportedOperationException("Unknown layout type.")
            }
        }
    }

    private fun addRecipeToNutritionRecipeList(response: List<NutritionItem>?) {
        // A null or empty response leaves the current list as it was, so an earlier result stays
        // on screen.
        if (response != null && !response.isEmpty()) {
            mRecipeList.clear()
            // Keeps the first item for each name: names [A, B, A] give [A, B]. The set also holds
            // null, so only the first item with a null name is kept.
            val recipeList = HashSet<String?>()
            for (recipeItem in response) {
                if (!recipeList.contains(recipeItem.name)) {
                    recipeList.add(recipeItem.name)
                    mRecipeList.add(recipeItem)
                }
            }
        }
    }

    // 2 = banner, 1 = featured header, 0 = regular item
    private fun getItemViewType(position: Int): Int {
        return when {
            isBanner(position) -> 2
            isHeader(position) -> 1
            else -> 0
        }
    }

    private fun isBanner(position: Int) = position == 0

    private fun isHeader(position: Int) = position == 1

    private fun addBannerItem() {
        if (EmptyChecker.isNotEmpty(mRecipeList)) {
            // This stops a second banner when onViewCreated runs again over a list that already
            // starts with one. A real first item whose name equals the category name also
            // suppresses the banner.
            if (mRecipeList[0].name != mCategoryName) {
                val nutritionItem = NutritionItem()
                nutritionItem.name = mCategoryName
                mRecipeList.add(0, nutritionItem)
            }
        }
    }

    fun onViewCreated(categoryId: String?) {
        // When the list is already filled, as when the view is created again, no new fetch is
        // made.
        if(EmptyChecker.isEmpty(mRecipeList)) {
            initFetchingProductList(categoryId)
        }

        // A known category name means data was loaded before, so the banner is checked and
        // FetchResponse is sent again for the view to rebuild from the kept list.
        if(mCategoryName != null) {
            addBannerItem()
            _eventsLiveData.value = NutritionProductListViewEvent.FetchResponse
        }
     }

    private fun initFetchingProductList(categoryId: String?) {
        val observer = NutritionObserver<NutritionCategory>(
            { response ->
                onFetchResponse(response)
            },
            { exception ->
                onFetchError(exception)
            }
        )

        // A null id fetches nothing and sends no event. A non-numeric id is logged and reported,
        // and no progress event is sent.
        if (categoryId != null) {
            try {
                val catId = categoryId.toInt()
                getProductList(catId, observer)
            } catch (exception: NumberFormatException) {
                McDLog.error(LOG_TAG, "Exception", exception)
                PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
            }
        }
    }

    private fun getProductList(catId: Int, observer: CoreValueObserver<NutritionCategory>) {
        // Results arrive on the main thread. StartProgress is sent on subscribe, and both success
        // and error send StopProgress and mark the interaction before the observer's own callbacks
        // run.
        nutritionDataSource.getCategory(catId)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { _eventsLiveData.value = NutritionProductListViewEvent.StartProgress }
            ?.doOnError {
                _eventsLiveData.value = NutritionProductListViewEvent.StopProgress
                trackMeaningfulInteraction(true)
            }
            ?.doOnSuccess {
                _eventsLiveData.value = NutritionProductListViewEvent.StopProgress
                trackMeaningfulInteraction(true)
            }
            ?.subscribe(observer)
        // The observer is added even when getCategory returns null and nothing was subscribed.
        disposable.add(observer)
    }

    private fun trackMeaningfulInteraction(isDataLoadedForInteraction: Boolean) {
        mMeaningfulInteractionDone = isDataLoadedForInteraction
        // Both conditions are needed: if data arrives before onResumed, only the flag is stored
        // and onResumed adds the attribute later.
        if (mViewCreated && isDataLoadedForInteraction) {
            PerfAnalyticsInteractor.getInstance().addAttribute("Nutrition Product List Screen", "firstMeaningfulInteraction")
        }
    }

    @VisibleForTesting
    internal fun onFetchError(exception: RuntimeException) {
        // Holds the exception as McDException, or null for any other RuntimeException; that value
        // chooses the localized message.
        val languageCode = (exception as? McDException)
        _eventsLiveData.value = NutritionProductListViewEvent.FetchError(exception, nutritionDataSource.getLocalizedMessage(languageCode) ?: "")
        trackMeaningfulInteraction(true)
    }

    @VisibleForTesting
    internal fun onFetchResponse(response: NutritionCategory?) {
        // A non-null category sets the banner text, refills the list and puts the banner in front
        // before FetchResponse lets the view read getItems.
        if (response != null) {
            mCategoryName = response.name
            addRecipeToNutritionRecipeList(response.nutritionItems)
            addBannerItem()
            _eventsLiveData.value = NutritionProductListViewEvent.FetchResponse
        } else {
            _eventsLiveData.value = NutritionProductListViewEvent.FetchResponseNull
        }
        // Runs for both branches, so an empty result still counts as loaded for the interaction
        // metric.
        trackMeaningfulInteraction(true)
    }
}
