package com.ralnotra.app.campaigns.model

/** The customer's sign-in state as the campaign and bonus screens tell it apart. */
enum class UserLoginState {
    LOGGED_OUT,
    LOGGED_IN_NON_LOYALTY,
    LOYALTY
}
