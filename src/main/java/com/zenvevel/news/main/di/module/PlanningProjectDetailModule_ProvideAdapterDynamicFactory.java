/*
 * Yields the AdapterDynamic used by the planning-project detail screen from the module's
 * no-argument provide method. Each get() calls the module again, and this class keeps no instance
 * of its own.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterDynamic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanningProjectDetailModule_ProvideAdapterDynamicFactory implements Factory<AdapterDynamic> {
  private final PlanningProjectDetailModule module;

  public PlanningProjectDetailModule_ProvideAdapterDynamicFactory(PlanningProjectDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterDynamic get() {
    return provideAdapterDynamic(module);
  }

  public static PlanningProjectDetailModule_ProvideAdapterDynamicFactory create(
      PlanningProjectDetailModule module) {
    return new PlanningProjectDetailModule_ProvideAdapterDynamicFactory(module);
  }

  /**
   * The static form can be used without a factory object and applies the same check, throwing a
   * NullPointerException if the module returns null.
   */
  public static AdapterDynamic provideAdapterDynamic(PlanningProjectDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideAdapterDynamic(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
