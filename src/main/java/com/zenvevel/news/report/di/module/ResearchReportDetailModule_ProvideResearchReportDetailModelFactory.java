/*
 * Turns a ResearchReportDetailModel obtained from a provider into the
 * ResearchReportDetailContract.Model binding by passing it through ResearchReportDetailModule.
 * Each get() first pulls a model from modelProvider, then hands it to the module's
 * provideResearchReportDetailModel and checks that the result is not null.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.ResearchReportDetailContract;
import com.zenvevel.news.report.mvp.model.ResearchReportDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResearchReportDetailModule_ProvideResearchReportDetailModelFactory implements Factory<ResearchReportDetailContract.Model> {
  private final ResearchReportDetailModule module;

  private final Provider<ResearchReportDetailModel> modelProvider;

  public ResearchReportDetailModule_ProvideResearchReportDetailModelFactory(
      ResearchReportDetailModule module, Provider<ResearchReportDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResearchReportDetailContract.Model get() {
    // modelProvider.get() runs on every call, so whether the same model comes back each time
    // depends on that provider's scope, not on this factory.
    return provideResearchReportDetailModel(module, modelProvider.get());
  }

  public static ResearchReportDetailModule_ProvideResearchReportDetailModelFactory create(
      ResearchReportDetailModule module, Provider<ResearchReportDetailModel> modelProvider) {
    return new ResearchReportDetailModule_ProvideResearchReportDetailModelFactory(
        module, modelProvider);
  }

  public static ResearchReportDetailContract.Model provideResearchReportDetailModel(
      ResearchReportDetailModule instance, ResearchReportDetailModel model) {
    // A null return from the module raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideResearchReportDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
