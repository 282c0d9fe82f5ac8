/*
 * Drives the payment methods screen: it lists the user's saved payment methods, adds and removes
 * cards, clears the payment cache and links a Klarna account. Each instance method builds an
 * AspectJ join point for itself and passes it to a matching companion routine, which runs the real
 * body and then reports the call to McDTelemetryManager. The operation callbacks follow the same
 * pattern for their own onSuccess and onError methods. The presenter holds the view, one
 * PaymentCardOperationImpl, the wallet last given to setPaymentWallet, an edit-mode flag and a
 * linked-payment flag computed once at construction. Adding a card and launching Klarna both read
 * the stored wallet, so setPaymentWallet has to be called before them.
 */
package com.ralnotra.payments.ui.presenter

import android.app.Activity
import android.content.Intent
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.account.network.model.Component
import com.ralnotra.androidsdk.account.network.model.KlarnaAccountResult
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentProvider
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.account.network.model.request.KlarnaAccountDetails
import com.ralnotra.androidsdk.account.network.model.request.ShopperName
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentServiceProviderInterface
import com.ralnotra.mcdcoreapp.payment.model.PaymentProviderConfig
import com.ralnotra.mcdcoreapp.payment.util.PaymentProviderUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import com.ralnotra.payments.PaymentUtils
import com.ralnotra.payments.aop.AspectLogging
import com.ralnotra.payments.core.PaymentCardOperationImpl
import com.ralnotra.payments.core.PaymentInputModel
import com.ralnotra.payments.ui.view.PaymentMethodsView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Presenter whose logic lives almost entirely in companion functions that take the instance as
 * their first argument. Those functions reach its private fields directly, so each field below is
 * read or written from the companion.
 */
class PaymentMethodsPresenterImpl(view: PaymentMethodsView) : PaymentMethodsPresenter {
    /**
     * Target for every result and error; callbacks reach it through getView(impl), which logs each
     * access, while startKlarnaActivity reads it directly without logging.
     */
    private val view: PaymentMethodsView
    /**
     * Wallet set only by setPaymentWallet. Adding a card is skipped while it is null,
     * isValidComponent reports false on null, and startKlarnaActivity dereferences it with !! and
     * takes index zero of its providers and components.
     */
    private var paymentWallet: PaymentWallet? = null
    /**
     * Plain flag written by setEditModeEnabled and read back by isEditModeEnabled; nothing else in
     * this class acts on it.
     */
    private var editModeEnabled: Boolean = false
    /**
     * Single operation object shared by every fetch, add, remove and cache call; initProvider is
     * called on it before each add or remove, so the provider it uses is whichever was set last.
     */
    private var cardOperation: PaymentCardOperationImpl
    /**
     * Computed once in init and never updated, so a change to the underlying feature settings is
     * only picked up by a new presenter.
     */
    private var linkedPaymentIdCodEnabled: Boolean


    /**
     * Static join point descriptors, one per logged method or callback method. They are lateinit,
     * and the companion init block fills them when the companion is first touched, so every makeJP
     * call in this class finds them already set.
     */
    companion object {
        lateinit var getCardsJoinPoint: JoinPoint.StaticPart
        lateinit var addCardOperationJoinPoint: JoinPoint.StaticPart
        lateinit var isPayEasierScreenStateJoinPoint: JoinPoint.StaticPart
        lateinit var getKlarnaAccountRequestJoinPoint: JoinPoint.StaticPart
        lateinit var launchKlarnaComponentJoinPoint: JoinPoint.StaticPart
        lateinit var getViewJoinPoint: JoinPoint.StaticPart
        lateinit var launchKlarnaComponentAccessJoinPoint: JoinPoint.StaticPart
        lateinit var removeCardJoinPoint: JoinPoint.StaticPart
        lateinit var invalidatePaymentCacheJoinPoint: JoinPoint.StaticPart
        lateinit var isEditModeEnabledJoinPoint: JoinPoint.StaticPart
        lateinit var setEditModeEnabledJoinPoint: JoinPoint.StaticPart
        lateinit var setPaymentWalletJoinPoint: JoinPoint.StaticPart
        lateinit var isValidComponentJoinPoint: JoinPoint.StaticPart
        lateinit var addKlarnaAccountJoinPoint: JoinPoint.StaticPart
        lateinit var isLinkedPaymentIdCodEnabledJoinPoint: JoinPoint.StaticPart
        lateinit var fetchCardsSuccessJoinPoint: JoinPoint.StaticPart
        lateinit var fetchCardsErrorJoinPoint: JoinPoint.StaticPart
        lateinit var addCardSuccessJoinPoint: JoinPoint.StaticPart
        lateinit var addCardErrorJoinPoint: JoinPoint.StaticPart
        lateinit var removeCardSuccessJoinPoint: JoinPoint.StaticPart
        lateinit var removeCardErrorJoinPoint: JoinPoint.StaticPart
        lateinit var invalidateCacheSuccessJoinPoint: JoinPoint.StaticPart
        lateinit var invalidateCacheErrorJoinPoint: JoinPoint.StaticPart
        lateinit var addKlarnaSuccessJoinPoint: JoinPoint.StaticPart
        lateinit var addKlarnaErrorJoinPoint: JoinPoint.StaticPart

        /**
         * Runs once when the companion loads, before any instance method can build a join point.
         */
        init {
            initJoinPoints()
        }

        // Builds the join point descriptors reported to telemetry for each logged method
        @JvmStatic
        fun initJoinPoints() {
            // One Factory instance tied to this class creates every descriptor; each makeMethodSig
            // call records a method's name, declaring type, parameter types, parameter names and
            // return type for telemetry.
            val factory =
                Factory("PaymentMethodsPresenterImpl.java", PaymentMethodsPresenterImpl::class.java)
            getCardsJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "getCards", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl",
                    "", "", "", "void"),
                64
            )
            addCardOperationJoinPoint  = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addCardOperation", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl",
                    "com.ralnotra.mcdcoreapp.payment.model.PaymentProviderConfig:android.app.Activity:boolean:boolean:int:boolean",
                    "providerConfig:mActivityContext:mIsCheckoutFlow:mIsFromPODScreen:currentNumberOfCards:isFromLinkPaymentList",
                    "",
                    "void"),
                86)
            isPayEasierScreenStateJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "isPayEasierScreenState", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl", "", "", "", "boolean"),
                259
            )
            getKlarnaAccountRequestJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("2", "getKlarnaAccountRequest", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl", "", "", "", "com.ralnotra.androidsdk.account.network.model.request.KlarnaAccountDetails"),
                269
            )
            launchKlarnaComponentJoinPoint = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig("2", "launchKlarnaComponent", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl", "com.ralnotra.androidsdk.account.network.model.KlarnaAccountResult", "response", "", "void"),
            284
        )
            // Descriptor for the view-getter routine that getView(impl) reports, so each view
            // lookup from a callback is logged as its own execution.
            getViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl", "x0", "", "com.ralnotra.payments.ui.view.PaymentMethodsView"), 44)
            // Descriptor for the routine that the Klarna success callback goes through before it
            // reaches the private launchKlarnaComponent.
            launchKlarnaComponentAccessJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$100", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl:com.ralnotra.androidsdk.account.network.model.KlarnaAccountResult", "x0:x1", "", "void"), 44)
            removeCardJoinPoint =  factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeCard", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl", "int:java.util.List", "deletedPosition:mPayments", "", "void"), 136)
            invalidatePaymentCacheJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidatePaymentCache", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl", "", "", "", "void"), 165)
            isEditModeEnabledJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEditModeEnabled", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl", "", "", "", "boolean"), 182)
            setEditModeEnabledJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEditModeEnabled", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl", "boolean", "isEnabled", "", "void"), 187)
            setPaymentWalletJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPaymentWallet", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl", "com.ralnotra.androidsdk.account.network.model.PaymentWallet", "paymentWallet", "", "void"), 196)
            isValidComponentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isValidComponent", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl", "", "", "", "boolean"), 205)
            addKlarnaAccountJoinPoint  = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addKlarnaAccount", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl", "com.ralnotra.mcdcoreapp.payment.model.PaymentProviderConfig:android.app.Activity:boolean:boolean", "providerConfig:mActivityContext:mIsCheckoutFlow:mIsFromPODScreen", "", "void"), 225)
            isLinkedPaymentIdCodEnabledJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLinkedPaymentIDCODEnabled", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl", "", "", "", "boolean"), 254)

            // Callback methods of the operations started by this presenter
            fetchCardsSuccessJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl\$1", "com.ralnotra.androidsdk.account.network.model.PaymentWallet", "paymentWallet", "", "void"), 68)
            fetchCardsErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl\$1", "com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "exception:telemetryData", "", "void"), 73)
            addCardSuccessJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl\$2", "java.lang.Object", "response", "", "void"), 117)
            addCardErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl\$2", "com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "exception:telemetryData", "", "void"), 125)
            removeCardSuccessJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl\$3", "java.lang.Object", "response", "", "void"), 151)
            removeCardErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl\$3", "com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "exception:telemetryData", "", "void"), 157)
            invalidateCacheSuccessJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl\$4", "java.lang.Boolean", "status", "", "void"), 169)
            invalidateCacheErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl\$4", "com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "exception:telemetryData", "", "void"), 174)
            addKlarnaSuccessJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl\$5", "com.ralnotra.androidsdk.account.network.model.KlarnaAccountResult", "response", "", "void"), 241)
            addKlarnaErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl\$5", "com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "exception:telemetryData", "", "void"), 247)

        }

        /**
         * Wrapper for addCardOperation: it runs the body first and logs afterwards. Because the
         * body only starts the add flow, the log entry is written before the add result comes
         * back. joinPoint and aspectLogging are accepted but not used here.
         */
        @JvmStatic
        fun addCardOperationAspect(
            paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl,
            paymentProviderConfig: PaymentProviderConfig,
            activity: Activity,
            mIsCheckoutFlow: Boolean,
            mIsFromPODScreen: Boolean,
            currentNumberOfCards: Int,
            isFromLinkPaymentList: Boolean,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            // Passes the proceeding join point on as the body's join point; the body does not read
            // it.
            addCardOperationBody(
                paymentMethodsPresenterImpl,
                paymentProviderConfig,
                activity,
                mIsCheckoutFlow,
                mIsFromPODScreen,
                currentNumberOfCards,
                isFromLinkPaymentList,
                proceedingJoinPoint
            )
            // The safe call skips logging entirely when no telemetry manager is available, and the
            // body has already run by then.
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, null)
        }

        /**
         * Body of addCardOperation. It resolves the payment service provider from the config,
         * records analytics, fills a PaymentInputModel and asks the shared card operation to add a
         * card. If the provider cannot be created or no wallet has been stored, it does nothing
         * and no callback or view update follows.
         */
        @JvmStatic
        fun addCardOperationBody(
            paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl,
            paymentProviderConfig: PaymentProviderConfig,
            activity: Activity,
            mIsCheckoutFlow: Boolean,
            mIsFromPODScreen: Boolean,
            currentNumberOfCards: Int,
            isFromLinkPaymentList: Boolean,
            joinPoint: JoinPoint
        ) {
            // getClassInstance builds the provider class named by the config's wrapper; a null
            // result means no usable provider, which skips the whole add flow.
            val paymentServiceProviderInterface =
                AppCoreUtils.getClassInstance(paymentProviderConfig.wrapper) as PaymentServiceProviderInterface<Any?, Any?, Any?>?
            if (paymentServiceProviderInterface != null && paymentMethodsPresenterImpl.paymentWallet != null) {
                // Perf tagging and the three page-view calls below run only when the add will
                // actually be attempted, so a skipped add leaves no analytics trace.
                PerfAnalyticsInteractor.trackTaggedEventAlias(
                    "newCreditCard",
                    true, "firstMeaningfulDisplay",
                    "firstMeaningfulInteraction"
                )
                AnalyticsHelper.getOrInitInstance()
                    .sendToProviders("page.pageName", "Account > Payment Method > Add Card" as Any)
                AnalyticsHelper.getOrInitInstance()
                    .trackPageViewWithLabel("Account > Add Card", null, null, null)
                AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Account > Payment Method > Add Card",
                    null, "Ordering > Payments", "217")
                // PaymentInputModel carries the caller's context and flags into the provider's
                // add-card flow; cardsListSize passes on the caller's count of existing cards
                // unchanged.
                val paymentModel = PaymentInputModel()
                paymentModel.activityContext = activity
                paymentModel.isFromCheckoutFlow = mIsCheckoutFlow
                paymentModel.isFromPODFlow = mIsFromPODScreen
                paymentModel.cardsListSize = currentNumberOfCards
                // Only ever sets the onboarding flag to true here; when isFromLinkPaymentList is
                // false, the model keeps whatever default PaymentInputModel gives it, while
                // isFromLinkList below always mirrors the argument.
                if (isFromLinkPaymentList) {
                    paymentModel.isFromLinkedPaymentOnBoard = true
                }
                paymentModel.isFromLinkList = isFromLinkPaymentList
                // The provider gets the stored wallet before the add starts; the non-null check
                // above makes sure a wallet exists at this point.
                paymentServiceProviderInterface.setWallet(paymentMethodsPresenterImpl.paymentWallet)
                // initProvider returns the object on which addCard is called, so the provider is
                // installed on the shared card operation and then used at once for this add.
                paymentMethodsPresenterImpl.cardOperation.initProvider(paymentServiceProviderInterface)
                    .addCard(paymentModel, object : PaymentOperationCallback<Any?> {
                        // On success, only analytics and telemetry run; the view is not told
                        // directly, so any list refresh has to come from elsewhere.
                        override fun onSuccess(o: Any?) {
                            val point = Factory.makeJP(addCardSuccessJoinPoint, this, this, o)
                            AnalyticsHelper.getOrInitInstance().trackLegacyAction("Form Success", null)
                            McDTelemetryManager.getTelemetryManager()?.logExecution(point as ProceedingJoinPoint, 0L, 0L, null)
                        }

                        // On failure, the error and its HTTP telemetry details go to the view
                        // through the logged getView lookup.
                        override fun onError(mcDException: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                            val point = Factory.makeJP(addCardErrorJoinPoint, this, this, mcDException, perfHttpErrorInfo)
                            getView(paymentMethodsPresenterImpl).showError(mcDException, perfHttpErrorInfo)
                            McDTelemetryManager.getTelemetryManager()?.logExecution(point as ProceedingJoinPoint, 0L, 0L, null)
                        }
                    })
            }
        }

        /**
         * Logged view lookup used by every callback. It builds a static join point with no this or
         * target, and getViewAspect returns the view after logging it as the result.
         */
        fun getView(impl: PaymentMethodsPresenterImpl): PaymentMethodsView {
            val point = Factory.makeJP(getViewJoinPoint, null, null, impl)
            return getViewAspect(impl, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as PaymentMethodsView
        }

        /**
         * Gets the view through the plain overload and logs it as the return value before handing
         * it back; the cast in getView(impl) turns the Any result back into the view type.
         */
        @JvmStatic
        fun getViewAspect(impl: PaymentMethodsPresenterImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            val result = getView(impl, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Unlogged access to the presenter's private view; the join point argument is not used.
         */
        fun getView(impl: PaymentMethodsPresenterImpl, joinPoint: JoinPoint): PaymentMethodsView {
            return impl.view
        }

        /**
         * Entry from the Klarna success callback. It builds a static join point with no this or
         * target and calls the logging overload, which calls launchKlarnaComponent, so one Klarna
         * launch produces two telemetry entries.
         */
        fun launchKlarnaComponentAccess(
            impl: PaymentMethodsPresenterImpl,
            result: KlarnaAccountResult?
        ) {
            val point = Factory.makeJP(launchKlarnaComponentAccessJoinPoint, null, null, impl, result)
            launchKlarnaComponentAccess(impl, result, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        /**
         * Runs the launch and logs afterwards; its joinPoint and aspectLogging parameters are not
         * used.
         */
        @JvmStatic
        fun launchKlarnaComponentAccess(
            impl: PaymentMethodsPresenterImpl,
            result: KlarnaAccountResult?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            // This step ends up in the presenter's private launchKlarnaComponent, which builds its
            // own join point and then reaches startKlarnaActivity through
            // launchKlarnaComponentAspect.
            launchKlarnaComponent(impl, result, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, null)
        }

        /**
         * Wrapper for the private launchKlarnaComponent: it starts the Klarna activity, then logs.
         */
        @JvmStatic
        fun launchKlarnaComponentAspect(impl: PaymentMethodsPresenterImpl,
                                        result: KlarnaAccountResult?,
                                        joinPoint: JoinPoint,
                                        aspectLogging: AspectLogging,
                                        proceedingJoinPoint: ProceedingJoinPoint) {
            // startKlarnaActivity throws if the stored wallet is null or has no first provider or
            // component, and the log call below is then never reached.
            startKlarnaActivity(impl, result, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, null)
        }

        /**
         * Wrapper for getCards: it starts the fetch and logs right away, before the wallet
         * arrives.
         */
        @JvmStatic
        fun getCardsAspect(
            paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            loadCards(paymentMethodsPresenterImpl, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, null)
        }

        /**
         * Asks the shared card operation for the wallet and sends the result to the view. The
         * fetched wallet is not saved in paymentWallet; only setPaymentWallet stores one.
         */
        @JvmStatic
        fun loadCards(paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl, joinPoint: JoinPoint) {
            // The callback object is created on each call, so overlapping fetches each deliver
            // their own result to the view.
            paymentMethodsPresenterImpl.cardOperation.fetchCards(object : PaymentOperationCallback<PaymentWallet> {
                // The wallet may be null here and is passed to showPaymentWallet as it is;
                // handling that case is up to the view.
                override fun onSuccess(paymentWallet: PaymentWallet?) {
                    val point = Factory.makeJP(fetchCardsSuccessJoinPoint, this, this, paymentWallet)
                    getView(paymentMethodsPresenterImpl).showPaymentWallet(paymentWallet)
                    McDTelemetryManager.getTelemetryManager()?.logExecution(point as ProceedingJoinPoint, 0L, 0L, null)
                }

                // Fetch failures use the same showError path as add and cache errors, so the view
                // cannot tell from the call which operation failed.
                override fun onError(mcDException: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                    val point = Factory.makeJP(fetchCardsErrorJoinPoint, this, this, mcDException, perfHttpErrorInfo)
                    getView(paymentMethodsPresenterImpl).showError(mcDException,  perfHttpErrorInfo)
                    McDTelemetryManager.getTelemetryManager()?.logExecution(point as ProceedingJoinPoint, 0L, 0L, null)
                }
            })
        }

        /**
         * Wrapper for getKlarnaAccountRequest; it logs the built request as the return value and
         * hands it back as Any, which the caller casts back.
         */
        @JvmStatic
        fun getKlarnaAccountRequestAspect(
            paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any {
            val result = buildKlarnaAccountRequest(paymentMethodsPresenterImpl, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Builds the Klarna account request from the cached customer profile: a fixed app return
         * URL plus a shopper name made of the profile's first and last names. It has no fallback,
         * so it throws NullPointerException when no profile is cached.
         */
        @JvmStatic
        fun buildKlarnaAccountRequest(paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl, joinPoint: JoinPoint): KlarnaAccountDetails {
            // Read from the cache only, so the names reflect whatever profile was last cached
            // rather than a fresh fetch.
            val customerProfile = AccountHelper.getCachedProfile()
            val klarnaAccountDetails = KlarnaAccountDetails()
            // This return URL uses a custom scheme, which lets the Klarna flow return to the app
            // when it finishes.
            klarnaAccountDetails.setReturnUrl("mcdmobileapp://klarna_return")
            val shopperName = ShopperName()
            // The !! fails fast when there is no cached profile; getInfo() is assumed to return
            // usable first and last names.
            shopperName.setFirstName(customerProfile!!.getInfo().getFirstName())
            shopperName.setLastName(customerProfile!!.getInfo().getLastName())
            klarnaAccountDetails.setShopperName(shopperName)
            return klarnaAccountDetails
        }

        /**
         * Wrapper for invalidatePaymentCache: it starts the invalidation and logs at once, before
         * the callback fires.
         */
        @JvmStatic
        fun invalidatePaymentCacheAspect(
            paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            clearPaymentCache(paymentMethodsPresenterImpl, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, null)
        }

        /**
         * Clears the payment cache through the shared card operation. On success it calls getCards
         * on the instance, so a new fetch (with its own logged join point) follows and the view
         * receives fresh data.
         */
        @JvmStatic
        fun clearPaymentCache(paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl, joinPoint: JoinPoint) {
            // The refetch lives in onSuccess, so cards are reloaded only after the cache is
            // confirmed cleared; calling getCards before that could return stale data.
            paymentMethodsPresenterImpl.cardOperation.invalidatePaymentCache(object : PaymentOperationCallback<Boolean> {
                // The Boolean status is passed to telemetry only; the refetch runs whether it is
                // true, false or null.
                override fun onSuccess(aBoolean: Boolean?) {
                    val point = Factory.makeJP(invalidateCacheSuccessJoinPoint, this, this, aBoolean)
                    paymentMethodsPresenterImpl.getCards()
                    McDTelemetryManager.getTelemetryManager()?.logExecution(point as ProceedingJoinPoint, 0L, 0L, null)
                }

                // On failure, nothing is refetched and the view only receives the error.
                override fun onError(mcDException: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                    val point = Factory.makeJP(invalidateCacheErrorJoinPoint, this, this, mcDException, perfHttpErrorInfo)
                    getView(paymentMethodsPresenterImpl).showError(mcDException, perfHttpErrorInfo)
                    McDTelemetryManager.getTelemetryManager()?.logExecution(point as ProceedingJoinPoint, 0L, 0L, null)
                }
            })
        }

        /**
         * Wrapper for isEditModeEnabled: it boxes the flag with Conversions so it can be logged
         * and returned as Any, and the caller unboxes it again.
         */
        @JvmStatic
        fun isEditModeEnabledAspect(
            paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any {
            // The boxed value is the one passed to logExecution, so telemetry records the flag
            // exactly as it is returned.
            val result = Conversions.booleanObject(isEditModeEnabled(paymentMethodsPresenterImpl, proceedingJoinPoint))
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun isEditModeEnabled(paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl, joinPoint: JoinPoint): Boolean {
            return paymentMethodsPresenterImpl.editModeEnabled
        }

        /**
         * Logged form of the linked-payment flag. Unlike the static getters above, its join point
         * uses the presenter as this and target; the 4-argument overload returns a boxed Boolean,
         * which booleanValue unwraps.
         */
        fun isLinkedPaymentIdCodEnabled(impl: PaymentMethodsPresenterImpl): Boolean {
            val point = Factory.makeJP(isLinkedPaymentIdCodEnabledJoinPoint, impl, impl)
            return Conversions.booleanValue(isLinkedPaymentIdCodEnabled(
                impl,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            ))
        }

        /**
         * Reads the flag through the plain overload, boxes it, logs it as the result and returns
         * the boxed value.
         */
        @JvmStatic
        fun isLinkedPaymentIdCodEnabled(impl: PaymentMethodsPresenterImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isLinkedPaymentIdCodEnabled(impl, proceedingJoinPoint))
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Returns the value fixed in init; it never changes while the presenter lives.
         */
        @JvmStatic
        fun isLinkedPaymentIdCodEnabled(impl: PaymentMethodsPresenterImpl, joinPoint: JoinPoint): Boolean {
            return impl.linkedPaymentIdCodEnabled
        }

        /**
         * Logged check for the pay-easier state, following the same box, log and unbox route as
         * the other Boolean getters.
         */
        fun isPayEasierScreenState(impl: PaymentMethodsPresenterImpl): Boolean {
            val point = Factory.makeJP(isPayEasierScreenStateJoinPoint, impl, impl)
            return Conversions.booleanValue(isPayEasierScreenState(
                impl,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            ))
        }

        @JvmStatic
        fun isPayEasierScreenState(impl: PaymentMethodsPresenterImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(isPayEasierScreenState(impl, proceedingJoinPoint))
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        /**
         * True only when the linked-payment flag is on and PaymentUtils reports the
         * no-payment-method screen state. For example, a flag of false gives false whatever the
         * screen state is.
         */
        @JvmStatic
        fun isPayEasierScreenState(impl: PaymentMethodsPresenterImpl, joinPoint: JoinPoint): Boolean {
            // Compared by the enum's integerValue() because getPaymentScreenState returns the
            // state as a number, not as the enum.
            return impl.linkedPaymentIdCodEnabled && PaymentUtils.getPaymentScreenState() == PaymentUtils.PaymentScreenState.NO_PAYMENT_METHOD.integerValue()
        }

        /**
         * Logged check that the stored wallet holds what the Klarna launch needs.
         */
        fun isValidComponent(impl: PaymentMethodsPresenterImpl): Boolean {
            val point = Factory.makeJP(isValidComponentJoinPoint, impl, impl)
            return Conversions.booleanValue(isValidComponent(impl, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun isValidComponent(impl: PaymentMethodsPresenterImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isValidComponent(impl, proceedingJoinPoint))
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        /**
         * True only when the wallet is set, its provider list is not empty, the first provider's
         * component list is not empty and the first component's UI payment methods are not empty.
         * A wallet with one provider and one component with no UI methods gives false.
         */
        @JvmStatic
        fun isValidComponent(impl: PaymentMethodsPresenterImpl, joinPoint: JoinPoint): Boolean {
            // The && chain short-circuits, so each !! and [0] is reached only after the previous
            // check showed that level exists; changing the order would risk a NullPointerException
            // or an index error.
            return impl.paymentWallet != null
                    && !AppCoreUtils.isEmpty(impl.paymentWallet!!.getPaymentProviders())
                    && !AppCoreUtils.isEmpty((impl.paymentWallet!!.getPaymentProviders()[0] as PaymentProvider).getComponents())
                    && !AppCoreUtils.isEmpty((((impl.paymentWallet!!.getPaymentProviders()[0] as PaymentProvider).getComponents())[0] as Component).getUiPaymentMethods())
        }

        /**
         * Companion bridge to the presenter's private launchKlarnaComponent; the join point
         * argument is not used.
         */
        @JvmStatic
        fun launchKlarnaComponent(paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl, response: KlarnaAccountResult?, joinPoint: JoinPoint) {
            paymentMethodsPresenterImpl.launchKlarnaComponent(response)
        }

        /**
         * Builds the intent for the Klarna component and asks the view to start it. The result
         * object is stored in DataPassUtils and the intent carries what putData returns for it,
         * while the client key is read from the first component of the first provider. It needs
         * the same wallet shape that isValidComponent checks, or the !! or an index fails.
         */
        fun startKlarnaActivity(paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl, result: KlarnaAccountResult?, joinPoint: JoinPoint) {
            val intent = Intent()
            // The result goes through DataPassUtils rather than being put on the intent directly;
            // the receiver needs the returned value to get the result back.
            intent.putExtra("klarnaResult", DataPassUtils.getInstance().putData(result))
            // Takes the client key from the same first provider and first component that
            // isValidComponent checks.
            intent.putExtra("ADYEN_CLIENT_KEY", (((paymentMethodsPresenterImpl.paymentWallet!!.getPaymentProviders()[0] as PaymentProvider).getComponents())[0] as Component).getClientKey())
            paymentMethodsPresenterImpl.view.startKlarnaComponent(intent)
        }

        /**
         * Wrapper for setEditModeEnabled: it stores the flag and then logs with no result.
         */
        @JvmStatic
        fun setEditModeEnabledAspect(
            paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl,
            enabled: Boolean,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            setEditModeEnabled(paymentMethodsPresenterImpl, enabled, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, null)
        }

        /**
         * Plain write of the flag; no view update follows from it.
         */
        @JvmStatic
        fun setEditModeEnabled(paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl, enabled: Boolean, joinPoint: JoinPoint) {
            paymentMethodsPresenterImpl.editModeEnabled = enabled
        }

        /**
         * Wrapper for setPaymentWallet; it calls the 3-argument overload, which does the actual
         * store, then logs.
         */
        @JvmStatic
        fun setPaymentWalletAspect(
            paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl,
            paymentWallet: PaymentWallet?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            setPaymentWalletAspect(paymentMethodsPresenterImpl, paymentWallet, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, null)
        }

        /**
         * Replaces the stored wallet, null included. A null wallet blocks card adding, makes
         * isValidComponent false and makes startKlarnaActivity throw.
         */
        @JvmStatic
        fun setPaymentWalletAspect(paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl, paymentWallet: PaymentWallet?, joinPoint: JoinPoint) {
            paymentMethodsPresenterImpl.paymentWallet = paymentWallet
        }

        /**
         * Wrapper for removeCard: it starts the removal and logs before the server answers.
         */
        @JvmStatic
        fun removeCardAspect(
            paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl,
            deletedPosition: Int,
            mPayments: MutableList<Any>,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            removeCard(paymentMethodsPresenterImpl, deletedPosition, mPayments, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, null)
        }

        /**
         * Removes the payment method at deletedPosition in the caller's list through the default
         * payment provider. If no default provider exists, nothing happens and the view hears
         * nothing. The list itself is only read here; onCardRemoved gets the position so the view
         * can update its own list.
         */
        @JvmStatic
        fun removeCard(
            paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl,
            deletedPosition: Int,
            mPayments: MutableList<Any>,
            joinPoint: JoinPoint
        ) {
            // Unlike adding a card, removal uses the default provider rather than one built from a
            // config.
            val classInstance = PaymentProviderUtils.getDefaultPaymentProvider()
            if (classInstance != null) {
                // Remains 0 when the item is neither a PaymentCard nor a PaymentAccount, and the
                // removal is then still sent with 0.
                var customerPaymentMethodId = 0
                // The index is not checked, so a position outside the list throws
                // IndexOutOfBoundsException before any request is made.
                if (mPayments[deletedPosition] is PaymentCard) {
                    customerPaymentMethodId = (mPayments[deletedPosition] as PaymentCard).getCustomerPaymentMethodId()
                } else if (mPayments[deletedPosition] is PaymentAccount) {
                    customerPaymentMethodId = (mPayments[deletedPosition] as PaymentAccount).getCustomerPaymentMethodId()
                }
                // Installs the default provider on the shared card operation before calling
                // removeCard, which replaces any provider an earlier add had set.
                paymentMethodsPresenterImpl.cardOperation.initProvider(classInstance)
                    .removeCard(customerPaymentMethodId, object : PaymentOperationCallback<Any?> {
                        // On success, the view gets the server response and the original position,
                        // and a check-in breadcrumb is recorded.
                        override fun onSuccess(o: Any?) {
                            val point = Factory.makeJP(removeCardSuccessJoinPoint, this, this, o)
                            getView(paymentMethodsPresenterImpl).onCardRemoved(o, deletedPosition)
                            AppCoreUtils.recordBreadCrumbForCheckIn("Credit Card Deleted")
                            McDTelemetryManager.getTelemetryManager()?.logExecution(point as ProceedingJoinPoint, 0L, 0L, null)
                        }

                        // On failure, the view gets a removal-specific error call rather than the
                        // generic showError.
                        override fun onError(mcDException: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                            val point = Factory.makeJP(removeCardErrorJoinPoint, this, this, mcDException, perfHttpErrorInfo)
                            getView(paymentMethodsPresenterImpl).onCardRemoveError(mcDException, perfHttpErrorInfo)
                            McDTelemetryManager.getTelemetryManager()?.logExecution(point as ProceedingJoinPoint, 0L, 0L, null)
                        }
                    })
            }
        }

        /**
         * Entry point for linking Klarna. Its join point takes the presenter as this and target
         * and carries the config, the activity and both boxed flags as arguments, so telemetry
         * sees the call's inputs.
         */
        fun addKlarnaAccount(
            paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl,
            paymentProviderConfig: PaymentProviderConfig,
            activity: Activity,
            isCheckoutFlow: Boolean,
            isFromPODScreen: Boolean
        ) {
            val point = Factory.makeJP(addKlarnaAccountJoinPoint, paymentMethodsPresenterImpl, paymentMethodsPresenterImpl,
                arrayOf<Any?>(paymentProviderConfig, activity, Conversions.booleanObject(isCheckoutFlow), Conversions.booleanObject(isFromPODScreen)))
            addKlarnaAccountAspect(paymentMethodsPresenterImpl, paymentProviderConfig, activity, isCheckoutFlow, isFromPODScreen, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        /**
         * Runs the Klarna add body and logs afterwards; the result arrives later through the
         * callback.
         */
        @JvmStatic
        fun addKlarnaAccountAspect(
            paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl,
            paymentProviderConfig: PaymentProviderConfig,
            activity: Activity,
            isCheckoutFlow: Boolean,
            isFromPODScreen: Boolean,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            addKlarnaAccount(paymentMethodsPresenterImpl, paymentProviderConfig, activity, isCheckoutFlow, isFromPODScreen, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0L, 0L, null)
        }

        /**
         * Body of the Klarna add. It needs a default payment provider, returning early otherwise,
         * and builds the account request from the cached profile. On success it launches the
         * Klarna component with the result, and on failure it sends the error to the view.
         */
        @JvmStatic
        fun addKlarnaAccount(
            paymentMethodsPresenterImpl: PaymentMethodsPresenterImpl,
            paymentProviderConfig: PaymentProviderConfig,
            activity: Activity,
            mIsCheckoutFlow: Boolean,
            mIsFromPODScreen: Boolean,
            joinPoint: JoinPoint
        ) {
            // Elvis return: with no default provider, no request is built, so an empty profile
            // cache cannot throw on this path.
            val classInstance = PaymentProviderUtils.getDefaultPaymentProvider() ?: return
            val paymentInputModel = PaymentInputModel()
            paymentInputModel.activityContext = activity
            paymentInputModel.isFromCheckoutFlow = mIsCheckoutFlow
            paymentInputModel.isFromPODFlow = mIsFromPODScreen
            // getKlarnaAccountRequest is evaluated before addKlarnaAccount runs, so a missing
            // cached profile throws here and the callback is never registered; the model carries
            // no card count or link flags, unlike the card add.
            paymentMethodsPresenterImpl.cardOperation.initProvider(classInstance).addKlarnaAccount(paymentInputModel, paymentMethodsPresenterImpl.getKlarnaAccountRequest(), object : PaymentOperationCallback<KlarnaAccountResult> {
                // The result may be null and is passed along as it is; it reaches the intent
                // through DataPassUtils.
                override fun onSuccess(klarnaAccountResult: KlarnaAccountResult?) {
                    val point = Factory.makeJP(addKlarnaSuccessJoinPoint, this, this, klarnaAccountResult)
                    launchKlarnaComponentAccess(paymentMethodsPresenterImpl, klarnaAccountResult)
                    McDTelemetryManager.getTelemetryManager()?.logExecution(point as ProceedingJoinPoint, 0L, 0L, null)
                }

                // Klarna failures go to the generic showError, not to a Klarna-specific view call.
                override fun onError(mcDException: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                    val point = Factory.makeJP(addKlarnaErrorJoinPoint, this, this, mcDException, perfHttpErrorInfo)
                    // The exception and the telemetry error info from this callback are passed on.
                    getView(paymentMethodsPresenterImpl).showError(mcDException, perfHttpErrorInfo)
                    McDTelemetryManager.getTelemetryManager()?.logExecution(point as ProceedingJoinPoint, 0L, 0L, null)
                }
            })
        }
    }

    /**
     * Starts a logged card fetch; the result reaches the view through showPaymentWallet or
     * showError.
     */
    override fun getCards() {
        val point = Factory.makeJP(getCardsJoinPoint, this, this)
        getCardsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Private and logged; it is called only while the Klarna add request is being put together.
     */
    private fun getKlarnaAccountRequest(): KlarnaAccountDetails {
        val point = Factory.makeJP(getKlarnaAccountRequestJoinPoint, this, this)
        return getKlarnaAccountRequestAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as KlarnaAccountDetails
    }

    /**
     * Clears the cache and, on success, refetches the cards; both steps are logged separately.
     */
    override fun invalidatePaymentCache() {
        val point = Factory.makeJP(invalidatePaymentCacheJoinPoint, this, this)
        invalidatePaymentCacheAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Unboxes the Boolean that the logged wrapper returns.
     */
    override fun isEditModeEnabled(): Boolean {
        val point = Factory.makeJP(isEditModeEnabledJoinPoint, this, this)
        return Conversions.booleanValue(isEditModeEnabledAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }


    /**
     * Delegates to the companion's logged getter, so each read creates a telemetry entry.
     */
    override fun isLinkedPaymentIDCODEnabled(): Boolean {
        return isLinkedPaymentIdCodEnabled(this)
    }

    /**
     * Delegates to the logged check that combines the linked-payment flag and the screen state.
     */
    override fun isPayEasierScreenState(): Boolean {
        return isPayEasierScreenState(this)
    }

    /**
     * Delegates to the logged wallet-shape check that guards the Klarna launch.
     */
    override fun isValidComponent(): Boolean {
        return isValidComponent(this)
    }

    /**
     * The card count and the link-list flag flow into the PaymentInputModel; nothing happens
     * unless a wallet was stored first and the config's wrapper gives a provider.
     */
    override fun addCardOperation(config: PaymentProviderConfig, activity: Activity, mIsCheckoutFlow: Boolean,
                                  mIsFromPODScreen: Boolean, currentNumberOfCards: Int, isFromLinkPaymentList: Boolean) {
        // Primitive arguments are boxed with Conversions so the join point can carry them as
        // objects in the same order as the method signature.
        var point = Factory.makeJP(addCardOperationJoinPoint, this, this, arrayOf<Any?>(config,
            activity, Conversions.booleanObject(mIsCheckoutFlow),
            Conversions.booleanObject(mIsFromPODScreen), Conversions.intObject(currentNumberOfCards), Conversions.booleanObject(isFromLinkPaymentList)))
        var aspectLogging = AspectLogging.getInstance()
        var proceedingJoinPoint = point as ProceedingJoinPoint
        addCardOperationAspect(this, config, activity, mIsCheckoutFlow, mIsFromPODScreen, currentNumberOfCards, isFromLinkPaymentList, point, aspectLogging, proceedingJoinPoint)
    }

    /**
     * Routes through the companion entry point, which builds the join point and starts the Klarna
     * add.
     */
    override fun addKlarnaAccount(config: PaymentProviderConfig, activity: Activity, isCheckoutFlow: Boolean, isFromPODScreen: Boolean) {
        addKlarnaAccount(this, config, activity, isCheckoutFlow, isFromPODScreen)
    }

    /**
     * Reached only through the companion bridge when a Klarna add succeeds; it logs the launch and
     * then starts the component activity.
     */
    private fun launchKlarnaComponent(response: KlarnaAccountResult?) {
        var point = Factory.makeJP(launchKlarnaComponentJoinPoint, this, this, response)
        var aspectLogging = AspectLogging.getInstance()
        point as ProceedingJoinPoint
        launchKlarnaComponentAspect(this, response, point, aspectLogging, point)
    }

    /**
     * Boxes the new value into the join point so telemetry records the argument.
     */
    override fun setEditModeEnabled(enabled: Boolean) {
        val point = Factory.makeJP(setEditModeEnabledJoinPoint, this, this, Conversions.booleanObject(enabled))
        setEditModeEnabledAspect(this, enabled, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Must run before addCardOperation or the Klarna launch, because both read the stored wallet.
     */
    override fun setPaymentWallet(paymentWallet: PaymentWallet?) {
        var point = Factory.makeJP(setPaymentWalletJoinPoint, this, this, paymentWallet)
        var aspectLogging = AspectLogging.getInstance()
        point as ProceedingJoinPoint
        setPaymentWalletAspect(this, paymentWallet, point, aspectLogging, point)
    }

    /**
     * The join point records the position and the list; the list is only read and indexed, never
     * changed here.
     */
    override fun removeCard(deletedPosition: Int, mPayments: MutableList<Any>) {
        val point = Factory.makeJP(removeCardJoinPoint,
            this,
            this, Conversions.intObject(
                deletedPosition
            ), mPayments
        )
        removeCardAspect(this, deletedPosition, mPayments, point, AspectLogging.getInstance(), point as ProceedingJoinPoint
        )
    }

    /**
     * Runs after the property initializers, so paymentWallet and editModeEnabled already hold null
     * and false by this point.
     */
    init {
        this.view = view
        cardOperation = PaymentCardOperationImpl()
        // Both conditions are read once here; the linked-payment state depends on the ID-at-CoD
        // feature and on LP support, and true requires both.
        linkedPaymentIdCodEnabled = IDAtCoDUtil.isIDCODEnabled() && AppCoreUtils.isLpSupport()
    }
}
