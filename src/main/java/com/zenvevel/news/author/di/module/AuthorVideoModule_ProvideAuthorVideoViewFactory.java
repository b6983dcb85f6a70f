/*
 * Supplies the author-video view to Dagger by asking AuthorVideoModule for it and refusing a null
 * answer. The instance method get() and the static create/provideAuthorVideoView pair both route
 * to the same module method, so callers can use the binding with or without a factory object.
 */
package com.zenvevel.news.author.di.module;

import com.zenvevel.news.author.mvp.contract.AuthorVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorVideoModule_ProvideAuthorVideoViewFactory implements Factory<AuthorVideoContract.View> {
  private final AuthorVideoModule module;

  public AuthorVideoModule_ProvideAuthorVideoViewFactory(AuthorVideoModule module) {
    this.module = module;
  }

  @Override
  public AuthorVideoContract.View get() {
    return provideAuthorVideoView(module);
  }

  public static AuthorVideoModule_ProvideAuthorVideoViewFactory create(AuthorVideoModule module) {
    return new AuthorVideoModule_ProvideAuthorVideoViewFactory(module);
  }

  public static AuthorVideoContract.View provideAuthorVideoView(AuthorVideoModule instance) {
    // A null from the module throws a NullPointerException with this message, so a null view never
    // enters the object graph.
    return Preconditions.checkNotNull(instance.provideAuthorVideoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
