/*
 * Supplies AdapterSubAccount by calling SubAccountListModule.provideAdapter. The factory stores
 * only the module, so each get call asks the module again.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.ui.adapter.AdapterSubAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubAccountListModule_ProvideAdapterFactory implements Factory<AdapterSubAccount> {
  private final SubAccountListModule module;

  public SubAccountListModule_ProvideAdapterFactory(SubAccountListModule module) {
    this.module = module;
  }

  @Override
  public AdapterSubAccount get() {
    return provideAdapter(module);
  }

  public static SubAccountListModule_ProvideAdapterFactory create(SubAccountListModule module) {
    return new SubAccountListModule_ProvideAdapterFactory(module);
  }

  public static AdapterSubAccount provideAdapter(SubAccountListModule instance) {
    // A null adapter from the module throws a NullPointerException carrying this message rather
    // than reaching the caller.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
