/*
 * Supplies HonestyListDetailContract.Model. get() takes a fresh value from the
 * HonestyListDetailModel provider and passes it to the module's provideHonestyListDetailModel
 * through the static helper, whose null check turns a null return into a NullPointerException. The
 * two static methods allow construction via create and direct module calls without a factory
 * instance.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.HonestyListDetailContract;
import com.zenvevel.news.task.mvp.model.HonestyListDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HonestyListDetailModule_ProvideHonestyListDetailModelFactory implements Factory<HonestyListDetailContract.Model> {
  private final HonestyListDetailModule module;

  /**
   * Queried on every get(); any scoping of the model lives in this provider.
   */
  private final Provider<HonestyListDetailModel> modelProvider;

  public HonestyListDetailModule_ProvideHonestyListDetailModelFactory(
      HonestyListDetailModule module, Provider<HonestyListDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HonestyListDetailContract.Model get() {
    return provideHonestyListDetailModel(module, modelProvider.get());
  }

  public static HonestyListDetailModule_ProvideHonestyListDetailModelFactory create(
      HonestyListDetailModule module, Provider<HonestyListDetailModel> modelProvider) {
    // Same as calling the constructor with these two arguments.
    return new HonestyListDetailModule_ProvideHonestyListDetailModelFactory(module, modelProvider);
  }

  public static HonestyListDetailContract.Model provideHonestyListDetailModel(
      HonestyListDetailModule instance, HonestyListDetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideHonestyListDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
