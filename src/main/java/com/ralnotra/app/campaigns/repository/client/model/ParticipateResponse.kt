/*
 * Response model whose hasParticipated returns the participated flag, which is false until set.
 */
package com.ralnotra.app.campaigns.repository.client.model

class ParticipateResponse : Participateable {
    @JvmField
    var participated : Boolean = false

    override fun hasParticipated() : Boolean {
        return participated
    }
}
