/*
 * Builds the DayHoursContract.Model binding. get takes a DayHoursModel from modelProvider and
 * passes it to the module's provideDayHoursModel, returning whatever that method gives back.
 * modelProvider.get is called anew on each get.
 */
package com.zenvevel.news.qiday.di.module;

import com.zenvevel.news.qiday.mvp.contract.DayHoursContract;
import com.zenvevel.news.qiday.mvp.model.DayHoursModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DayHoursModule_ProvideDayHoursModelFactory implements Factory<DayHoursContract.Model> {
  private final DayHoursModule module;

  private final Provider<DayHoursModel> modelProvider;

  public DayHoursModule_ProvideDayHoursModelFactory(DayHoursModule module,
      Provider<DayHoursModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DayHoursContract.Model get() {
    // The model is resolved first, so an error while constructing it shows up here before the
    // module method is entered.
    return provideDayHoursModel(module, modelProvider.get());
  }

  public static DayHoursModule_ProvideDayHoursModelFactory create(DayHoursModule module,
      Provider<DayHoursModel> modelProvider) {
    return new DayHoursModule_ProvideDayHoursModelFactory(module, modelProvider);
  }

  public static DayHoursContract.Model provideDayHoursModel(DayHoursModule instance,
      DayHoursModel model) {
    // A null from provideDayHoursModel causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDayHoursModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
