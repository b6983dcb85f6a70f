/*
 * Supplies HonestyContract.Model. get() pulls a HonestyModel from the provider and passes it to
 * the module's provideHonestyModel, and the static helper throws if that returns null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.HonestyContract;
import com.zenvevel.news.task.mvp.model.HonestyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HonestyModule_ProvideHonestyModelFactory implements Factory<HonestyContract.Model> {
  private final HonestyModule module;

  /**
   * Read on every get() and never cached by this factory.
   */
  private final Provider<HonestyModel> modelProvider;

  public HonestyModule_ProvideHonestyModelFactory(
      HonestyModule module, Provider<HonestyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HonestyContract.Model get() {
    return provideHonestyModel(module, modelProvider.get());
  }

  public static HonestyModule_ProvideHonestyModelFactory create(
      HonestyModule module, Provider<HonestyModel> modelProvider) {
    return new HonestyModule_ProvideHonestyModelFactory(module, modelProvider);
  }

  /**
   * Usable on its own to run the module method with the same null guard, given a module and an
   * already built HonestyModel.
   */
  public static HonestyContract.Model provideHonestyModel(
      HonestyModule instance, HonestyModel model) {
    return Preconditions.checkNotNull(
        instance.provideHonestyModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
