/*
 * Provides the author-focuses contract model from a module and a provider of AuthorFocusesModel;
 * get fetches the model from the provider and lets the module turn it into the Model it binds.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.AuthorFocusesContract;
import com.zenvevel.news.personalcenter.mvp.model.AuthorFocusesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorFocusesModule_ProvideAuthorFocusesModelFactory implements Factory<AuthorFocusesContract.Model> {
  private final AuthorFocusesModule module;

  private final Provider<AuthorFocusesModel> modelProvider;

  public AuthorFocusesModule_ProvideAuthorFocusesModelFactory(
      AuthorFocusesModule module, Provider<AuthorFocusesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthorFocusesContract.Model get() {
    // The provider is read on each call, so the module receives whatever the provider returns at
    // that moment.
    return provideAuthorFocusesModel(module, modelProvider.get());
  }

  public static AuthorFocusesModule_ProvideAuthorFocusesModelFactory create(
      AuthorFocusesModule module, Provider<AuthorFocusesModel> modelProvider) {
    return new AuthorFocusesModule_ProvideAuthorFocusesModelFactory(module, modelProvider);
  }

  public static AuthorFocusesContract.Model provideAuthorFocusesModel(
      AuthorFocusesModule instance, AuthorFocusesModel model) {
    // A null result stops here with NullPointerException and the given message, so callers never
    // receive null.
    return Preconditions.checkNotNull(
        instance.provideAuthorFocusesModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
