/*
 * Supplies the RealNameCertifyContract.Model binding as a Dagger Factory. Each get() takes a
 * RealNameCertifyModel from the provider and passes it through
 * RealNameCertifyModule.provideRealNameCertifyModel. The static helper runs the same call and null
 * check when the caller already holds a module and a model.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.RealNameCertifyContract;
import com.zenvevel.news.main.mvp.model.RealNameCertifyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RealNameCertifyModule_ProvideRealNameCertifyModelFactory implements Factory<RealNameCertifyContract.Model> {
  private final RealNameCertifyModule module;

  /**
   * Queried once per get(), before the module runs, so reuse of the model depends on this
   * provider's scope.
   */
  private final Provider<RealNameCertifyModel> modelProvider;

  public RealNameCertifyModule_ProvideRealNameCertifyModelFactory(RealNameCertifyModule module,
      Provider<RealNameCertifyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RealNameCertifyContract.Model get() {
    return provideRealNameCertifyModel(module, modelProvider.get());
  }

  public static RealNameCertifyModule_ProvideRealNameCertifyModelFactory create(
      RealNameCertifyModule module, Provider<RealNameCertifyModel> modelProvider) {
    return new RealNameCertifyModule_ProvideRealNameCertifyModelFactory(module, modelProvider);
  }

  public static RealNameCertifyContract.Model provideRealNameCertifyModel(
      RealNameCertifyModule instance, RealNameCertifyModel model) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideRealNameCertifyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
