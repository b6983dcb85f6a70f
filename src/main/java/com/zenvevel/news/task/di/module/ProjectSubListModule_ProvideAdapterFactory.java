/*
 * Supplies an AdapterSubscription2 binding by calling ProjectSubListModule.provideAdapter on each
 * get() and rejecting a null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterSubscription2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectSubListModule_ProvideAdapterFactory implements Factory<AdapterSubscription2> {
  private final ProjectSubListModule module;

  public ProjectSubListModule_ProvideAdapterFactory(ProjectSubListModule module) {
    this.module = module;
  }

  @Override
  public AdapterSubscription2 get() {
    // Routes through the static method so the instance path and any static caller share one null
    // check.
    return provideAdapter(module);
  }

  public static ProjectSubListModule_ProvideAdapterFactory create(ProjectSubListModule module) {
    return new ProjectSubListModule_ProvideAdapterFactory(module);
  }

  public static AdapterSubscription2 provideAdapter(ProjectSubListModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
