/*
 * Supplies the BuildingEnterpriseListContract.View binding for Dagger. Every get() calls
 * BuildingEnterpriseListModule.provideBuildingEnterpriseListView afresh and fails with a
 * NullPointerException if it returns null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.BuildingEnterpriseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildingEnterpriseListModule_ProvideBuildingEnterpriseListViewFactory
    implements Factory<BuildingEnterpriseListContract.View> {
  /**
   * The only collaborator, set once and read on every get().
   */
  private final BuildingEnterpriseListModule module;

  public BuildingEnterpriseListModule_ProvideBuildingEnterpriseListViewFactory(
      BuildingEnterpriseListModule module) {
    this.module = module;
  }

  @Override
  public BuildingEnterpriseListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBuildingEnterpriseListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor, and creating the factory does not touch the module method.
   */
  public static BuildingEnterpriseListModule_ProvideBuildingEnterpriseListViewFactory create(
      BuildingEnterpriseListModule module) {
    return new BuildingEnterpriseListModule_ProvideBuildingEnterpriseListViewFactory(module);
  }

  /** Proxies {@link BuildingEnterpriseListModule#provideBuildingEnterpriseListView()}. */
  public static BuildingEnterpriseListContract.View provideBuildingEnterpriseListView(
      BuildingEnterpriseListModule instance) {
    // Same null rule as get(), for callers that hold the module instance directly.
    return Preconditions.checkNotNull(
        instance.provideBuildingEnterpriseListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
