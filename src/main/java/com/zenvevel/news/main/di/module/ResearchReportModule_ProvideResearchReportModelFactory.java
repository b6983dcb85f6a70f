/*
 * Supplies the ResearchReportContract.Model binding as a Dagger Factory. Each get() takes a
 * ResearchReportModel from the provider and passes it to
 * ResearchReportModule.provideResearchReportModel, returning what the module gives back. The
 * static helper repeats that call and null check for callers that already hold both.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.ResearchReportContract;
import com.zenvevel.news.main.mvp.model.ResearchReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResearchReportModule_ProvideResearchReportModelFactory implements Factory<ResearchReportContract.Model> {
  private final ResearchReportModule module;

  /**
   * Called on every get(), ahead of the module method, so reuse of the model follows this
   * provider's scope.
   */
  private final Provider<ResearchReportModel> modelProvider;

  public ResearchReportModule_ProvideResearchReportModelFactory(ResearchReportModule module,
      Provider<ResearchReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResearchReportContract.Model get() {
    return provideResearchReportModel(module, modelProvider.get());
  }

  public static ResearchReportModule_ProvideResearchReportModelFactory create(
      ResearchReportModule module, Provider<ResearchReportModel> modelProvider) {
    return new ResearchReportModule_ProvideResearchReportModelFactory(module, modelProvider);
  }

  public static ResearchReportContract.Model provideResearchReportModel(ResearchReportModule instance,
      ResearchReportModel model) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideResearchReportModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
