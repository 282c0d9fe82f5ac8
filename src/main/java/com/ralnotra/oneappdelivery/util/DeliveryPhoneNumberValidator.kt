/*
 * Formats phone-number input as a TextWatcher: it keeps the country-code prefix at the start,
 * strips everything but digits and rewrites the field through a mask in which each '#' takes the
 * next digit. Its own setText call fires afterTextChanged again, so the isUpdating flag makes that
 * nested pass only store the digits in oldValue. The next user edit compares against oldValue to
 * tell typing from deleting.
 */
package com.ralnotra.oneappdelivery.util

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText
import com.ralnotra.androidsdk.core.logger.McDLog
import java.util.regex.Pattern

/**
 * Class to validates inputs in PhoneNumber field in the delivery
 */
class DeliveryPhoneNumberValidator(@JvmField var editText: EditText, mask: String?, @JvmField var prefixCountryCode: String) : TextWatcher {

    @JvmField
    var mask: String? = null
    @JvmField
    var oldValue = ""
    @JvmField
    var isUpdating: Boolean = false

    init {
        if (mask != null)
            this.mask = mask
        else
            this.mask = "(###)###-####"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun afterTextChanged(editable: Editable) {
        // If the prefix is deleted or altered, the field resets to the prefix alone with the
        // cursor at the end.
        if (!editable.toString().startsWith(prefixCountryCode)) {
            editText.setText(prefixCountryCode)
            Selection.setSelection(editText.getText(), editText.getText().length)
            return
        }
        val digits = unmask(editable.toString().replace(prefixCountryCode, ""))
        var result = StringBuilder()
        var index = 0

        if (isUpdating) {
            oldValue = digits
            isUpdating = false
            return
        }

        // With mask "(###)###-####", typing to "123" from "12" gives "(123)", since growing text
        // copies the next literal. Deleting to "123" from "1234" gives "(123)", since a literal is
        // skipped once every digit is placed.
        for (mChar in mask!!.toCharArray()) {
            if (isNumberValid(mChar, digits, oldValue, index))
                result.append(mChar)
            else {
                if (index == digits.length)
                    break
                result.append(digits[index++])
            }
        }
        // Set before setText so that the nested callback returns early instead of formatting
        // again.
        isUpdating = true
        result.insert(0, prefixCountryCode)
        editText.setText(result.toString())
        editText!!.setSelection(result.toString().length)
        if (digits.length == 10 && isDigitsZero(digits))
            editText!!.requestFocus()
    }

    companion object {
        @JvmField
        val TAG: String = DeliveryPhoneNumberValidator::class.java.simpleName

        /**
         * Form input text into phonenumber specific format.
         *
         * @param editText - EditText to be initialized with validater.
         * @param mask     - String(format of mask)
         * @param prefix   - country code
         * @return DeliveryPhoneNumberValidator object
         */
        @JvmStatic
        fun getTextWatcher(editText: EditText, mask: String?, prefix: String): DeliveryPhoneNumberValidator {
            return DeliveryPhoneNumberValidator(editText, mask, prefix)
        }

        private fun unmask(text: String): String {
            // Removes every character that is not a digit.
            return text.replace("[^0-9]*".toRegex(), "")
        }

        private fun isNumberValid(maskChar: Char, digits: String, oldDigits: String, index: Int): Boolean {
            // True only for a literal mask character: always when digits grew, and when they
            // shrank only while digits remain to place.
            return maskChar != '#' && (digits.length > oldDigits.length || digits.length < oldDigits.length && digits.length != index)
        }

        private fun isDigitsZero(digits: String): Boolean {
            return Pattern.matches("^[0]{10}$", digits)
        }
    }
}
