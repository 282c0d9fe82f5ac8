package com.ralnotra.homedashboard.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.homedashboard.model.HomeDashboardSection;

import java.util.List;

/**
 * The home dashboard's content: the sections to show, the name of a section whose content changed,
 * and the current order.
 */
public class HomeDashboardViewModel extends ViewModel {
    private final MutableLiveData<List<HomeDashboardSection>> homeDashboardSections = new MutableLiveData<>();
    private final MutableLiveData<String> sectionChangeData = new MutableLiveData<>();
    private final MutableLiveData<Order> orderData = new MutableLiveData<>();

    public MutableLiveData<List<HomeDashboardSection>> getHomeDashboardSections() {
        return homeDashboardSections;
    }

    public MutableLiveData<String> getSectionChangeData() {
        return sectionChangeData;
    }

    public MutableLiveData<Order> getOrderData() {
        return orderData;
    }
}
