package com.ralnotra.app.campaigns.repository.client.model

/** Asks about (or enters) a form for the signed-in customer. */
open class ParticipateRequest(@JvmField val formId: String) : LoggedInUserRequest()
