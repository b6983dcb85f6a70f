/*
 * Supplies an AdapterArea by calling the held IndustrySelectModule's provideAdapterArea on each
 * get(); the static helper throws NullPointerException if that returns null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.ui.adapter.AdapterArea;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndustrySelectModule_ProvideAdapterAreaFactory implements Factory<AdapterArea> {
  private final IndustrySelectModule module;

  public IndustrySelectModule_ProvideAdapterAreaFactory(IndustrySelectModule module) {
    this.module = module;
  }

  @Override
  public AdapterArea get() {
    // Nothing is cached, so whether callers share one adapter depends only on what
    // provideAdapterArea returns.
    return provideAdapterArea(module);
  }

  public static IndustrySelectModule_ProvideAdapterAreaFactory create(IndustrySelectModule module) {
    // Static shortcut for the constructor.
    return new IndustrySelectModule_ProvideAdapterAreaFactory(module);
  }

  public static AdapterArea provideAdapterArea(IndustrySelectModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdapterArea(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
