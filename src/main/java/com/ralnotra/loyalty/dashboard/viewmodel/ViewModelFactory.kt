/*
 * Builds the loyalty screens' view models from one shared factory that keeps the Application for
 * the models that take it. A caller stores a deal with setloyaltyDeal before asking for a
 * QRCodeViewModel, and create hands that deal over and clears it, so the deal must be set again
 * before each QR request. getInstance makes the single instance lazily, and destroyInstance drops
 * it so the next call builds a fresh factory with no pending deal.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSource
import com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl
import com.ralnotra.loyalty.model.LoyaltyDeal
import com.ralnotra.loyalty.viewmodels.LoyaltyBonusDetailViewModel
import com.ralnotra.loyalty.viewmodels.LoyaltyRewardDetailViewModel
import com.ralnotra.loyalty.viewmodels.QRCodeViewModel

import io.reactivex.disposables.CompositeDisposable

open class ViewModelFactory (private val application: Application) : ViewModelProvider.NewInstanceFactory() {

    /**
     * A null argument clears any deal still waiting for the next QR code view model.
     */
    fun setloyaltyDeal(loyaltyDeal: LoyaltyDeal?) {
        this.loyaltyDeal = loyaltyDeal
    }

    private var loyaltyDeal: LoyaltyDeal? = null

    companion object {
        @SuppressLint("StaticFieldLeak") // this is application context, not specific activity context.
        @Volatile
        private var instance: ViewModelFactory? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the factory exists, and
         * the second check stops two threads that both saw null from making two factories. Later
         * calls reuse the first Application and ignore their own.
         */
        @JvmStatic
        fun getInstance(application: Application): ViewModelFactory =
                instance ?: synchronized(ViewModelFactory::class.java) {
                    instance ?: ViewModelFactory(application).also { instance = it }
                }

        @JvmStatic
        fun destroyInstance() {
            // Any deal still pending on the dropped factory is lost.
            instance = null;
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried in order, and the unchecked cast to T holds because each branch
        // builds the class it matched.
        return when {
            modelClass.isAssignableFrom(QRCodeViewModel::class.java) -> {
                // the pending deal is handed to a single QR code view model only
                val deal = loyaltyDeal
                loyaltyDeal = null
                QRCodeViewModel(application, deal)
            }
            modelClass.isAssignableFrom(LoyaltyHistoryViewModel::class.java) -> {
                LoyaltyHistoryViewModel(getLoyaltyRewardDataSource())
            }
            modelClass.isAssignableFrom(LoyaltyRewardDetailViewModel::class.java) -> {
                // This data source comes from com.ralnotra.loyalty.datasource, not the imported
                // dashboard class that the history model gets, and each model gets its own new
                // CompositeDisposable.
                LoyaltyRewardDetailViewModel(application, com.ralnotra.loyalty.datasource.LoyaltyRewardDataSourceImpl(CompositeDisposable()))
            }
            modelClass.isAssignableFrom(LoyaltyBonusDetailViewModel::class.java) -> {
                LoyaltyBonusDetailViewModel(application)
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        } as T
    }

    private fun getLoyaltyRewardDataSource(): LoyaltyRewardDataSource {
        return LoyaltyRewardDataSourceImpl(CompositeDisposable())
    }
}
