/*
 * Splits loyalty bonuses into a map with two fixed keys. Bonuses that need opt-in go under
 * active_bonus and the rest go under passive_bonus. The active list is then reordered by opt-in
 * status.
 */
package com.ralnotra.loyalty.dashboard.util

import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import java.util.Collections

object BonusSegragator {

    @JvmStatic
    fun getCategorizedBonus(bonusList: List<LoyaltyBonus?>?): Map<String, List<LoyaltyBonus?>?> {
        val activeBonuses = ArrayList<LoyaltyBonus?>()
        val passiveBonuses = ArrayList<LoyaltyBonus?>()
        val categorized: MutableMap<String, List<LoyaltyBonus?>?> = HashMap()
        // Both keys are set before the empty check, so even null or empty input returns two empty
        // lists.
        categorized["active_bonus"] = activeBonuses
        categorized["passive_bonus"] = passiveBonuses
        if (AppCoreUtils.isEmpty(bonusList)) {
            return categorized
        }
        for (bonus in bonusList!!) {
            if (bonus!!.isOptinRequired) {
                activeBonuses.add(bonus)
            } else {
                passiveBonuses.add(bonus)
            }
        }
        // Sorting after the lists were put in the map still shows in the result, because the map
        // holds these same list objects.
        sortBasedOnOptedInStatus(activeBonuses)
        return categorized
    }

    // Opted-in bonuses come first.
    @JvmStatic
    fun sortBasedOnOptedInStatus(activeBonuses: MutableList<LoyaltyBonus?>) {
        // Boolean order puts false before true, and negating it puts true first. Collections.sort
        // is stable, so ties keep their input order.
        Collections.sort(activeBonuses) { firstLoyaltyBonus, secondLoyaltyBonus ->
            -firstLoyaltyBonus!!.isOptedIn.compareTo(secondLoyaltyBonus!!.isOptedIn)
        }
    }
}
