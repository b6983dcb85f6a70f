/*
 * Supplies the TaiTouListContract.Model binding. get() obtains a TaiTouListModel from
 * modelProvider, passes it to the module's provideTaiTouListModel method, and checks that the
 * result is non-null. The contract-typed binding therefore resolves to whatever model instance the
 * module returns.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.contract.TaiTouListContract;
import com.zenvevel.news.invoice.mvp.model.TaiTouListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaiTouListModule_ProvideTaiTouListModelFactory
    implements Factory<TaiTouListContract.Model> {
  private final TaiTouListModule module;

  private final Provider<TaiTouListModel> modelProvider;

  public TaiTouListModule_ProvideTaiTouListModelFactory(
      TaiTouListModule module, Provider<TaiTouListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaiTouListContract.Model get() {
    // The concrete model is requested before the module method runs, so any failure while building
    // it surfaces here first.
    return provideTaiTouListModel(module, modelProvider.get());
  }

  public static TaiTouListModule_ProvideTaiTouListModelFactory create(
      TaiTouListModule module, Provider<TaiTouListModel> modelProvider) {
    return new TaiTouListModule_ProvideTaiTouListModelFactory(module, modelProvider);
  }

  public static TaiTouListContract.Model provideTaiTouListModel(
      TaiTouListModule instance, TaiTouListModel model) {
    return Preconditions.checkNotNull(
        instance.provideTaiTouListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
