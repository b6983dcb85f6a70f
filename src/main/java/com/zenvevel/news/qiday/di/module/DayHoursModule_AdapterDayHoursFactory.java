/*
 * Supplies a DayHoursAdapter from a DayHoursModule. Each get calls the module's adapterDayHours
 * method, and this factory does no caching.
 */
package com.zenvevel.news.qiday.di.module;

import com.zenvevel.news.qiday.mvp.ui.adapter.DayHoursAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayHoursModule_AdapterDayHoursFactory implements Factory<DayHoursAdapter> {
  private final DayHoursModule module;

  public DayHoursModule_AdapterDayHoursFactory(DayHoursModule module) {
    this.module = module;
  }

  @Override
  public DayHoursAdapter get() {
    return adapterDayHours(module);
  }

  public static DayHoursModule_AdapterDayHoursFactory create(DayHoursModule module) {
    return new DayHoursModule_AdapterDayHoursFactory(module);
  }

  public static DayHoursAdapter adapterDayHours(DayHoursModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown, so the
    // binding never yields null.
    return Preconditions.checkNotNull(instance.adapterDayHours(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
