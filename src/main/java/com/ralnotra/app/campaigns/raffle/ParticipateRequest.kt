package com.ralnotra.app.campaigns.raffle

/** A raffle form entry: the form, the signed-in customer and what the form collected. */
class ParticipateRequest {
    @JvmField var raffle: String? = null
    @JvmField var formId: String? = null
    @JvmField var userId: String? = null
    @JvmField var userName: String? = null
    @JvmField var token: String? = null
    @JvmField var deviceId: String? = null
    @JvmField var data: Map<String, Any>? = null
}
