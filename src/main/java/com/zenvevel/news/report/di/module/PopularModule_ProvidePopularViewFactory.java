/*
 * Yields the PopularContract.View from PopularModule.providePopularView(), invoked afresh on every
 * get() with a null check on the result.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.PopularContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PopularModule_ProvidePopularViewFactory implements Factory<PopularContract.View> {
  private final PopularModule module;

  public PopularModule_ProvidePopularViewFactory(PopularModule module) {
    this.module = module;
  }

  @Override
  public PopularContract.View get() {
    return providePopularView(module);
  }

  public static PopularModule_ProvidePopularViewFactory create(PopularModule module) {
    return new PopularModule_ProvidePopularViewFactory(module);
  }

  /**
   * Works from the module alone; null from providePopularView() makes checkNotNull throw
   * NullPointerException with this message.
   */
  public static PopularContract.View providePopularView(PopularModule module) {
    return Preconditions.checkNotNull(module.providePopularView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
