/*
 * Supplies the AuthorReportContract.Model binding for Dagger. Each get takes a concrete
 * AuthorReportModel from the stored provider and passes it to the module's
 * provideAuthorReportModel. The module's result is returned unchanged when it is not null.
 */
package com.zenvevel.news.author.di.module;

import com.zenvevel.news.author.mvp.contract.AuthorReportContract;
import com.zenvevel.news.author.mvp.model.AuthorReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorReportModule_ProvideAuthorReportModelFactory implements Factory<AuthorReportContract.Model> {
  private final AuthorReportModule module;

  private final Provider<AuthorReportModel> modelProvider;

  public AuthorReportModule_ProvideAuthorReportModelFactory(AuthorReportModule module,
      Provider<AuthorReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthorReportContract.Model get() {
    // The provider is called on every get, so instance sharing depends only on how the provider is
    // bound.
    return provideAuthorReportModel(module, modelProvider.get());
  }

  public static AuthorReportModule_ProvideAuthorReportModelFactory create(AuthorReportModule module,
      Provider<AuthorReportModel> modelProvider) {
    return new AuthorReportModule_ProvideAuthorReportModelFactory(module, modelProvider);
  }

  public static AuthorReportContract.Model provideAuthorReportModel(AuthorReportModule instance,
      AuthorReportModel model) {
    // A null module result throws a NullPointerException with this message, because the provider
    // method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideAuthorReportModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
