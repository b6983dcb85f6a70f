/*
 * Builds a SnapshotAndFragmentContract.Model for Dagger. get() first takes a
 * SnapshotAndFragmentModel from the injected provider, then passes it to the module, which returns
 * it as the contract type. The module is fixed at construction and shared by every get() call.
 * Nothing is cached here, so each call goes back to both the provider and the module.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.SnapshotAndFragmentContract;
import com.zenvevel.news.task.mvp.model.SnapshotAndFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SnapshotAndFragmentModule_ProvideSnapshotAndFragmentModelFactory
    implements Factory<SnapshotAndFragmentContract.Model> {
  private final SnapshotAndFragmentModule module;

  /**
   * Asked once per get(); whether the same model object returns each time depends on how this
   * provider is scoped.
   */
  private final Provider<SnapshotAndFragmentModel> modelProvider;

  public SnapshotAndFragmentModule_ProvideSnapshotAndFragmentModelFactory(
      SnapshotAndFragmentModule module, Provider<SnapshotAndFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SnapshotAndFragmentContract.Model get() {
    return provideSnapshotAndFragmentModel(module, modelProvider.get());
  }

  public static SnapshotAndFragmentModule_ProvideSnapshotAndFragmentModelFactory create(
      SnapshotAndFragmentModule module, Provider<SnapshotAndFragmentModel> modelProvider) {
    return new SnapshotAndFragmentModule_ProvideSnapshotAndFragmentModelFactory(module, modelProvider);
  }

  /**
   * Checks the module's return value so that a null fails here with NullPointerException rather
   * than later at an injection site.
   */
  public static SnapshotAndFragmentContract.Model provideSnapshotAndFragmentModel(
      SnapshotAndFragmentModule instance, SnapshotAndFragmentModel model) {
    return Preconditions.checkNotNull(
        instance.provideSnapshotAndFragmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
