/*
 * Supplies a DayHoursReadAdapter by calling adapterDayHoursRead on the stored
 * DayHoursDetailModule. get and the static adapterDayHoursRead follow the same path. Any reuse of
 * adapters is decided by the module and not by this factory.
 */
package com.zenvevel.news.qiday.di.module;

import com.zenvevel.news.qiday.mvp.ui.adapter.DayHoursReadAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayHoursDetailModule_AdapterDayHoursReadFactory implements Factory<DayHoursReadAdapter> {
  private final DayHoursDetailModule module;

  public DayHoursDetailModule_AdapterDayHoursReadFactory(DayHoursDetailModule module) {
    this.module = module;
  }

  @Override
  public DayHoursReadAdapter get() {
    return adapterDayHoursRead(module);
  }

  public static DayHoursDetailModule_AdapterDayHoursReadFactory create(DayHoursDetailModule module) {
    return new DayHoursDetailModule_AdapterDayHoursReadFactory(module);
  }

  public static DayHoursReadAdapter adapterDayHoursRead(DayHoursDetailModule instance) {
    // checkNotNull makes a null adapter from the module fail right away with this message, instead
    // of surfacing later where the adapter is used.
    return Preconditions.checkNotNull(instance.adapterDayHoursRead(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
