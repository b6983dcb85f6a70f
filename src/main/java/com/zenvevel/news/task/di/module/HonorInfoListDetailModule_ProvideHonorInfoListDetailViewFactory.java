/*
 * Supplies HonorInfoListDetailContract.View. Each get() invokes the stored module's
 * provideHonorInfoListDetailView through the static helper, which throws if the result is null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.HonorInfoListDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HonorInfoListDetailModule_ProvideHonorInfoListDetailViewFactory implements Factory<HonorInfoListDetailContract.View> {
  /**
   * The view method takes no arguments, so the module is the factory's only input.
   */
  private final HonorInfoListDetailModule module;

  public HonorInfoListDetailModule_ProvideHonorInfoListDetailViewFactory(
      HonorInfoListDetailModule module) {
    this.module = module;
  }

  @Override
  public HonorInfoListDetailContract.View get() {
    return provideHonorInfoListDetailView(module);
  }

  public static HonorInfoListDetailModule_ProvideHonorInfoListDetailViewFactory create(
      HonorInfoListDetailModule module) {
    return new HonorInfoListDetailModule_ProvideHonorInfoListDetailViewFactory(module);
  }

  public static HonorInfoListDetailContract.View provideHonorInfoListDetailView(
      HonorInfoListDetailModule instance) {
    // Failure here surfaces as a NullPointerException at the point the view is requested.
    return Preconditions.checkNotNull(
        instance.provideHonorInfoListDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
