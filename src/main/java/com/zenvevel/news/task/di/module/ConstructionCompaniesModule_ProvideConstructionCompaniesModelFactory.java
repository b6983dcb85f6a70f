/*
 * Produces the construction-companies contract's Model: get() obtains a ConstructionCompaniesModel
 * from modelProvider, gives it to the module's provideConstructionCompaniesModel, and then
 * verifies the result is not null. The factory's two final fields are its only state, and no
 * result is cached, so each get() reruns the provider and the module method.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ConstructionCompaniesContract;
import com.zenvevel.news.task.mvp.model.ConstructionCompaniesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConstructionCompaniesModule_ProvideConstructionCompaniesModelFactory implements Factory<ConstructionCompaniesContract.Model> {
  private final ConstructionCompaniesModule module;

  // Not called at construction; the first request happens in get().
  private final Provider<ConstructionCompaniesModel> modelProvider;

  public ConstructionCompaniesModule_ProvideConstructionCompaniesModelFactory(
      ConstructionCompaniesModule module, Provider<ConstructionCompaniesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConstructionCompaniesContract.Model get() {
    return provideConstructionCompaniesModel(module, modelProvider.get());
  }

  // Static counterpart to the constructor with identical arguments.
  public static ConstructionCompaniesModule_ProvideConstructionCompaniesModelFactory create(
      ConstructionCompaniesModule module, Provider<ConstructionCompaniesModel> modelProvider) {
    return new ConstructionCompaniesModule_ProvideConstructionCompaniesModelFactory(module, modelProvider);
  }

  public static ConstructionCompaniesContract.Model provideConstructionCompaniesModel(
      ConstructionCompaniesModule instance, ConstructionCompaniesModel model) {
    // NullPointerException with this message replaces a null return.
    return Preconditions.checkNotNull(instance.provideConstructionCompaniesModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
