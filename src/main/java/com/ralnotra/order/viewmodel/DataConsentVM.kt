/*
 * Drives acceptance of a data consent policy. On an accept click it takes the stored customer
 * profile and makes sure its policy list holds an accepted entry of type 5. It then shows the
 * loader and sends the updated profile, and the observer's response or error hides the loader and
 * posts a success or localized error message. Every method, including the observer's callbacks,
 * builds a runtime join point from a static part set up in a companion and calls an advise helper.
 * That helper runs the companion function holding the real body, then reports the join point to
 * the telemetry manager if one exists. Subscriptions are collected in disposables and disposed in
 * onCleared, after the base ViewModel cleanup.
 */
package com.ralnotra.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.account.network.model.AcceptancePolicy
import com.ralnotra.androidsdk.account.network.model.CustomerPolicy
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class DataConsentVM : ViewModel() {
    /**
     * Stays null until the first call to getApiErrorMessageLiveData, which creates it.
     */
    @JvmField
    var apiErrorMessage: MutableLiveData<String>? = null
    /**
     * Created lazily on first read, in the same way as apiErrorMessage.
     */
    @JvmField
    var apiSuccessMessage: MutableLiveData<String>? = null
    /**
     * Created eagerly; set to true just before the profile update is sent and back to false by
     * either observer callback.
     */
    @JvmField
    var showLoader: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Owns each profile update observer, so clearing the view model stops callbacks into it.
     */
    @JvmField
    val disposables = CompositeDisposable()

    /**
     * The init block at the end of this companion fills every lateinit static part before any
     * member builds a join point from one.
     */
    companion object {
        lateinit var setPolicyJoinPoint: JoinPoint.StaticPart
        lateinit var handleUberTncJoinPoint: JoinPoint.StaticPart
        lateinit var addNewPolicyJoinPoint: JoinPoint.StaticPart
        lateinit var updateCustomerProfileJoinPoint: JoinPoint.StaticPart
        lateinit var getShowLoaderJoinPoint: JoinPoint.StaticPart
        lateinit var getApiErrorMessageJoinPoint: JoinPoint.StaticPart
        lateinit var getApiSuccessMessageJoinPoint: JoinPoint.StaticPart
        lateinit var onClearedJoinPoint: JoinPoint.StaticPart
        lateinit var showLoaderAccessJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            // One static part is made for each intercepted method, including the accessor that
            // accessShowLoader reports.
            var factory = Factory("DataConsentVM.java", DataConsentVM::class.java)
            setPolicyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setPolicy", "com.ralnotra.order.viewmodel.DataConsentVM", "com.ralnotra.androidsdk.account.network.model.CustomerPolicy", "policy", "", "void"), 50)
            handleUberTncJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "handleUberTncAcceptButtonClick", "com.ralnotra.order.viewmodel.DataConsentVM", "", "", "", "void"), 71)
            addNewPolicyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addNewPolicy", "com.ralnotra.order.viewmodel.DataConsentVM", "com.ralnotra.androidsdk.account.network.model.CustomerPolicy", "policy", "", "void"), 88)
            updateCustomerProfileJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateCustomerProfile", "com.ralnotra.order.viewmodel.DataConsentVM", "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "customerProfile", "", "void"), 109)
            getShowLoaderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getShowLoader", "com.ralnotra.order.viewmodel.DataConsentVM", "", "", "", "androidx.lifecycle.MutableLiveData"), 138)
            getApiErrorMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getApiErrorMessage", "com.ralnotra.order.viewmodel.DataConsentVM", "", "", "", "androidx.lifecycle.MutableLiveData"), 147)
            getApiSuccessMessageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getApiSuccessMessage", "com.ralnotra.order.viewmodel.DataConsentVM", "", "", "", "androidx.lifecycle.MutableLiveData"), 159)
            onClearedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCleared", "com.ralnotra.order.viewmodel.DataConsentVM", "", "", "", "void"), 167)
            showLoaderAccessJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.order.viewmodel.DataConsentVM", "com.ralnotra.order.viewmodel.DataConsentVM", "x0", "", "androidx.lifecycle.MutableLiveData"), 32)
        }

        // Woven accessor used by the profile update observer to reach the loader state.
        @JvmStatic
        fun accessShowLoader(vm: DataConsentVM): MutableLiveData<Boolean> {
            // The join point has no this or target because it stands for a static accessor, and
            // the view model is its only argument.
            var point = Factory.makeJP(showLoaderAccessJoinPoint, null, null, vm)
            return adviseShowLoaderAccess(vm, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>
        }

        @JvmStatic
        fun adviseShowLoaderAccess(vm: DataConsentVM, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // readShowLoader and getShowLoaderValue both return the same showLoader instance; the
            // value goes both to telemetry and back to the caller.
            var data = readShowLoader(vm, joinPoint)
            var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, data)
            return data
        }

        @JvmStatic
        fun adviseShowLoader(vm: DataConsentVM, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            var data = getShowLoaderValue(vm, joinPoint)
            var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, data)
            return data
        }

        @JvmStatic
        fun adviseApiErrorMessage(vm: DataConsentVM, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            var data = getApiErrorMessageValue(vm, joinPoint)
            var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, data)
            return data
        }

        @JvmStatic
        fun adviseApiSuccessMessage(vm: DataConsentVM, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            var data = getApiSuccessMessageValue(vm, joinPoint)
            var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, data)
            return data
        }

        @JvmStatic
        fun adviseHandleUberTncAccept(vm: DataConsentVM, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Logging happens as soon as refreshPolicy returns, which does not wait for the
            // profile update result.
            refreshPolicy(vm, joinPoint)
            var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun adviseOnCleared(vm: DataConsentVM, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // disposeSubscriptions runs the base ViewModel cleanup first, then disposes the
            // subscriptions.
            disposeSubscriptions(vm, joinPoint)
            var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun adviseSetPolicy(vm: DataConsentVM, policy: CustomerPolicy?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            markPolicyAccepted(vm, policy, joinPoint)
            var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun adviseAddNewPolicy(vm: DataConsentVM, policy: CustomerPolicy?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            addAcceptancePolicy(vm, policy, joinPoint)
            var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun adviseUpdateCustomerProfile(vm: DataConsentVM, customerProfile: CustomerProfile?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            sendProfileUpdate(vm, customerProfile, joinPoint)
            var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun readShowLoader(vm: DataConsentVM, point: JoinPoint?): MutableLiveData<Boolean> {
            return vm.showLoader
        }

        @JvmStatic
        fun getShowLoaderValue(vm: DataConsentVM, point: JoinPoint?): MutableLiveData<Boolean> {
            return vm.showLoader
        }

        @JvmStatic
        fun getApiErrorMessageValue(vm: DataConsentVM, point: JoinPoint?): MutableLiveData<String>? {
            // After this check the field is never null, which the non-null cast in
            // getApiErrorMessageLiveData depends on.
            if (vm.apiErrorMessage == null) {
                vm.apiErrorMessage = MutableLiveData()
            }
            return vm.apiErrorMessage
        }

        @JvmStatic
        fun getApiSuccessMessageValue(vm: DataConsentVM, point: JoinPoint?): MutableLiveData<String>? {
            if (vm.apiSuccessMessage == null) {
                vm.apiSuccessMessage = MutableLiveData()
            }
            return vm.apiSuccessMessage
        }

        @JvmStatic
        fun refreshPolicy(vm: DataConsentVM, point: JoinPoint?) {
            // The profile is read from the shared account profile interactor, not from state held
            // in this view model.
            var accountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()

            var customerProfile = accountProfileInteractor.profile
            // With no stored profile, nothing happens: no policy change, no loader and no request.
            customerProfile?.apply {
                var policy = this.policy ?: CustomerPolicy()
                // Example: a policy whose list holds types "2" and "5" goes to setPolicy, which
                // marks the "5" entry as accepted; an empty or missing list goes to addNewPolicy,
                // which appends a new accepted type 5 entry.
                if (!ListUtils.isEmpty(policy.policies)) {
                    vm.setPolicy(policy)
                } else {
                    vm.addNewPolicy(policy)
                }

                // Assigning the policy back attaches a newly created policy to the profile that is
                // about to be sent.
                this.policy = policy
                // The loader is turned on before the request, so the false set by either callback
                // always follows this true; setValue must run on the main thread.
                vm.showLoader.setValue(true)
                vm.updateCustomerProfile(this)
            }
        }

        @JvmStatic
        fun disposeSubscriptions(vm: DataConsentVM, point: JoinPoint?) {
            // The companion cannot call super directly, so it goes through superOnCleared.
            vm.superOnCleared()
            // After dispose, CompositeDisposable disposes any observer added later straight away,
            // so an update started after clearing delivers no callbacks.
            if (!vm.disposables.isDisposed) {
                vm.disposables.dispose()
            }
        }

        // Marks the existing type 5 policy as accepted, or adds one when none is present.
        @JvmStatic
        fun markPolicyAccepted(vm: DataConsentVM, policy: CustomerPolicy?, point: JoinPoint?) {
            // The policy and its policies list must be non-null, or the !! below throws; each
            // entry's type must also parse as an integer, or parseInt throws.
            var found = false
            var it = policy?.policies?.iterator()
            while (true) {
                if (!it!!.hasNext()) {
                    break
                }

                with(it.next()) {
                    if (Integer.parseInt(this.type) == 5) {
                        this.acceptanceInd = "Y"
                        this.isExpired = "N"
                        found = true

                        // This return leaves only the with block; the found check below is what
                        // ends the loop. For types "3","5","5", only the second entry is changed,
                        // and the third is left as it was.
                        return@with
                    }
                }

                if (found) {
                    break
                }
            }

            if (!found) {
                // With no type 5 entry, the policy goes through the intercepted addNewPolicy, so
                // the added entry is logged as its own join point.
                vm.addNewPolicy(policy)
            }
        }

        @JvmStatic
        fun addAcceptancePolicy(vm: DataConsentVM, policy: CustomerPolicy?, point: JoinPoint?) {
            var mcdPolicy = policy ?: CustomerPolicy()
            // An empty list is replaced with a new RealmList before the new entry is appended.
            if (AppCoreUtils.isEmpty(mcdPolicy.policies)) {
                mcdPolicy.policies = RealmList()
            }

            // Only type and acceptanceInd are set here; unlike markPolicyAccepted, isExpired is
            // left at its default.
            var acceptancePolicy = AcceptancePolicy()
            acceptancePolicy.type = 5.toString()
            acceptancePolicy.acceptanceInd = "Y"
            mcdPolicy.policies.add(acceptancePolicy)
        }

        @JvmStatic
        fun sendProfileUpdate(vm: DataConsentVM, customerProfile: CustomerProfile?, point: JoinPoint?) {
            // The observer holds the view model so its callbacks can update the LiveData fields.
            var coreObserver = UpdateProfileObserver(vm)

            // The observer is registered before subscribing, so onCleared can dispose it while the
            // request is still in flight.
            vm.disposables.add(coreObserver)

            // observeOn moves the callbacks to the main thread, where the LiveData setValue calls
            // they make are allowed.
            DataSourceHelper.getAccountProfileInteractor().updateCustomerProfile(customerProfile).observeOn(AndroidSchedulers.mainThread()).subscribe(coreObserver)
        }

        init {
            initJoinPoints()
        }
    }

    /**
     * Receives the result of one profile update request; its callbacks follow the same join point
     * and advise pattern as the view model.
     */
    class UpdateProfileObserver(@JvmField val viewModel: DataConsentVM) : CoreObserver<HashMapResponse>() {

        companion object {
            lateinit var responseJoinPoint: JoinPoint.StaticPart
            lateinit var errorJoinPoint: JoinPoint.StaticPart

            @JvmStatic
            fun initJoinPoints() {
                var factory = Factory("DataConsentVM.java", UpdateProfileObserver::class.java)
                responseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.viewmodel.DataConsentVM\$1", "com.ralnotra.androidsdk.core.network.model.HashMapResponse", "response", "", "void"), 113)
                errorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.viewmodel.DataConsentVM\$1", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 119)
            }

            @JvmStatic
            fun adviseOnError(observer: UpdateProfileObserver, exception: McDException?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
                handleError(observer, exception, joinPoint)
                var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.logExecution(joinPoint, 0L, 0L, null)
                return null
            }

            @JvmStatic
            fun adviseOnResponse(observer: UpdateProfileObserver, response: HashMapResponse?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
                handleResponse(observer, response, joinPoint)
                var manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.logExecution(joinPoint, 0L, 0L, null)
                return null
            }

            @JvmStatic
            fun handleResponse(observer: UpdateProfileObserver, response: HashMapResponse?, point: JoinPoint?) {
                // The loader is reached through accessShowLoader, so the read is also logged as
                // its own join point.
                DataConsentVM.accessShowLoader(observer.viewModel).setValue(false)
                observer.viewModel.getApiSuccessMessageLiveData().setValue("success")
            }

            @JvmStatic
            fun handleError(observer: UpdateProfileObserver, exception: McDException?, point: JoinPoint?) {
                DataConsentVM.accessShowLoader(observer.viewModel).setValue(false)
                // The exception is reported to performance analytics with an empty second argument
                // before its localized message is posted; the !! relies on onError always passing
                // a non-null exception.
                PerfAnalyticsInteractor.getInstance().reportException(exception, "")
                observer.viewModel.getApiErrorMessageLiveData().setValue(McDMiddlewareError.getLocalizedMessage(exception!!))
            }

            init {
                initJoinPoints()
            }
        }

        override fun onError(exception: McDException) {
            // The join point carries this observer as this and target, with the exception as its
            // only argument.
            var point = Factory.makeJP(errorJoinPoint, this, this, exception)
            adviseOnError(this, exception, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        override fun onResponse(response: HashMapResponse) {
            var point = Factory.makeJP(responseJoinPoint, this, this, response)
            adviseOnResponse(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }
    }

    /**
     * setPolicy, addNewPolicy and updateCustomerProfile each put their single argument into the
     * join point, and the advise helper then passes it on to the real body.
     */
    fun setPolicy(policy: CustomerPolicy?) {
        var point = Factory.makeJP(setPolicyJoinPoint, this, this, policy)
        adviseSetPolicy(this, policy, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun addNewPolicy(policy: CustomerPolicy?) {
        var point = Factory.makeJP(addNewPolicyJoinPoint, this, this, policy)
        adviseAddNewPolicy(this, policy, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun updateCustomerProfile(customerProfile: CustomerProfile?) {
        var point = Factory.makeJP(updateCustomerProfileJoinPoint, this, this, customerProfile)
        adviseUpdateCustomerProfile(this, customerProfile, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * onCleared is made public, so code outside the view model can also trigger cleanup; the base
     * class cleanup still runs before the subscriptions are disposed.
     */
    public override fun onCleared() {
        var point = Factory.makeJP(onClearedJoinPoint, this, this)
        adviseOnCleared(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    private fun superOnCleared() {
        super.onCleared()
    }

    /**
     * The advise helper returns Any?, and the cast relies on the lazily created field being
     * non-null by then.
     */
    open fun getApiErrorMessageLiveData(): MutableLiveData<String?> {
        var point = Factory.makeJP(getApiErrorMessageJoinPoint, this, this)
        return adviseApiErrorMessage(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as MutableLiveData<String?>
    }

    open fun getApiSuccessMessageLiveData(): MutableLiveData<String?> {
        var point = Factory.makeJP(getApiSuccessMessageJoinPoint, this, this)
        return adviseApiSuccessMessage(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as MutableLiveData<String?>
    }

    /**
     * Returns the same showLoader instance that the observer's callbacks update.
     */
    open fun getShowLoaderLiveData(): MutableLiveData<Boolean?> {
        var point = Factory.makeJP(getShowLoaderJoinPoint, this, this)
        return adviseShowLoader(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as MutableLiveData<Boolean?>
    }

    /**
     * Entry point for the accept click; the policy update and the request happen in refreshPolicy.
     */
    open fun handleUberTncAcceptButtonClick() {
        var point = Factory.makeJP(handleUberTncJoinPoint, this, this)
        adviseHandleUberTncAccept(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
