/*
 * Supplies the GradeExchange contract's View. get forwards to the module's
 * provideGradeExchangeView with no other input, and each call goes back to the module, because
 * this factory keeps no result of its own.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.GradeExchangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GradeExchangeModule_ProvideGradeExchangeViewFactory implements Factory<GradeExchangeContract.View> {
  private final GradeExchangeModule module;

  public GradeExchangeModule_ProvideGradeExchangeViewFactory(GradeExchangeModule module) {
    this.module = module;
  }

  @Override
  public GradeExchangeContract.View get() {
    return provideGradeExchangeView(module);
  }

  public static GradeExchangeModule_ProvideGradeExchangeViewFactory create(
      GradeExchangeModule module) {
    return new GradeExchangeModule_ProvideGradeExchangeViewFactory(module);
  }

  public static GradeExchangeContract.View provideGradeExchangeView(GradeExchangeModule instance) {
    // Fails with NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideGradeExchangeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
