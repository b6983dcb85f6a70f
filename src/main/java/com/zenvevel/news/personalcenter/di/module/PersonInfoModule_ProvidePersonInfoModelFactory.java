/*
 * Builds the PersonInfoContract.Model for Dagger from a PersonInfoModule and a provider of
 * PersonInfoModel. On each get(), the provider supplies a model, the module's
 * providePersonInfoModel receives it, and its result is returned as the contract type; the static
 * method holds this step and also accepts a model passed in directly.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.PersonInfoContract;
import com.zenvevel.news.personalcenter.mvp.model.PersonInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonInfoModule_ProvidePersonInfoModelFactory implements Factory<PersonInfoContract.Model> {
  private final PersonInfoModule module;

  private final Provider<PersonInfoModel> modelProvider;

  public PersonInfoModule_ProvidePersonInfoModelFactory(PersonInfoModule module,
      Provider<PersonInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonInfoContract.Model get() {
    return providePersonInfoModel(module, modelProvider.get());
  }

  public static PersonInfoModule_ProvidePersonInfoModelFactory create(PersonInfoModule module,
      Provider<PersonInfoModel> modelProvider) {
    return new PersonInfoModule_ProvidePersonInfoModelFactory(module, modelProvider);
  }

  public static PersonInfoContract.Model providePersonInfoModel(PersonInfoModule instance,
      PersonInfoModel model) {
    // A null result throws NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(instance.providePersonInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
