/*
 * Supplies AdapterRepresentativeProject from RepresentativeProjectModule, calling the module's
 * provide method anew on each get(). The static helper gives the same null-checked result to
 * callers that hold the module but no factory.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterRepresentativeProject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepresentativeProjectModule_ProvideAdapterRepresentativeProjectFactory implements Factory<AdapterRepresentativeProject> {
  /**
   * Kept for the factory's lifetime; this class adds no caching of its own.
   */
  private final RepresentativeProjectModule module;

  public RepresentativeProjectModule_ProvideAdapterRepresentativeProjectFactory(
      RepresentativeProjectModule module) {
    this.module = module;
  }

  @Override
  public AdapterRepresentativeProject get() {
    return provideAdapterRepresentativeProject(module);
  }

  /**
   * Only stores the module; no adapter is built until get() is called.
   */
  public static RepresentativeProjectModule_ProvideAdapterRepresentativeProjectFactory create(
      RepresentativeProjectModule module) {
    return new RepresentativeProjectModule_ProvideAdapterRepresentativeProjectFactory(module);
  }

  public static AdapterRepresentativeProject provideAdapterRepresentativeProject(
      RepresentativeProjectModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAdapterRepresentativeProject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
