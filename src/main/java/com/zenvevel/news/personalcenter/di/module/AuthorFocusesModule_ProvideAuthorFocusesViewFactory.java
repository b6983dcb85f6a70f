/*
 * Provides the author-focuses contract view; the factory keeps only the module and calls its
 * provideAuthorFocusesView on each get, with create as a static way to build the factory.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.AuthorFocusesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorFocusesModule_ProvideAuthorFocusesViewFactory implements Factory<AuthorFocusesContract.View> {
  private final AuthorFocusesModule module;

  public AuthorFocusesModule_ProvideAuthorFocusesViewFactory(AuthorFocusesModule module) {
    this.module = module;
  }

  @Override
  public AuthorFocusesContract.View get() {
    return provideAuthorFocusesView(module);
  }

  public static AuthorFocusesModule_ProvideAuthorFocusesViewFactory create(
      AuthorFocusesModule module) {
    return new AuthorFocusesModule_ProvideAuthorFocusesViewFactory(module);
  }

  public static AuthorFocusesContract.View provideAuthorFocusesView(AuthorFocusesModule instance) {
    // Null from the module is turned into a NullPointerException with this message, so the call
    // either returns a non-null view or fails.
    return Preconditions.checkNotNull(
        instance.provideAuthorFocusesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
