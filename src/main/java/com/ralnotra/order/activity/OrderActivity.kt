package com.ralnotra.order.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.mcdcoreapp.common.interfaces.OnErrorNotificationAccessibilityHandler
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.ReOrderData
import com.ralnotra.mcdcoreapp.helper.interfaces.SlpOfferPresenter
import com.ralnotra.mcdcoreapp.listeners.DealProductSelectionListener
import com.ralnotra.mcdcoreapp.listeners.OrderStoreSelectionListener
import com.ralnotra.order.fragment.OrderBaseFulfillmentFragment
import com.ralnotra.order.listener.ChoiceSelectionListener
import com.ralnotra.order.listener.CustomizedListListener
import com.ralnotra.order.presenter.ChoiceSelectionPresenter
import com.ralnotra.order.presenter.ChoiceSelectionView
import com.ralnotra.order.presenter.OrderActivityPresenter
import com.ralnotra.order.view.OrderActivityView
import io.reactivex.disposables.CompositeDisposable

open class OrderActivity : OrderHelperActivity(), FragmentManager.OnBackStackChangedListener, CustomizedListListener,
    ChoiceSelectionListener, DealProductSelectionListener, ActivityCompat.OnRequestPermissionsResultCallback,
    OrderActivityView, ChoiceSelectionView, OnErrorNotificationAccessibilityHandler {

    @JvmField
    var orderStoreListener: OrderStoreSelectionListener? = null

    @JvmField
    var userLocationStatus: OrderBaseFulfillmentFragment.UserLocationStatus? = null

    /**
     * Starts as an empty mutable list, so callers can add products without creating one first.
     */
    @JvmField
    var cartProducts: MutableList<CartProduct> = ArrayList()

    @JvmField
    var reOrderData: ReOrderData? = null

    @JvmField
    var initialLogin = false

    @JvmField
    var backNavigationBlocked = false

    @JvmField
    var productId: String? = null

    @JvmField
    var deal: Deal? = null

    @JvmField
    var offerProducts: List<OrderOfferProduct>? = null

    @JvmField
    var offerInfo: OfferInfo? = null

    @JvmField
    var slpOfferPresenter: SlpOfferPresenter? = null

    @JvmField
    var hasPendingOffer = false

    @JvmField
    var orderActivityPresenter: OrderActivityPresenter? = null

    @JvmField
    var choiceIndexes: List<Int>? = null

    @JvmField
    var choiceSelectionPresenter: ChoiceSelectionPresenter? = null

    @JvmField
    var selectedProduct: CartProduct? = null

    @JvmField
    var dealsSummaryShown = false

    /**
     * Starts empty rather than null, so readers never need a null check.
     */
    @JvmField
    var savedText: String = ""

    @JvmField
    var fromRelaunchMenu = false

    @JvmField
    var fromLocationActivity = false

    @JvmField
    var fromHomeBottomOrderTap: Boolean = false

    /**
     * Zero is the default before any restaurant is set, so zero cannot be told apart from an unset
     * id.
     */
    @JvmField
    var restaurantId: Int = 0

    @JvmField
    var fromRestaurantSelection: Boolean = false

    /**
     * Null until assigned, so any use must check for null before adding or disposing.
     */
    @JvmField
    var disposables: CompositeDisposable? = null

    /**
     * The receiver handles every broadcast with an empty body, so registering it has no effect on
     * this activity's state; it is non-null so it can always be passed to register and unregister
     * calls.
     */
    @JvmField
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }
}
