package com.ralnotra.offer.monopoly

import android.location.Location
import android.text.TextUtils
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.presenter.BasePresenter
import com.ralnotra.mcdcoreapp.view.BaseView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.R

class MonopolyBasePresenterImpl(view: BaseView) : BasePresenter<MonopolyBaseView>(), MonopolyBasePresenter,
    MonopolyInteractor.OnRedemptionFinishedListener, MonopolyInteractor.OnLocationListener {

    private lateinit var interactor: MonopolyInteractor

    init {
        setView(view)
        setViewAlive(true)
        interactor = MonopolyInteractorImpl()
    }

    /**
     * This method removes the presenter.
     */
    override fun removePresenter() {
        detachPresenter()
    }

    private fun checkAndPostQR(qrCodes: Set<String>, mQRCodeCount: Int) {
        if (qrCodes.size == mQRCodeCount) {
            sendQRData(qrCodes)
        }
    }

    /**
     * Validates a scanned or entered code and returns the error message and the dialog button text.
     * An empty message means the code is valid.
     *
     * @param qrString the qr code passed.
     * @param count    the value shown in the code length error message.
     */
    override fun checkForErrorMsg(qrString: String, count: Int): Array<String?> {
        // Slot 0 holds the error message and slot 1 the dialog button text.
        val errorArray = arrayOfNulls<String>(2)

        var errorMsg = String()
        errorMsg = if (AppCoreUtilsExtended.isAlphaNumeric(qrString))
            ""
        else
            String.format(ApplicationContext
                .getAppContext()
                .getString(R.string.voucher_code_length_error), count)
        errorArray[0] = errorMsg
        errorArray[1] = ApplicationContext.getAppContext().getString(R.string.common_ok)
        if (TextUtils.isEmpty(errorMsg)) {
            // Characters at index 1 and 2 must be the same digit. A string shorter than three
            // characters throws here.
            val couponPrefixNumber = qrString.substring(1, 3)
            val couponFirst = couponPrefixNumber[0]
            val couponSecond = couponPrefixNumber[1]
            // A code such as "X33..." passes this check, and "X34..." or "XA A..." is rejected as
            // invalid.
            if (couponFirst < '0' || couponFirst > '9' || couponFirst != couponSecond) {
                errorMsg = ApplicationContext.getAppContext().getString(R.string.invalid_coupon)
            } else if (couponFirst == '0') {
                errorMsg = ApplicationContext.getAppContext().getString(R.string.food_coupon_error_monopoly)
            }
            errorArray[0] = errorMsg

            if (TextUtils.isEmpty(errorMsg)) {
                // For a valid code, the returned array comes from the sequence check instead, so a
                // null slot 0 means no error.
                return checkForQRSequence(couponFirst)
            }
        }

        return errorArray
    }

    /**
     * This method checks the sequence order for the QR code.
     *
     * @param qrCountFirstInt the value of the first coupon to be validated.
     */
    private fun checkForQRSequence(qrCountFirstInt: Char): Array<String?> {
        val view = getView()
        val errorMsgArray = arrayOfNulls<String>(2)
        if(view != null) {
            // Zero means no code has fixed the count yet, so the first valid code sets it. For
            // example, a code "X33..." sets the count to 3.
            val qrFirstInt = view.getQRCodeCount()
            try {
                if (qrFirstInt == 0) {
                    view.setQRCodeCount(qrCountFirstInt.toString().toInt())
                } else if (qrFirstInt != qrCountFirstInt.toString().toInt()) {
                    errorMsgArray[0] = ApplicationContext.getAppContext().getString(R.string.monopoly_collect_coupon_sequence_error)
                    setDialogButtonText(view, errorMsgArray)
                }
            } catch (e: NumberFormatException) {
                errorMsgArray[0] = ApplicationContext.getAppContext().getString(R.string.invalid_coupon)
                errorMsgArray[1] = ApplicationContext.getAppContext().getString(R.string.common_ok)
                PerfAnalyticsInteractor.getInstance().recordHandledException(e, null)
            }
        }
        return errorMsgArray
    }

    /**
     * This method checks the QR code for null and if already present to the list of qr codes.
     *
     * @param qrString the qr code passed.
     * @param qrCodes  the vouchers obtained.
     */
    override fun postQRValidation(qrString: String, qrCodes: MutableSet<String>?) {
        val view = getView()
        val errorMsgArray = arrayOfNulls<String>(2)
        // Without a view there is no count or set to work with, so the code is dropped silently.
        if(view == null) return
        var qrCodeSet: MutableSet<String>? = qrCodes
        if (qrCodeSet == null) {
            // Insertion order is kept, and the new set is handed to the view so later calls pass
            // it back.
            qrCodeSet = LinkedHashSet()
            view.setQRCodes(qrCodeSet)
        }
        val qrCodesSize = qrCodeSet.size
        val availableVoucherSizeCount = view.getQRCodeCount()
        // Codes are accepted only while fewer than the expected count are held, with nine as a
        // hard cap. Extra scans are ignored without any message.
        if (qrCodesSize < availableVoucherSizeCount && qrCodesSize < 9) {
            // Set semantics reject duplicates, and that rejection is how a repeated scan is
            // detected.
            val isSuccessFullyAdded = qrCodeSet.add(qrString)
            if (!isSuccessFullyAdded) {
                errorMsgArray[0] = ApplicationContext
                    .getAppContext()
                    .getString(R.string.already_scanned_voucher_code_error)
                setDialogButtonText(view, errorMsgArray)
                view.showErrorDialog(errorMsgArray)
                return
            }
            view.onQRCodeAdded()
            // Data is sent only once the set reaches exactly the expected count, for example on
            // the third code when the count is 3.
            checkAndPostQR(qrCodeSet, availableVoucherSizeCount)
            // A single-code offer has nothing to list, so the scanned code is shown only when more
            // codes are expected.
            if (availableVoucherSizeCount > 1) view.showScannedCode(qrString)
        }
    }

    /**
     * This method fills up the variables used to display the alert dialog
     *
     * @param monopolyBaseView the view being sent being used for fetching parameters.
     * @param errorArray       the error that was captured.
     */
    private fun setDialogButtonText(monopolyBaseView: MonopolyBaseView, errorArray: Array<String?>) {
        val ctx = ApplicationContext.getAppContext()
        val count = monopolyBaseView.getScanType()
        val btnCancelText: String
        // A scan type of 1 offers another scan, and any other value offers manual entry.
        btnCancelText = if (count == 1) {
            ctx.getString(R.string.scan_another_voucher)
        } else {
            ctx.getString(R.string.enter_another_code)
        }
        errorArray[1] = btnCancelText
    }

    /**
     * This method sends the list of qr codes.
     * Shows the progress and performs the service call when the network is available,
     * otherwise shows a no network error.
     *
     * @param qrCodes the list of vouchers added.
     */
    fun sendQRData(qrCodes: Set<String>) {
        val view = getView()
        if(view != null) {
            if (AppCoreUtils.isNetworkAvailable()) {
                view.showProgress()
                interactor.sendQrData(qrCodes, this)
            } else {
                view.showNotification(ApplicationContext.getAppContext()
                    .getString(R.string.error_no_network_connectivity),
                    false, true,
                    AlertType.ERROR)
            }
        }
    }

    /**
     * Interface method for showing error text
     *
     * @param exception the exception captured.
     */
    override fun onError(exception: McDException) {

        val view = getView()
        if(view != null) {
            view.showError(exception)
        }

    }


    /**
     * Interface method for showing the redeemed deal, followed by the offer wallet call.
     *
     * @param deal the deals captured.
     */
    override fun onSuccess(deal: Deal) {

        val view = getView()
        if(view != null) {
            view.showDeal(deal)
        }

        // The wallet refresh runs even if the view has gone.
        getOfferWalletResponse()

    }

    /**
     * This is a helper method for making the get wallet call
     */
    private fun getOfferWalletResponse() {
        // The wallet is refreshed only for a logged-in user with location services on. Otherwise
        // nothing is fetched.
        if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() && LocationUtil.isLocationEnabled()) {
            interactor.getCurrentLocation(this)
        }
    }

    override fun currentLocation(currentLocation: Location?) {
        val currentStoreId = DataSourceHelper.getOrderModuleInteractor().currentRestaurantId
        // A known location is preferred. The current restaurant id is the fallback, and with
        // neither one available no wallet call is made.
        if (currentLocation != null) {
            interactor.getOffersWallet(currentLocation)
        } else if (currentStoreId != null) {
            interactor.getOffersWallet(currentStoreId)
        }
    }
}
