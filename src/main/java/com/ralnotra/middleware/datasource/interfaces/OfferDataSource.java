/*
 * Contract for fetching offers for a chosen Store asynchronously, with the List<Offer> handed to
 * the supplied listener instead of being returned.
 */
package com.ralnotra.middleware.datasource.interfaces;

import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.modules.models.Offer;
import com.ralnotra.sdk.modules.storelocator.Store;

import java.util.List;

public interface OfferDataSource {

    void getCustomerOffers(Store selectedStore, AsyncListener<List<Offer>> offerListener);

}
