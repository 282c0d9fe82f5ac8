/*
 * Supplies the DealModuleInteractor from the QR helper module, either through get() or through the
 * static method the component calls. A null result from the module becomes a NullPointerException
 * with the given message.
 */
package com.ralnotra.loyalty.datasource;

import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyQRCodeHelperModule_GetDealsDataSourceFactory implements Factory<DealModuleInteractor> {
    public LoyaltyQRCodeHelperModule module;

    @Override
    public DealModuleInteractor get() {
        return LoyaltyQRCodeHelperModule_GetDealsDataSourceFactory.getDealsDataSource(this.module);
    }

    public static DealModuleInteractor getDealsDataSource(LoyaltyQRCodeHelperModule instance) {
        return Preconditions.checkNotNull(instance.provideDealModuleInteractor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
