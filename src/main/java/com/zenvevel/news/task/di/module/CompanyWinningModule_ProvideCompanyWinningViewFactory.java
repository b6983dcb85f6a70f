/*
 * Gets the company-winning contract's View from the module's provideCompanyWinningView, with a
 * null check on the result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CompanyWinningContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyWinningModule_ProvideCompanyWinningViewFactory implements Factory<CompanyWinningContract.View> {
  private final CompanyWinningModule module;

  public CompanyWinningModule_ProvideCompanyWinningViewFactory(CompanyWinningModule module) {
    this.module = module;
  }

  // Delegates to the static provideCompanyWinningView, so the check applies here as well; no value
  // is kept between calls.
  @Override
  public CompanyWinningContract.View get() {
    return provideCompanyWinningView(module);
  }

  public static CompanyWinningModule_ProvideCompanyWinningViewFactory create(
      CompanyWinningModule module) {
    return new CompanyWinningModule_ProvideCompanyWinningViewFactory(module);
  }

  public static CompanyWinningContract.View provideCompanyWinningView(CompanyWinningModule instance) {
    // Throws NullPointerException with the given message on a null View.
    return Preconditions.checkNotNull(instance.provideCompanyWinningView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
