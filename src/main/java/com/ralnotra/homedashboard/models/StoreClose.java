package com.ralnotra.homedashboard.models;

import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo;

/**
 * Whether the check-in card's store is closed, with the store's status (opening hours) behind it.
 */
public class StoreClose {
    private boolean closed;
    private StoreStatusInfo storeStatusInfo;

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public StoreStatusInfo getStoreStatusInfo() {
        return storeStatusInfo;
    }

    public void setStoreStatusInfo(StoreStatusInfo storeStatusInfo) {
        this.storeStatusInfo = storeStatusInfo;
    }
}
