/*
 * Supplies CompanyPeopleContract.View. Each get() delegates to the stored module's
 * provideCompanyPeopleView, and the static method of the same name lets any module instance be
 * used without creating a factory.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.CompanyPeopleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyPeopleModule_ProvideCompanyPeopleViewFactory implements Factory<CompanyPeopleContract.View> {
  private final CompanyPeopleModule module;

  public CompanyPeopleModule_ProvideCompanyPeopleViewFactory(CompanyPeopleModule module) {
    this.module = module;
  }

  @Override
  public CompanyPeopleContract.View get() {
    return provideCompanyPeopleView(module);
  }

  public static CompanyPeopleModule_ProvideCompanyPeopleViewFactory create(
      CompanyPeopleModule module) {
    return new CompanyPeopleModule_ProvideCompanyPeopleViewFactory(module);
  }

  public static CompanyPeopleContract.View provideCompanyPeopleView(CompanyPeopleModule instance) {
    // The binding is not nullable, so a null from the module becomes a NullPointerException with
    // this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideCompanyPeopleView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
