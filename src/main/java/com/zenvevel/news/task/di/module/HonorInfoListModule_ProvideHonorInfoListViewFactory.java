/*
 * Supplies HonorInfoListContract.View by running the held module's provideHonorInfoListView on
 * each get() and refusing a null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.HonorInfoListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HonorInfoListModule_ProvideHonorInfoListViewFactory implements Factory<HonorInfoListContract.View> {
  private final HonorInfoListModule module;

  public HonorInfoListModule_ProvideHonorInfoListViewFactory(HonorInfoListModule module) {
    this.module = module;
  }

  @Override
  public HonorInfoListContract.View get() {
    // Routes through the static helper so instance and static callers share one null check.
    return provideHonorInfoListView(module);
  }

  public static HonorInfoListModule_ProvideHonorInfoListViewFactory create(
      HonorInfoListModule module) {
    return new HonorInfoListModule_ProvideHonorInfoListViewFactory(module);
  }

  public static HonorInfoListContract.View provideHonorInfoListView(HonorInfoListModule instance) {
    // A null from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideHonorInfoListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
