/*
 * Yields the list screen's AdapterOperatingProject from the module's no-argument provide method,
 * so the factory keeps only the module. Every get() goes back to the module, so this class does
 * not decide whether callers share one adapter.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterOperatingProject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperatingProjectListModule_ProvideAdapterOperatingProjectFactory implements Factory<AdapterOperatingProject> {
  private final OperatingProjectListModule module;

  public OperatingProjectListModule_ProvideAdapterOperatingProjectFactory(
      OperatingProjectListModule module) {
    this.module = module;
  }

  @Override
  public AdapterOperatingProject get() {
    return provideAdapterOperatingProject(module);
  }

  public static OperatingProjectListModule_ProvideAdapterOperatingProjectFactory create(
      OperatingProjectListModule module) {
    return new OperatingProjectListModule_ProvideAdapterOperatingProjectFactory(module);
  }

  public static AdapterOperatingProject provideAdapterOperatingProject(
      OperatingProjectListModule instance) {
    // The static form lets callers build the adapter without a factory instance, with the same
    // null check.
    return Preconditions.checkNotNull(instance.provideAdapterOperatingProject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
