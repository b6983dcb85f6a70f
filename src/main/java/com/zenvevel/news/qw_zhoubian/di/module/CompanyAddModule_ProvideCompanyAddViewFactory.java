/*
 * Supplies CompanyAddContract.View by calling the held CompanyAddModule's provideCompanyAddView on
 * every get(). No provider is involved, so the injected view is whatever that module method
 * returns.
 */
package com.zenvevel.news.qw_zhoubian.di.module;

import com.zenvevel.news.qw_zhoubian.mvp.contract.CompanyAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyAddModule_ProvideCompanyAddViewFactory implements Factory<CompanyAddContract.View> {
  private final CompanyAddModule module;

  public CompanyAddModule_ProvideCompanyAddViewFactory(CompanyAddModule module) {
    this.module = module;
  }

  @Override
  public CompanyAddContract.View get() {
    return provideCompanyAddView(module);
  }

  public static CompanyAddModule_ProvideCompanyAddViewFactory create(CompanyAddModule module) {
    return new CompanyAddModule_ProvideCompanyAddViewFactory(module);
  }

  public static CompanyAddContract.View provideCompanyAddView(CompanyAddModule module) {
    // A null view fails here with a NullPointerException and does not reach the presenter being
    // built.
    return Preconditions.checkNotNull(module.provideCompanyAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
