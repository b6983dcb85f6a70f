/*
 * Supplies a ProposedTabAdapter to the injection graph by asking the stored ProposedDetailModule
 * for one. get() and the static helper run the same call and the same null check.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.ui.adapter.ProposedTabAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProposedDetailModule_ProvideTabAdapterFactory implements Factory<ProposedTabAdapter> {
  private final ProposedDetailModule module;

  public ProposedDetailModule_ProvideTabAdapterFactory(ProposedDetailModule module) {
    this.module = module;
  }

  @Override
  public ProposedTabAdapter get() {
    return provideTabAdapter(module);
  }

  public static ProposedDetailModule_ProvideTabAdapterFactory create(ProposedDetailModule module) {
    return new ProposedDetailModule_ProvideTabAdapterFactory(module);
  }

  public static ProposedTabAdapter provideTabAdapter(ProposedDetailModule instance) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so no caller of get() ever receives null.
    return Preconditions.checkNotNull(instance.provideTabAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
