package com.ralnotra.account.social.model

/**
 * What a social sign-in provider returned: the channel (provider id), the provider's token and user
 * id, and the name and email it shares.
 */
class SocialLoginResponse {
    var channelID: Int = 0
    var token: String? = null
    var userID: String? = null
    var emailID: String? = null
    var firstName: String? = null
    var lastName: String? = null
}
