/*
 * Provides CompanyDetailContract.View for injection by delegating each get() to the held
 * CompanyDetailModule. The factory keeps no copy of the view between calls.
 */
package com.zenvevel.news.qw_zhoubian.di.module;

import com.zenvevel.news.qw_zhoubian.mvp.contract.CompanyDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyDetailModule_ProvideCompanyDetailViewFactory implements Factory<CompanyDetailContract.View> {
  private final CompanyDetailModule module;

  public CompanyDetailModule_ProvideCompanyDetailViewFactory(CompanyDetailModule module) {
    this.module = module;
  }

  @Override
  public CompanyDetailContract.View get() {
    // Delegates to the static method so that factory and direct callers share the same null check.
    return provideCompanyDetailView(module);
  }

  public static CompanyDetailModule_ProvideCompanyDetailViewFactory create(
      CompanyDetailModule module) {
    return new CompanyDetailModule_ProvideCompanyDetailViewFactory(module);
  }

  public static CompanyDetailContract.View provideCompanyDetailView(CompanyDetailModule module) {
    // Rejects a null view with a NullPointerException, because the binding is not declared
    // nullable.
    return Preconditions.checkNotNull(module.provideCompanyDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
