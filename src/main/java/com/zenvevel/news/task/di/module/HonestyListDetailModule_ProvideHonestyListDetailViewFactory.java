/*
 * Supplies HonestyListDetailContract.View. get() calls the stored module's
 * provideHonestyListDetailView through the static helper and returns that value only if it is
 * non-null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.HonestyListDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HonestyListDetailModule_ProvideHonestyListDetailViewFactory implements Factory<HonestyListDetailContract.View> {
  /**
   * The sole dependency; no provider is needed because the view method takes no arguments.
   */
  private final HonestyListDetailModule module;

  public HonestyListDetailModule_ProvideHonestyListDetailViewFactory(
      HonestyListDetailModule module) {
    this.module = module;
  }

  @Override
  public HonestyListDetailContract.View get() {
    return provideHonestyListDetailView(module);
  }

  public static HonestyListDetailModule_ProvideHonestyListDetailViewFactory create(
      HonestyListDetailModule module) {
    return new HonestyListDetailModule_ProvideHonestyListDetailViewFactory(module);
  }

  public static HonestyListDetailContract.View provideHonestyListDetailView(
      HonestyListDetailModule instance) {
    // A null from the module throws NullPointerException here rather than reaching the injection
    // site.
    return Preconditions.checkNotNull(
        instance.provideHonestyListDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
