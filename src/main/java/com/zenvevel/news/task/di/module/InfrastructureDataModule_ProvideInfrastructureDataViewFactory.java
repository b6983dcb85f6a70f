/*
 * Supplies InfrastructureDataContract.View to Dagger by passing each get() to the module's view
 * provide method and refusing a null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.InfrastructureDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfrastructureDataModule_ProvideInfrastructureDataViewFactory implements Factory<InfrastructureDataContract.View> {
  private final InfrastructureDataModule module;

  public InfrastructureDataModule_ProvideInfrastructureDataViewFactory(
      InfrastructureDataModule module) {
    this.module = module;
  }

  @Override
  public InfrastructureDataContract.View get() {
    // Routing through the static method applies the same null check whether a caller uses this
    // factory or calls provideInfrastructureDataView directly; each call reaches the module again.
    return provideInfrastructureDataView(module);
  }

  public static InfrastructureDataModule_ProvideInfrastructureDataViewFactory create(
      InfrastructureDataModule module) {
    return new InfrastructureDataModule_ProvideInfrastructureDataViewFactory(module);
  }

  public static InfrastructureDataContract.View provideInfrastructureDataView(
      InfrastructureDataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInfrastructureDataView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
