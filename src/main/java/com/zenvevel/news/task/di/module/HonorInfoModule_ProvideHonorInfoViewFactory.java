/*
 * Supplies HonorInfoContract.View by delegating each get() to the held module's
 * provideHonorInfoView, with a null check that throws instead of returning null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.HonorInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HonorInfoModule_ProvideHonorInfoViewFactory implements Factory<HonorInfoContract.View> {
  private final HonorInfoModule module;

  public HonorInfoModule_ProvideHonorInfoViewFactory(HonorInfoModule module) {
    // No null check here; a null module only fails when get() first runs.
    this.module = module;
  }

  @Override
  public HonorInfoContract.View get() {
    return provideHonorInfoView(module);
  }

  /**
   * Equivalent to the constructor.
   */
  public static HonorInfoModule_ProvideHonorInfoViewFactory create(HonorInfoModule module) {
    return new HonorInfoModule_ProvideHonorInfoViewFactory(module);
  }

  public static HonorInfoContract.View provideHonorInfoView(HonorInfoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHonorInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
