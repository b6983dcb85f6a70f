/*
 * Supplies the AuthorInformationContract.View binding for Dagger. It calls
 * provideAuthorInformationView on the module stored at construction and returns the result only if
 * it is non-null.
 */
package com.zenvevel.news.author.di.module;

import com.zenvevel.news.author.mvp.contract.AuthorInformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorInformationModule_ProvideAuthorInformationViewFactory implements Factory<AuthorInformationContract.View> {
  private final AuthorInformationModule module;

  public AuthorInformationModule_ProvideAuthorInformationViewFactory(AuthorInformationModule module) {
    this.module = module;
  }

  @Override
  public AuthorInformationContract.View get() {
    return provideAuthorInformationView(module);
  }

  public static AuthorInformationModule_ProvideAuthorInformationViewFactory create(AuthorInformationModule module) {
    return new AuthorInformationModule_ProvideAuthorInformationViewFactory(module);
  }

  public static AuthorInformationContract.View provideAuthorInformationView(AuthorInformationModule instance) {
    // A null view from the module throws a NullPointerException with this message, because the
    // provider method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideAuthorInformationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
