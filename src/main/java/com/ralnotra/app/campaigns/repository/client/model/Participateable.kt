package com.ralnotra.app.campaigns.repository.client.model

/** An answer telling whether the customer has taken part in a form. */
interface Participateable {
    fun hasParticipated(): Boolean
}
