/*
 * Supplies an AdapterGetContent instance as a Dagger Factory, calling
 * ProjectSubscriptionModule.provideAdapterGetContent each time get() runs and keeping no instance
 * between calls.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.ui.adapter.AdapterGetContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectSubscriptionModule_ProvideAdapterGetContentFactory implements Factory<AdapterGetContent> {
  private final ProjectSubscriptionModule module;

  public ProjectSubscriptionModule_ProvideAdapterGetContentFactory(ProjectSubscriptionModule module) {
    this.module = module;
  }

  @Override
  public AdapterGetContent get() {
    return provideAdapterGetContent(module);
  }

  public static ProjectSubscriptionModule_ProvideAdapterGetContentFactory create(ProjectSubscriptionModule module) {
    return new ProjectSubscriptionModule_ProvideAdapterGetContentFactory(module);
  }

  public static AdapterGetContent provideAdapterGetContent(ProjectSubscriptionModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideAdapterGetContent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
