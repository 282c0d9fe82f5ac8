/*
 * Adds a nullable restaurant identifier, null by default, to DeliveryValidationModel.
 */
package com.ralnotra.mcdcoreapp.model

open class DeliveryRestaurantValidationModel : DeliveryValidationModel() {

    open var restaurantId: String? = null

}
