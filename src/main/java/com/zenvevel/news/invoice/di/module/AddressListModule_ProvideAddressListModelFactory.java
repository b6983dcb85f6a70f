/*
 * Supplies AddressListContract.Model by passing the AddressListModel from its provider into
 * AddressListModule.provideAddressListModel. get and the static helper share this path, and the
 * factory keeps only the module and provider it was built with.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.contract.AddressListContract;
import com.zenvevel.news.invoice.mvp.model.AddressListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressListModule_ProvideAddressListModelFactory implements Factory<AddressListContract.Model> {
  private final AddressListModule module;

  private final Provider<AddressListModel> modelProvider;

  public AddressListModule_ProvideAddressListModelFactory(AddressListModule module,
      Provider<AddressListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressListContract.Model get() {
    // The provider is queried on each call, so any sharing of the model instance is governed by
    // that provider.
    return provideAddressListModel(module, modelProvider.get());
  }

  public static AddressListModule_ProvideAddressListModelFactory create(AddressListModule module,
      Provider<AddressListModel> modelProvider) {
    // Same as calling the constructor; no extra setup is done.
    return new AddressListModule_ProvideAddressListModelFactory(module, modelProvider);
  }

  public static AddressListContract.Model provideAddressListModel(AddressListModule instance,
      AddressListModel model) {
    // A null model from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAddressListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
