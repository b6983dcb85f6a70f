/*
 * Supplies AddressAddContract.View by calling AddressAddModule.provideAddressAddView. get
 * delegates to the static helper on each call and caches nothing, so any reuse of the view comes
 * from the module.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.contract.AddressAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressAddModule_ProvideAddressAddViewFactory implements Factory<AddressAddContract.View> {
  private final AddressAddModule module;

  public AddressAddModule_ProvideAddressAddViewFactory(AddressAddModule module) {
    this.module = module;
  }

  @Override
  public AddressAddContract.View get() {
    return provideAddressAddView(module);
  }

  public static AddressAddModule_ProvideAddressAddViewFactory create(AddressAddModule module) {
    return new AddressAddModule_ProvideAddressAddViewFactory(module);
  }

  public static AddressAddContract.View provideAddressAddView(AddressAddModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideAddressAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
