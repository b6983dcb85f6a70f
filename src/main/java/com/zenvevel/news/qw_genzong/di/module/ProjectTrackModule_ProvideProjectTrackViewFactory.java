package com.zenvevel.news.qw_genzong.di.module;

import com.zenvevel.news.qw_genzong.mvp.contract.ProjectTrackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Turns ProjectTrackModule's view-providing method into a Factory: get() calls
 * module.provideProjectTrackView() every time and returns its result. The method takes no
 * arguments, so the module is the only source of the view.
 */
public final class ProjectTrackModule_ProvideProjectTrackViewFactory implements Factory<ProjectTrackContract.View> {
  private final ProjectTrackModule module;

  public ProjectTrackModule_ProvideProjectTrackViewFactory(ProjectTrackModule module) {
    this.module = module;
  }

  @Override
  public ProjectTrackContract.View get() {
    return provideProjectTrackView(module);
  }

  public static ProjectTrackModule_ProvideProjectTrackViewFactory create(ProjectTrackModule module) {
    return new ProjectTrackModule_ProvideProjectTrackViewFactory(module);
  }

  public static ProjectTrackContract.View provideProjectTrackView(ProjectTrackModule module) {
    // A null view from the module is rejected with a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(module.provideProjectTrackView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
