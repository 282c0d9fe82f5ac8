package com.ralnotra.app.order.nutrition;

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;
import com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculator;
import com.ralnotra.mcdcoreapp.helper.interfaces.EnergyCalculatorProvider;

/**
 * Base of the energy calculator providers: every energy is the plain per-item energy of
 * BasicEnergyCalculator unless a provider resolves a more specific calculator.
 */
public class BaseEnergyCalculatorProvider implements EnergyCalculatorProvider {

    @Override
    public EnergyCalculator getTotalEnergyCalculator() {
        return new BasicEnergyCalculator();
    }

    @Override
    public EnergyCalculator resolveAddsEnergyCalculator(String display) {
        return new BasicEnergyCalculator();
    }

    @Override
    public EnergyCalculator resolveEnergyCalculator(Product product, String display) {
        return new BasicEnergyCalculator();
    }
}
