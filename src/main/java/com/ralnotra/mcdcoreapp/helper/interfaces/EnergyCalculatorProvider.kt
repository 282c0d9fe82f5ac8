package com.ralnotra.mcdcoreapp.helper.interfaces

import com.ralnotra.androidsdk.ordering.network.model.catalog.Product

interface EnergyCalculatorProvider {
    fun getTotalEnergyCalculator(): EnergyCalculator
    fun resolveAddsEnergyCalculator(display: String?): EnergyCalculator
    fun resolveEnergyCalculator(product: Product, display: String?): EnergyCalculator
}
