/*
 * Delegates each get() to PrizeConditionsModule.providePrizeConditionsView and returns the result
 * only if it is not null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.PrizeConditionsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrizeConditionsModule_ProvidePrizeConditionsViewFactory implements Factory<PrizeConditionsContract.View> {
  /**
   * Set once by the constructor and never reassigned, so every get() uses this same module
   * instance.
   */
  private final PrizeConditionsModule module;

  public PrizeConditionsModule_ProvidePrizeConditionsViewFactory(PrizeConditionsModule module) {
    this.module = module;
  }

  @Override
  public PrizeConditionsContract.View get() {
    return providePrizeConditionsView(module);
  }

  public static PrizeConditionsModule_ProvidePrizeConditionsViewFactory create(PrizeConditionsModule module) {
    return new PrizeConditionsModule_ProvidePrizeConditionsViewFactory(module);
  }

  public static PrizeConditionsContract.View providePrizeConditionsView(PrizeConditionsModule instance) {
    // When the module returns null, the NullPointerException thrown here carries this message.
    return Preconditions.checkNotNull(instance.providePrizeConditionsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
