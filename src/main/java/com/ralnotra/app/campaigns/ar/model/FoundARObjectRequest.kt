package com.ralnotra.app.campaigns.ar.model

/** Tells the service that the customer found the AR object [Data.id] of the form [formId]. */
class FoundARObjectRequest(val formId: String, val data: Data) {
    class Data(val id: String)
}
