package com.ralnotra.sdk.services.data.listeners;

/**
 * Told when a value has been saved.
 */
public interface OnSaveCompletedListener {
    void onSaveCompleted();
}
