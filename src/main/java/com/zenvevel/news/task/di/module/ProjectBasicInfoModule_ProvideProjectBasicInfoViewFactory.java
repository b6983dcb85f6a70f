/*
 * Provides ProjectBasicInfoContract.View by asking ProjectBasicInfoModule for it on each get(). It
 * holds no state apart from the module reference.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ProjectBasicInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectBasicInfoModule_ProvideProjectBasicInfoViewFactory implements Factory<ProjectBasicInfoContract.View> {
  private final ProjectBasicInfoModule module;

  public ProjectBasicInfoModule_ProvideProjectBasicInfoViewFactory(ProjectBasicInfoModule module) {
    this.module = module;
  }

  @Override
  public ProjectBasicInfoContract.View get() {
    return provideProjectBasicInfoView(module);
  }

  public static ProjectBasicInfoModule_ProvideProjectBasicInfoViewFactory create(ProjectBasicInfoModule module) {
    return new ProjectBasicInfoModule_ProvideProjectBasicInfoViewFactory(module);
  }

  public static ProjectBasicInfoContract.View provideProjectBasicInfoView(ProjectBasicInfoModule instance) {
    // The module's return value is passed through only if it is not null; otherwise a
    // NullPointerException with this message is thrown at injection time.
    return Preconditions.checkNotNull(instance.provideProjectBasicInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
