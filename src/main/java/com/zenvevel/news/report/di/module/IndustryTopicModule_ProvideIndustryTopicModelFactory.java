/*
 * Produces IndustryTopicContract.Model: get() pulls an IndustryTopicModel from modelProvider and
 * passes it to IndustryTopicModule.provideIndustryTopicModel, whose result is returned after a
 * null check.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.report.mvp.contract.IndustryTopicContract;
import com.zenvevel.news.report.mvp.model.IndustryTopicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndustryTopicModule_ProvideIndustryTopicModelFactory implements Factory<IndustryTopicContract.Model> {
  private final IndustryTopicModule module;

  /**
   * Supplies the concrete model; it is consulted once per get(), never at construction, so its own
   * dependencies resolve lazily.
   */
  private final Provider<IndustryTopicModel> modelProvider;

  public IndustryTopicModule_ProvideIndustryTopicModelFactory(IndustryTopicModule module,
      Provider<IndustryTopicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IndustryTopicContract.Model get() {
    return provideIndustryTopicModel(module, modelProvider.get());
  }

  public static IndustryTopicModule_ProvideIndustryTopicModelFactory create(
      IndustryTopicModule module, Provider<IndustryTopicModel> modelProvider) {
    return new IndustryTopicModule_ProvideIndustryTopicModelFactory(module, modelProvider);
  }

  /**
   * Static entry point for callers that already have both the module and a model; null from the
   * module yields NullPointerException with the message shown.
   */
  public static IndustryTopicContract.Model provideIndustryTopicModel(IndustryTopicModule module,
      IndustryTopicModel model) {
    return Preconditions.checkNotNull(module.provideIndustryTopicModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
