/*
 * Supplies the module's LoyaltyDeal, both through get() and through the static method the
 * component calls directly. checkNotNull throws NullPointerException with the given message when
 * the module holds a null deal.
 */
package com.ralnotra.loyalty.datasource;

import com.ralnotra.loyalty.model.LoyaltyDeal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyIdentificationDataSourceModule_GetLoyaltyDealFactory implements Factory<LoyaltyDeal> {
    public LoyaltyIdentificationDataSourceModule module;

    @Override
    public LoyaltyDeal get() {
        return LoyaltyIdentificationDataSourceModule_GetLoyaltyDealFactory.provideLoyaltyDeal(this.module);
    }

    public static LoyaltyDeal provideLoyaltyDeal(LoyaltyIdentificationDataSourceModule module) {
        return Preconditions.checkNotNull(module.provideLoyaltyDeal(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
