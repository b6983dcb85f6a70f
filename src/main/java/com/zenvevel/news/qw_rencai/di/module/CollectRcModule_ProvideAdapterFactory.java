/*
 * Supplies the AdapterCollectRenCai binding by delegating to CollectRcModule.provideAdapter on the
 * module instance held since construction. get and the static provideAdapter share the same path.
 * A null result from the module is rejected with a NullPointerException carrying the message
 * shown.
 */
package com.zenvevel.news.qw_rencai.di.module;

import com.zenvevel.news.qw_rencai.mvp.ui.adapter.AdapterCollectRenCai;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectRcModule_ProvideAdapterFactory implements Factory<AdapterCollectRenCai> {
  private final CollectRcModule module;

  public CollectRcModule_ProvideAdapterFactory(CollectRcModule module) {
    this.module = module;
  }

  @Override
  public AdapterCollectRenCai get() {
    return provideAdapter(module);
  }

  public static CollectRcModule_ProvideAdapterFactory create(CollectRcModule module) {
    return new CollectRcModule_ProvideAdapterFactory(module);
  }

  public static AdapterCollectRenCai provideAdapter(CollectRcModule module) {
    // The module method runs on every get, and this class keeps no result of its own.
    return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
