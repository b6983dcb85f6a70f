/*
 * Resolves the planning-project detail screen's contract View by asking the module on each get().
 * Only the module is stored, because its provide method takes no arguments, and nothing is cached
 * between calls.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.PlanningProjectDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanningProjectDetailModule_ProvidePlanningProjectDetailViewFactory implements Factory<PlanningProjectDetailContract.View> {
  private final PlanningProjectDetailModule module;

  public PlanningProjectDetailModule_ProvidePlanningProjectDetailViewFactory(
      PlanningProjectDetailModule module) {
    this.module = module;
  }

  @Override
  public PlanningProjectDetailContract.View get() {
    return providePlanningProjectDetailView(module);
  }

  public static PlanningProjectDetailModule_ProvidePlanningProjectDetailViewFactory create(
      PlanningProjectDetailModule module) {
    return new PlanningProjectDetailModule_ProvidePlanningProjectDetailViewFactory(module);
  }

  /**
   * Static variant of get(). It calls the module directly and turns a null result into a
   * NullPointerException with this message.
   */
  public static PlanningProjectDetailContract.View providePlanningProjectDetailView(
      PlanningProjectDetailModule instance) {
    return Preconditions.checkNotNull(instance.providePlanningProjectDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
