/*
 * Produces the DayHoursDetailContract.Model binding in two steps. get draws a DayHoursDetailModel
 * from modelProvider, then hands it to the module's provideDayHoursDetailModel, whose result is
 * returned. The provider is queried again on each get, so scoping of the model depends on that
 * provider.
 */
package com.zenvevel.news.qiday.di.module;

import com.zenvevel.news.qiday.mvp.contract.DayHoursDetailContract;
import com.zenvevel.news.qiday.mvp.model.DayHoursDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DayHoursDetailModule_ProvideDayHoursDetailModelFactory implements Factory<DayHoursDetailContract.Model> {
  private final DayHoursDetailModule module;

  private final Provider<DayHoursDetailModel> modelProvider;

  public DayHoursDetailModule_ProvideDayHoursDetailModelFactory(DayHoursDetailModule module,
      Provider<DayHoursDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DayHoursDetailContract.Model get() {
    // The provider is called before the module, so the module method always receives an already
    // built DayHoursDetailModel.
    return provideDayHoursDetailModel(module, modelProvider.get());
  }

  public static DayHoursDetailModule_ProvideDayHoursDetailModelFactory create(
      DayHoursDetailModule module, Provider<DayHoursDetailModel> modelProvider) {
    return new DayHoursDetailModule_ProvideDayHoursDetailModelFactory(module, modelProvider);
  }

  public static DayHoursDetailContract.Model provideDayHoursDetailModel(DayHoursDetailModule instance,
      DayHoursDetailModel model) {
    // A null returned by the module is turned into a NullPointerException with this message, so a
    // null never reaches the component's callers.
    return Preconditions.checkNotNull(instance.provideDayHoursDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
