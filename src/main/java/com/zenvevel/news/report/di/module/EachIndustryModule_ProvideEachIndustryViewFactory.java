/*
 * Yields the EachIndustryContract.View held by EachIndustryModule, calling
 * provideEachIndustryView() afresh on each get() and rejecting a null result with a
 * NullPointerException.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.EachIndustryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EachIndustryModule_ProvideEachIndustryViewFactory implements Factory<EachIndustryContract.View> {
  private final EachIndustryModule module;

  public EachIndustryModule_ProvideEachIndustryViewFactory(EachIndustryModule module) {
    this.module = module;
  }

  @Override
  public EachIndustryContract.View get() {
    return provideEachIndustryView(module);
  }

  public static EachIndustryModule_ProvideEachIndustryViewFactory create(EachIndustryModule module) {
    return new EachIndustryModule_ProvideEachIndustryViewFactory(module);
  }

  /**
   * Static so callers holding the module can get the view without building a factory; it takes no
   * other dependency, unlike the model factory.
   */
  public static EachIndustryContract.View provideEachIndustryView(EachIndustryModule module) {
    return Preconditions.checkNotNull(module.provideEachIndustryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
