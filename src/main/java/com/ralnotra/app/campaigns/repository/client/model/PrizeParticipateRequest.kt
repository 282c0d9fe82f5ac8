package com.ralnotra.app.campaigns.repository.client.model

/** Records that the signed-in customer has taken the form's instant prize. */
class PrizeParticipateRequest(formId: String, @JvmField val prizeId: String) : ParticipateRequest(formId)
