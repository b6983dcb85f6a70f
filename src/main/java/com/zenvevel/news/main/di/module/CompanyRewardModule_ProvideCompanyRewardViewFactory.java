/*
 * Supplies CompanyRewardContract.View. Each get() delegates to provideCompanyRewardView on the
 * module held since construction, and the static method of the same name does the same for any
 * module instance.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.CompanyRewardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyRewardModule_ProvideCompanyRewardViewFactory implements Factory<CompanyRewardContract.View> {
  private final CompanyRewardModule module;

  public CompanyRewardModule_ProvideCompanyRewardViewFactory(CompanyRewardModule module) {
    this.module = module;
  }

  @Override
  public CompanyRewardContract.View get() {
    return provideCompanyRewardView(module);
  }

  public static CompanyRewardModule_ProvideCompanyRewardViewFactory create(
      CompanyRewardModule module) {
    return new CompanyRewardModule_ProvideCompanyRewardViewFactory(module);
  }

  public static CompanyRewardContract.View provideCompanyRewardView(CompanyRewardModule instance) {
    // A null from the module is not passed on: checkNotNull throws NullPointerException with this
    // message instead.
    return Preconditions.checkNotNull(instance.provideCompanyRewardView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
