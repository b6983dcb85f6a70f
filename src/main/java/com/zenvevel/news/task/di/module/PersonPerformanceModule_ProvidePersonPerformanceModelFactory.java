/*
 * Produces PersonPerformanceContract.Model by resolving a PersonPerformanceModel from
 * modelProvider and passing it to PersonPerformanceModule.providePersonPerformanceModel, then
 * checking that the result is not null. The factory holds the module and the provider for its
 * whole lifetime and reads them only inside get().
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.PersonPerformanceContract;
import com.zenvevel.news.task.mvp.model.PersonPerformanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonPerformanceModule_ProvidePersonPerformanceModelFactory implements Factory<PersonPerformanceContract.Model> {
  private final PersonPerformanceModule module;
  private final Provider<PersonPerformanceModel> modelProvider;

  public PersonPerformanceModule_ProvidePersonPerformanceModelFactory(PersonPerformanceModule module, Provider<PersonPerformanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonPerformanceContract.Model get() {
    // The order matters for failures. The provider lookup runs first, so an exception while
    // building the model surfaces before the module or the null check is reached.
    return providePersonPerformanceModel(module, modelProvider.get());
  }

  public static PersonPerformanceModule_ProvidePersonPerformanceModelFactory create(PersonPerformanceModule module, Provider<PersonPerformanceModel> modelProvider) {
    return new PersonPerformanceModule_ProvidePersonPerformanceModelFactory(module, modelProvider);
  }

  public static PersonPerformanceContract.Model providePersonPerformanceModel(PersonPerformanceModule instance, PersonPerformanceModel model) {
    return Preconditions.checkNotNull(instance.providePersonPerformanceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
