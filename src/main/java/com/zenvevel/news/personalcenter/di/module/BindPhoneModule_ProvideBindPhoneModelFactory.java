/*
 * Creates the bind-phone contract model by taking a BindPhoneModel from modelProvider and running
 * it through the module's provideBindPhoneModel; the constructor and create both just store the
 * module and the provider.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.BindPhoneContract;
import com.zenvevel.news.personalcenter.mvp.model.BindPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneModule_ProvideBindPhoneModelFactory implements Factory<BindPhoneContract.Model> {
  private final BindPhoneModule module;

  private final Provider<BindPhoneModel> modelProvider;

  public BindPhoneModule_ProvideBindPhoneModelFactory(
      BindPhoneModule module, Provider<BindPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindPhoneContract.Model get() {
    // Asks the provider for a model on every get, and nothing is kept between calls.
    return provideBindPhoneModel(module, modelProvider.get());
  }

  public static BindPhoneModule_ProvideBindPhoneModelFactory create(
      BindPhoneModule module, Provider<BindPhoneModel> modelProvider) {
    return new BindPhoneModule_ProvideBindPhoneModelFactory(module, modelProvider);
  }

  public static BindPhoneContract.Model provideBindPhoneModel(
      BindPhoneModule instance, BindPhoneModel model) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideBindPhoneModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
