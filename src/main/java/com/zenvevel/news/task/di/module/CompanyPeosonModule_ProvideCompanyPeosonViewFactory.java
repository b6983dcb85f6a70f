/*
 * Yields the CompanyPeoson contract's View from the module's provideCompanyPeosonView, failing
 * fast on null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CompanyPeosonContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyPeosonModule_ProvideCompanyPeosonViewFactory implements Factory<CompanyPeosonContract.View> {
  // This is the factory's only state, and it is final, so the factory always asks the same module.
  private final CompanyPeosonModule module;

  public CompanyPeosonModule_ProvideCompanyPeosonViewFactory(CompanyPeosonModule module) {
    this.module = module;
  }

  // Recomputes on each call through the static method below.
  @Override
  public CompanyPeosonContract.View get() {
    return provideCompanyPeosonView(module);
  }

  public static CompanyPeosonModule_ProvideCompanyPeosonViewFactory create(
      CompanyPeosonModule module) {
    return new CompanyPeosonModule_ProvideCompanyPeosonViewFactory(module);
  }

  public static CompanyPeosonContract.View provideCompanyPeosonView(CompanyPeosonModule instance) {
    // Throws NullPointerException with this message if the module method gives null.
    return Preconditions.checkNotNull(instance.provideCompanyPeosonView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
