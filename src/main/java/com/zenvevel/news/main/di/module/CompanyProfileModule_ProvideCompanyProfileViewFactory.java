/*
 * Supplies CompanyProfileContract.View by asking the stored CompanyProfileModule for its view each
 * time get() is called. The static provideCompanyProfileView offers the same lookup for a given
 * module.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.CompanyProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyProfileModule_ProvideCompanyProfileViewFactory implements Factory<CompanyProfileContract.View> {
  private final CompanyProfileModule module;

  public CompanyProfileModule_ProvideCompanyProfileViewFactory(CompanyProfileModule module) {
    this.module = module;
  }

  @Override
  public CompanyProfileContract.View get() {
    return provideCompanyProfileView(module);
  }

  public static CompanyProfileModule_ProvideCompanyProfileViewFactory create(
      CompanyProfileModule module) {
    return new CompanyProfileModule_ProvideCompanyProfileViewFactory(module);
  }

  public static CompanyProfileContract.View provideCompanyProfileView(CompanyProfileModule instance) {
    // The view binding is non-nullable: a null from the module throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideCompanyProfileView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
