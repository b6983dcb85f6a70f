/*
 * Supplies AddressListContract.View by calling AddressListModule.provideAddressListView. get
 * delegates to the static helper every time, so whether the view is reused depends entirely on the
 * module.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.contract.AddressListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressListModule_ProvideAddressListViewFactory implements Factory<AddressListContract.View> {
  private final AddressListModule module;

  public AddressListModule_ProvideAddressListViewFactory(AddressListModule module) {
    this.module = module;
  }

  @Override
  public AddressListContract.View get() {
    return provideAddressListView(module);
  }

  public static AddressListModule_ProvideAddressListViewFactory create(AddressListModule module) {
    return new AddressListModule_ProvideAddressListViewFactory(module);
  }

  public static AddressListContract.View provideAddressListView(AddressListModule instance) {
    // A null view from the module throws a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(instance.provideAddressListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
