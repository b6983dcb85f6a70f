/*
 * Supplies InfrastructureDataContract.Model to Dagger: get() fetches an InfrastructureDataModel
 * from its provider, passes it through the module's provide method, and returns the result after a
 * null check.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.InfrastructureDataContract;
import com.zenvevel.news.task.mvp.model.InfrastructureDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructureDataModule_ProvideInfrastructureDataModelFactory implements Factory<InfrastructureDataContract.Model> {
  private final InfrastructureDataModule module;

  /**
   * Resolved on each get() and not at construction, so the model is only requested when the
   * contract itself is requested.
   */
  private final Provider<InfrastructureDataModel> modelProvider;

  public InfrastructureDataModule_ProvideInfrastructureDataModelFactory(
      InfrastructureDataModule module, Provider<InfrastructureDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InfrastructureDataContract.Model get() {
    return provideInfrastructureDataModel(module, modelProvider.get());
  }

  /**
   * Same as calling the constructor, and neither argument is checked here, so a null module or
   * provider fails later, on the first get().
   */
  public static InfrastructureDataModule_ProvideInfrastructureDataModelFactory create(
      InfrastructureDataModule module, Provider<InfrastructureDataModel> modelProvider) {
    return new InfrastructureDataModule_ProvideInfrastructureDataModelFactory(module, modelProvider);
  }

  public static InfrastructureDataContract.Model provideInfrastructureDataModel(
      InfrastructureDataModule instance, InfrastructureDataModel model) {
    return Preconditions.checkNotNull(
        instance.provideInfrastructureDataModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
