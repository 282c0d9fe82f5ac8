package com.ralnotra.offer.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.doOnLayout
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.R
import com.ralnotra.offer.adapter.IDAtCODQRCodeHelper
import com.ralnotra.offer.util.DealHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The ID at COD code: the code the customer shows at the restaurant's order screen so that the
 * order finds them. ID_COD_STATE (IDAtCODQRCodeScreenType) says what it identifies: EARN (the
 * default) the customer's identification code, to collect points for the order; REDEEM (or a deal
 * handed on as REDEEM_OFFER_PROPOSITION_ID) the code of the deals the customer stacked for the
 * current restaurant.
 */
class IDAtCODQRCodeActivity : McDBaseActivity() {

    private val disposables = CompositeDisposable()

    override fun getContentPageLayoutId(): Int = R.layout.activity_idatcod_qr_code

    override fun getFragmentContainerId(): Int = R.id.idatcod_qr_code_container

    override fun getNavigationActivity(): String = "ID_AT_COD_QR_CODE_ACTIVITY"

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // no fragments on this screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showHideBottomBagBar(false)
        showBottomNavigation(false)
        // a deal's detail hands on the deal to redeem: it joins the deals stacked for the restaurant
        val redeemDeal = intent.getIntExtra("REDEEM_OFFER_PROPOSITION_ID", 0)
        val redeem = redeemDeal > 0 || intent.getSerializableExtra("ID_COD_STATE") == AppCoreConstants.IDAtCODQRCodeScreenType.REDEEM
        findViewById<TextView>(R.id.idatcod_title).setText(if (redeem) R.string.idatcod_redeem_title else R.string.idatcod_earn_title)
        val code: Single<String> = if (redeem) {
            val storeId = DataSourceHelper.getOrderModuleInteractor().currentRestaurantId.toString()
            val deals = DataSourceHelper.getDealModuleInteractor()
            (if (redeemDeal > 0) deals.addToDealStack(redeemDeal, null, storeId, null, true, false, null, null)
            else deals.fetchDealStack(storeId, true, false, null, null))
                .map { it.randomCode ?: "" }
        } else {
            DataSourceHelper.getDealModuleInteractor().getIdentificationCode(null)
        }
        disposables.add(code.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showCode(it) }, { showError(it) }))
    }

    private fun showCode(code: String) {
        findViewById<TextView>(R.id.idatcod_code).text = code
        // the image is drawn at the view's size, so a code that comes before the first layout waits for it
        val image = findViewById<ImageView>(R.id.idatcod_qr_code)
        image.doOnLayout { IDAtCODQRCodeHelper.setQrCode(image, code, null) }
    }

    private fun showError(error: Throwable) {
        val message = if (error is McDException) DealHelper.getLocalizedMessage(error) else error.message
        showErrorNotification(message, false, true, AlertType.ERROR)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
