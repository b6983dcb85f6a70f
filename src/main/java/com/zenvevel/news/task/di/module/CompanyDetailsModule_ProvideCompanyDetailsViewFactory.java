/*
 * Exposes the company-details contract's View by asking the module's provideCompanyDetailsView and
 * refusing a null answer.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CompanyDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyDetailsModule_ProvideCompanyDetailsViewFactory implements Factory<CompanyDetailsContract.View> {
  private final CompanyDetailsModule module;

  public CompanyDetailsModule_ProvideCompanyDetailsViewFactory(CompanyDetailsModule module) {
    this.module = module;
  }

  // No caching: every call re-invokes the module method.
  @Override
  public CompanyDetailsContract.View get() {
    return provideCompanyDetailsView(module);
  }

  // Static shorthand for the constructor with the same single argument.
  public static CompanyDetailsModule_ProvideCompanyDetailsViewFactory create(
      CompanyDetailsModule module) {
    return new CompanyDetailsModule_ProvideCompanyDetailsViewFactory(module);
  }

  public static CompanyDetailsContract.View provideCompanyDetailsView(CompanyDetailsModule instance) {
    // NullPointerException with this message is thrown when the module returns null.
    return Preconditions.checkNotNull(instance.provideCompanyDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
