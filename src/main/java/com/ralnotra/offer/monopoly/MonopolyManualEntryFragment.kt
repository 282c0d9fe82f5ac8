/*
 * Provides the screen where a voucher code is typed by hand and submitted. initViews sets up the
 * field with a character filter, a length filter and an AutoSeparatorTextWatcher whose two
 * consumers call back into this fragment: one passes the text to the presenter, the other turns
 * the Next button on or off using the shared nextEnabled flag. Pressing Next, or a third-party
 * code prefilled once the view exists, runs performVoucherOperation, which either shows the
 * invalid-code popup or passes the code to the presenter for QR-code validation. The toggle link
 * replaces this screen with the scanning screen.
 */
package com.ralnotra.offer.monopoly

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Nullable
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.AutoSeparatorTextWatcher
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R

class MonopolyManualEntryFragment : MonopolyBaseFragment(), MonopolyManualView, View.OnClickListener {

    lateinit var mVoucherCode: McDEditText
    lateinit var mNext: McDTextView
    lateinit var mTapHere: McDTextView
    private lateinit var errorLayout: LinearLayout
    /**
     * Assigned in onAttach, and only when the host context is a MonopolyActivityView;
     * onViewCreated dereferences it with !!.
     */
    private var listener: WebsiteMonopolyVoucherListener? = null
    internal lateinit var presenter: MonopolyManualPresenter
    private var textWatcher: AutoSeparatorTextWatcher? = null
    /**
     * Extra characters, besides letters and digits, that the character filter accepts; initViews
     * sets it to the voucher-code separator.
     */
    internal var allowedCharacters: String? = null

    /**
     * Gate that the length consumer combines with the length check, so a code of full length still
     * leaves Next disabled while this is false.
     */
    internal var nextEnabled: Boolean = false

    // Fragment type of the manual entry screen
    override fun getFragmentType(): Int {
        return 2
    }

    override fun getHeaderText(): String {
        return getString(R.string.enter_header)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MonopolyActivityView) {
            listener = context as MonopolyActivity
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.toggle_option -> showMonopolyScanFragment()
            R.id.next -> performVoucherOperation()
            else -> {
            }
        }

        // Runs for every click, including ids that neither branch above handles.
        super.onClick(v)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_monopoly_manual_entry, container, false)
        initViews(rootView)
        initListeners()
        // The watcher's consumers reach the presenter through this fragment, so it has to be
        // assigned before any text change reaches them.
        presenter = MonopolyManualPresenterImpl(this)
        return rootView
    }

    override fun onDestroyView() {
        presenter.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delayed post submits a code from the listener automatically, but only if Next has
        // been enabled by then, which needs full length and nextEnabled.
        if (!AppCoreUtils.isEmpty(listener!!.thirdPartyWebsiteVoucherCode)) {
            // The trim drops leading and trailing characters up to and including the space
            // character, so control characters go too.
            mVoucherCode.setText(listener!!.thirdPartyWebsiteVoucherCode!!.trim { it <= ' ' })
            mVoucherCode.postDelayed({
                if (mNext.isEnabled) {
                    performVoucherOperation()
                }
            }, 500)
        }
    }

    override fun reset() {
        super.reset()
        // Turns the Next button off without changing nextEnabled.
        doEnablingCheck(false)
    }

    override fun resetQRCodeErrorLayout() {
        resetErrorLayout(mVoucherCode, errorLayout)
        // Clearing the error makes the code eligible again, so the next length check can enable
        // Next.
        nextEnabled = true
    }

    override fun isNextEnabled(): Boolean {
        return nextEnabled
    }

    override fun setIsNextEnabled(isNextEnabled: Boolean) {
        nextEnabled = isNextEnabled
    }

    fun doEnablingCheck(isNextEnabled: Boolean) {
        if (isNextEnabled) {
            AppCoreUtils.enableButton(mNext)
        } else {
            AppCoreUtils.disableButton(mNext)
        }
    }

    override fun showError(errorMsg: String) {
        showErrorLayout(mVoucherCode, errorLayout, errorMsg)
    }

    override fun announceSuccessMessage() {
        McDLog.error("Un-used Method")
    }

    /**
     * Validates the entered voucher code against its maximum length and shows the invalid code popup
     * when errors are returned, otherwise validates it against the QR codes.
     * The input field is cleared afterwards.
     */
    fun performVoucherOperation() {
        if (mVoucherCode.length() > 0) {
            // The watcher's text is used rather than the field's own content.
            val voucherCode: String = textWatcher!!.currentText
            val firstCharacterErrors: Array<String?>? = presenter.validate(voucherCode, MonopolyHelper.getVoucherCodeMaxLength())
            // A null array or a first entry that is null or empty counts as valid. Traced: [] or
            // ["msg"] shows the popup, while [null] or [""] goes on to QR-code validation.
            if (firstCharacterErrors != null && (firstCharacterErrors.isEmpty() ||
                            !TextUtils.isEmpty(firstCharacterErrors[0]))) {
                showInvalidQRPopUp(firstCharacterErrors)
            } else {
                presenter.validate(voucherCode, qrCodes)
            }
            // Runs on both paths, so a rejected code also has to be typed again.
            mVoucherCode.text.clear()
        }
    }

    /**
     * Limit the maximum content length which can be entered in the voucher code field.
     * The length is restricted to its max. range including separators, and only letters, digits
     * or the allowed separator characters can be entered.
     */
    fun setValidationsForVoucherCode() {
        val orderCodeCharacterFilter = MonopolyManualEntryCharacterFilter(this)
        // Filters run in array order: characters are checked first, then the length limit, which
        // counts separators.
        mVoucherCode.filters = arrayOf(orderCodeCharacterFilter,
                InputFilter.LengthFilter(MonopolyHelper.getVoucherCodeMaxLengthIncludingSeparators()))
    }

    fun showMonopolyScanFragment() {
        val monopolyQRScanningFragment = MonopolyQRScanningFragment()
        // The scanning screen receives the same qrCodeData bundle that this fragment holds.
        monopolyQRScanningFragment.arguments = qrCodeData
        (lifecycleActivity as BaseActivity).replaceFragment(monopolyQRScanningFragment,
                null, R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right)
    }

    private fun initViews(rootView: View) {
        mNext = rootView.findViewById(R.id.next)
        errorLayout = rootView.findViewById(R.id.voucher_code_error)
        mVoucherCode = rootView.findViewById(R.id.voucher_code_input_field)
        val needHelp: McDTextView = rootView.findViewById(R.id.need_help)
        mTapHere = rootView.findViewById(R.id.toggle_option)
        val codeLenDesc: TextView = rootView.findViewById<McDTextView>(R.id.code_len_desc)
        codeLenDesc.text = String.format(getString(R.string.entry_rule_monopoly),
                MonopolyHelper.getVoucherCodeMaxLength())
        codeLenDesc.contentDescription = String.format(getString(R.string.entry_rule_monopoly),
                MonopolyHelper.getVoucherCodeMaxLength())
        setNeedHelp(needHelp)
        // The toggle link is shown only when scanning is enabled and the host reports camera
        // permission. Otherwise it keeps its layout visibility.
        if (MonopolyHelper.isScanningEnabled() && activityView != null
                && activityView!!.isCameraPermissionEnabled) {
            mTapHere.visibility = View.VISIBLE
        }
        //Set the separator and chunk size.
        allowedCharacters = MonopolyHelper.getVoucherCodeSeparator()
        // Group size that the watcher uses when it inserts separators.
        val chunkSize = MonopolyHelper.getVoucherCodeChunkSize()
        //Set the input filters for Voucher Code by calling it.
        setValidationsForVoucherCode()
        //Trigger the AutoSeparatorTextWatcher to start accepting all valid filtered inputs.
        textWatcher = AutoSeparatorTextWatcher(allowedCharacters, chunkSize,
                MonopolyManualEntryTextConsumer(this), null,
                MonopolyManualEntryLengthConsumer(this))
        // Attached after the filters are set, so the watcher only sees text that has passed both
        // filters.
        mVoucherCode.addTextChangedListener(textWatcher)
        // Built from the field's text at setup time and not updated here.
        mVoucherCode.contentDescription = AccessibilityUtil.splitOrderCodeWithSpaces(mVoucherCode.text.toString())
    }


    /**
     * Add the click listeners to the required views.
     */
    private fun initListeners() {
        mNext.setOnClickListener(this)
        mTapHere.setOnClickListener(this)
    }

    interface WebsiteMonopolyVoucherListener {
        val thirdPartyWebsiteVoucherCode: String?
    }
}
