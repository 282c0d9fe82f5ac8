/*
 * Implements the favorites interactor by forwarding each call to a shared account data source
 * connector or to static account helpers, and reports each forwarded call to telemetry. Each
 * reported public method builds an AspectJ join point from a descriptor held in the companion. It
 * then calls a companion around function, which runs the matching Impl function and hands the join
 * point and result to the telemetry manager when one exists. The companion's init block must
 * assign those descriptors before any such method runs. Network results come back as unsubscribed
 * Singles, while saving the recent restaurant writes straight to the local cache without a join
 * point.
 */
package com.ralnotra.account.util

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.favorite.network.factory.FavoriteItem
import com.ralnotra.androidsdk.favorite.network.model.Favorite
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavoriteInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavouriteInteractor.OnFavoriteItemsChangedListener
import com.ralnotra.mcdglobaltelemetry.GTManager

import io.reactivex.Single

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Holds no instance state. Every method passes itself along as _this, and none of the Impl
 * functions shown reads it, so any instance behaves the same.
 */
public open class AccountFavoriteImplementation : AccountFavoriteInteractor {

    public override fun addFavoriteChangeListener(
        onFavoriteItemsChangedListener: OnFavoriteItemsChangedListener?,
    ) {
        // The join point records this instance as both the executing object and the target, with
        // the listener as its only argument. The same object is passed twice, once as a plain join
        // point and once cast to ProceedingJoinPoint. The around function's return value, null for
        // this void method, is dropped.
        val joinPoint: JoinPoint = Factory.makeJP(addFavoriteChangeListenerStaticPart, this, this, onFavoriteItemsChangedListener)
        aroundAddFavoriteChangeListener(this, onFavoriteItemsChangedListener, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    public override fun removeFavoriteChangeListener(
        onFavoriteItemsChangedListener: OnFavoriteItemsChangedListener?,
    ) {
        // Mirrors addFavoriteChangeListener but uses the removal descriptor, and the null returned
        // by the around function is discarded in the same way.
        val joinPoint: JoinPoint = Factory.makeJP(removeFavoriteChangeListenerStaticPart, this, this, onFavoriteItemsChangedListener)
        aroundRemoveFavoriteChangeListener(this, onFavoriteItemsChangedListener, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    public override fun notifyFavoriteChanges() {
        // The join point carries no arguments because the method takes none.
        val joinPoint: JoinPoint = Factory.makeJP(notifyFavoriteChangesStaticPart, this, this)
        aroundNotifyFavoriteChanges(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun addFavorite(cartProduct: CartProduct?, nickName: String?): Single<String> {
        // Uses the descriptor whose signature lists CartProduct and String. The around function
        // returns Any?, so the unchecked cast restores the Single<String> type. A null cartProduct
        // is not checked here; it reaches the Impl function and fails there.
        val joinPoint: JoinPoint = Factory.makeJP(addFavoriteCartProductStaticPart, this, this, cartProduct, nickName)
        return aroundAddFavoriteFromCartProduct(this, cartProduct, nickName, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Single<String>
    }

    @Suppress("UNCHECKED_CAST")
    public override fun addFavorite(restaurant: Restaurant?, nickName: String?): Single<String> {
        // Same flow as the cart product overload, but with the restaurant descriptor, so telemetry
        // can tell the two addFavorite overloads apart.
        val joinPoint: JoinPoint = Factory.makeJP(addFavoriteRestaurantStaticPart, this, this, restaurant, nickName)
        return aroundAddFavoriteFromRestaurant(this, restaurant, nickName, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Single<String>
    }

    @Suppress("UNCHECKED_CAST")
    public override fun getFavorites(
        types: Array<String?>?,
        summary: Boolean?,
        limit: Int?,
        offset: Int?,
    ): Single<Favorite> {
        // With four arguments, the values are packed into one Object array for makeJP. summary,
        // limit and offset are already boxed nullable types, so they need no conversion, unlike
        // the long ids elsewhere. Nulls pass through to the connector unchanged.
        val joinPoint: JoinPoint = Factory.makeJP(getFavoritesStaticPart, this, this, arrayOf<Any?>(types, summary, limit, offset))
        return aroundGetFavorites(this, types, summary, limit, offset, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Single<Favorite>
    }

    @Suppress("UNCHECKED_CAST")
    public override fun <T : FavoriteItem?> getItem(favorite: T): Single<T> {
        // T is erased at runtime, so the cast to Single<T> is unchecked. A type mismatch would
        // only show up when a subscriber uses the emitted item.
        val joinPoint: JoinPoint = Factory.makeJP(getItemStaticPart, this, this, favorite)
        return aroundGetItem(this, favorite, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Single<T>
    }

    @Suppress("UNCHECKED_CAST")
    public override fun deleteFavorite(favoriteId: String): Single<HashMapResponse> {
        // The id goes into the join point as given, and the Single from the connector is returned
        // without being subscribed.
        val joinPoint: JoinPoint = Factory.makeJP(deleteFavoriteStaticPart, this, this, favoriteId)
        return aroundDeleteFavorite(this, favoriteId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Single<HashMapResponse>
    }

    public override fun getLocalizedMessage(exception: McDException?): String {
        // The around function yields String?, so this cast to non-null String throws if the
        // connector returns null. A null exception fails earlier, at the !! in the Impl function.
        val joinPoint: JoinPoint = Factory.makeJP(getLocalizedMessageStaticPart, this, this, exception)
        return aroundGetLocalizedMessage(this, exception, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as String
    }

    @Suppress("UNCHECKED_CAST")
    public override fun isFavoritedRestaurant(restaurantId: Long): Single<Boolean> {
        // Conversions.longObject boxes the primitive id so it can be stored as the join point's
        // Object argument. The around and Impl functions still receive the primitive value.
        val joinPoint: JoinPoint = Factory.makeJP(isFavoritedRestaurantStaticPart, this, this, Conversions.longObject(restaurantId))
        return aroundIsFavoritedRestaurant(this, restaurantId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Single<Boolean>
    }

    @Suppress("UNCHECKED_CAST")
    public override fun isFavoritedProduct(productId: Long): Single<Boolean> {
        // Boxes the product id for the join point, exactly as isFavoritedRestaurant does for the
        // restaurant id.
        val joinPoint: JoinPoint = Factory.makeJP(isFavoritedProductStaticPart, this, this, Conversions.longObject(productId))
        return aroundIsFavoritedProduct(this, productId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Single<Boolean>
    }

    /** The most recent restaurant is kept in the local cache (id and name). */
    public override fun saveRecentRestaurant(restaurant: Restaurant, name: String?) {
        // This method is not routed through a join point, so it is never reported to telemetry.
        // The id comes from the restaurant, but the name comes from the separate parameter. The
        // two values are written by two independent puts, id first.
        DataSourceHelper.getLocalCacheManagerDataSource().putLong("RECENT_RESTAURANT_ID", restaurant.id)
        DataSourceHelper.getLocalCacheManagerDataSource().putString("RECENT_RESTAURANT_NAME", name)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun getFavoriteProduct(productId: Long): Single<FavoriteProduct> {
        // The product id is boxed for the join point, while the connector receives it as a
        // primitive long.
        val joinPoint: JoinPoint = Factory.makeJP(getFavoriteProductStaticPart, this, this, Conversions.longObject(productId))
        return aroundGetFavoriteProduct(this, productId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Single<FavoriteProduct>
    }

    public companion object Companion {
        /**
         * Every descriptor is assigned only in the init block below. Reading one before that block
         * has run throws UninitializedPropertyAccessException.
         */
        public lateinit var addFavoriteChangeListenerStaticPart: JoinPoint.StaticPart

        public lateinit var removeFavoriteChangeListenerStaticPart: JoinPoint.StaticPart

        public lateinit var getItemStaticPart: JoinPoint.StaticPart

        public lateinit var isFavoritedRestaurantStaticPart: JoinPoint.StaticPart

        public lateinit var isFavoritedProductStaticPart: JoinPoint.StaticPart

        public lateinit var getLocalizedMessageStaticPart: JoinPoint.StaticPart

        public lateinit var getFavoriteProductStaticPart: JoinPoint.StaticPart

        public lateinit var notifyFavoriteChangesStaticPart: JoinPoint.StaticPart

        public lateinit var addFavoriteCartProductStaticPart: JoinPoint.StaticPart

        public lateinit var addFavoriteRestaurantStaticPart: JoinPoint.StaticPart

        public lateinit var getFavoritesStaticPart: JoinPoint.StaticPart

        public lateinit var deleteFavoriteStaticPart: JoinPoint.StaticPart

        /**
         * Runs once when the companion is initialized, which happens before any of its properties
         * can be read. As a result, the instance methods always see assigned descriptors.
         */
        init {
            // Join point descriptors; those for methods not declared in this class are built but not kept.
            val factory = Factory("AccountFavoriteImplementation.java", AccountFavoriteImplementation::class.java)
            // Each signature gives the modifier string (1 is public in
            // java.lang.reflect.Modifier), the method name and the declaring class. It then lists
            // the parameter types and names separated by colons, an empty exception list and the
            // return type.
            addFavoriteChangeListenerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addFavoriteChangeListener", "com.ralnotra.account.util.AccountFavoriteImplementation", "com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavoriteInteractor\$OnFavoriteItemsChangedListener", "listener", "", "void"), 27)
            removeFavoriteChangeListenerStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeFavoriteChangeListener", "com.ralnotra.account.util.AccountFavoriteImplementation", "com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavoriteInteractor\$OnFavoriteItemsChangedListener", "listener", "", "void"), 32)
            getItemStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "com.ralnotra.account.util.AccountFavoriteImplementation", "com.ralnotra.androidsdk.favorite.network.factory.FavoriteItem", "favorite", "", "io.reactivex.Single"), 83)
            isFavoritedRestaurantStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFavoritedRestaurant", "com.ralnotra.account.util.AccountFavoriteImplementation", "long", "restaurantId", "", "io.reactivex.Single"), 89)
            isFavoritedProductStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFavoritedProduct", "com.ralnotra.account.util.AccountFavoriteImplementation", "long", "productId", "", "io.reactivex.Single"), 95)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFavoriteProductFromCache", "com.ralnotra.account.util.AccountFavoriteImplementation", "long", "productId", "", "io.reactivex.Single"), 101)
            getLocalizedMessageStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocalizedMessage", "com.ralnotra.account.util.AccountFavoriteImplementation", "com.ralnotra.androidsdk.core.McDException", "mcdException", "", "java.lang.String"), 107)
            getFavoriteProductStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFavoriteProduct", "com.ralnotra.account.util.AccountFavoriteImplementation", "long", "productId", "", "io.reactivex.Single"), 113)
            notifyFavoriteChangesStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "notifyFavoriteChanges", "com.ralnotra.account.util.AccountFavoriteImplementation", "", "", "", "void"), 37)
            // Several overloads share the name addFavorite, so only the parameter type list
            // separates this descriptor from the restaurant one.
            addFavoriteCartProductStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addFavorite", "com.ralnotra.account.util.AccountFavoriteImplementation", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:java.lang.String", "cartProduct:nickName", "", "io.reactivex.Single"), 42)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "addFavorite", "com.ralnotra.account.util.AccountFavoriteImplementation", "com.ralnotra.androidsdk.ordering.network.model.catalog.Order:java.lang.String", "order:nickName", "", "io.reactivex.Single"), 47)
            addFavoriteRestaurantStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addFavorite", "com.ralnotra.account.util.AccountFavoriteImplementation", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant:java.lang.String", "restaurant:nickName", "", "io.reactivex.Single"), 52)
            // The first parameter type uses JVM array notation for String[]. The boxed Boolean and
            // Integer types match the nullable Kotlin parameters.
            getFavoritesStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFavorites", "com.ralnotra.account.util.AccountFavoriteImplementation", "[Ljava.lang.String;:java.lang.Boolean:java.lang.Integer:java.lang.Integer", "types:summary:limit:offset", "", "io.reactivex.Single"), 59)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateFavorite", "com.ralnotra.account.util.AccountFavoriteImplementation", "com.ralnotra.androidsdk.favorite.network.factory.FavoriteItem", "favorite", "", "io.reactivex.Single"), 65)
            deleteFavoriteStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteFavorite", "com.ralnotra.account.util.AccountFavoriteImplementation", "java.lang.String", "favoriteId", "", "io.reactivex.Single"), 71)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFavoriteDetail", "com.ralnotra.account.util.AccountFavoriteImplementation", "java.lang.String", "favoriteId", "", "io.reactivex.Single"), 77)
        }

        // Each "around" function runs the body and then reports the join point and its result to telemetry.

        @JvmStatic
        public fun addFavoriteChangeListenerImpl(`_this`: AccountFavoriteImplementation, onFavoriteItemsChangedListener: OnFavoriteItemsChangedListener?, thisJoinPoint: JoinPoint) {
            // Listener bookkeeping lives in AccountHelper; this class keeps no listener list of
            // its own.
            AccountHelper.addFavoriteChangeListener(onFavoriteItemsChangedListener)
        }

        @JvmStatic
        public fun aroundAddFavoriteChangeListener(`_this`: AccountFavoriteImplementation, onFavoriteItemsChangedListener: OnFavoriteItemsChangedListener?, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so telemetry is logged only after it returns. If the body
            // throws, the exception propagates and nothing is logged.
            addFavoriteChangeListenerImpl(`_this`, onFavoriteItemsChangedListener, proceedingJoinPoint)
            // A null manager only skips logging; the call still completes normally.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                // The logged result is null because the wrapped method returns nothing.
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            // Returned as Any? to fit the shared around shape, and the void public method ignores
            // it.
            return null
        }

        @JvmStatic
        public fun removeFavoriteChangeListenerImpl(`_this`: AccountFavoriteImplementation, onFavoriteItemsChangedListener: OnFavoriteItemsChangedListener?, thisJoinPoint: JoinPoint) {
            AccountHelper.removeFavoriteChangeListener(onFavoriteItemsChangedListener)
        }

        @JvmStatic
        public fun aroundRemoveFavoriteChangeListener(`_this`: AccountFavoriteImplementation, onFavoriteItemsChangedListener: OnFavoriteItemsChangedListener?, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Delegates removal first, then logs only if a telemetry manager is present.
            removeFavoriteChangeListenerImpl(`_this`, onFavoriteItemsChangedListener, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        public fun notifyFavoriteChangesImpl(`_this`: AccountFavoriteImplementation, thisJoinPoint: JoinPoint) {
            // Notification goes to AccountHelperExtended, while adding and removing listeners go
            // to AccountHelper.
            AccountHelperExtended.notifyFavoriteChanges()
        }

        @JvmStatic
        public fun aroundNotifyFavoriteChanges(`_this`: AccountFavoriteImplementation, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Same order as the other void wrappers: run the body, then log a null result.
            notifyFavoriteChangesImpl(`_this`, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        public fun addFavoriteFromCartProductImpl(`_this`: AccountFavoriteImplementation, cartProduct: CartProduct?, nickName: String?, thisJoinPoint: JoinPoint): Single<String> {
            // The !! throws NullPointerException for a null cartProduct before the connector is
            // called, so no telemetry is logged for that call.
            return AccountDataSourceConnector.getInstance().addFavorite(cartProduct!!, nickName)
        }

        @JvmStatic
        public fun aroundAddFavoriteFromCartProduct(`_this`: AccountFavoriteImplementation, cartProduct: CartProduct?, nickName: String?, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The Single is created here but not subscribed. The logged result is therefore the
            // Single object itself, not the id it later emits.
            val addFavoriteFromCartProductImpl: Single<String> = addFavoriteFromCartProductImpl(`_this`, cartProduct, nickName, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, addFavoriteFromCartProductImpl)
            }
            return addFavoriteFromCartProductImpl
        }

        @JvmStatic
        public fun addFavoriteFromRestaurantImpl(`_this`: AccountFavoriteImplementation, restaurant: Restaurant?, nickName: String?, thisJoinPoint: JoinPoint): Single<String> {
            // The !! rejects a null restaurant with NullPointerException before the connector or
            // telemetry is reached.
            return AccountDataSourceConnector.getInstance().addFavorite(restaurant!!, nickName)
        }

        @JvmStatic
        public fun aroundAddFavoriteFromRestaurant(`_this`: AccountFavoriteImplementation, restaurant: Restaurant?, nickName: String?, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val addFavoriteFromRestaurantImpl: Single<String> = addFavoriteFromRestaurantImpl(`_this`, restaurant, nickName, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, addFavoriteFromRestaurantImpl)
            }
            return addFavoriteFromRestaurantImpl
        }

        @JvmStatic
        public fun getFavoritesImpl(`_this`: AccountFavoriteImplementation, types: Array<out String?>?, summary: Boolean?, limit: Int?, offset: Int?, thisJoinPoint: JoinPoint): Single<Favorite?> {
            // The cast only changes the static element type. On the JVM both are String arrays, so
            // it succeeds even when the array holds null entries, and those entries are passed on
            // as they are.
            return AccountDataSourceConnector.getInstance().getFavorites(types as Array<String>?, summary, limit, offset)
        }

        @JvmStatic
        public fun aroundGetFavorites(`_this`: AccountFavoriteImplementation, types: Array<out String?>?, summary: Boolean?, limit: Int?, offset: Int?, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Logs the unsubscribed Single and returns it. The public method then casts it from
            // Single<Favorite?> to Single<Favorite>.
            val favorites: Single<Favorite?> = getFavoritesImpl(`_this`, types, summary, limit, offset, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, favorites)
            }
            return favorites
        }

        @JvmStatic
        public fun <T : FavoriteItem?> getItemImpl(`_this`: AccountFavoriteImplementation, favorite: T, thisJoinPoint: JoinPoint): Single<T?> {
            // T is passed explicitly to the connector, which returns a Single of the same item
            // type.
            return AccountDataSourceConnector.getInstance().getItem<T>(favorite)
        }

        @JvmStatic
        public fun <T : FavoriteItem?> aroundGetItem(`_this`: AccountFavoriteImplementation, favorite: T, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The item Single is logged before anyone subscribes, so telemetry sees the request
            // object rather than the fetched item.
            val item: Single<T?> = getItemImpl(`_this`, favorite, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, item)
            }
            return item
        }

        @JvmStatic
        public fun deleteFavoriteImpl(`_this`: AccountFavoriteImplementation, favoriteId: String, thisJoinPoint: JoinPoint): Single<HashMapResponse?> {
            // favoriteId is non-null by its Kotlin type, so it reaches the connector without a
            // check here.
            return AccountDataSourceConnector.getInstance().deleteFavorite(favoriteId)
        }

        @JvmStatic
        public fun aroundDeleteFavorite(`_this`: AccountFavoriteImplementation, favoriteId: String, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Logs and returns the delete Single as is. The deletion only proceeds whenever the
            // caller subscribes to it.
            val deleteFavoriteImpl: Single<HashMapResponse?> = deleteFavoriteImpl(`_this`, favoriteId, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, deleteFavoriteImpl)
            }
            return deleteFavoriteImpl
        }

        @JvmStatic
        public fun getLocalizedMessageImpl(`_this`: AccountFavoriteImplementation, mcdException: McDException?, thisJoinPoint: JoinPoint): String? {
            // The !! throws for a null exception, so in practice the public method's nullable
            // parameter cannot be null.
            return AccountDataSourceConnector.getInstance().getLocalizedMessage(mcdException!!)
        }

        @JvmStatic
        public fun aroundGetLocalizedMessage(`_this`: AccountFavoriteImplementation, mcdException: McDException?, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val localizedMessage: String? = getLocalizedMessageImpl(`_this`, mcdException, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                // Here the logged result is the message string itself. This is the only wrapped
                // call whose result is a plain value rather than a Single or null.
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, localizedMessage)
            }
            return localizedMessage
        }

        @JvmStatic
        public fun isFavoritedRestaurantImpl(`_this`: AccountFavoriteImplementation, restaurantId: Long, thisJoinPoint: JoinPoint): Single<Boolean> {
            // The id stays a primitive long here; only the join point holds the boxed copy.
            return AccountDataSourceConnector.getInstance().isFavoritedRestaurant(restaurantId)
        }

        @JvmStatic
        public fun aroundIsFavoritedRestaurant(`_this`: AccountFavoriteImplementation, restaurantId: Long, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val isFavoritedRestaurantImpl: Single<Boolean> = isFavoritedRestaurantImpl(`_this`, restaurantId, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, isFavoritedRestaurantImpl)
            }
            return isFavoritedRestaurantImpl
        }

        @JvmStatic
        public fun isFavoritedProductImpl(`_this`: AccountFavoriteImplementation, productId: Long, thisJoinPoint: JoinPoint): Single<Boolean> {
            // Forwards the primitive product id to the connector, mirroring
            // isFavoritedRestaurantImpl.
            return AccountDataSourceConnector.getInstance().isFavoritedProduct(productId)
        }

        @JvmStatic
        public fun aroundIsFavoritedProduct(`_this`: AccountFavoriteImplementation, productId: Long, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val isFavoritedProductImpl: Single<Boolean> = isFavoritedProductImpl(`_this`, productId, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, isFavoritedProductImpl)
            }
            return isFavoritedProductImpl
        }

        @JvmStatic
        public fun getFavoriteProductImpl(`_this`: AccountFavoriteImplementation, productId: Long, thisJoinPoint: JoinPoint): Single<FavoriteProduct?> {
            // Returns the connector's Single directly, typed with a nullable FavoriteProduct that
            // the public method casts to non-null.
            return AccountDataSourceConnector.getInstance().getFavoriteProduct(productId)
        }

        @JvmStatic
        public fun aroundGetFavoriteProduct(`_this`: AccountFavoriteImplementation, productId: Long, thisJoinPoint: JoinPoint, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Logs the unsubscribed Single and returns it unchanged, following the same order as
            // every other non-void wrapper.
            val favoriteProduct: Single<FavoriteProduct?> = getFavoriteProductImpl(`_this`, productId, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, favoriteProduct)
            }
            return favoriteProduct
        }
    }
}
