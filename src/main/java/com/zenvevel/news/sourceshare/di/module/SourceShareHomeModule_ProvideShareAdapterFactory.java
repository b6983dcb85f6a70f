/*
 * Supplies an AdapterShareHome from SourceShareHomeModule.provideShareAdapter(); the held module
 * is the only state, and each get() calls it again.
 */
package com.zenvevel.news.sourceshare.di.module;

import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShareHome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceShareHomeModule_ProvideShareAdapterFactory implements Factory<AdapterShareHome> {
  private final SourceShareHomeModule module;

  public SourceShareHomeModule_ProvideShareAdapterFactory(SourceShareHomeModule module) {
    this.module = module;
  }

  @Override
  public AdapterShareHome get() {
    return provideShareAdapter(module);
  }

  public static SourceShareHomeModule_ProvideShareAdapterFactory create(
      SourceShareHomeModule module) {
    return new SourceShareHomeModule_ProvideShareAdapterFactory(module);
  }

  public static AdapterShareHome provideShareAdapter(SourceShareHomeModule instance) {
    // The module's result passes through checkNotNull, which throws NullPointerException with this
    // message on null; the method is static so it works without a factory instance.
    return Preconditions.checkNotNull(instance.provideShareAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
