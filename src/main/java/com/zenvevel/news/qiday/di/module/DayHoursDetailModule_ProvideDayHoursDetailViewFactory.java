/*
 * Supplies a DayHoursDetailContract.View by delegating every get to the module's
 * provideDayHoursDetailView. It has no other dependencies and keeps no state beyond the module.
 * The static create and provideDayHoursDetailView offer the same result without an existing
 * factory.
 */
package com.zenvevel.news.qiday.di.module;

import com.zenvevel.news.qiday.mvp.contract.DayHoursDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayHoursDetailModule_ProvideDayHoursDetailViewFactory implements Factory<DayHoursDetailContract.View> {
  private final DayHoursDetailModule module;

  public DayHoursDetailModule_ProvideDayHoursDetailViewFactory(DayHoursDetailModule module) {
    this.module = module;
  }

  @Override
  public DayHoursDetailContract.View get() {
    return provideDayHoursDetailView(module);
  }

  public static DayHoursDetailModule_ProvideDayHoursDetailViewFactory create(
      DayHoursDetailModule module) {
    return new DayHoursDetailModule_ProvideDayHoursDetailViewFactory(module);
  }

  public static DayHoursDetailContract.View provideDayHoursDetailView(DayHoursDetailModule instance) {
    // checkNotNull rejects a null view with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDayHoursDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
