/*
 * Supplies the TenderNoticeContract.Model binding by feeding a TenderNoticeModel from the injected
 * provider into the TenderNoticeModule's provideTenderNoticeModel. The instance method get() and
 * the static helper share the work: get() resolves the dependency, and the helper calls the module
 * and checks the result for null.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.TenderNoticeContract;
import com.zenvevel.news.main.mvp.model.TenderNoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TenderNoticeModule_ProvideTenderNoticeModelFactory implements Factory<TenderNoticeContract.Model> {
  private final TenderNoticeModule module;
  private final Provider<TenderNoticeModel> modelProvider;

  public TenderNoticeModule_ProvideTenderNoticeModelFactory(TenderNoticeModule module,
      Provider<TenderNoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TenderNoticeContract.Model get() {
    // The provider is queried on this call, not at construction, so the model is resolved only
    // when a binding is requested.
    return provideTenderNoticeModel(module, modelProvider.get());
  }

  public static TenderNoticeModule_ProvideTenderNoticeModelFactory create(TenderNoticeModule module,
      Provider<TenderNoticeModel> modelProvider) {
    return new TenderNoticeModule_ProvideTenderNoticeModelFactory(module, modelProvider);
  }

  public static TenderNoticeContract.Model provideTenderNoticeModel(TenderNoticeModule instance,
      TenderNoticeModel model) {
    return Preconditions.checkNotNull(instance.provideTenderNoticeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
