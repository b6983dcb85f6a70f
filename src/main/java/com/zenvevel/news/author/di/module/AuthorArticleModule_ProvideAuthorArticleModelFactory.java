/*
 * Supplies the AuthorArticleContract.Model binding for Dagger. On each get, a concrete
 * AuthorArticleModel comes from the stored provider and goes into the module's
 * provideAuthorArticleModel. The module's result is returned unchanged unless it is null.
 */
package com.zenvevel.news.author.di.module;

import com.zenvevel.news.author.mvp.contract.AuthorArticleContract;
import com.zenvevel.news.author.mvp.model.AuthorArticleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorArticleModule_ProvideAuthorArticleModelFactory implements Factory<AuthorArticleContract.Model> {
  private final AuthorArticleModule module;

  private final Provider<AuthorArticleModel> modelProvider;

  public AuthorArticleModule_ProvideAuthorArticleModelFactory(AuthorArticleModule module,
      Provider<AuthorArticleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthorArticleContract.Model get() {
    // The provider is called on every request, so instance reuse depends only on how that provider
    // is bound.
    return provideAuthorArticleModel(module, modelProvider.get());
  }

  public static AuthorArticleModule_ProvideAuthorArticleModelFactory create(AuthorArticleModule module,
      Provider<AuthorArticleModel> modelProvider) {
    return new AuthorArticleModule_ProvideAuthorArticleModelFactory(module, modelProvider);
  }

  public static AuthorArticleContract.Model provideAuthorArticleModel(AuthorArticleModule instance,
      AuthorArticleModel model) {
    // This throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAuthorArticleModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
