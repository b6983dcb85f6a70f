/*
 * Supplies the ProjectSubList screen's View through Dagger's Factory interface: get() delegates to
 * the static provideProjectSubListView, which calls the held module and rejects a null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ProjectSubListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectSubListModule_ProvideProjectSubListViewFactory implements Factory<ProjectSubListContract.View> {
  /**
   * Module whose provide method is called on every get(); nothing is cached here, so each call
   * returns whatever the module hands back at that moment.
   */
  private final ProjectSubListModule module;

  public ProjectSubListModule_ProvideProjectSubListViewFactory(ProjectSubListModule module) {
    this.module = module;
  }

  @Override
  public ProjectSubListContract.View get() {
    return provideProjectSubListView(module);
  }

  public static ProjectSubListModule_ProvideProjectSubListViewFactory create(ProjectSubListModule module) {
    return new ProjectSubListModule_ProvideProjectSubListViewFactory(module);
  }

  public static ProjectSubListContract.View provideProjectSubListView(ProjectSubListModule instance) {
    return Preconditions.checkNotNull(instance.provideProjectSubListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
