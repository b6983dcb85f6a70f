/*
 * Supplies an AdapterPersonPerformance by delegating each get() to
 * PersonPerformanceModule.provideAdapter. The factory takes no other dependencies.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.ui.adapter.AdapterPersonPerformance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonPerformanceModule_ProvideAdapterFactory implements Factory<AdapterPersonPerformance> {
  private final PersonPerformanceModule module;

  public PersonPerformanceModule_ProvideAdapterFactory(PersonPerformanceModule module) {
    this.module = module;
  }

  @Override
  public AdapterPersonPerformance get() {
    return provideAdapter(module);
  }

  /**
   * Works the same as the public constructor; it lets callers build the factory from a static
   * entry point.
   */
  public static PersonPerformanceModule_ProvideAdapterFactory create(PersonPerformanceModule module) {
    return new PersonPerformanceModule_ProvideAdapterFactory(module);
  }

  public static AdapterPersonPerformance provideAdapter(PersonPerformanceModule instance) {
    // A null adapter from the module stops here with a NullPointerException instead of being
    // injected into a consumer.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
