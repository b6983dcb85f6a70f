/*
 * Supplies the AuthorContract.Model binding for Dagger. Each get pulls a concrete AuthorModel from
 * the stored provider and passes it to the module's provideAuthorModel. The module's non-null
 * result is what gets injected.
 */
package com.zenvevel.news.author.di.module;

import com.zenvevel.news.author.mvp.contract.AuthorContract;
import com.zenvevel.news.author.mvp.model.AuthorModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorModule_ProvideAuthorModelFactory implements Factory<AuthorContract.Model> {
  private final AuthorModule module;

  private final Provider<AuthorModel> modelProvider;

  public AuthorModule_ProvideAuthorModelFactory(AuthorModule module,
      Provider<AuthorModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthorContract.Model get() {
    // The provider is asked on every call, so any reuse of the model comes from its own binding.
    return provideAuthorModel(module, modelProvider.get());
  }

  public static AuthorModule_ProvideAuthorModelFactory create(AuthorModule module,
      Provider<AuthorModel> modelProvider) {
    return new AuthorModule_ProvideAuthorModelFactory(module, modelProvider);
  }

  public static AuthorContract.Model provideAuthorModel(AuthorModule instance, AuthorModel model) {
    // This turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAuthorModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
