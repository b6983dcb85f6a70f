/*
 * Supplies the detail screen's contract View by delegating to the module, which needs no other
 * input, so only the module is stored. Each get() asks the module again, and nothing is cached
 * here.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.OperatingProjectDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperatingProjectDetailModule_ProvideOperatingProjectDetailViewFactory implements Factory<OperatingProjectDetailContract.View> {
  private final OperatingProjectDetailModule module;

  public OperatingProjectDetailModule_ProvideOperatingProjectDetailViewFactory(OperatingProjectDetailModule module) {
    this.module = module;
  }

  @Override
  public OperatingProjectDetailContract.View get() {
    return provideOperatingProjectDetailView(module);
  }

  public static OperatingProjectDetailModule_ProvideOperatingProjectDetailViewFactory create(
      OperatingProjectDetailModule module) {
    return new OperatingProjectDetailModule_ProvideOperatingProjectDetailViewFactory(module);
  }

  public static OperatingProjectDetailContract.View provideOperatingProjectDetailView(
      OperatingProjectDetailModule instance) {
    // A null View from the module raises a NullPointerException carrying this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideOperatingProjectDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
