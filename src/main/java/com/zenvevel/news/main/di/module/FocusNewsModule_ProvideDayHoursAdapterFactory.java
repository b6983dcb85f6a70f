/*
 * Provides the DayHoursAdapter built by FocusNewsModule, calling the module on each get() and
 * throwing if it returns null.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.qiday.mvp.ui.adapter.DayHoursAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FocusNewsModule_ProvideDayHoursAdapterFactory implements Factory<DayHoursAdapter> {
  private final FocusNewsModule module;

  /**
   * The module must be non-null, because nothing here checks it and the first get() would
   * dereference it.
   */
  public FocusNewsModule_ProvideDayHoursAdapterFactory(FocusNewsModule module) {
    this.module = module;
  }

  @Override
  public DayHoursAdapter get() {
    return provideDayHoursAdapter(module);
  }

  public static FocusNewsModule_ProvideDayHoursAdapterFactory create(FocusNewsModule module) {
    return new FocusNewsModule_ProvideDayHoursAdapterFactory(module);
  }

  public static DayHoursAdapter provideDayHoursAdapter(FocusNewsModule module) {
    return Preconditions.checkNotNull(module.provideDayHoursAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
