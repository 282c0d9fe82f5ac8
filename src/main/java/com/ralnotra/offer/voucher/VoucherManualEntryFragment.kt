/*
 * Lets the user type a voucher code by hand, check it and submit it. Input filters limit the
 * characters and length, and an AutoSeparatorTextWatcher groups the text and reports each change
 * twice: once to the presenter for validation and once to a check that turns Next on or off. The
 * presenter writes its verdict back through resetQRCodeErrorLayout or setIsNextEnabled into
 * voucherValid, which the enabling check reads. The presenter is created in onCreateView before
 * onViewCreated fills in a host-supplied code, so that prefilled text is validated by a live
 * presenter.
 */
package com.ralnotra.offer.voucher

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.AutoSeparatorTextWatcher
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.StringConsumer
import com.ralnotra.offer.R
import com.ralnotra.offer.monopoly.MonopolyQRScanningFragment

open class VoucherManualEntryFragment : VoucherBaseFragment(), VoucherManualView, View.OnClickListener {

    /**
     * Set in onAttach when the host matches one of the two listed types. It is dereferenced with
     * !! in onViewCreated and in voucherCode.
     */
    internal var listener: WebsiteMonopolyVoucherListener? = null

    private lateinit var mVoucherCodeError: McDTextView
    private lateinit var mNext: McDTextView
    private lateinit var mTapHere: McDTextView
    private lateinit var mVoucherCode: McDEditText
    private lateinit var presenter: VoucherManualPresenter
    private var separator: String? = null
    private lateinit var needHelpIcon: ImageView
    private lateinit var separatorWatcher: AutoSeparatorTextWatcher

    /**
     * Shared between the presenter callbacks that write it and the text-watcher consumer that
     * reads it. It starts false, and reset() does not clear it.
     */
    private var voucherValid: Boolean = false

    override fun getFragmentType(): Int {
        return 2
    }

    override fun announceSuccessMessage() {
        McDLog.error("Un-used Method")
    }

    override fun reset() {
        super.reset()
        // Only the button state is reset here. voucherValid keeps whatever the presenter last set.
        doEnablingCheck(false)
    }

    /**
     * Both branches pass the same second color. The enabled flag and the first color are what
     * differ.
     */
    private fun doEnablingCheck(isNextEnabled: Boolean) {
        if (isNextEnabled) {
            AppCoreUtils.updateButton(mNext, true, R.color.bottom_bag_bar_color,
                    R.color.mcd_black)
        } else {
            AppCoreUtils.updateButton(mNext, false, R.color.mcd_grey_loyality,
                    R.color.mcd_black)
        }
    }

    override fun showError(errorMsg: String) {
        mVoucherCodeError.visibility = View.VISIBLE
        mVoucherCode.setTextColor(resources.getColor(R.color.border_red))
    }

    /**
     * Clearing the error also marks the code valid. Text that then reaches the maximum length
     * enables Next.
     */
    override fun resetQRCodeErrorLayout() {
        mVoucherCodeError.visibility = View.GONE
        mVoucherCode.setTextColor(resources.getColor(R.color.mcd_black))
        voucherValid = true
    }

    override fun isNextEnabled(): Boolean {
        return voucherValid
    }

    override fun setIsNextEnabled(isNextEnabled: Boolean) {
        voucherValid = isNextEnabled
    }

    private fun initViews(view: View) {
        mNext = view.findViewById(R.id.next)
        mVoucherCodeError = view.findViewById(R.id.voucher_code_error)
        mVoucherCode = view.findViewById(R.id.voucher_code_input_field)
        mTapHere = view.findViewById(R.id.toggle_option)
        needHelpIcon = view.findViewById(R.id.iv_need_help)
        mTapHere = view.findViewById(R.id.toggle_option)
        val codeLenDesc: TextView = view.findViewById<McDTextView>(R.id.code_len_desc)
        // The same formatted rule is used as the content description, so screen readers announce
        // the visible text.
        codeLenDesc.text = java.lang.String.format(
                getString(R.string.entry_rule_monopoly),
                VoucherHelper.getVoucherCodeMaxLength())
        codeLenDesc.contentDescription = java.lang.String.format(
                getString(R.string.entry_rule_monopoly),
                VoucherHelper.getVoucherCodeMaxLength())
        setNeedHelp(needHelpIcon)
        // Visibility is only ever raised here. When scanning is off, the link keeps the visibility
        // set by the layout.
        if (AppCoreUtils.isScanCodeEnabled()) {
            mTapHere.visibility = View.VISIBLE
        }

        separator = VoucherHelper.getVoucherCodeSeparator()
        val groupSize = VoucherHelper.getVoucherCodeChunkSize()
        setValidationsForVoucherCode()
        val phoneNumberChangedWatcher: StringConsumer = object : StringConsumer {
            override fun accept(value: String) {
                // A null first character from VoucherHelper becomes an empty string before it
                // reaches the presenter.
                presenter.performValidation(value, VoucherHelper.getVoucherFirstChar().orEmpty())
            }
        }
        val phoneNumberTextWatcherConsumer: StringConsumer = object : StringConsumer {
            override fun accept(value: String) {
                // Next is enabled only when the text length equals the code's maximum length
                // and the presenter has marked the code valid.
                val isEntryRuleSatisfied = value.length == VoucherHelper.getVoucherCodeMaxLength()
                doEnablingCheck(isEntryRuleSatisfied && voucherValid)
            }
        }
        // The watcher gets the separator and group size, plus the two consumers above. The
        // consumer slot between them is null.
        separatorWatcher = AutoSeparatorTextWatcher(separator, groupSize,
                phoneNumberChangedWatcher, null, phoneNumberTextWatcherConsumer)
        mVoucherCode.addTextChangedListener(separatorWatcher)
        // Computed once, from whatever the field holds at this point. Later edits do not refresh
        // it.
        mVoucherCode.contentDescription = AccessibilityUtil.splitOrderCodeWithSpaces(mVoucherCode.text.toString())
    }

    private fun setValidationsForVoucherCode() {
        initFilters()
    }

    private fun initListeners() {
        mNext.setOnClickListener(this)
        needHelpIcon.setOnClickListener(this)
        mTapHere.setOnClickListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Branches are tried in order. A VoucherActivityView host is cast to VoucherActivity even
        // if it also implements the listener.
        when (context) {
            is VoucherActivityView -> {
                listener = context as VoucherActivity
            }
            is WebsiteMonopolyVoucherListener -> {
                listener = context
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.toggle_option -> showMonopolyScanFragment()
            // An empty field ignores Next. performVoucherOperation repeats the same length check.
            R.id.next -> if (mVoucherCode.length() > 0) {
                performVoucherOperation()
            }
        }
        // The base class sees every click after this fragment has handled it, including the
        // need-help icon wired by setNeedHelp.
        super.onClick(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_voucher_manual_entry, container, false)
        initViews(view)
        initListeners()
        presenter = VoucherManualPresenterImpl(this)
        return view
    }

    override fun onDestroyView() {
        presenter.removePresenter()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if onAttach left listener unset, which happens when the host is neither
        // VoucherActivityView nor another WebsiteMonopolyVoucherListener.
        if (!AppCoreUtils.isEmpty(listener!!.getVoucherCode())) {
            // Setting the text runs the watcher, so validation and the enabling check happen
            // first. 500 ms later the code is submitted only if Next ended up enabled.
            mVoucherCode.setText(voucherCode)
            mVoucherCode.postDelayed({
                if (mNext.isEnabled) {
                    performVoucherOperation()
                }
            }, 500)
        }
    }

    override fun getHeaderText(): String {
        return getString(R.string.enter_header)
    }

    private fun performVoucherOperation() {
        if (mVoucherCode.length() > 0) {
            // The ticket is taken from the watcher's current text rather than read from the field.
            val ticket = separatorWatcher.currentText
            val qrCodes = presenter.checkForErrorMsg(ticket, VoucherHelper.getVoucherCodeMaxLength())
            // A non-null result that is empty or whose first entry is non-empty opens the invalid
            // popup. For example, ["E1"] or [] shows the popup, while null or [""] falls through
            // to postQRValidation. requireNoNulls throws if any entry is null.
            if (qrCodes != null && (qrCodes.size <= 0 || !TextUtils.isEmpty(qrCodes[0]))) {
                showInvalidQRPopUp(qrCodes.requireNoNulls())
            } else {
                // The second argument is the base-class qrCodes property, not the local result of
                // checkForErrorMsg.
                presenter.postQRValidation(ticket, this.qrCodes)
            }
            // The field is cleared after either branch, which also runs the text watcher on the
            // empty text.
            mVoucherCode.text?.clear()
        }
    }

    private val voucherCode: String
        get() = listener!!.getVoucherCode()!!.trim { it <= ' ' }

    private fun initFilters() {
        // If any inserted character is neither a letter, a digit nor part of the separator, the
        // whole inserted chunk is dropped. With separator "-", pasting "AB-12" is kept and "AB#12"
        // is rejected entirely. With a null separator, only letters and digits pass.
        val filter = InputFilter { source, start, end, _, _, _ ->
            var keepOriginal = true
            // accept only letters, digits and separator characters
            var i = start
            while (i < end) {
                val character = source[i]
                val currentSeparator = separator
                if (!Character.isLetterOrDigit(character) &&
                        (currentSeparator == null || !currentSeparator.contains(character.toString()))) {
                    keepOriginal = false
                    break
                }
                i++
            }
            if (keepOriginal) {
                null
            } else {
                ""
            }
        }
        // The character filter runs before the length cap, which counts the separators.
        mVoucherCode.filters = arrayOf(filter, InputFilter.LengthFilter(VoucherHelper.getVoucherCodeMaxLengthIncludingSeparators()))
    }

    private fun showMonopolyScanFragment() {
        // The scanner receives the arguments built by setQRCodeData. It then replaces this
        // fragment, with forward and back slide animations.
        val monopolyQRScanningFragment: MonopolyQRScanningFragment = MonopolyQRScanningFragment()
        monopolyQRScanningFragment.arguments = setQRCodeData()
        (lifecycleActivity as BaseActivity).replaceFragment(monopolyQRScanningFragment, null,
                R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Voucher callback
     */
    interface WebsiteMonopolyVoucherListener {
        /**
         * Callers in this fragment dereference the result with !!, so a null return throws there.
         */
        fun getVoucherCode(): String?
    }
}
