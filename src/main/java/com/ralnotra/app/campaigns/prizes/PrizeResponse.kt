package com.ralnotra.app.campaigns.prizes

import com.ralnotra.app.campaigns.repository.client.model.Participateable

/** The campaign service's answer about an instant prize: whether the customer has won it (taken part), or its error. */
class PrizeResponse : Participateable {
    @JvmField var participated: Boolean = false
    @JvmField var error: String? = null

    override fun hasParticipated(): Boolean = participated
}
