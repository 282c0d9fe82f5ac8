/*
 * Connects an offer screen to the account, deals and location data sources, turning each reactive
 * result into a listener callback. Each request builds an observer, passes it to
 * compositeDisposable.b, then subscribes it to a source stream that is mostly observed on the
 * Android main thread. The compositeDisposable and dealsDataSource fields are shared by all
 * requests. cleanUP calls a() on the container and nulls dealsDataSource, so the deal methods must
 * be called before it.
 */
package com.ralnotra.offer.monopoly

import android.location.Location
import androidx.annotation.NonNull
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.offer.datasource.DealsDataSource
import com.ralnotra.offer.datasource.DealsDataSourceImpl
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class MonopolyInteractorImpl : MonopolyInteractor {

    /**
     * Nullable: when it is null, observers are not passed to b and cleanUP skips its whole block.
     */
    @JvmField
    var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * The deal methods dereference this with !!, so calling them after cleanUP has nulled it
     * throws a NullPointerException.
     */
    @JvmField
    var dealsDataSource: DealsDataSource? = DealsDataSourceImpl()

    /**
     * The listener gets exactly one non-null argument: the updated profile on success or the
     * exception on failure.
     */
    override fun updateProfileWithOptIns(customerProfile: CustomerProfile,
                                         listener: MonopolyInteractor.OnCustomerProfileUpdatedListener) {

        val subscriber = object : McDObserver<CustomerProfile>() {

            override fun onResponse(customerProfile: CustomerProfile) {
                // The subscription status map is rebuilt from the returned profile before the
                // listener is told, and both run on the main thread.
                DataSourceHelper.getAccountProfileInteractor().createAndSaveSubscriptionStatusMap(customerProfile)
                listener.onCustomerProfileUpdated(customerProfile, null)
            }

            override fun onError(mcdException: McDException) {
                listener.onCustomerProfileUpdated(null, mcdException)
            }
        }

        compositeDisposable?.b(subscriber)

        DataSourceHelper.getAccountProfileInteractor()
                .updateProfile(customerProfile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
    }

    /**
     * Two checks are chained: policy "3" is asked first, and only a false answer leads to a
     * request for policy "2". For example, false then true gives the listener true.
     */
    override fun isPolicyExpired(listener: MonopolyInteractor.OnPolicyStatusGetListener) {

        val mcDObserver = object : McDObserver<Boolean>() {
            override fun onResponse(aBoolean: Boolean) {

                listener.onPolicyStatusReceived(aBoolean)
            }

            override fun onError(mcdException: McDException) {
                // A failed lookup is reported as an expired policy
                listener.onPolicyStatusReceived(true)
            }
        }

        compositeDisposable?.b(mcDObserver)

        DataSourceHelper.getAccountProfileInteractor()
                .isPolicyExpired("3")
                .a(Function<Boolean, Single<Boolean>> { isAgePolicyExpired ->
                    isUKPolicyExpired(isAgePolicyExpired)
                })
                .a(mcDObserver)
    }

    /**
     * A true first result short-circuits to Single.just(true) with no second request; otherwise
     * the result of the "2" lookup becomes the final answer.
     */
    private fun isUKPolicyExpired(isAgePolicyExpired: Boolean): Single<Boolean> {

        McDLog.error("Age policy validation:$isAgePolicyExpired")

        return if (isAgePolicyExpired) Single.just<Boolean>(true)
        else {
            McDLog.error("Checking for UKPolicy Expiration:")
            DataSourceHelper.getAccountProfileInteractor()
                    .isPolicyExpired("2")
        }
    }

    /**
     * No listener is involved: the fetched deals are not used, and errors are only logged.
     */
    override fun getOffersWallet(@NonNull location: Location) {
        val observer = object : DisposableSingleObserver<List<Deal>>() {
                    override fun onSuccess(deal: List<Deal>) {
                        McDLog.error("Un-used")
                    }

                    override fun onError(throwable: Throwable) {
                        McDLog.log(throwable)
                    }
                }

        compositeDisposable?.b(observer)

        // Both boolean flags are passed as true and the second argument as null, the same as in
        // the store-id overload.
        dealsDataSource!!
                .getOffers(location, null, true, true)
                .a(observer)
    }

    override fun getOffersWallet(@NonNull storeId: Long) {
        dealsDataSource!!
                .getOffers(arrayOf(storeId), null, true, true)
    }

    /**
     * The location is fetched on the io scheduler and delivered on the main thread.
     */
    override fun getCurrentLocation(listener: MonopolyInteractor.OnLocationListener) {
        DataSourceHelper.getRestaurantFactory().getLocationDataSource()
                .getCurrentLocation(ApplicationContext.getAppContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locationObserver(listener))
    }

    /**
     * The observer is passed to compositeDisposable.b before it is returned to subscribe in
     * getCurrentLocation.
     */
    private fun locationObserver(listener: MonopolyInteractor.OnLocationListener): McDObserver<Location> {

        val subscriber = object : McDObserver<Location>() {
            override fun onResponse(location: Location) {
                listener.onLocationReceived(location)
            }

            override fun onError(mcdException: McDException) {
                // On failure the listener receives null, so OnLocationListener implementations
                // must accept a null location.
                listener.onLocationReceived(null)
            }
        }

        compositeDisposable?.b(subscriber)
        return subscriber
    }

    override fun cleanUP() {
        // run executes only when compositeDisposable is non-null, so dealsDataSource stays set if
        // the container was nulled.
        compositeDisposable?.run {
            a()
            dealsDataSource = null
        }
    }

    /**
     * Because the codes come from a Set, none are repeated. They are spread into redeemDeal's
     * varargs, and an empty set makes a call with no codes.
     */
    override fun sendQrData(@NonNull qrCodes: Set<String>, listener: MonopolyInteractor.OnRedemptionFinishedListener) {

        val subscriber = object : McDObserver<Deal>() {

            override fun onResponse(deal: Deal) {
                listener.onRedemptionFinished(deal)
            }

            override fun onError(mcdException: McDException) {
                // Failures go to the listener's separate onError callback instead of
                // onRedemptionFinished with a null deal.
                listener.onError(mcdException)
            }
        }

        compositeDisposable?.b(subscriber)

        dealsDataSource!!
                .redeemDeal(*qrCodes.toTypedArray())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
    }

}
