/*
 * Supplies an AdapterSelectData through Dagger's Factory: get() and the static
 * provideAdapterSelectData both end in ProjectSubscriptionModule.provideAdapterSelectData, with a
 * null result turned into an exception.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.ui.adapter.AdapterSelectData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectSubscriptionModule_ProvideAdapterSelectDataFactory implements Factory<AdapterSelectData> {
  private final ProjectSubscriptionModule module;

  public ProjectSubscriptionModule_ProvideAdapterSelectDataFactory(ProjectSubscriptionModule module) {
    this.module = module;
  }

  @Override
  public AdapterSelectData get() {
    return provideAdapterSelectData(module);
  }

  /**
   * Static entry point equivalent to the constructor; the module is stored as given and used on
   * each later get(), so it must exist by then.
   */
  public static ProjectSubscriptionModule_ProvideAdapterSelectDataFactory create(ProjectSubscriptionModule module) {
    return new ProjectSubscriptionModule_ProvideAdapterSelectDataFactory(module);
  }

  public static AdapterSelectData provideAdapterSelectData(ProjectSubscriptionModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapterSelectData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
