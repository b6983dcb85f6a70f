/*
 * Supplies HonestyListContract.Model. get() first resolves a HonestyListModel from modelProvider,
 * then passes it to the module's provideHonestyListModel. The static helper rejects a null return
 * with a NullPointerException, and create is a static shortcut to the constructor.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.HonestyListContract;
import com.zenvevel.news.task.mvp.model.HonestyListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HonestyListModule_ProvideHonestyListModelFactory implements Factory<HonestyListContract.Model> {
  private final HonestyListModule module;

  /**
   * Supplies the argument the module method needs; its scope decides whether the same model is
   * reused.
   */
  private final Provider<HonestyListModel> modelProvider;

  public HonestyListModule_ProvideHonestyListModelFactory(
      HonestyListModule module, Provider<HonestyListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HonestyListContract.Model get() {
    // Nothing is cached, so two get() calls invoke the provider and the module method twice each.
    return provideHonestyListModel(module, modelProvider.get());
  }

  public static HonestyListModule_ProvideHonestyListModelFactory create(
      HonestyListModule module, Provider<HonestyListModel> modelProvider) {
    return new HonestyListModule_ProvideHonestyListModelFactory(module, modelProvider);
  }

  public static HonestyListContract.Model provideHonestyListModel(
      HonestyListModule instance, HonestyListModel model) {
    return Preconditions.checkNotNull(
        instance.provideHonestyListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
