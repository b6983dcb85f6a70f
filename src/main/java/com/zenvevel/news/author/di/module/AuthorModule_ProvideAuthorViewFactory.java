/*
 * Supplies the AuthorContract.View binding for Dagger. It calls provideAuthorView on the stored
 * AuthorModule and returns the result once it has passed a null check.
 */
package com.zenvevel.news.author.di.module;

import com.zenvevel.news.author.mvp.contract.AuthorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorModule_ProvideAuthorViewFactory implements Factory<AuthorContract.View> {
  private final AuthorModule module;

  public AuthorModule_ProvideAuthorViewFactory(AuthorModule module) {
    this.module = module;
  }

  @Override
  public AuthorContract.View get() {
    return provideAuthorView(module);
  }

  public static AuthorModule_ProvideAuthorViewFactory create(AuthorModule module) {
    return new AuthorModule_ProvideAuthorViewFactory(module);
  }

  public static AuthorContract.View provideAuthorView(AuthorModule instance) {
    // A null view throws a NullPointerException here with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideAuthorView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
