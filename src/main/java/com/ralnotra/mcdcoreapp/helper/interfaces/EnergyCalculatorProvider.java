/*
 * Chooses an EnergyCalculator: one for order totals, one for added items by display string, and
 * one for a product together with a display string.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;

public interface EnergyCalculatorProvider {

    EnergyCalculator getTotalEnergyCalculator();
    EnergyCalculator resolveAddsEnergyCalculator(String display);
    EnergyCalculator resolveEnergyCalculator(Product product, String display);
}
