/*
 * Supplies an AdapterRightDetail by calling ProposedDetailModule.provideRightAdapter whenever the
 * injector asks.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.task.mvp.ui.adapter.AdapterRightDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProposedDetailModule_ProvideRightAdapterFactory implements Factory<AdapterRightDetail> {
  private final ProposedDetailModule module;

  public ProposedDetailModule_ProvideRightAdapterFactory(ProposedDetailModule module) {
    this.module = module;
  }

  @Override
  public AdapterRightDetail get() {
    // Nothing is stored between calls; the module is consulted each time an adapter is requested.
    return provideRightAdapter(module);
  }

  public static ProposedDetailModule_ProvideRightAdapterFactory create(ProposedDetailModule module) {
    return new ProposedDetailModule_ProvideRightAdapterFactory(module);
  }

  public static AdapterRightDetail provideRightAdapter(ProposedDetailModule instance) {
    // A null adapter from the module results in NullPointerException, so code that injects the
    // adapter always receives a non-null one.
    return Preconditions.checkNotNull(instance.provideRightAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
