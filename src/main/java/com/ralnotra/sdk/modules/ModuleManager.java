/*
 * Keeps one process-wide registry of the SDK's feature modules, along with the order being built
 * and a mock location. getModule first asks the configuration whether a module is enabled. It
 * then, under the map's lock, returns the cached instance or has createModule build one, so
 * callers share one instance per name until reset empties the cache. Mock coordinates go to the
 * local data store as text under two fixed keys.
 */
package com.ralnotra.sdk.modules;

import com.ralnotra.sdk.modules.customer.CustomerModule;
import com.ralnotra.sdk.modules.models.Order;
import com.ralnotra.sdk.modules.offers.OffersModule;
import com.ralnotra.sdk.modules.storelocator.StoreLocatorModule;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.data.LocalDataManager;
import com.ralnotra.sdk.services.data.listeners.OnSaveCompletedListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's feature modules ("customer", "offers", "storeLocator"), each created on first use when
 * the configuration has a section "modules.&lt;name&gt;" for it, and the order being built.
 */
public class ModuleManager {
    public static final String MOCK_LATITUDE = "MOCK_LOCATION_LATITUDE";
    public static final String MOCK_LONGITUDE = "MOCK_LOCATION_LONGITUDE";

    /**
     * Created lazily by getSharedInstance; the static getModule and reset work on this instance's
     * map.
     */
    public static ModuleManager sSharedInstance;

    /**
     * Keyed by module name and guarded by its own lock in getModule and reset, so two threads
     * asking for the same new module get one instance.
     */
    public final Map<String, Object> mModules = new HashMap<>();
    public Order mCurrentOrder;

    public static synchronized ModuleManager getSharedInstance() {
        if (sSharedInstance == null) {
            sSharedInstance = new ModuleManager();
        }
        return sSharedInstance;
    }

    public static boolean isModuleEnabled(String moduleName) {
        return Configuration.getSharedInstance().hasKey("modules." + moduleName);
    }

    /**
     * The module of that name, or null when it is unknown or not configured.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getModule(String moduleName) {
        // This check runs on every call, so a cached module is hidden as soon as its configuration
        // section is gone, though the map still holds it until reset.
        if (!isModuleEnabled(moduleName)) {
            return null;
        }
        Map<String, Object> modules = getSharedInstance().mModules;
        synchronized (modules) {
            Object module = modules.get(moduleName);
            if (module == null) {
                module = createModule(moduleName);
                // An unknown name gives null, which is not cached, so each later call for that
                // name runs createModule again.
                if (module != null) {
                    modules.put(moduleName, module);
                }
            }
            // The cast is unchecked: asking for the wrong type fails with ClassCastException where
            // the caller assigns the result.
            return (T) module;
        }
    }

    public static Object createModule(String moduleName) {
        switch (moduleName) {
            case "customer":
                return new CustomerModule();
            case "offers":
                return new OffersModule();
            case "storeLocator":
                return new StoreLocatorModule();
            default:
                return null;
        }
    }

    public static void setMockLocation(Double latitude, Double longitude) {
        setMockLocation(latitude, longitude, null);
    }

    /**
     * Keeps the location to use instead of the device's; null values clear it.
     */
    public static void setMockLocation(Double latitude, Double longitude, OnSaveCompletedListener listener) {
        LocalDataManager dataManager = LocalDataManager.getSharedInstance();
        // One null value is enough to clear both keys, so a location with only one coordinate is
        // never stored.
        if (latitude == null || longitude == null) {
            dataManager.remove(MOCK_LATITUDE);
            dataManager.remove(MOCK_LONGITUDE);
        } else {
            // Each coordinate is stored as the Double's text, e.g. 51.5 becomes "51.5".
            dataManager.set(MOCK_LATITUDE, String.valueOf(latitude));
            dataManager.set(MOCK_LONGITUDE, String.valueOf(longitude));
        }
        // Runs on the caller's thread, after set or remove have returned.
        if (listener != null) {
            listener.onSaveCompleted();
        }
    }

    public Order getCurrentOrder() {
        return mCurrentOrder;
    }

    public void updateCurrentOrder(Order order) {
        mCurrentOrder = order;
    }

    public boolean isOrderingAvailable() {
        return isModuleEnabled("ordering");
    }

    public int getMaxBasketQuantity() {
        return Configuration.getSharedInstance().getConfigInt("modules.ordering.maxBasketQuantity");
    }

    /**
     * Drops the modules, so they are made again from the current configuration.
     */
    public void reset() {
        synchronized (mModules) {
            mModules.clear();
        }
    }
}
