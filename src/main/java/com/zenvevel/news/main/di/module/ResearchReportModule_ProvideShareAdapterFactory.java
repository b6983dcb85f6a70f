/*
 * Supplies the AdapterShareHome type from the sourceshare package through
 * ResearchReportModule.provideShareAdapter, called anew on each get(). The static helper makes the
 * same null-checked call without a factory.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShareHome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResearchReportModule_ProvideShareAdapterFactory implements Factory<AdapterShareHome> {
  /**
   * Nothing is cached here, so sharing depends on the module.
   */
  private final ResearchReportModule module;

  public ResearchReportModule_ProvideShareAdapterFactory(ResearchReportModule module) {
    this.module = module;
  }

  @Override
  public AdapterShareHome get() {
    return provideShareAdapter(module);
  }

  public static ResearchReportModule_ProvideShareAdapterFactory create(ResearchReportModule module) {
    return new ResearchReportModule_ProvideShareAdapterFactory(module);
  }

  public static AdapterShareHome provideShareAdapter(ResearchReportModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShareAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
