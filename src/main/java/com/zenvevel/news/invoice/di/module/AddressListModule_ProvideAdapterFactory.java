/*
 * Supplies AdapterAddress by calling AddressListModule.provideAdapter. Each get call goes to the
 * module again, because this factory holds no cached adapter.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.ui.adapter.AdapterAddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressListModule_ProvideAdapterFactory implements Factory<AdapterAddress> {
  private final AddressListModule module;

  public AddressListModule_ProvideAdapterFactory(AddressListModule module) {
    this.module = module;
  }

  @Override
  public AdapterAddress get() {
    return provideAdapter(module);
  }

  public static AddressListModule_ProvideAdapterFactory create(AddressListModule module) {
    return new AddressListModule_ProvideAdapterFactory(module);
  }

  public static AdapterAddress provideAdapter(AddressListModule instance) {
    // A null adapter from the module throws a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
