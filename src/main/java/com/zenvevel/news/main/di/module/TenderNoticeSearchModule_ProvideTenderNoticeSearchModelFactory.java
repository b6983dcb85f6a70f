/*
 * Supplies the TenderNoticeSearchContract.Model binding. get() resolves a TenderNoticeSearchModel
 * from the provider, then the static helper passes it to the TenderNoticeSearchModule's
 * provideTenderNoticeSearchModel and checks that the result is not null before returning it.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.TenderNoticeSearchContract;
import com.zenvevel.news.main.mvp.model.TenderNoticeSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TenderNoticeSearchModule_ProvideTenderNoticeSearchModelFactory implements Factory<TenderNoticeSearchContract.Model> {
  private final TenderNoticeSearchModule module;
  /**
   * Not read until get(), so constructing the factory does not build the model, and each get()
   * queries it again.
   */
  private final Provider<TenderNoticeSearchModel> modelProvider;

  public TenderNoticeSearchModule_ProvideTenderNoticeSearchModelFactory(TenderNoticeSearchModule module,
      Provider<TenderNoticeSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TenderNoticeSearchContract.Model get() {
    return provideTenderNoticeSearchModel(module, modelProvider.get());
  }

  public static TenderNoticeSearchModule_ProvideTenderNoticeSearchModelFactory create(
      TenderNoticeSearchModule module, Provider<TenderNoticeSearchModel> modelProvider) {
    return new TenderNoticeSearchModule_ProvideTenderNoticeSearchModelFactory(module, modelProvider);
  }

  public static TenderNoticeSearchContract.Model provideTenderNoticeSearchModel(
      TenderNoticeSearchModule instance, TenderNoticeSearchModel model) {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of injecting null.
    return Preconditions.checkNotNull(instance.provideTenderNoticeSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
