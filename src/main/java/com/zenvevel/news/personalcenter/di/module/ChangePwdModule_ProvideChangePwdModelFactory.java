/*
 * Yields the change-password contract model: a ChangePwdModel from modelProvider is passed to the
 * module's provideChangePwdModel, and get returns the result.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.ChangePwdContract;
import com.zenvevel.news.personalcenter.mvp.model.ChangePwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePwdModule_ProvideChangePwdModelFactory implements Factory<ChangePwdContract.Model> {
  private final ChangePwdModule module;

  private final Provider<ChangePwdModel> modelProvider;

  public ChangePwdModule_ProvideChangePwdModelFactory(
      ChangePwdModule module, Provider<ChangePwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePwdContract.Model get() {
    // The provider is consulted anew on each call, so this factory holds only references to the
    // module and the provider.
    return provideChangePwdModel(module, modelProvider.get());
  }

  public static ChangePwdModule_ProvideChangePwdModelFactory create(
      ChangePwdModule module, Provider<ChangePwdModel> modelProvider) {
    return new ChangePwdModule_ProvideChangePwdModelFactory(module, modelProvider);
  }

  public static ChangePwdContract.Model provideChangePwdModel(
      ChangePwdModule instance, ChangePwdModel model) {
    // checkNotNull returns the module's result unchanged unless it is null, in which case it
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideChangePwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
