package com.ralnotra.mcdcoreapp.order.interfaces;

import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo;

/**
 * A product list row's item (of type T) that keeps its price, energy and disclaimer text once
 * worked out, so the row shows it again without a new calculation (EnergyInfoHelper).
 */
public interface ListItemDataProvider<T> {

    boolean isShowGenericDisclaimer();

    PriceEnergyDisclaimerInfo getPriceEnergyDisclaimerInfo();

    void setPriceEnergyDisclaimerInfo(PriceEnergyDisclaimerInfo priceEnergyDisclaimerInfo);
}
