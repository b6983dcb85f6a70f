/*
 * Supplies the BuildingEnterpriseListContract.Model binding for Dagger. Each get() takes a
 * BuildingEnterpriseListModel from modelProvider, passes it to
 * BuildingEnterpriseListModule.provideBuildingEnterpriseListModel, and returns the result after a
 * null check. The factory stores only its two constructor arguments, so repeated calls share
 * nothing except what the module and provider themselves keep.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.BuildingEnterpriseListContract;
import com.zenvevel.news.task.mvp.model.BuildingEnterpriseListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildingEnterpriseListModule_ProvideBuildingEnterpriseListModelFactory
    implements Factory<BuildingEnterpriseListContract.Model> {
  private final BuildingEnterpriseListModule module;

  /**
   * Read once per get() and never at construction.
   */
  private final Provider<BuildingEnterpriseListModel> modelProvider;

  public BuildingEnterpriseListModule_ProvideBuildingEnterpriseListModelFactory(
      BuildingEnterpriseListModule module, Provider<BuildingEnterpriseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuildingEnterpriseListContract.Model get() {
    // A null from the module becomes a NullPointerException with the message below rather than a
    // null binding.
    return Preconditions.checkNotNull(
        module.provideBuildingEnterpriseListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BuildingEnterpriseListModule_ProvideBuildingEnterpriseListModelFactory create(
      BuildingEnterpriseListModule module, Provider<BuildingEnterpriseListModel> modelProvider) {
    return new BuildingEnterpriseListModule_ProvideBuildingEnterpriseListModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link BuildingEnterpriseListModule#provideBuildingEnterpriseListModel(BuildingEnterpriseListModel)}.
   */
  public static BuildingEnterpriseListContract.Model provideBuildingEnterpriseListModel(
      BuildingEnterpriseListModule instance, BuildingEnterpriseListModel model) {
    // Bypasses modelProvider and uses the supplied model, with the same null check.
    return Preconditions.checkNotNull(
        instance.provideBuildingEnterpriseListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
