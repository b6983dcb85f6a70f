/*
 * Supplies the PersonListContract.View for a PersonListModule: get() calls the module's
 * providePersonListView each time and returns its result after a null check.
 */
package com.zenvevel.news.qw_search.di.module;

import com.zenvevel.news.qw_search.mvp.contract.PersonListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonListModule_ProvidePersonListViewFactory implements Factory<PersonListContract.View> {
  private final PersonListModule module;

  public PersonListModule_ProvidePersonListViewFactory(PersonListModule module) {
    this.module = module;
  }

  @Override
  public PersonListContract.View get() {
    return providePersonListView(module);
  }

  public static PersonListModule_ProvidePersonListViewFactory create(PersonListModule module) {
    return new PersonListModule_ProvidePersonListViewFactory(module);
  }

  public static PersonListContract.View providePersonListView(PersonListModule instance) {
    // When the module returns null, checkNotNull throws NullPointerException carrying this
    // message, so a missing view fails at injection.
    return Preconditions.checkNotNull(instance.providePersonListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
