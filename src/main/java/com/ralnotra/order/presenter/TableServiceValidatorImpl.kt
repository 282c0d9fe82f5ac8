/*
 * Decides whether a restaurant can offer table service and whether a customer's zone, locator or
 * table number is acceptable. Three modes are told apart by the table service's digital mode
 * string, its locator flag and its zone definitions, and isTableServiceEnabled is true when any
 * one mode matches. The eat-in and take-out checks add a minimum total on the active cart held by
 * OrderingManager and a per-flow flag from TableServiceUtils. Only the mode checks guard against a
 * missing catalog or table service, so the other lookups expect both to exist.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.TableService
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.util.TableServiceUtils

class TableServiceValidatorImpl : TableServiceValidator {
    override fun isTableServiceValidForPODTakeOutFlow(restaurant: Restaurant): Boolean {
        return isTableServiceValidForTakeOut(restaurant)
    }

    override fun isTableServiceWithZoneNumberEnabled(restaurant: Restaurant): Boolean {
        // Zone mode needs the mode string "Zone" in any letter case, the locator turned off, and
        // zone definitions that TableServiceUtils reports as enabled.
        return (!isTableServiceNull(restaurant) && "Zone".equals(restaurant.catalog.tableService.getDigitalTableServiceMode(), ignoreCase = true) && !restaurant.catalog.tableService.isTableServiceLocatorEnabled() && TableServiceUtils.isZoneDefinitionEnabled(restaurant.catalog.tableService.getZoneDefinitions()))
    }

    override fun isTableServiceWithLocatorNumberEnabled(restaurant: Restaurant): Boolean {
        // Locator mode needs the locator flag on and zones either absent or not enabled; a null
        // zone list is tested first, so the utility only receives a non-null list here.
        return (!isTableServiceNull(restaurant) && "Locator".equals(restaurant.catalog.tableService.getDigitalTableServiceMode(), ignoreCase = true) && restaurant.catalog.tableService.isTableServiceLocatorEnabled() && (restaurant.catalog.tableService.getZoneDefinitions() == null || !TableServiceUtils.isZoneDefinitionEnabled(restaurant.catalog.tableService.getZoneDefinitions())))
    }

    override fun isTableServiceValidForPODEatInFlow(restaurant: Restaurant): Boolean {
        return isTableServiceValidForEatIn(restaurant)
    }

    override fun isTableServiceEnabled(restaurant: Restaurant): Boolean {
        // The mode strings differ, so at most one of these checks can be true, and the first match
        // stops the evaluation.
        return isTableServiceWithZoneNumberEnabled(restaurant) || isTableServiceWithLocatorNumberEnabled(restaurant) || isTableServiceWithTableNumberEnabled(restaurant)
    }

    fun isTableServiceNull(restaurant: Restaurant?): Boolean {
        // The checks run in order, so each field is read only after its parent has proved
        // non-null; a null mode string also counts as no table service.
        if (restaurant == null || restaurant.catalog == null || restaurant.catalog.tableService == null || restaurant.catalog.tableService.getDigitalTableServiceMode() == null) {
            return true
        }
        return false
    }

    fun isThresholdValueValidForMultipleTableService(restaurant: Restaurant): Boolean {
        return isCartValueAboveMinimum(restaurant)
    }

    override fun isNumberLocatorValueValid(numberLocatorValue: Int, restaurant: Restaurant): Boolean {
        return isLocatorNumberInRange(numberLocatorValue, restaurant)
    }

    override fun isZoneValid(zoneID: Int, restaurant: Restaurant): Boolean {
        return isZoneIdEnabled(zoneID, restaurant)
    }

    override fun isTableNumberValueValid(tableNumberValue: Int, maxTableNumberValue: Int, minTableNumberValue: Int): Boolean {
        return isNumberInRange(tableNumberValue, maxTableNumberValue, minTableNumberValue)
    }

    override fun isTableServiceWithTableNumberEnabled(restaurant: Restaurant): Boolean {
        return isTableNumberTableServiceMode(restaurant)
    }

    private fun isZoneIdEnabled(zoneId: Int, restaurant: Restaurant): Boolean {
        // This expects a non-null zone list, and an id only passes if its zone is enabled; with
        // zone 1 enabled and zone 2 disabled, id 2 returns false.
        for (zoneDefinition in restaurant.catalog.tableService.getZoneDefinitions()) {
            if (zoneDefinition.isEnable() && zoneId == zoneDefinition.getZoneId()) {
                return true
            }
        }
        return false
    }

    private fun isLocatorNumberInRange(locatorNumberValue: Int, restaurant: Restaurant): Boolean {
        // The valid range is 1 up to the configured maximum, both inclusive; with a maximum of 50,
        // 0 fails and 50 passes.
        return locatorNumberValue <= restaurant.getCatalog().getTableService().getTableServiceLocatorMaxNumberValue() && locatorNumberValue >= 1
    }

    private fun isTableServiceValidForTakeOut(restaurant: Restaurant): Boolean {
        // The cart threshold runs first and reads the table service directly, before
        // isTableServiceEnabled's null guard is reached.
        return isThresholdValueValidForMultipleTableService(restaurant) && TableServiceUtils.isTableServiceEnableForTakeOut(restaurant) && isTableServiceEnabled(restaurant)
    }

    private fun isTableServiceValidForEatIn(restaurant: Restaurant): Boolean {
        return isThresholdValueValidForMultipleTableService(restaurant) && TableServiceUtils.isTableServiceForEatInEnabled(restaurant) && isTableServiceEnabled(restaurant)
    }

    private fun isNumberInRange(tableNumberValue: Int, maxTableNumberValue: Int, minTableNumberValue: Int): Boolean {
        // Both bounds are inclusive, and the caller passes the maximum before the minimum.
        return tableNumberValue <= maxTableNumberValue && tableNumberValue >= minTableNumberValue
    }

    private fun isTableNumberTableServiceMode(restaurant: Restaurant): Boolean {
        if (isTableServiceNull(restaurant)) {
            return false
        }
        val tableService: TableService = restaurant.catalog.tableService
        return "TableNumber".equals(tableService.getDigitalTableServiceMode(), ignoreCase = true) && !tableService.isTableServiceLocatorEnabled() && !TableServiceUtils.isZoneDefinitionEnabled(tableService.getZoneDefinitions())
    }

    // The current cart total must reach the table service minimum purchase amount.
    private fun isCartValueAboveMinimum(restaurant: Restaurant): Boolean {
        val cart: Cart? = OrderingManager.getInstance().getActiveCart()
        // With no active cart this returns false; a total of 10 against a minimum of 10 passes.
        return cart != null && cart.getTotalValue() >= restaurant.catalog.tableService.minimumPurchaseAmount
    }
}
