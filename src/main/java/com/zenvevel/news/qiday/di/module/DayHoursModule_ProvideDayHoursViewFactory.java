/*
 * Supplies a DayHoursContract.View by calling provideDayHoursView on the stored DayHoursModule
 * each time get runs. The factory holds no other state.
 */
package com.zenvevel.news.qiday.di.module;

import com.zenvevel.news.qiday.mvp.contract.DayHoursContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayHoursModule_ProvideDayHoursViewFactory implements Factory<DayHoursContract.View> {
  private final DayHoursModule module;

  public DayHoursModule_ProvideDayHoursViewFactory(DayHoursModule module) {
    this.module = module;
  }

  @Override
  public DayHoursContract.View get() {
    return provideDayHoursView(module);
  }

  public static DayHoursModule_ProvideDayHoursViewFactory create(DayHoursModule module) {
    return new DayHoursModule_ProvideDayHoursViewFactory(module);
  }

  public static DayHoursContract.View provideDayHoursView(DayHoursModule instance) {
    // checkNotNull turns a null view from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideDayHoursView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
