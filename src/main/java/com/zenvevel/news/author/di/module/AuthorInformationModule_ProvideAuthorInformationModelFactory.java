/*
 * Supplies the AuthorInformationContract.Model binding for Dagger by delegating to the module's
 * provideAuthorInformationModel. Each get obtains a concrete AuthorInformationModel from the
 * stored provider, passes it to the module, and returns the module's result. A null result stops
 * the request.
 */
package com.zenvevel.news.author.di.module;

import com.zenvevel.news.author.mvp.contract.AuthorInformationContract;
import com.zenvevel.news.author.mvp.model.AuthorInformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorInformationModule_ProvideAuthorInformationModelFactory implements Factory<AuthorInformationContract.Model> {
  private final AuthorInformationModule module;

  private final Provider<AuthorInformationModel> modelProvider;

  public AuthorInformationModule_ProvideAuthorInformationModelFactory(AuthorInformationModule module,
      Provider<AuthorInformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthorInformationContract.Model get() {
    // The provider is queried on every get, so whether the model is shared or new depends on that
    // provider.
    return provideAuthorInformationModel(module, modelProvider.get());
  }

  public static AuthorInformationModule_ProvideAuthorInformationModelFactory create(AuthorInformationModule module,
      Provider<AuthorInformationModel> modelProvider) {
    return new AuthorInformationModule_ProvideAuthorInformationModelFactory(module, modelProvider);
  }

  /**
   * get() runs through this static method too, and it can also be called directly with any module
   * instance and model.
   */
  public static AuthorInformationContract.Model provideAuthorInformationModel(AuthorInformationModule instance,
      AuthorInformationModel model) {
    // A null from the module throws a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideAuthorInformationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
