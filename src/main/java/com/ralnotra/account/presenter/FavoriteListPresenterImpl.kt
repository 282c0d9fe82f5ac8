/*
 * Keeps every running request in one CompositeDisposable and hands each result to an observer
 * bound to this presenter, with results delivered on the main thread. An add to the basket is
 * split into steps: CartCheckObserver first gets the current cart, and the dialogs here then
 * choose between a direct add and an add that first filters out the unavailable customisations.
 * Methods that need an activity look it up on favoriteListView at call time. If none is there,
 * they return without doing anything.
 */
package com.ralnotra.account.presenter

import android.content.DialogInterface
import android.content.Intent
import androidx.core.util.Pair
import com.ralnotra.account.R
import com.ralnotra.account.listener.FavouriteListItemListener
import com.ralnotra.account.view.FavoriteListView
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.CartWrapper
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.util.FavoriteProductsHelper
import com.ralnotra.order.util.StoreOutageProductsHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Drives the favourites tab: loads the customer's favourite products as cart products, favourites and
 * un-favourites them, and adds one to the basket after checking the basket limit, a pending check-in
 * order and the favourite's unavailable parts. The observers beside it hand the results back.
 */
class FavoriteListPresenterImpl(val favoriteListView: FavoriteListView) : FavoriteListPresenter {

    /** The list's adapter, told how each favourite and basket action ended. */
    lateinit var listItemListener: FavouriteListItemListener

    /**
     * Every request is added here, so detachView can cancel them all at once.
     */
    private val disposables = CompositeDisposable()

    override fun attachView(listener: FavouriteListItemListener) {
        // Must be called before anything reads listItemListener; that property is lateinit, so
        // reading it unset throws.
        listItemListener = listener
    }

    /** Drops the requests still running (the tab's view is gone). */
    fun detachView() {
        // clear() rather than dispose() keeps the container usable, so requests started after a
        // detach are still tracked.
        disposables.clear()
    }

    /**
     * concatMapSingle waits for each item before starting the next. An error from any item ends
     * the stream, so FavoriteListObserver gets the error instead of a partial list. A null
     * favoriteProducts becomes an empty list through orEmpty.
     */
    override fun refreshFavorites() {
        val favoriteInteractor = DataSourceHelper.getAccountFavoriteInteractor()
        val orderInteractor = DataSourceHelper.getOrderModuleInteractor()
        // Each favourite product is read with its cart product, completed from the menu, and
        // tagged with the favourite's id and name; the list keeps the favourites' order.
        disposables.add(favoriteInteractor.getFavorites(arrayOf("product"), null, null, null)
            .flattenAsObservable { favorite -> favorite.favoriteProducts.orEmpty() }
            .concatMapSingle { favoriteProduct ->
                favoriteInteractor.getItem(favoriteProduct)
                    .flatMap { orderInteractor.getCompleteCartProduct(it.cartProduct) }
                    .map { cartProduct ->
                        val wrapper = CartWrapper.getCartProductWrapper(cartProduct)
                        // The favourite's id is kept on the wrapper because removeFavorite deletes
                        // by it and openProduct forwards it.
                        wrapper.favoriteId = favoriteProduct.id
                        wrapper.favoriteName = favoriteProduct.name
                        wrapper
                    }
            }
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(FavoriteListObserver(this)))
    }

    override fun openProduct(cartProductWrapper: CartProductWrapper) {
        // Without an activity or a cart product, nothing is launched.
        val activity = favoriteListView.getActivity() ?: return
        val cartProduct = cartProductWrapper.cartProduct ?: return
        val intent = Intent()
        // The product goes through DataPassUtils, and only the key that putData returns travels in
        // the intent.
        intent.putExtra("FAV_ORDER_PRODUCT_DATA_INDEX", DataPassUtils.getInstance().putData(AppCoreUtils.cloneCartProduct(cartProduct)))
        intent.putExtra("is_meal", cartProduct.isMeal)
        // The id is sent only when it is non-empty and not "-1"; a favoriteId of "-1" gives an
        // intent with no "favorite_id" extra.
        if (AppCoreUtils.isNotEmpty(cartProductWrapper.favoriteId) && !cartProductWrapper.favoriteId!!.contentEquals("-1")) {
            intent.putExtra("favorite_id", cartProductWrapper.favoriteId)
        }
        DataSourceHelper.getOrderModuleInteractor().launch("ORDER_PRODUCT_DETAILS", intent, activity, -1, true)
    }

    override fun addToBasket(cartProductWrapper: CartProductWrapper, isCustomizationOutage: Boolean, isChoiceOutage: Boolean) {
        val cartProduct = AppCoreUtils.cloneCartProduct(cartProductWrapper.cartProduct)
        // The add waits for the current cart; CartCheckObserver receives the cloned product
        // together with both outage flags.
        disposables.add(DataSourceHelper.getOrderModuleInteractor().getCurrentCartResponse()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(CartCheckObserver(this, cartProduct, isCustomizationOutage, isChoiceOutage)))
    }

    /** A check-in order is waiting: the add goes on only once the customer confirms. */
    fun launchAddToPendingOrderAlert(cartProduct: CartProduct, showAlert: Boolean, forceAlert: Boolean) {
        // With no activity, no dialog is shown and nothing is added.
        val activity = favoriteListView.getActivity() ?: return
        AppDialogUtils.showDialog(activity, R.string.foundational_pending_order_alert_title,
            R.string.foundational_pending_order_alert_message, R.string.pdp_add_order,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                // If either flag is set, the add goes through the outage dialog, and its text
                // comes from getCartProductFor(showAlert). For example, showAlert=false and
                // forceAlert=true asks for the text with false and then shows the outage dialog.
                // Only when both flags are false is the product added directly.
                if (showAlert || forceAlert) {
                    addProductToOrderCart(favoriteListView.getCartProductFor(showAlert), cartProduct)
                } else {
                    addToBasketAction(cartProduct)
                }
            },
            R.string.cancel, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
    }

    /** Parts of the favourite are unavailable: once confirmed, it is added without them. */
    fun addProductToOrderCart(alertMessage: String, cartProduct: CartProduct) {
        val activity = favoriteListView.getActivity() ?: return
        AppDialogUtils.showDialog(activity, R.string.customization_outage, alertMessage, R.string.pdp_add_order,
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                // Unavailable customisations are filtered out only after the customer confirms;
                // cancelling leaves the product unchanged and adds nothing.
                StoreOutageProductsHelper.filterCustomisationOutage(cartProduct)
                addToBasketAction(cartProduct)
            },
            R.string.cancel, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
    }

    fun addToBasketAction(cartProduct: CartProduct) {
        val orderInteractor = DataSourceHelper.getOrderModuleInteractor()
        // The stored cart is read only after the add succeeds. CartInfoObserver then gets the add
        // result paired with the second element of the stored cart pair.
        disposables.add(orderInteractor.addProductToCart(cartProduct)
            .flatMap { added -> orderInteractor.getCurrentCartFromStorage().map { Pair(added, it.second) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(CartInfoObserver(this)))
    }

    /**
     * Nothing is shown unless the activity is a McDBaseActivity.
     */
    fun showRequiredErrorMessage(exception: McDException?) {
        val activity = favoriteListView.getActivity() as? McDBaseActivity ?: return
        // A null exception makes the method return before the notification call, so nothing is
        // shown.
        activity.showErrorNotification(McDMiddlewareError.getLocalizedMessage(exception ?: return), false, true, AlertType.ERROR)
    }

    /**
     * This is shown as a warning, not an error, and only on a McDBaseActivity.
     */
    override fun onQuantityLimitReached() {
        (favoriteListView.getActivity() as? McDBaseActivity)?.showErrorNotification(R.string.basket_too_many_products, false, true, AlertType.WARNING)
    }

    override fun addFavorite(cartProductWrapper: CartProductWrapper) {
        // The wrapper travels with the request, so the observer knows which row the result belongs
        // to.
        disposables.add(DataSourceHelper.getAccountFavoriteInteractor().addFavorite(cartProductWrapper.cartProduct, cartProductWrapper.favoriteName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(AddFavoriteObserver(this, cartProductWrapper)))
    }

    override fun removeFavorite(cartProductWrapper: CartProductWrapper) {
        // The delete uses favoriteId, which refreshFavorites set from the favourite product.
        disposables.add(DataSourceHelper.getAccountFavoriteInteractor().deleteFavorite(cartProductWrapper.favoriteId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(RemoveFavoriteObserver(this, cartProductWrapper)))
    }

    /** Sold out, or its product code is in the store's outage list. */
    override fun isProductOutage(cartProduct: CartProduct?): Boolean =
        cartProduct?.product != null && (cartProduct.product.isSoldOut
                || StoreOutageProductsHelper.isProductCodeInOutage(cartProduct.productCode.toString()))

    /**
     * A null or empty list gives false; any() stops at the first product in outage.
     */
    override fun hasOutageCustomizations(customizations: List<CartProduct>?): Boolean =
        customizations?.any { isProductOutage(it) } ?: false

    /**
     * With no activity, the result is null.
     */
    override fun getFavoriteStatusText(cartProduct: CartProduct?, showUnfavorited: Boolean, showFavorited: Boolean): String? {
        val activity = favoriteListView.getActivity() ?: return null
        // A null product counts as not favourited.
        val favorited = cartProduct != null && FavoriteProductsHelper.getInstance().isItemFavourited(cartProduct)
        // Returns text only when the state matches its flag: favourited with showFavorited gives
        // acs_favorited, and not favourited with showUnfavorited gives acs_unfavorited. With both
        // flags false, the result is always null.
        return when {
            favorited && showFavorited -> activity.getString(R.string.acs_favorited)
            !favorited && showUnfavorited -> activity.getString(R.string.acs_unfavorited)
            else -> null
        }
    }
}
