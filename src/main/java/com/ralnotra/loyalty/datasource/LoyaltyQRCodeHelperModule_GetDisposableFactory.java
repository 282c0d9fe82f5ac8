/*
 * Dagger factory that supplies the CompositeDisposable built by LoyaltyQRCodeHelperModule, and
 * throws a NullPointerException if the module returns null.
 */
package com.ralnotra.loyalty.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class LoyaltyQRCodeHelperModule_GetDisposableFactory implements Factory<CompositeDisposable> {
  /**
   * Must be assigned before get() runs, because get() calls straight into it.
   */
  public LoyaltyQRCodeHelperModule module;

  @Override
  public CompositeDisposable get() {
    return proxyGetDisposable(module);
  }

  /**
   * get() and direct callers share this static path; each call asks the module again, so nothing
   * is cached.
   */
  public static CompositeDisposable proxyGetDisposable(LoyaltyQRCodeHelperModule module) {
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
