/*
 * Decides what to do with a favourite product once the current cart has been fetched. Each
 * callback wraps itself in a join point built from static parts the companion sets up once, and
 * the around methods run the private handler before reporting to telemetry if a manager exists.
 * The response handler picks exactly one outcome: a basket-full warning, the pending-order alert,
 * an add through the view's cart product, or the plain add-to-basket action. A failed cart fetch
 * falls back to the plain add-to-basket action.
 */
package com.ralnotra.account.presenter

import com.ralnotra.account.R
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.util.OrderHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Both alert flags are read only on the response path. showAlert also chooses which cart product
 * the view supplies.
 */
internal class CartCheckObserver(private val presenter: FavoriteListPresenterImpl, private val cartProduct: CartProduct, private val showAlert: Boolean, private val forceAlert: Boolean) : McDObserver<Cart>() {

    override fun onResponse(o: Cart) {
        // Reading responseJoinPoint loads the companion, and its init fills both static parts
        // before this read happens.
        val point = Factory.makeJP(responseJoinPoint, this, this, o)
        // The cast to ProceedingJoinPoint depends on the factory's join point implementing that
        // interface. The same object fills both join point parameters.
        aroundOnResponse(this, o, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(e: McDException) {
        val point = Factory.makeJP(errorJoinPoint, this, this, e)
        aroundOnError(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Assigned only in preClinit; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var responseJoinPoint: JoinPoint.StaticPart
        internal lateinit var errorJoinPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("FavoriteListPresenterImpl.java", CartCheckObserver::class.java)
            responseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.presenter.FavoriteListPresenterImpl\$3", "com.ralnotra.androidsdk.ordering.network.model.basket.Cart", "cart", "", "void"), 202)
            errorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.account.presenter.FavoriteListPresenterImpl\$3", "com.ralnotra.androidsdk.core.McDException", "e", "", "void"), 222)
        }

        // Woven advice: runs the handler, then reports the join point to telemetry.
        internal fun aroundOnResponse(`this`: CartCheckObserver, cart: Cart, joinPoint: JoinPoint, aspectInstance: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {

            `this`.handleCartResponse(cart, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Without a telemetry manager the report is skipped. The timing arguments are always
            // zero here.
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            // onResponse ignores this null.
            return null
        }

        internal fun aroundOnError(`this`: CartCheckObserver, e: McDException, joinPoint: JoinPoint, aspectInstance: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {

            `this`.handleError(e, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    private fun handleCartResponse(cart: Cart, joinPoint: JoinPoint) {
        // The new product counts as one extra item. With a maximum of 10 and 10 products already
        // in the cart, 10 + 1 > 10 gives the warning, while 9 products give 10 > 10, which is
        // false. When ListUtils reports the product list empty, the size check is skipped
        // entirely.
        if (!ListUtils.isEmpty(cart.getCartProducts()) && cart.getCartProducts().size + 1 > OrderHelper.getMaxBasketQuantity()) {
            (this.presenter.favoriteListView.getActivity() as McDBaseActivity).showErrorNotification(R.string.basket_too_many_products, false, true, AlertType.WARNING)
        } else if (DataSourceHelper.getOrderModuleInteractor().isCartPendingForCheckInAvailable()) {
            // This is reached only when the basket is not full. A cart pending for check-in takes
            // priority over both alert flags.
            this.presenter.launchAddToPendingOrderAlert(cartProduct, showAlert, forceAlert)
        } else if (showAlert || forceAlert) {
            // Either flag sends the product through the view's cart product. Only when both flags
            // are false does the plain action below run.
            this.presenter.addProductToOrderCart(this.presenter.favoriteListView.getCartProductFor(showAlert), cartProduct)
        } else {
            this.presenter.addToBasketAction(cartProduct)
        }
    }

    private fun handleError(e: McDException?, joinPoint: JoinPoint) {
        // A failed cart fetch skips the size and pending-order checks and adds directly, ignoring
        // both alert flags.
        this.presenter.addToBasketAction(cartProduct)
    }
}
