package com.ralnotra.app.campaigns.monopoly

/** A jackpot draw: its date, the winner's id and the prize; [LOST] stands for "the customer did not win". */
class MonopolyJackpot {
    var id: String? = null
    var date: String? = null
    var prize: String? = null

    /** Set by the app when the prize may be paid out to the winner. */
    @Transient
    var canBePaidAmount: Boolean = false

    companion object {
        @JvmField
        val LOST = MonopolyJackpot()
    }
}
