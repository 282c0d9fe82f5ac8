package com.ralnotra.sdk.connectors;

import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.connectors.storelocator.StoreLocatorConnectorQueryParameters;
import com.ralnotra.sdk.modules.storelocator.Store;

import java.util.List;

/**
 * Defines a connector that retrieves store location info.
 */
public interface StoreLocatorConnector {

    /**
     * Search for stores matching the given query parameters.
     *
     * @param queryParameters - The query parameters object containing specific parameters with which to query the api
     * @param listener - a listener to be notified when the request completes
     * @return a token representing this async operation
     */
    AsyncToken searchStores(StoreLocatorConnectorQueryParameters queryParameters, AsyncListener<List<Store>> listener);

    /**
     * Search for stores matching the given query string.
     *
     * @param query - string to search for
     * @param listener - a listener to be notified when the request completes
     * @return a token representing this async operation
     */
    AsyncToken findStoresByAddress(String query, AsyncListener<List<Store>> listener);

    /**
     * Search for a batch of stores matching the list of given store ids
     *
     * @param storeIds - list of store ids as string values
     * @param listener - a listener to be notified when the request completes
     * @return a token representing this async operation
     */
    AsyncToken findStoresByIds(List<String> storeIds, AsyncListener<List<Store>> listener);

    /**
     * Search for the store matching the unique store id
     * @param storeNumber The store number for the desired store
     * @param listener - a listener to be notified when the request completes
     */
    void getStoreById(Integer storeNumber, AsyncListener<Store> listener);

    /**
     * Get store numbers.
     *
     * @param listener - a listener to be notified of the result
     * @return a token representing this async operation
     */
    AsyncToken getStoreNumbers(AsyncListener<List<String>> listener);
}
