/*
 * Holds one shared delivery manager, built on the first getInstance call. The constructor
 * registers each new object with CoreManager as an event listener, so login status changes reach
 * it.
 */
package com.ralnotra.androidsdk.delivery.ubereats;

import android.annotation.SuppressLint;

import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.delivery.factory.DeliveryManager;
import com.ralnotra.androidsdk.delivery.ubereats.hydra.AbstractHydraDeliveryManager;

@KeepClass
public final class DeliveryManagerUE extends AbstractHydraDeliveryManager {

    public static DeliveryManagerUE instance;

    @SuppressLint("CheckResult")
    public DeliveryManagerUE() {
        CoreManager.addEventListener(this);
    }

    // ----------------------------------------------------------------
    // PUBLIC
    // ----------------------------------------------------------------

    public static DeliveryManager getInstance() {
        // The field is public, so setting it back to null makes the next call build and register a
        // new object.
        if (instance == null) {
            instance = new DeliveryManagerUE();
        }
        return instance;
    }
}
