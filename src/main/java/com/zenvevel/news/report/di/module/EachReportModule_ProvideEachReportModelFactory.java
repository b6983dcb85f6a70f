/*
 * Resolves EachReportContract.Model by chaining two sources: modelProvider supplies a concrete
 * EachReportModel, and EachReportModule.provideEachReportModel maps it to the contract type.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.EachReportContract;
import com.zenvevel.news.report.mvp.model.EachReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EachReportModule_ProvideEachReportModelFactory implements Factory<EachReportContract.Model> {
  private final EachReportModule module;

  private final Provider<EachReportModel> modelProvider;

  public EachReportModule_ProvideEachReportModelFactory(EachReportModule module,
      Provider<EachReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EachReportContract.Model get() {
    // Order matters: the model is fetched first because the module method needs it as its
    // argument, and each call fetches again.
    return provideEachReportModel(module, modelProvider.get());
  }

  public static EachReportModule_ProvideEachReportModelFactory create(EachReportModule module,
      Provider<EachReportModel> modelProvider) {
    return new EachReportModule_ProvideEachReportModelFactory(module, modelProvider);
  }

  /**
   * Null from the module method triggers a NullPointerException with the message below; the
   * incoming model argument itself is not checked here.
   */
  public static EachReportContract.Model provideEachReportModel(EachReportModule module,
      EachReportModel model) {
    return Preconditions.checkNotNull(module.provideEachReportModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
