/*
 * Supplies the AuthorArticleContract.View binding for Dagger. It calls provideAuthorArticleView on
 * the module held since construction and rejects a null result.
 */
package com.zenvevel.news.author.di.module;

import com.zenvevel.news.author.mvp.contract.AuthorArticleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorArticleModule_ProvideAuthorArticleViewFactory implements Factory<AuthorArticleContract.View> {
  private final AuthorArticleModule module;

  public AuthorArticleModule_ProvideAuthorArticleViewFactory(AuthorArticleModule module) {
    this.module = module;
  }

  @Override
  public AuthorArticleContract.View get() {
    return provideAuthorArticleView(module);
  }

  public static AuthorArticleModule_ProvideAuthorArticleViewFactory create(AuthorArticleModule module) {
    return new AuthorArticleModule_ProvideAuthorArticleViewFactory(module);
  }

  public static AuthorArticleContract.View provideAuthorArticleView(AuthorArticleModule instance) {
    // A null view makes this throw a NullPointerException with this message, so nothing null is
    // injected.
    return Preconditions.checkNotNull(instance.provideAuthorArticleView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
