/*
 * Supplies an AdapterCompanyPerson by calling PersonAnalysisListModule.provideAdapter on each
 * get(). A null return is rejected with a NullPointerException.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.ui.adapter.AdapterCompanyPerson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonAnalysisListModule_ProvideAdapterFactory implements Factory<AdapterCompanyPerson> {
  private final PersonAnalysisListModule module;

  public PersonAnalysisListModule_ProvideAdapterFactory(PersonAnalysisListModule module) {
    this.module = module;
  }

  @Override
  public AdapterCompanyPerson get() {
    return provideAdapter(module);
  }

  public static PersonAnalysisListModule_ProvideAdapterFactory create(PersonAnalysisListModule module) {
    return new PersonAnalysisListModule_ProvideAdapterFactory(module);
  }

  public static AdapterCompanyPerson provideAdapter(PersonAnalysisListModule instance) {
    // The message states the rule being enforced: a provides method not marked @Nullable must
    // return a value, so a null here means the module broke that contract.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
