/*
 * Exposes the AdapterMessageSystem from a MessageSystemModule as a Dagger Factory; each get() call
 * goes through the static provideAdapterMessageSystem, which calls the module again and rejects
 * null; this class stores no adapter of its own.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterMessageSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageSystemModule_ProvideAdapterMessageSystemFactory implements Factory<AdapterMessageSystem> {
  private final MessageSystemModule module;

  public MessageSystemModule_ProvideAdapterMessageSystemFactory(MessageSystemModule module) {
    this.module = module;
  }

  @Override
  public AdapterMessageSystem get() {
    return provideAdapterMessageSystem(module);
  }

  public static MessageSystemModule_ProvideAdapterMessageSystemFactory create(MessageSystemModule module) {
    return new MessageSystemModule_ProvideAdapterMessageSystemFactory(module);
  }

  public static AdapterMessageSystem provideAdapterMessageSystem(MessageSystemModule instance) {
    // A null from the module ends here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAdapterMessageSystem(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
