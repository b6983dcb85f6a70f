/*
 * Supplies the ProjectSubscription View as a Dagger Factory by forwarding get() to
 * ProjectSubscriptionModule.provideProjectSubscriptionView through a static helper that refuses a
 * null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ProjectSubscriptionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectSubscriptionModule_ProvideProjectSubscriptionViewFactory implements Factory<ProjectSubscriptionContract.View> {
  private final ProjectSubscriptionModule module;

  public ProjectSubscriptionModule_ProvideProjectSubscriptionViewFactory(ProjectSubscriptionModule module) {
    this.module = module;
  }

  @Override
  public ProjectSubscriptionContract.View get() {
    return provideProjectSubscriptionView(module);
  }

  public static ProjectSubscriptionModule_ProvideProjectSubscriptionViewFactory create(ProjectSubscriptionModule module) {
    return new ProjectSubscriptionModule_ProvideProjectSubscriptionViewFactory(module);
  }

  /**
   * Static so it can be called with any module instance without building a factory; a null from
   * the module raises NullPointerException rather than being returned.
   */
  public static ProjectSubscriptionContract.View provideProjectSubscriptionView(ProjectSubscriptionModule instance) {
    return Preconditions.checkNotNull(instance.provideProjectSubscriptionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
