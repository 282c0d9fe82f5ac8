/*
 * Wraps ModuleManager calls one for one behind the ModuleManagerDataSource interface. Order,
 * basket and ordering-availability calls go through the shared instance. Module lookup, enabled
 * checks and mock locations use static methods. Nothing is stored here.
 */
package com.ralnotra.middleware.datasource;

import com.ralnotra.middleware.datasource.interfaces.ModuleManagerDataSource;
import com.ralnotra.sdk.modules.ModuleManager;
import com.ralnotra.sdk.modules.models.Order;
import com.ralnotra.sdk.services.data.listeners.OnSaveCompletedListener;

public class ModuleManagerDataImpl implements ModuleManagerDataSource {
    @Override
    public void updateCurrentOrder(Order order) {
        ModuleManager.getSharedInstance().updateCurrentOrder(order);
    }

    @Override
    public <T> T getModule(String moduleName) {
        // The type is inferred at the call site, so a mismatched target type fails with a
        // ClassCastException where the result is assigned.
        return ModuleManager.getModule(moduleName);
    }

    @Override
    public void setMockLocation(Double latitude, Double longitude) {
        ModuleManager.setMockLocation(latitude, longitude);
    }

    @Override
    public void setMockLocation(Double latitude, Double longitude, OnSaveCompletedListener onSaveCompletedListener) {
        // Works like the two-argument form, plus a listener that is told when the save completes.
        ModuleManager.setMockLocation(latitude, longitude, onSaveCompletedListener);
    }

    @Override
    public boolean isModuleEnabled(String moduleName) {
        return ModuleManager.isModuleEnabled(moduleName);
    }

    @Override
    public boolean isOrderingAvailable() {
        return ModuleManager.getSharedInstance().isOrderingAvailable();
    }

    @Override
    public Order getCurrentOrder() {
        return ModuleManager.getSharedInstance().getCurrentOrder();
    }

    @Override
    public int getMaxBasketQuantity() {
        return ModuleManager.getSharedInstance().getMaxBasketQuantity();
    }

}
