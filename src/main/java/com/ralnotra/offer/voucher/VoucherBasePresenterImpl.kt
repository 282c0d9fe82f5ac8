package com.ralnotra.offer.voucher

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

open class VoucherBasePresenterImpl(view: BaseView?) : BasePresenter<VoucherBaseView>(), VoucherBasePresenter, VoucherInteractor.OnRedemptionFinishedListener, VoucherInteractor.OnLocationListener {

    private var interactor: VoucherInteractor = VoucherInteractorImpl()

    init {
        setView(view)
        setViewAlive(true)
    }

    /**
     * Adds a scanned code to the set of collected codes and posts the codes once all expected
     * codes are collected. Shows an error dialog if the code was already scanned.
     * @param qrCode - The scanned code
     * @param tempQRCodes - The codes collected so far, or null to start a new set
     */
    override fun postQRValidation(qrCode: String, tempQRCodes: MutableSet<String>?) {
        val view = getAliveView()
        view?.let {
            var qrCodes = tempQRCodes
            if (qrCodes == null) {
                // A LinkedHashSet keeps codes in scan order. It is handed to the view so later
                // scans pass the same set back in.
                qrCodes = LinkedHashSet()
                view.setQrCodeList(qrCodes)
            }
            val currentQRCodeCount = qrCodes.size

            val expectedQRCodeCount = view.getQrCodeCount()
            // At most 9 codes are collected
            if (currentQRCodeCount < expectedQRCodeCount && currentQRCodeCount < 9) {
                // add returns false for a code already in the set, which leads to the duplicate
                // error dialog.
                if (qrCodes.add(qrCode)) {
                    view.announceSuccessMessage()
                    // Sends only when the set reaches the expected count. For example, with a
                    // sequence of 3, the third distinct code triggers the send.
                    checkAndPostQR(qrCodes, expectedQRCodeCount)
                    if (expectedQRCodeCount > 1) {
                        view.addScannedCode(qrCode)
                    }
                } else {
                    // Index 0 holds the dialog text and index 1 holds the button text.
                    val errorMessageArray = arrayOfNulls<String>(2)
                    errorMessageArray[0] = ApplicationContext.getAppContext().getString(R.string.already_scanned_voucher_code_error)
                    setDialogButtonText(view, errorMessageArray)
                    view.showInvalidQRPopUp(errorMessageArray.requireNoNulls())
                }
            }
        }
    }

    fun checkAndPostQR(qrCodes: Set<String>, qrCount: Int) {
        if (qrCodes.size == qrCount) {
            sendQRData(qrCodes)
        }
    }

    /**
     * Returns an array of two Strings. If the first String is non-empty, an error occurred. The
     * second String is the text to be placed in the positive button of the Alert.
     * @param qrString - String to be checked for error
     * @param qrMaxLength - The expected legal length of the String
     * @return - Array of Strings, where 0th index corresponds to the dialogText and 1st index corresponds to the dialogButtonText
     */
    override fun checkForErrorMsg(qrString: String?, qrMaxLength: Int): Array<String?> {
        val errorMessageArray = arrayOfNulls<String>(2)

        errorMessageArray[0] = if (qrString != null && qrString.length == qrMaxLength && qrString.length >= 3 && AppCoreUtilsExtended.isAlphaNumeric(qrString)) {
            ""
        } else {
            String.format(ApplicationContext.getAppContext().getString(R.string.voucher_code_length_error), qrMaxLength)
        }
        errorMessageArray[1] = ApplicationContext.getAppContext().getString(R.string.common_ok)

        if (TextUtils.isEmpty(errorMessageArray[0])) {
            /**
             * The characters at index 1 and 2 must be the same digit, otherwise the coupon code is invalid.
             * A count of zero is rejected.
             */
            val qrCodeSequenceString = qrString!!.substring(1, 3)
            // For example, with a code such as "X33…", both characters are '3', so 3 codes are
            // expected.
            val qrCountFirstChar = qrCodeSequenceString[0]
            val qrCountLastChar = qrCodeSequenceString[1]
            if (qrCountFirstChar < '0' || qrCountFirstChar > '9' || qrCountFirstChar != qrCountLastChar) {
                errorMessageArray[0] = ApplicationContext.getAppContext().getString(R.string.invalid_coupon)
            } else if (qrCountFirstChar == '0') {
                errorMessageArray[0] = ApplicationContext.getAppContext().getString(R.string.food_coupon_error_monopoly)
            }

            if (TextUtils.isEmpty(errorMessageArray[0])) {
                // On success the result comes from the sequence check, whose entries stay null
                // when there is no error.
                return checkForQRSequence(qrCountFirstChar)
            }
        }
        return errorMessageArray
    }

    fun checkForQRSequence(qrCountFirstInt: Char): Array<String?> {
        val view = getAliveView()
        val errorMessageArray = arrayOfNulls<String>(2)
        if (view != null) {
            val expectedQRCodeCount = view.getQrCodeCount()
            try {
                // The first valid code fixes the expected count, and every later code must carry
                // the same count. For example, after a "X22…" code, a "X33…" code gets the
                // sequence error.
                if (expectedQRCodeCount == 0) {
                    view.setQrCodeCount(Integer.parseInt(qrCountFirstInt.toString()))
                } else if (expectedQRCodeCount != Integer.parseInt(qrCountFirstInt.toString())) {
                    errorMessageArray[0] = ApplicationContext.getAppContext().getString(R.string.monopoly_collect_coupon_sequence_error)
                    setDialogButtonText(view, errorMessageArray)
                }
            } catch (e: NumberFormatException) {
                // This path sets both entries itself rather than using setDialogButtonText.
                errorMessageArray[0] = ApplicationContext.getAppContext().getString(R.string.invalid_coupon)
                errorMessageArray[1] = ApplicationContext.getAppContext().getString(R.string.common_ok)
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }
        return errorMessageArray
    }

    /**
     * Sets the button text of an alert dialog in index 1, depending on the input mode of the view.
     * @param view - View whose input mode is checked
     * @param errorMessageArray - String Array whose index 1 is set
     */
    fun setDialogButtonText(view: VoucherBaseView, errorMessageArray: Array<String?>) {
        // Input mode 1 is scanning
        errorMessageArray[1] = if (view.getFragmentType() == 1) {
            ApplicationContext.getAppContext().getString(R.string.scan_another_voucher)
        } else {
            ApplicationContext.getAppContext().getString(R.string.enter_another_code)
        }
    }

    /**
     * Detaches this presenter from its view.
     */
    override fun removePresenter() {
        detachPresenter()
    }

    override fun onSuccess(deal: Deal?) {
        val view = getAliveView()
        // The deal is shown before the wallet refresh starts, and the refresh runs whether or not
        // a view is alive.
        view?.showRedemptionSuccessDialog(deal!!)
        getOfferWalletResponse()
    }

    /**
     * The error is dropped when no view is alive.
     */
    override fun onError(exception: McDException?) {
        val view = getAliveView()
        if (view != null) {
            view.showRedemptionErrorDialog(exception!!)
        }
    }

    /**
     * @param qrCodes - The collected QR codes
     *
     *
     * Checks that the network is available, sets the View to display a progress dialog and calls
     * the Interactor with the QR codes. Otherwise shows a connectivity error.
     */
    fun sendQRData(qrCodes: Set<String>) {
        val view = getAliveView()
        if (view != null) {
            // Without a network no progress is shown and no request is sent.
            if (AppCoreUtils.isNetworkAvailable()) {
                view.startActivityIndicator()
                // This presenter is the listener, so the result arrives in onSuccess or onError.
                interactor.sendQrData(qrCodes, this@VoucherBasePresenterImpl)
            } else {
                view.showNotification(ApplicationContext.getAppContext().getString(R.string.error_no_network_connectivity), false, true, AlertType.ERROR)
            }
        }
    }

    fun getOfferWalletResponse() {
        // The wallet is requested only for a logged-in user with location enabled. The result then
        // comes back through currentLocation.
        if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn() && LocationUtil.isLocationEnabled()) {
            interactor.getCurrentLocation(this)
        }
    }

    override fun currentLocation(currentLocation: Location?) {
        // The store id is read even when a location is present, though it is only used when the
        // location is null.
        val orderModuleInteractor = DataSourceHelper.getOrderModuleInteractor()
        val storeId = orderModuleInteractor.getCurrentRestaurantId()
        // A device location takes priority over the current store id. When both are missing, no
        // wallet request is made.
        if (currentLocation != null) {
            interactor.getOffersWallet(currentLocation)
        } else if (storeId != null) {
            interactor.getOffersWallet(storeId)
        }
    }
}
