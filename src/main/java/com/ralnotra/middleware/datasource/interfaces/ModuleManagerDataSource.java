package com.ralnotra.middleware.datasource.interfaces;

import com.ralnotra.sdk.modules.models.Order;
import com.ralnotra.sdk.services.data.listeners.OnSaveCompletedListener;

/**
 * Access to the SDK modules: looking them up, the current order and the mock location.
 */
public interface ModuleManagerDataSource {
    void updateCurrentOrder(Order order);

    <T> T getModule(String moduleName);

    void setMockLocation(Double latitude, Double longitude);

    void setMockLocation(Double latitude, Double longitude, OnSaveCompletedListener onSaveCompletedListener);

    boolean isModuleEnabled(String moduleName);

    boolean isOrderingAvailable();

    Order getCurrentOrder();

    int getMaxBasketQuantity();
}
