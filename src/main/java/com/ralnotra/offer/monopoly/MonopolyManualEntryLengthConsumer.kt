/*
 * Enables Next only when the text has exactly the maximum voucher length and the fragment's
 * nextEnabled flag is set. For example, with a maximum of 10, a 9-character value disables it.
 */
package com.ralnotra.offer.monopoly

import com.ralnotra.mcduikit.widget.StringConsumer

class MonopolyManualEntryLengthConsumer(private val fragment: MonopolyManualEntryFragment) : StringConsumer {
    override fun accept(value: String) {
        fragment.doEnablingCheck(value.length == MonopolyHelper.getVoucherCodeMaxLength() && fragment.nextEnabled)
    }
}
