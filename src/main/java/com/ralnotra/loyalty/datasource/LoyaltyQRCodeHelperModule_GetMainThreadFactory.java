/*
 * Dagger factory that supplies the module's main-thread Scheduler; if the module returns null,
 * this throws a NullPointerException with the message below.
 */
package com.ralnotra.loyalty.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class LoyaltyQRCodeHelperModule_GetMainThreadFactory implements Factory<Scheduler> {
  public LoyaltyQRCodeHelperModule module;

  @Override
  public Scheduler get() {
    return proxyGetMainThread(module);
  }

  /**
   * Each call asks provideMainThreadScheduler again and keeps no instance.
   */
  public static Scheduler proxyGetMainThread(LoyaltyQRCodeHelperModule module) {
    return Preconditions.checkNotNull(
        module.provideMainThreadScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
