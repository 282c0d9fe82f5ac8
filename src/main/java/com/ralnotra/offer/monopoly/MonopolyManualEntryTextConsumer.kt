/*
 * Passes each text value from the watcher to the presenter, together with the configured first
 * voucher character, for validation.
 */
package com.ralnotra.offer.monopoly

import com.ralnotra.mcduikit.widget.StringConsumer

class MonopolyManualEntryTextConsumer(private val fragment: MonopolyManualEntryFragment) : StringConsumer {
    override fun accept(value: String) {
        fragment.presenter.validate(value, MonopolyHelper.getVoucherFirstChar())
    }
}
