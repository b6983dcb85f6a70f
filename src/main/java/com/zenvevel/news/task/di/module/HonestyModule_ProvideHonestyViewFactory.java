/*
 * Supplies HonestyContract.View by calling the held module's provideHonestyView on every get(),
 * failing with a NullPointerException rather than returning null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.HonestyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HonestyModule_ProvideHonestyViewFactory implements Factory<HonestyContract.View> {
  /**
   * Set once in the constructor and never replaced.
   */
  private final HonestyModule module;

  public HonestyModule_ProvideHonestyViewFactory(HonestyModule module) {
    this.module = module;
  }

  @Override
  public HonestyContract.View get() {
    return provideHonestyView(module);
  }

  /**
   * Static alternative to the constructor, taking the module that backs every view request.
   */
  public static HonestyModule_ProvideHonestyViewFactory create(HonestyModule module) {
    return new HonestyModule_ProvideHonestyViewFactory(module);
  }

  public static HonestyContract.View provideHonestyView(HonestyModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHonestyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
