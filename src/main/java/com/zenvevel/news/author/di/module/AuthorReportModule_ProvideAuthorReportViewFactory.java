/*
 * Supplies the AuthorReportContract.View binding for Dagger. It calls provideAuthorReportView on
 * the module given at construction and returns the result after a null check.
 */
package com.zenvevel.news.author.di.module;

import com.zenvevel.news.author.mvp.contract.AuthorReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorReportModule_ProvideAuthorReportViewFactory implements Factory<AuthorReportContract.View> {
  private final AuthorReportModule module;

  public AuthorReportModule_ProvideAuthorReportViewFactory(AuthorReportModule module) {
    this.module = module;
  }

  @Override
  public AuthorReportContract.View get() {
    return provideAuthorReportView(module);
  }

  public static AuthorReportModule_ProvideAuthorReportViewFactory create(AuthorReportModule module) {
    return new AuthorReportModule_ProvideAuthorReportViewFactory(module);
  }

  public static AuthorReportContract.View provideAuthorReportView(AuthorReportModule instance) {
    // A null view from the module throws a NullPointerException with this message instead of
    // reaching the object being injected.
    return Preconditions.checkNotNull(instance.provideAuthorReportView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
