package com.ralnotra.plpredesign.viewmodels

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavoriteInteractor
import com.ralnotra.plpredesign.adapters.OrderPLPAdapter
import com.ralnotra.plpredesign.model.McdMenuCategory
import com.ralnotra.plpredesign.repositories.PLPRepository
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.TreeMap

open class PLPViewModel : ViewModel(), AccountFavoriteInteractor.OnFavoriteItemsChangedListener {
    @JvmField
    var disposables: CompositeDisposable = CompositeDisposable()
    @JvmField
    var repository: PLPRepository? = null
    @JvmField
    var errorLiveData: MutableLiveData<Int>? = null

    @JvmField
    var items: ObservableArrayList<Any>? = null
    @JvmField
    var favoritesOnly = false
    @JvmField
    var dealOnly = false
    @JvmField
    var deal: Deal? = null
    /**
     * Both load times start at 0L until a value is assigned.
     */
    @JvmField
    var lastLoadTime = 0L
    @JvmField
    var lastCategoryLoadTime = 0L
    @JvmField
    var adapter: ObservableField<OrderPLPAdapter>? = null

    @JvmField
    var categories: ObservableArrayList<McdMenuCategory>? = null
    @JvmField
    var currentPosition = 0
    /**
     * A TreeMap keeps its keys in sorted order. Any key inserted here must be comparable,
     * otherwise a ClassCastException is thrown because the map has no comparator.
     */
    @JvmField
    var categoryItems: TreeMap<McdMenuCategory, ArrayList<Any>>? = null
    @JvmField
    var displayItems: ObservableArrayList<Any>? = null
    @JvmField
    var currentCategory: McdMenuCategory? = null
    @JvmField
    var dealProductIds: ArrayList<Any>? = null
    @JvmField
    var favoritesLoaded = false
    @JvmField
    var pageLive: MutableLiveData<Int>? = null
    @JvmField
    var emptyStateVisible: ObservableField<Boolean>? = null
    @JvmField
    var headerTitle: ObservableField<String>? = null
    @JvmField
    var emptyMessage: ObservableField<String>? = null
    @JvmField
    var deepLinkFlow = false
    @JvmField
    var itemCount: MutableLiveData<Int>? = null
    @JvmField
    var cartCount: MutableLiveData<Int>? = null
    @JvmField
    var attributes: Map<String, String>? = null

    @JvmField
    var cartQuantityLiveData: MutableLiveData<Int>? = null
    @JvmField
    var canOrderFlag = false

    @JvmField
    var titleLiveData: MutableLiveData<String>? = null
    @JvmField
    var categoryIndexes: List<Int>? = null
    @JvmField
    var itemFocusedStatusList: List<ObservableBoolean>? = null
    @JvmField
    var menuClick: MutableLiveData<View>? = null
    @JvmField
    var productCodes: ArrayList<String>? = null
    @JvmField
    var dataLoaded = false
    @JvmField
    var categoryChanged = false
    @JvmField
    var loadingLiveData: MutableLiveData<Boolean>? = null
}
