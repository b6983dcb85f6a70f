/*
 * Supplies ProInfoGuoNeiContract.Model from a concrete ProInfoGuoNeiModel. The model comes from
 * the provider, is passed into ProInfoGuoNeiModule.provideProInfoGuoNeiModel, and the returned
 * contract object is null-checked before it is handed out. The provider is asked again on every
 * request.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.ProInfoGuoNeiContract;
import com.zenvevel.news.proinfo.mvp.model.ProInfoGuoNeiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProInfoGuoNeiModule_ProvideProInfoGuoNeiModelFactory implements Factory<ProInfoGuoNeiContract.Model> {
  private final ProInfoGuoNeiModule module;

  /**
   * Not read during construction; it is read only when get runs.
   */
  private final Provider<ProInfoGuoNeiModel> modelProvider;

  public ProInfoGuoNeiModule_ProvideProInfoGuoNeiModelFactory(ProInfoGuoNeiModule module,
      Provider<ProInfoGuoNeiModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProInfoGuoNeiContract.Model get() {
    // Whether the same model instance comes back each time depends on how the provider is scoped,
    // not on this class.
    return provideProInfoGuoNeiModel(module, modelProvider.get());
  }

  public static ProInfoGuoNeiModule_ProvideProInfoGuoNeiModelFactory create(
      ProInfoGuoNeiModule module, Provider<ProInfoGuoNeiModel> modelProvider) {
    return new ProInfoGuoNeiModule_ProvideProInfoGuoNeiModelFactory(module, modelProvider);
  }

  public static ProInfoGuoNeiContract.Model provideProInfoGuoNeiModel(ProInfoGuoNeiModule instance,
      ProInfoGuoNeiModel model) {
    // A null from the module throws NullPointerException instead of returning null to the
    // injector.
    return Preconditions.checkNotNull(instance.provideProInfoGuoNeiModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
