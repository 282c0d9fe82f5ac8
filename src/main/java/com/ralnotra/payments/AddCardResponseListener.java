/*
 * Callback for an add-card attempt: success, an error id, or a failed response.
 */
package com.ralnotra.payments;

public interface AddCardResponseListener {
    public void onCardAdded();

    public void onAddCardError(int errorId);

    public void onAddCardFailed(int responseCode, String responseMessage, String errorDescription);
}
