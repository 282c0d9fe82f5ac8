package com.ralnotra.mcdcoreapp.delivery

import com.ralnotra.androidsdk.core.McDException

/**
 * A delivery screen that shows the errors OneAppDeliveryErrorFlowHandler sorts by error code.
 */
interface OneAppErrorHandlerView {

    fun handleGenericValidationException()

    fun showOutsideDeliveryAreaPopup()

    fun handleDefaultError(errorType: Int, ex: McDException)

    fun handleGPayError(ex: McDException)

    fun handleDefaultDraftOrderError(ex: McDException?)

    fun handleErrorStoreAreaProvidedInOrderClosed(ex: McDException?)

    fun handleDeliveryOrderMinimumNotMeetError(ex: McDException?)
}
