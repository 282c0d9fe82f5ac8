/*
 * Holds filter-screen state as LiveData: a category list, a refresh flag, a selected position and
 * an updated category, plus a RestaurantHelper. Each LiveData is created on first access and
 * cached, so every caller reads and writes the same instance. The helper stays null until
 * initRestaurent runs.
 */
package com.ralnotra.restaurant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.mcdcoreapp.common.model.FilterCategory
import com.ralnotra.restaurant.util.RestaurantHelper

class FilterViewModel : ViewModel() {
    /**
     * Null until categoryList is first read.
     */
    private var categoryListData: MutableLiveData<List<FilterCategory>>? = null
    private var refreshFilterData: MutableLiveData<Boolean>? = null
    private var selectedFilterPositionData: MutableLiveData<Int>? = null
    private var restaurantHelper: RestaurantHelper?=null
    private var updateFilterCategoryData: MutableLiveData<FilterCategory>? =  null
    val categoryList: MutableLiveData<List<FilterCategory>>
        get() {
            // On the first read the field is null, so a new LiveData is created and stored; later
            // reads return that stored instance.
            return categoryListData.let {
                it ?: MutableLiveData<List<FilterCategory>>()
                    .also { categoryListData = it }
            }
        }

    fun getRefreshFilter(): MutableLiveData<Boolean>{
        return refreshFilterData ?: MutableLiveData<Boolean>().also { refreshFilterData  = it }
    }


    /**
     * Returns null if initRestaurent has not been called.
     */
    fun getRestaurentHelper(): RestaurantHelper?{
        return  restaurantHelper
    }

    fun getSelectedFilterPosition(): MutableLiveData<Int> {
        return selectedFilterPositionData ?: MutableLiveData<Int>().also { selectedFilterPositionData = it }
    }

    fun getUpdateFilterCategory(): MutableLiveData<FilterCategory> {
        return updateFilterCategoryData ?: MutableLiveData<FilterCategory>().also { updateFilterCategoryData = it }
    }

    /**
     * Each call replaces any earlier helper with a new one.
     */
    fun initRestaurent(){
        restaurantHelper =  RestaurantHelper()
    }


}
