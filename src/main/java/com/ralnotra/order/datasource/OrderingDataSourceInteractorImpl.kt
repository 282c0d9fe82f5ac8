package com.ralnotra.order.datasource

import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.androidsdk.ordering.internal.BaseCart
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderingDataSourceInteractor
import io.reactivex.Single

/** The SDK's cart store as the app core reaches it (CartMigratorUtil saves a migrated cart through it). */
class OrderingDataSourceInteractorImpl : OrderingDataSourceInteractor {

    // The SDK's validateCart writes the cart into the ordering storage (its failure is McDException -19028).
    fun saveCart(cart: BaseCart): Single<Boolean> = Single.fromCallable { OrderingManager.getInstance().validateCart(cart) }
}
