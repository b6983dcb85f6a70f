/*
 * Resolves a ProjectSubListModel from modelProvider and passes it to
 * ProjectSubListModule.provideProjectSubListModel to produce the ProjectSubListContract.Model
 * binding. It throws NullPointerException if the module returns null. Both fields are final and
 * fixed at construction, so a given factory always uses the same module and provider.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ProjectSubListContract;
import com.zenvevel.news.task.mvp.model.ProjectSubListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectSubListModule_ProvideProjectSubListModelFactory implements Factory<ProjectSubListContract.Model> {
  private final ProjectSubListModule module;
  private final Provider<ProjectSubListModel> modelProvider;

  public ProjectSubListModule_ProvideProjectSubListModelFactory(ProjectSubListModule module, Provider<ProjectSubListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectSubListContract.Model get() {
    // The model is requested from the provider before the module runs, so provider failures
    // surface first.
    return provideProjectSubListModel(module, modelProvider.get());
  }

  public static ProjectSubListModule_ProvideProjectSubListModelFactory create(ProjectSubListModule module, Provider<ProjectSubListModel> modelProvider) {
    return new ProjectSubListModule_ProvideProjectSubListModelFactory(module, modelProvider);
  }

  public static ProjectSubListContract.Model provideProjectSubListModel(ProjectSubListModule instance, ProjectSubListModel model) {
    return Preconditions.checkNotNull(instance.provideProjectSubListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
