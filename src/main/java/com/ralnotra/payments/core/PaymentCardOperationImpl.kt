/*
 * Implements the card manager interface by sending each call through a telemetry wrapper to either
 * the payment provider or PaymentOperationsInternal. Each public method builds a join point from a
 * prebuilt static descriptor plus its live arguments. It then calls a companion around method,
 * which runs a helper that does the real work and afterwards logs the join point and result to the
 * telemetry manager. The provider starts null and must be set through initProvider or
 * initWithDefaultProvider before provider-backed calls do anything, while operations is created
 * with the object. Wallet fetches, favourites and cache invalidation go to operations; card add
 * and removal, card details, Klarna accounts and the UI-component check go to the provider.
 */
package com.ralnotra.payments.core

import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.account.network.model.request.DefaultPaymentInfo
import com.ralnotra.androidsdk.account.network.model.request.KlarnaAccountDetails
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentCardManagerInterface
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentServiceProviderInterface
import com.ralnotra.mcdcoreapp.payment.model.PaymentCardDetails
import com.ralnotra.mcdcoreapp.payment.util.PaymentProviderUtils
import com.ralnotra.payments.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class PaymentCardOperationImpl : PaymentCardManagerInterface {
    /**
     * Null until initProvider or initWithDefaultProvider sets it. While it is null, the
     * provider-backed calls return without effect and getCardDetails yields null, but
     * isUIComponent throws. It is public and mutable, so any caller can swap or clear it between
     * calls.
     */
    @JvmField
    var provider: PaymentServiceProviderInterface<Any?, Any?, Any?>? = null

    /**
     * Created with each instance and used for wallet, favourite and cache work. If it is set to
     * null, those calls and its share of disposeObservers are skipped instead of failing.
     */
    @JvmField
    var operations: PaymentOperationsInternal? = PaymentOperationsInternal()

    override fun addCard(inputParams: Any?, callback: PaymentOperationCallback<*>?) {
        // The join point records this as both this and target, plus the arguments in declaration
        // order. AspectLogging.getInstance() is evaluated before the around call, so if the aspect
        // could not be created, NoAspectBoundException is thrown before any provider work happens.
        val point = Factory.makeJP(addCardPoint, this, this, inputParams, callback)
        // The same join point object is passed twice, once plain and once cast to
        // ProceedingJoinPoint. The around methods hand the cast one to the helper and to
        // telemetry.
        aroundAddCard(this, inputParams, callback, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Routed to operations, not the provider. The helper casts the callback to a non-null Boolean
     * callback, so passing null throws whenever operations exists.
     */
    fun invalidatePaymentCache(callback: PaymentOperationCallback<*>?) {
        val point = Factory.makeJP(invalidatePaymentCachePoint, this, this, callback)
        aroundInvalidatePaymentCache(this, callback, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun initWithDefaultProvider(): PaymentCardManagerInterface {
        val point = Factory.makeJP(initWithDefaultProviderPoint, this, this)
        aroundInitWithDefaultProvider(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        // Returns this for chaining. The impl returned by the around method is only reported to
        // telemetry and is dropped here.
        return this
    }

    override fun addKlarnaAccount(
        inputParams: Any?,
        klarnaAccountDetails: KlarnaAccountDetails?,
        callback: PaymentOperationCallback<*>?
    ) {
        // With three arguments, the join point takes them as an Object array, in the same order as
        // the parameter names recorded in addKlarnaAccountPoint.
        val point = Factory.makeJP(addKlarnaAccountPoint, this, this, arrayOf<Any?>(inputParams, klarnaAccountDetails, callback))
        aroundAddKlarnaAccount(this, inputParams, klarnaAccountDetails, callback, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun isUIComponent(): Boolean {
        val point = Factory.makeJP(isUIComponentPoint, this, this)
        // The around method boxes the provider's answer for telemetry, and
        // Conversions.booleanValue unboxes it again. Unlike the other provider calls, this one
        // throws when no provider has been set.
        return Conversions.booleanValue(aroundIsUIComponent(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun disposeObservers() {
        val point = Factory.makeJP(disposeObserversPoint, this, this)
        // Disposes the provider's observers before those of operations, skipping whichever of the
        // two is null.
        aroundDisposeObservers(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun markCardFavourite(defaultPaymentInfo: DefaultPaymentInfo?, callback: PaymentOperationCallback<Boolean>?) {
        val point = Factory.makeJP(markCardFavouritePoint, this, this, defaultPaymentInfo, callback)
        // Routed to operations. The helper asserts both arguments non-null only after finding
        // operations present.
        aroundMarkCardFavourite(this, defaultPaymentInfo, callback, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun fetchCards(callback: PaymentOperationCallback<*>?) {
        val point = Factory.makeJP(fetchCardsPoint, this, this, callback)
        // Asks operations for the payment wallet. The callback is cast to a non-null PaymentWallet
        // callback, so a null callback throws when operations exists.
        aroundfetchCards(this, callback, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun getCardDetails(paymentCard: PaymentCard?): PaymentCardDetails? {
        val point = Factory.makeJP(getCardDetailsPoint, this, this, paymentCard)
        // Yields null when no provider is set and otherwise whatever the provider returns. The
        // cast from Any? to the nullable PaymentCardDetails type accepts null.
        return aroundGetCardDetails(this, paymentCard, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as PaymentCardDetails?
    }

    fun initProvider(paymentProvider: PaymentServiceProviderInterface<Any?, Any?, Any?>?): PaymentCardManagerInterface {
        val point = Factory.makeJP(initProviderPoint, this, this, paymentProvider)
        // Stores paymentProvider as given, null included, replacing any earlier provider, and
        // returns this for chaining.
        aroundInitProvider(this, paymentProvider, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        return this
    }

    fun markAccountFavorite(defaultPaymentInfo: DefaultPaymentInfo?, callback: PaymentOperationCallback<Boolean>?) {
        val point = Factory.makeJP(markAccountFavoritePoint, this, this, defaultPaymentInfo, callback)
        // Follows the same rules as markCardFavourite but goes to the account variant on
        // operations.
        aroundMarkAccountFavorite(this, defaultPaymentInfo, callback, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun removeCard(inputParams: Int, callback: PaymentOperationCallback<*>?) {
        // The int is boxed with Conversions.intObject only for the join point's argument list; the
        // around method and the provider receive the primitive. For example, removeCard(3, cb)
        // records Integer 3 as its first argument and calls provider.removeCard(3, cb).
        val point = Factory.makeJP(removeCardPoint, this, this, Conversions.intObject(inputParams), callback)
        aroundRemoveCard(this, inputParams, callback, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Each descriptor is lateinit and set once by initStaticParts. Reading one before that
         * throws UninitializedPropertyAccessException.
         */
        lateinit var initProviderPoint: JoinPoint.StaticPart
        lateinit var initWithDefaultProviderPoint: JoinPoint.StaticPart
        lateinit var addCardPoint: JoinPoint.StaticPart
        lateinit var removeCardPoint: JoinPoint.StaticPart
        lateinit var fetchCardsPoint: JoinPoint.StaticPart
        lateinit var markCardFavouritePoint: JoinPoint.StaticPart
        lateinit var markAccountFavoritePoint: JoinPoint.StaticPart
        lateinit var invalidatePaymentCachePoint: JoinPoint.StaticPart
        lateinit var getCardDetailsPoint: JoinPoint.StaticPart
        lateinit var disposeObserversPoint: JoinPoint.StaticPart
        lateinit var isUIComponentPoint: JoinPoint.StaticPart
        lateinit var addKlarnaAccountPoint: JoinPoint.StaticPart

        init {
            // Runs during class initialization, so the descriptors exist before any instance
            // method can build a join point from them.
            initStaticParts()
        }

        // Builds the join point descriptors reported to telemetry for each logged method
        @JvmStatic
        fun initStaticParts() {
            // Every descriptor below shares this factory's source name and declaring class.
            val factory = Factory("PaymentCardOperationImpl.java", PaymentCardOperationImpl::class.java)
            // Each signature gives modifiers, method name, declaring type, parameter types,
            // parameter names, exception types (empty here) and return type. It pairs with the
            // public method that passes this descriptor to makeJP.
            initProviderPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initProvider", "com.ralnotra.payments.core.PaymentCardOperationImpl",
                    "com.ralnotra.mcdcoreapp.payment.interfaces.PaymentServiceProviderInterface", "paymentProvider", "",
                    "com.ralnotra.mcdcoreapp.payment.interfaces.PaymentCardManagerInterface"), 32)
            initWithDefaultProviderPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "initWithDefaultProvider", "com.ralnotra.payments.core.PaymentCardOperationImpl", "",
                    "", "", "com.ralnotra.mcdcoreapp.payment.interfaces.PaymentCardManagerInterface"), 38)
            getCardDetailsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCardDetails", "com.ralnotra.payments.core.PaymentCardOperationImpl",
                    "com.ralnotra.androidsdk.account.network.model.PaymentCard", "paymentCard", "",
                    "com.ralnotra.mcdcoreapp.payment.model.PaymentCardDetails"), 99)
            disposeObserversPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "disposeObservers", "com.ralnotra.payments.core.PaymentCardOperationImpl", "", "", "",
                    "void"), 107)
            isUIComponentPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isUIComponent", "com.ralnotra.payments.core.PaymentCardOperationImpl", "", "", "",
                    "boolean"), 117)
            // Multi-parameter lists join types and names with colons in matching positions, so
            // inputParams pairs with java.lang.Object, klarnaAccountDetails with
            // KlarnaAccountDetails and callback with PaymentOperationCallback.
            addKlarnaAccountPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addKlarnaAccount", "com.ralnotra.payments.core.PaymentCardOperationImpl",
                    "java.lang.Object:com.ralnotra.androidsdk.account.network.model.request.KlarnaAccountDetails:com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback",
                    "inputParams:klarnaAccountDetails:callback", "", "void"), 123)
            addCardPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addCard", "com.ralnotra.payments.core.PaymentCardOperationImpl",
                    "java.lang.Object:com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback",
                    "inputParams:callback", "", "void"), 44)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addCardForOneTimePayment", "com.ralnotra.payments.core.PaymentCardOperationImpl",
                    "java.lang.Object:com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback",
                    "inputParams:callback", "", "void"), 51)
            removeCardPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeCard", "com.ralnotra.payments.core.PaymentCardOperationImpl",
                    "int:com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback", "inputParams:callback", "",
                    "void"), 58)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "makePayment", "com.ralnotra.payments.core.PaymentCardOperationImpl",
                    "java.lang.Object:com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback",
                    "inputParams:callback", "", "void"), 65)
            fetchCardsPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fetchCards", "com.ralnotra.payments.core.PaymentCardOperationImpl",
                    "com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback", "callback", "", "void"), 70)
            markCardFavouritePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "markCardFavourite", "com.ralnotra.payments.core.PaymentCardOperationImpl",
                    "com.ralnotra.androidsdk.account.network.model.request.DefaultPaymentInfo:com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback",
                    "defaultPaymentInfo:callback", "", "void"), 77)
            markAccountFavoritePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "markAccountFavorite", "com.ralnotra.payments.core.PaymentCardOperationImpl",
                    "com.ralnotra.androidsdk.account.network.model.request.DefaultPaymentInfo:com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback",
                    "defaultPaymentInfo:callback", "", "void"), 85)
            invalidatePaymentCachePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "invalidatePaymentCache", "com.ralnotra.payments.core.PaymentCardOperationImpl",
                    "com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback", "callback", "", "void"), 92)
        }

        /**
         * Every around method has one shape: do the work through a helper, log the join point with
         * the result, then return that result. An exception from the helper propagates before the
         * logging line, so a failed call leaves no telemetry entry.
         */
        @JvmStatic
        fun aroundIsUIComponent(
            impl: PaymentCardOperationImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxed because the telemetry call and the around method's return type both take Any?.
            val result = Conversions.booleanObject(isProviderUIComponent(impl, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            // When getTelemetryManager gives null, logging is skipped but the result is still
            // returned.
            manager?.logMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun aroundInitWithDefaultProvider(
            impl: PaymentCardOperationImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setDefaultProvider(impl, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            // The manager itself is logged as the result, since initWithDefaultProvider returns
            // the manager.
            manager?.logMethodExecution(joinPoint, 0L, 0L, impl)
            return impl
        }

        @JvmStatic
        fun isProviderUIComponent(impl: PaymentCardOperationImpl, point: JoinPoint?): Boolean {
            // Asserts that a provider exists. With none set, this throws NullPointerException
            // instead of returning false, so initProvider or initWithDefaultProvider must come
            // first.
            return impl.provider!!.isUIComponent()
        }

        @JvmStatic
        fun aroundInvalidatePaymentCache(
            impl: PaymentCardOperationImpl,
            callback: PaymentOperationCallback<*>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            invalidateCache(impl, callback, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            // Methods without a result log null and return null, which the public wrapper ignores.
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundMarkCardFavourite(
            impl: PaymentCardOperationImpl,
            defaultPaymentInfo: DefaultPaymentInfo?,
            callback: PaymentOperationCallback<Boolean>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            markCardFavouriteInternal(impl, defaultPaymentInfo, callback, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundAddCard(
            impl: PaymentCardOperationImpl,
            inputParams: Any?,
            callback: PaymentOperationCallback<*>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The callback is passed on without a null check, because addCardToProvider accepts
            // null.
            addCardToProvider(impl, inputParams, callback, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setDefaultProvider(impl: PaymentCardOperationImpl, point: JoinPoint?): PaymentCardManagerInterface {
            // Replaces any existing provider with the one PaymentProviderUtils supplies, even if
            // that is null.
            impl.provider = PaymentProviderUtils.getDefaultPaymentProvider()
            return impl
        }

        @JvmStatic
        fun aroundAddKlarnaAccount(
            impl: PaymentCardOperationImpl,
            inputParams: Any?,
            klarnaAccountDetails: KlarnaAccountDetails?,
            callback: PaymentOperationCallback<*>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Arguments go through unchanged in their declared order, and the call does nothing
            // when no provider is set.
            addKlarnaAccountToProvider(impl, inputParams, klarnaAccountDetails, callback, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun markCardFavouriteInternal(
            impl: PaymentCardOperationImpl,
            defaultPaymentInfo: DefaultPaymentInfo?,
            callback: PaymentOperationCallback<Boolean>?,
            point: JoinPoint?
        ) {
            val operations = impl.operations
            if (operations != null) {
                // The !! checks run only after operations is found non-null. A null argument
                // therefore throws NullPointerException here, but is silently ignored when
                // operations is null.
                operations.markCardFavourite(defaultPaymentInfo!!, callback!!)
            }
        }

        @JvmStatic
        fun aroundDisposeObservers(
            impl: PaymentCardOperationImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Delegates both disposals to disposeAll before logging, so telemetry records the call
            // only once both have finished without throwing.
            disposeAll(impl, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun invalidateCache(impl: PaymentCardOperationImpl, callback: PaymentOperationCallback<*>?, point: JoinPoint?) {
            val operations = impl.operations
            if (operations != null) {
                // The cast targets a non-null type, so a null callback throws. A callback with a
                // different type argument still passes, because generic arguments are erased at
                // runtime.
                operations.invalidatePaymentCache(callback as PaymentOperationCallback<Boolean>)
            }
        }

        @JvmStatic
        fun aroundfetchCards(
            impl: PaymentCardOperationImpl,
            callback: PaymentOperationCallback<*>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Despite the method name, the work is a wallet fetch on operations, as
            // fetchCardsInternal shows.
            fetchCardsInternal(impl, callback, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundGetCardDetails(
            impl: PaymentCardOperationImpl,
            paymentCard: PaymentCard?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val details = getCardDetailsFromProvider(impl, paymentCard, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            // The details, possibly null, are reported as the result and returned unchanged.
            manager?.logMethodExecution(joinPoint, 0L, 0L, details)
            return details
        }

        @JvmStatic
        fun aroundInitProvider(
            impl: PaymentCardOperationImpl,
            paymentProvider: PaymentServiceProviderInterface<Any?, Any?, Any?>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setProvider(impl, paymentProvider, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            // Like aroundInitWithDefaultProvider, this reports the manager itself as the result.
            manager?.logMethodExecution(joinPoint, 0L, 0L, impl)
            return impl
        }

        @JvmStatic
        fun aroundMarkAccountFavorite(
            impl: PaymentCardOperationImpl,
            defaultPaymentInfo: DefaultPaymentInfo?,
            callback: PaymentOperationCallback<Boolean>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Argument checks happen inside markAccountFavoriteInternal, so a null argument throws
            // before anything is logged.
            markAccountFavoriteInternal(impl, defaultPaymentInfo, callback, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundRemoveCard(
            impl: PaymentCardOperationImpl,
            inputParams: Int,
            callback: PaymentOperationCallback<*>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The primitive int reaches the helper here, while the join point holds the boxed
            // copy.
            removeCardFromProvider(impl, inputParams, callback, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setProvider(
            impl: PaymentCardOperationImpl,
            paymentProvider: PaymentServiceProviderInterface<Any?, Any?, Any?>?,
            point: JoinPoint?
        ): PaymentCardManagerInterface {
            // Accepts null, which makes later provider calls no-ops and makes isUIComponent throw.
            impl.provider = paymentProvider
            return impl
        }

        @JvmStatic
        fun addCardToProvider(
            impl: PaymentCardOperationImpl,
            inputParams: Any?,
            callback: PaymentOperationCallback<*>?,
            point: JoinPoint?
        ) {
            // The field is read once into a local, so the null check and the call use the same
            // provider even if the field is reassigned between them.
            val provider = impl.provider
            if (provider != null) {
                // The callback is cast to a nullable Any? callback, so null passes through to the
                // provider.
                provider.addCard(inputParams, callback as PaymentOperationCallback<Any?>?)
            }
        }

        @JvmStatic
        fun removeCardFromProvider(
            impl: PaymentCardOperationImpl,
            inputParams: Int,
            callback: PaymentOperationCallback<*>?,
            point: JoinPoint?
        ) {
            val provider = impl.provider
            if (provider != null) {
                // The cast to a Boolean callback is unchecked and nullable, so both null and a
                // callback of another type argument reach the provider.
                provider.removeCard(inputParams, callback as PaymentOperationCallback<Boolean>?)
            }
        }

        @JvmStatic
        fun fetchCardsInternal(impl: PaymentCardOperationImpl, callback: PaymentOperationCallback<*>?, point: JoinPoint?) {
            val operations = impl.operations
            if (operations != null) {
                // Same non-null cast rule as invalidateCache: a null callback throws here.
                operations.fetchPaymentWallet(callback as PaymentOperationCallback<PaymentWallet>)
            }
        }

        @JvmStatic
        fun markAccountFavoriteInternal(
            impl: PaymentCardOperationImpl,
            defaultPaymentInfo: DefaultPaymentInfo?,
            callback: PaymentOperationCallback<Boolean>?,
            point: JoinPoint?
        ) {
            val operations = impl.operations
            if (operations != null) {
                // The same !! ordering as markCardFavouriteInternal applies, but the call goes to
                // markAccountFavourite.
                operations.markAccountFavourite(defaultPaymentInfo!!, callback!!)
            }
        }

        @JvmStatic
        fun getCardDetailsFromProvider(
            impl: PaymentCardOperationImpl,
            paymentCard: PaymentCard?,
            point: JoinPoint?
        ): PaymentCardDetails? {
            val provider = impl.provider
            if (provider != null) {
                return provider.getCardDetails(paymentCard)
            }

            // No provider means no details rather than an error.
            return null
        }

        @JvmStatic
        fun disposeAll(impl: PaymentCardOperationImpl, point: JoinPoint?) {
            val provider = impl.provider
            if (provider != null) {
                provider.disposeObservers()
            }
            // Operations are disposed even when the provider is null, and the reverse also holds.
            val operations = impl.operations
            if (operations != null) {
                operations.disposeObservers()
            }
        }

        @JvmStatic
        fun addKlarnaAccountToProvider(
            impl: PaymentCardOperationImpl,
            inputParams: Any?,
            klarnaAccountDetails: KlarnaAccountDetails?,
            callback: PaymentOperationCallback<*>?,
            point: JoinPoint?
        ) {
            val provider = impl.provider
            if (provider != null) {
                // The callback uses the same nullable Any? cast as addCardToProvider, and the
                // Klarna details are passed through without a null check.
                provider.addKlarnaAccount(inputParams, klarnaAccountDetails, callback as PaymentOperationCallback<Any?>?)
            }
        }
    }
}
