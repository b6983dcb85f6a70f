/*
 * Supplies the ProjectSubscription screen's Model as a Dagger Factory. On each get() it first asks
 * modelProvider for a ProjectSubscriptionModel, then passes that object to the module's
 * provideProjectSubscriptionModel and returns the result typed as the contract's Model, failing
 * with NullPointerException if it is null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ProjectSubscriptionContract;
import com.zenvevel.news.task.mvp.model.ProjectSubscriptionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProjectSubscriptionModule_ProvideProjectSubscriptionModelFactory implements Factory<ProjectSubscriptionContract.Model> {
  private final ProjectSubscriptionModule module;

  /**
   * Source of the concrete model; its get() is called every time this factory's get() runs, so the
   * provider itself decides whether instances repeat.
   */
  private final Provider<ProjectSubscriptionModel> modelProvider;

  public ProjectSubscriptionModule_ProvideProjectSubscriptionModelFactory(ProjectSubscriptionModule module, Provider<ProjectSubscriptionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProjectSubscriptionContract.Model get() {
    return provideProjectSubscriptionModel(module, modelProvider.get());
  }

  public static ProjectSubscriptionModule_ProvideProjectSubscriptionModelFactory create(
      ProjectSubscriptionModule module, Provider<ProjectSubscriptionModel> modelProvider) {
    return new ProjectSubscriptionModule_ProvideProjectSubscriptionModelFactory(module, modelProvider);
  }

  public static ProjectSubscriptionContract.Model provideProjectSubscriptionModel(
      ProjectSubscriptionModule instance, ProjectSubscriptionModel model) {
    return Preconditions.checkNotNull(instance.provideProjectSubscriptionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
