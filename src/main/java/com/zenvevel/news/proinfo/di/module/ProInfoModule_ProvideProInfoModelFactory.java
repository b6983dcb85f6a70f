/*
 * Supplies ProInfoContract.Model. It resolves a ProInfoModel from its provider, passes it to
 * ProInfoModule.provideProInfoModel, and null-checks the contract-typed result. The module and the
 * provider are fixed when the factory is built.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.ProInfoContract;
import com.zenvevel.news.proinfo.mvp.model.ProInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProInfoModule_ProvideProInfoModelFactory implements Factory<ProInfoContract.Model> {
  private final ProInfoModule module;

  /**
   * Read only inside get, once per call.
   */
  private final Provider<ProInfoModel> modelProvider;

  public ProInfoModule_ProvideProInfoModelFactory(ProInfoModule module,
      Provider<ProInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProInfoContract.Model get() {
    // The provider has to be resolved first, since its model is the argument the module converts.
    return provideProInfoModel(module, modelProvider.get());
  }

  public static ProInfoModule_ProvideProInfoModelFactory create(ProInfoModule module,
      Provider<ProInfoModel> modelProvider) {
    return new ProInfoModule_ProvideProInfoModelFactory(module, modelProvider);
  }

  public static ProInfoContract.Model provideProInfoModel(ProInfoModule instance,
      ProInfoModel model) {
    // Throws NullPointerException when the module returns null for the model it was given.
    return Preconditions.checkNotNull(instance.provideProInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
