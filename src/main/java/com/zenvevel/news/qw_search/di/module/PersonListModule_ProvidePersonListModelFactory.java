/*
 * Binds PersonListContract.Model to what a PersonListModule returns for a concrete
 * PersonListModel. get() first obtains a PersonListModel from its provider, then passes it to the
 * module's providePersonListModel and returns the result after a null check.
 */
package com.zenvevel.news.qw_search.di.module;

import com.zenvevel.news.qw_search.mvp.contract.PersonListContract;
import com.zenvevel.news.qw_search.mvp.model.PersonListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonListModule_ProvidePersonListModelFactory implements Factory<PersonListContract.Model> {
  private final PersonListModule module;

  private final Provider<PersonListModel> modelProvider;

  public PersonListModule_ProvidePersonListModelFactory(PersonListModule module,
      Provider<PersonListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonListContract.Model get() {
    // The provider is asked on every get(), and this factory keeps nothing between calls.
    return providePersonListModel(module, modelProvider.get());
  }

  public static PersonListModule_ProvidePersonListModelFactory create(PersonListModule module,
      Provider<PersonListModel> modelProvider) {
    return new PersonListModule_ProvidePersonListModelFactory(module, modelProvider);
  }

  public static PersonListContract.Model providePersonListModel(PersonListModule instance,
      PersonListModel model) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of handing null to the consumer.
    return Preconditions.checkNotNull(instance.providePersonListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
