package com.ralnotra.delivery.enums

/** The screen the delivery flow was started from and returns to. */
enum class LaunchScreen {
    BASKET,
    DEAL_DETAIL,
    FULFILLMENT_SELECTOR,
    MENU_WALL_POP_UP,
    MENU_WALL_SLIDE_IN,
    RECENT_AND_FAV,
    REVIEW_AND_PAY
}
