/*
 * Supplies an AdapterCompanyPerson from a PersonListModule: get() calls the module's
 * provideAdapter on the instance held since construction, with a null check.
 */
package com.zenvevel.news.qw_search.di.module;

import com.zenvevel.news.task.mvp.ui.adapter.AdapterCompanyPerson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonListModule_ProvideAdapterFactory implements Factory<AdapterCompanyPerson> {
  private final PersonListModule module;

  public PersonListModule_ProvideAdapterFactory(PersonListModule module) {
    this.module = module;
  }

  @Override
  public AdapterCompanyPerson get() {
    return provideAdapter(module);
  }

  public static PersonListModule_ProvideAdapterFactory create(PersonListModule module) {
    return new PersonListModule_ProvideAdapterFactory(module);
  }

  public static AdapterCompanyPerson provideAdapter(PersonListModule instance) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // the failure shows at injection rather than at first use.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
