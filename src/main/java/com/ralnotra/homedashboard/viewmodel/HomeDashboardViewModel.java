package com.ralnotra.homedashboard.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo;
import com.ralnotra.homedashboard.model.HomeDashboardSection;

import java.util.List;

/**
 * The home dashboard's content: the sections to show, the name of a section whose content changed
 * (or that was added), the current order and the sections' carousel positions.
 */
public class HomeDashboardViewModel extends ViewModel {
    private final MutableLiveData<List<HomeDashboardSection>> homeDashboardSections = new MutableLiveData<>();
    private final MutableLiveData<String> sectionChangeData = new MutableLiveData<>();
    private final MutableLiveData<Order> orderData = new MutableLiveData<>();
    /** the pending order's info (HomeDashboardOrderObserver posts it with the order) */
    private final MutableLiveData<OrderInfo> orderInfoData = new MutableLiveData<>();
    /** the carousel position of the first and of the second section (McdHomeBaseFragment.setCarouselIndex) */
    private final MutableLiveData<Integer> firstSectionCarouselIndex = new MutableLiveData<>();
    private final MutableLiveData<Integer> secondSectionCarouselIndex = new MutableLiveData<>();
    /** the punch section's position in the loyalty dashboard's carousel (its impressions report it) */
    private final MutableLiveData<Integer> loyaltySectionPosition = new MutableLiveData<>();

    public MutableLiveData<List<HomeDashboardSection>> getHomeDashboardSections() {
        return homeDashboardSections;
    }

    public MutableLiveData<String> getSectionChangeData() {
        return sectionChangeData;
    }

    public MutableLiveData<Order> getOrderData() {
        return orderData;
    }

    public MutableLiveData<OrderInfo> getOrderInfoData() {
        return orderInfoData;
    }

    public MutableLiveData<Integer> getFirstSectionCarouselIndex() {
        return firstSectionCarouselIndex;
    }

    public MutableLiveData<Integer> getSecondSectionCarouselIndex() {
        return secondSectionCarouselIndex;
    }

    public MutableLiveData<Integer> getLoyaltySectionPosition() {
        return loyaltySectionPosition;
    }
}
