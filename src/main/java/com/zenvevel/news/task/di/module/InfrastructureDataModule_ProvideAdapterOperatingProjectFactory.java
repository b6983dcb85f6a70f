/*
 * Supplies an AdapterOperatingProject to Dagger from InfrastructureDataModule, calling the module
 * once per get(); the factory has no other dependency and caches nothing.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterOperatingProject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfrastructureDataModule_ProvideAdapterOperatingProjectFactory implements Factory<AdapterOperatingProject> {
  private final InfrastructureDataModule module;

  public InfrastructureDataModule_ProvideAdapterOperatingProjectFactory(
      InfrastructureDataModule module) {
    this.module = module;
  }

  @Override
  public AdapterOperatingProject get() {
    return provideAdapterOperatingProject(module);
  }

  public static InfrastructureDataModule_ProvideAdapterOperatingProjectFactory create(
      InfrastructureDataModule module) {
    return new InfrastructureDataModule_ProvideAdapterOperatingProjectFactory(module);
  }

  /**
   * Static, so callers can reach the module without a factory instance; the module's result is
   * returned unchanged unless it is null, which throws NullPointerException with the message
   * below.
   */
  public static AdapterOperatingProject provideAdapterOperatingProject(
      InfrastructureDataModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapterOperatingProject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
