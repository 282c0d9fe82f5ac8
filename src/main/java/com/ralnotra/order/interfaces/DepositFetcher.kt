package com.ralnotra.order.interfaces

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.order.model.ProductDepositData

/** Looks up the container deposit a store charges for a deposit code. */
interface DepositFetcher {
    fun getDeposit(currentStore: Restaurant?, depositCode: String?): ProductDepositData?

    fun isDepositEnabled(): Boolean
}
