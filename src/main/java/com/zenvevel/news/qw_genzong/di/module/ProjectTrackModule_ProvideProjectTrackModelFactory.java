/*
 * Turns ProjectTrackModule's model-providing method into a Factory: get() pulls a
 * ProjectTrackModel from the stored provider, passes it to module.provideProjectTrackModel and
 * returns the result as the contract's Model type. The static provideProjectTrackModel does the
 * same call for a caller that already holds a model.
 */
package com.zenvevel.news.qw_genzong.di.module;

import com.zenvevel.news.qw_genzong.mvp.contract.ProjectTrackContract;
import com.zenvevel.news.qw_genzong.mvp.model.ProjectTrackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectTrackModule_ProvideProjectTrackModelFactory implements Factory<ProjectTrackContract.Model> {
  private final ProjectTrackModule module;

  private final Provider<ProjectTrackModel> modelProvider;

  public ProjectTrackModule_ProvideProjectTrackModelFactory(ProjectTrackModule module,
      Provider<ProjectTrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectTrackContract.Model get() {
    // Nothing is cached here: each get() draws a fresh value from modelProvider and calls the
    // module again.
    return provideProjectTrackModel(module, modelProvider.get());
  }

  public static ProjectTrackModule_ProvideProjectTrackModelFactory create(
      ProjectTrackModule module, Provider<ProjectTrackModel> modelProvider) {
    return new ProjectTrackModule_ProvideProjectTrackModelFactory(module, modelProvider);
  }

  public static ProjectTrackContract.Model provideProjectTrackModel(ProjectTrackModule module,
      ProjectTrackModel model) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so get() never yields null.
    return Preconditions.checkNotNull(module.provideProjectTrackModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
