/*
 * Supplies ProjectBasicInfoContract.Model: get() resolves a ProjectBasicInfoModel through
 * modelProvider, hands it to ProjectBasicInfoModule.provideProjectBasicInfoModel, and null-checks
 * the value before returning it. The create method and the static provide method offer the same
 * steps without calling the constructor directly.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ProjectBasicInfoContract;
import com.zenvevel.news.task.mvp.model.ProjectBasicInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectBasicInfoModule_ProvideProjectBasicInfoModelFactory implements Factory<ProjectBasicInfoContract.Model> {
  private final ProjectBasicInfoModule module;
  private final Provider<ProjectBasicInfoModel> modelProvider;

  public ProjectBasicInfoModule_ProvideProjectBasicInfoModelFactory(ProjectBasicInfoModule module, Provider<ProjectBasicInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectBasicInfoContract.Model get() {
    // A new provider lookup happens on every call; whether that gives a new model or a shared one
    // depends on the provider passed in.
    return provideProjectBasicInfoModel(module, modelProvider.get());
  }

  public static ProjectBasicInfoModule_ProvideProjectBasicInfoModelFactory create(ProjectBasicInfoModule module, Provider<ProjectBasicInfoModel> modelProvider) {
    return new ProjectBasicInfoModule_ProvideProjectBasicInfoModelFactory(module, modelProvider);
  }

  public static ProjectBasicInfoContract.Model provideProjectBasicInfoModel(ProjectBasicInfoModule instance, ProjectBasicInfoModel model) {
    return Preconditions.checkNotNull(instance.provideProjectBasicInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
