/*
 * Builds one price-per-unit text from a VolumePrice and a product description.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import com.ralnotra.androidsdk.ordering.network.model.catalog.VolumePrice;

public interface PricePerUnitPresenter {

   String getPricePerUnitText(VolumePrice unitPrice , String productDesc);

}
