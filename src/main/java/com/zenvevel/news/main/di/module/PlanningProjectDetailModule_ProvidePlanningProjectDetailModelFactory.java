/*
 * Supplies the planning-project detail screen's contract Model. A module is paired with a provider
 * of PlanningProjectDetailModel. Each get() obtains a model from the provider, passes it through
 * the module's provide method and returns the result only if it is not null.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.PlanningProjectDetailContract;
import com.zenvevel.news.main.mvp.model.PlanningProjectDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlanningProjectDetailModule_ProvidePlanningProjectDetailModelFactory implements Factory<PlanningProjectDetailContract.Model> {
  private final PlanningProjectDetailModule module;

  private final Provider<PlanningProjectDetailModel> modelProvider;

  /**
   * Neither argument is checked here, so a null module or provider fails later, on the first
   * get().
   */
  public PlanningProjectDetailModule_ProvidePlanningProjectDetailModelFactory(
      PlanningProjectDetailModule module, Provider<PlanningProjectDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlanningProjectDetailContract.Model get() {
    return providePlanningProjectDetailModel(module, modelProvider.get());
  }

  public static PlanningProjectDetailModule_ProvidePlanningProjectDetailModelFactory create(
      PlanningProjectDetailModule module, Provider<PlanningProjectDetailModel> modelProvider) {
    return new PlanningProjectDetailModule_ProvidePlanningProjectDetailModelFactory(module, modelProvider);
  }

  public static PlanningProjectDetailContract.Model providePlanningProjectDetailModel(
      PlanningProjectDetailModule instance, PlanningProjectDetailModel model) {
    // The module's result passes through checkNotNull, which throws a NullPointerException with
    // this message on null.
    return Preconditions.checkNotNull(instance.providePlanningProjectDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
