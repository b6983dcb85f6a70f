/*
 * Supplies AddressAddContract.Model to the Dagger graph by handing an AddressAddModel from its
 * provider to AddressAddModule.provideAddressAddModel. get and the static helper share one path,
 * so the helper can also be called directly with a ready model.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.contract.AddressAddContract;
import com.zenvevel.news.invoice.mvp.model.AddressAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressAddModule_ProvideAddressAddModelFactory implements Factory<AddressAddContract.Model> {
  private final AddressAddModule module;

  private final Provider<AddressAddModel> modelProvider;

  public AddressAddModule_ProvideAddressAddModelFactory(AddressAddModule module,
      Provider<AddressAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressAddContract.Model get() {
    // Asks the provider for a model on every call, so whether callers share one instance is
    // decided by that provider, not by this factory.
    return provideAddressAddModel(module, modelProvider.get());
  }

  /**
   * Static counterpart of the constructor; it keeps no state beyond the two arguments.
   */
  public static AddressAddModule_ProvideAddressAddModelFactory create(AddressAddModule module,
      Provider<AddressAddModel> modelProvider) {
    return new AddressAddModule_ProvideAddressAddModelFactory(module, modelProvider);
  }

  public static AddressAddContract.Model provideAddressAddModel(AddressAddModule instance,
      AddressAddModel model) {
    // A null result from the module throws a NullPointerException carrying this message rather
    // than being injected.
    return Preconditions.checkNotNull(instance.provideAddressAddModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
