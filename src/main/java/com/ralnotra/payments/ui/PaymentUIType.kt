package com.ralnotra.payments.ui

/**
 * Where the linked-payment list is shown: the bottom sheet of the order screens or the selection
 * sheet of the on-boarding.
 */
enum class PaymentUIType {
    LINKED_PAYMENT_BOTTOM_SHEET, LINKED_PAYMENT_ON_BOARD_SELECT_SHEET
}
