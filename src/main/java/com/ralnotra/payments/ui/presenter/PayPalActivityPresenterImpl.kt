/*
 * Sends a PayPal account nonce to the account backend and routes the reply back to a
 * PayPalActivityView. sendNonceToServer builds an AddPayPalAccountRedirect from the nonce and
 * subscribes a RedirectObserver to the data source call on an IO thread; the observer hands the
 * result or the error to the view on the main thread. Each step follows the same three-layer
 * pattern: an entry method builds an AspectJ join point, an advice method runs the body and then
 * reports that join point to the telemetry manager, and a body method does the work. Observers are
 * kept in a CompositeDisposable so clearCompositeDisposable can cut off pending replies.
 */
package com.ralnotra.payments.ui.presenter

import com.braintreepayments.api.models.PayPalAccountNonce
import com.braintreepayments.api.models.PaymentMethodNonce
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.account.network.model.PayPalRedirectResult
import com.ralnotra.androidsdk.account.network.model.request.AddPayPalAccountRedirect
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.payments.aop.AspectLogging
import com.ralnotra.payments.ui.view.PayPalActivityView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Each instance owns the view reference and the container of in-flight observers. The join point
 * static parts in the companion objects are shared by all instances.
 */
class PayPalActivityPresenterImpl : PayPalActivityPresenter {
    /**
     * May be null. forwardResponse and forwardError dereference it with !!, so it must be set
     * whenever a reply can still arrive.
     */
    private var view: PayPalActivityView? = null

    /**
     * Collects each RedirectObserver added by sendNonceToServerBody, so clearing it stops replies
     * from reaching the view.
     */
    private val disposables: CompositeDisposable

    constructor(view: PayPalActivityView?) {
        disposables = CompositeDisposable()
        this.view = view
    }

    /**
     * Call this when the view goes away so pending PayPal replies are not delivered to it. The
     * container stays usable afterwards.
     */
    override fun clearCompositeDisposable() {
        // Runs the method body through the logging advice, which reports the join point to telemetry
        val joinPoint = Factory.makeJP(clearCompositeDisposablePart, this, this)
        clearCompositeDisposableAdvice(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Entry point for adding a PayPal account. It returns at once, and the outcome reaches the
     * view later through RedirectObserver. A nonce that is not a PayPalAccountNonce, including
     * null, still sends a request, built with none of its fields set.
     */
    override fun sendNonceToServer(paymentMethodNonce: PaymentMethodNonce?) {
        val joinPoint = Factory.makeJP(sendNonceToServerPart, this, this, paymentMethodNonce)
        sendNonceToServerAdvice(
            this,
            paymentMethodNonce,
            joinPoint,
            AspectLogging.aspectOf(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Builds the request through the same advice wrapper. The advice returns Any?, so the result
     * is cast back to AddPayPalAccountRedirect; the cast holds because the body always returns a
     * new instance.
     */
    private fun setPayPalRedirectRequest(paymentMethodNonce: PaymentMethodNonce?): AddPayPalAccountRedirect {
        val joinPoint = Factory.makeJP(setPayPalRedirectRequestPart, this, this, paymentMethodNonce)
        return setPayPalRedirectRequestAdvice(
            this, paymentMethodNonce,
            joinPoint,
            AspectLogging.aspectOf(),
            joinPoint as ProceedingJoinPoint
        ) as AddPayPalAccountRedirect
    }

    /**
     * Receives the backend reply for one sendNonceToServer call and forwards it to the presenter's
     * view. It is added to the presenter's CompositeDisposable, so it has to be a Disposable for
     * that add to compile.
     */
    private class RedirectObserver(private val presenter: PayPalActivityPresenterImpl) :
        McDObserver<PayPalRedirectResult>() {
        /**
         * Success path. The wrapper builds a join point with the result as its argument, and the
         * advice passes that result to view.handleRedirectResult before logging.
         */
        override fun onResponse(payPalRedirectResult: PayPalRedirectResult) {
            val joinPoint = Factory.makeJP(onResponsePart, this, this, payPalRedirectResult)
            onResponseAdvice(
                this,
                payPalRedirectResult,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        }

        /**
         * Error path, mirroring onResponse. It ends in view.handleAddPayPalError.
         */
        override fun onError(exception: McDException) {
            val joinPoint = Factory.makeJP(onErrorPart, this, this, exception)
            onErrorAdvice(
                this,
                exception,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        }

        companion object {
            /**
             * Static descriptions of the two observer methods. initJoinPoints fills them once,
             * every observer instance shares them, and makeJP reads them on each call.
             */
            private var onResponsePart: JoinPoint.StaticPart? = null
            private var onErrorPart: JoinPoint.StaticPart? = null

            /**
             * Runs when the companion is first loaded, so both static parts are set before any
             * onResponse or onError can build a join point.
             */
            init {
                initJoinPoints()
            }

            /**
             * Each static part records, as strings, the join point kind, the method's modifiers,
             * name, declaring type, parameter types and names, and return type.
             */
            private fun initJoinPoints() {
                val factory = Factory("PayPalActivityPresenterImpl.java", RedirectObserver::class.java)
                onResponsePart = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1", "onResponse", "com.ralnotra.payments.ui.presenter.PayPalActivityPresenterImpl\$1",
                        "com.ralnotra.androidsdk.account.network.model.PayPalRedirectResult", "payPalRedirectResult", "",
                        "void"
                    ), 36
                )
                onErrorPart = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1", "onError", "com.ralnotra.payments.ui.presenter.PayPalActivityPresenterImpl\$1",
                        "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"
                    ), 41
                )
            }

            /**
             * Runs the error body first and only then reports to telemetry. If the body throws,
             * for example on a null view, the tracking call is skipped and the exception
             * propagates. Null is reported as the result because the method returns nothing.
             */
            private fun onErrorAdvice(
                observer: RedirectObserver,
                exception: McDException,
                point: JoinPoint,
                logging: AspectLogging,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                forwardError(observer, exception, joinPoint)
                // The telemetry manager may be absent; in that case the call simply goes
                // untracked.
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.trackMethodExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            /**
             * Same order as onErrorAdvice: forward the result to the view, then track.
             */
            private fun onResponseAdvice(
                observer: RedirectObserver,
                payPalRedirectResult: PayPalRedirectResult,
                point: JoinPoint,
                logging: AspectLogging,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                forwardResponse(observer, payPalRedirectResult, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.trackMethodExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            private fun forwardResponse(
                observer: RedirectObserver,
                payPalRedirectResult: PayPalRedirectResult,
                point: JoinPoint
            ) {
                // Reads the view through accessView rather than directly, so the lookup is itself
                // tracked. The !! throws a NullPointerException if the presenter was built with a
                // null view.
                PayPalActivityPresenterImpl.accessView(observer.presenter)!!.handleRedirectResult(payPalRedirectResult)
            }

            /**
             * Error counterpart of forwardResponse. The exception object is handed to the view
             * unchanged.
             */
            private fun forwardError(observer: RedirectObserver, exception: McDException, point: JoinPoint) {
                PayPalActivityPresenterImpl.accessView(observer.presenter)!!.handleAddPayPalError(exception)
            }
        }
    }

    /**
     * Static parts for the presenter's own methods. All instances share them, and initJoinPoints
     * fills them when the class is first used.
     */
    companion object {
        private var sendNonceToServerPart: JoinPoint.StaticPart? = null
        private var clearCompositeDisposablePart: JoinPoint.StaticPart? = null
        private var setPayPalRedirectRequestPart: JoinPoint.StaticPart? = null
        private var accessViewPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        /**
         * Reads the private view on behalf of the nested observer. It passes the presenter as the
         * only join point argument, with no this or target, and the advice reports the returned
         * view as the tracked result.
         */
        fun accessView(impl: PayPalActivityPresenterImpl): PayPalActivityView? {
            val joinPoint = Factory.makeJP(accessViewPart, null, null, impl)
            return accessViewAdvice(
                impl,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            ) as PayPalActivityView?
        }

        /**
         * Builds the four static parts used by the entry methods. A method added to this wrapper
         * pattern needs its own part here; otherwise makeJP receives a null static part.
         */
        private fun initJoinPoints() {
            val factory = Factory("PayPalActivityPresenterImpl.java", PayPalActivityPresenterImpl::class.java)
            sendNonceToServerPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "sendNonceToServer", "com.ralnotra.payments.ui.presenter.PayPalActivityPresenterImpl",
                    "com.braintreepayments.api.models.PaymentMethodNonce", "paymentMethodNonce", "", "void"
                ), 33
            )
            clearCompositeDisposablePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "clearCompositeDisposable",
                    "com.ralnotra.payments.ui.presenter.PayPalActivityPresenterImpl", "", "", "", "void"
                ), 56
            )
            setPayPalRedirectRequestPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "setPayPalRedirectRequest",
                    "com.ralnotra.payments.ui.presenter.PayPalActivityPresenterImpl",
                    "com.braintreepayments.api.models.PaymentMethodNonce", "paymentMethodNonce", "",
                    "com.ralnotra.androidsdk.account.network.model.request.AddPayPalAccountRedirect"
                ), 68
            )
            accessViewPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$000", "com.ralnotra.payments.ui.presenter.PayPalActivityPresenterImpl",
                    "com.ralnotra.payments.ui.presenter.PayPalActivityPresenterImpl", "x0", "",
                    "com.ralnotra.payments.ui.view.PayPalActivityView"
                ), 22
            )
        }

        /**
         * Clears first, then tracks. It returns null because the method is void.
         */
        private fun clearCompositeDisposableAdvice(
            impl: PayPalActivityPresenterImpl,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            clearCompositeDisposableBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun accessViewBody(impl: PayPalActivityPresenterImpl, point: JoinPoint): PayPalActivityView? {
            return impl.view
        }

        /**
         * Unlike the void advice methods, this one passes the value it got both to telemetry and
         * back to the caller. A null view is therefore reported as null and returned as null.
         */
        private fun accessViewAdvice(
            impl: PayPalActivityPresenterImpl,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val view = accessViewBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, view)
            }
            return view
        }

        /**
         * Reports the built request to telemetry as the method result, then returns it to
         * setPayPalRedirectRequest.
         */
        private fun setPayPalRedirectRequestAdvice(
            impl: PayPalActivityPresenterImpl,
            paymentMethodNonce: PaymentMethodNonce?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val redirect = setPayPalRedirectRequestBody(impl, paymentMethodNonce, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, redirect)
            }
            return redirect
        }

        /**
         * Starts the request and tracks right away. The tracked execution covers only the
         * subscription, not the network reply, which arrives later on the observer.
         */
        private fun sendNonceToServerAdvice(
            impl: PayPalActivityPresenterImpl,
            paymentMethodNonce: PaymentMethodNonce?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            sendNonceToServerBody(impl, paymentMethodNonce, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun clearCompositeDisposableBody(impl: PayPalActivityPresenterImpl, point: JoinPoint) {
            // clear disposes the observers it holds but leaves the composite open, so later
            // sendNonceToServer calls can still add to it. The isDisposed check skips the call on
            // a composite that has already been disposed.
            if (!impl.disposables.isDisposed) {
                impl.disposables.clear()
            }
        }

        private fun sendNonceToServerBody(
            impl: PayPalActivityPresenterImpl,
            paymentMethodNonce: PaymentMethodNonce?,
            point: JoinPoint
        ) {
            // The observer is added before subscribing, so a clearCompositeDisposable call made at
            // any point after this line also covers this request.
            val observer = RedirectObserver(impl)
            impl.disposables.add(observer)
            // Request building goes through its own wrapper, so it is tracked separately before
            // the network call starts.
            val redirect = impl.setPayPalRedirectRequest(paymentMethodNonce)
            // The call is subscribed on the IO scheduler and observed on the Android main thread,
            // so the observer's calls into the view happen on the UI thread.
            AccountDataSourceConnector.getInstance().addPayPalAccountRedirect(redirect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }

        private fun setPayPalRedirectRequestBody(
            impl: PayPalActivityPresenterImpl,
            paymentMethodNonce: PaymentMethodNonce?,
            point: JoinPoint
        ): AddPayPalAccountRedirect {
            val redirect = AddPayPalAccountRedirect()
            // Only a PayPalAccountNonce carries the email and nonce used here. For any other type,
            // or null, the request is returned without any of its setters called.
            if (paymentMethodNonce is PayPalAccountNonce) {
                redirect.setAccountName(paymentMethodNonce.email)
                redirect.setRedirectResult(paymentMethodNonce.nonce)
                redirect.setPaymentData("")
            }
            return redirect
        }
    }
}
