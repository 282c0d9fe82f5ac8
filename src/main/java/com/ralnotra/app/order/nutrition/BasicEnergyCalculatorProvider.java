package com.ralnotra.app.order.nutrition;

/**
 * The provider EnergyModuleManager falls back to when the configuration names none: the base
 * provider's BasicEnergyCalculator for every energy.
 */
public class BasicEnergyCalculatorProvider extends BaseEnergyCalculatorProvider {
}
