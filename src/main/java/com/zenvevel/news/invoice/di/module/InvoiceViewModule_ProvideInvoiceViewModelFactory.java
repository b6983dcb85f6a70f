/*
 * Supplies InvoiceViewContract.Model by passing the InvoiceViewModel from its provider into
 * InvoiceViewModule.provideInvoiceViewModel. get and the static helper follow the same path, and
 * the factory holds only the module and provider.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.contract.InvoiceViewContract;
import com.zenvevel.news.invoice.mvp.model.InvoiceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceViewModule_ProvideInvoiceViewModelFactory implements Factory<InvoiceViewContract.Model> {
  private final InvoiceViewModule module;

  private final Provider<InvoiceViewModel> modelProvider;

  public InvoiceViewModule_ProvideInvoiceViewModelFactory(InvoiceViewModule module,
      Provider<InvoiceViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceViewContract.Model get() {
    // The provider is called on every request, so whether the model is shared depends on that
    // provider.
    return provideInvoiceViewModel(module, modelProvider.get());
  }

  public static InvoiceViewModule_ProvideInvoiceViewModelFactory create(InvoiceViewModule module,
      Provider<InvoiceViewModel> modelProvider) {
    // Plain alternative to the constructor.
    return new InvoiceViewModule_ProvideInvoiceViewModelFactory(module, modelProvider);
  }

  public static InvoiceViewContract.Model provideInvoiceViewModel(InvoiceViewModule instance,
      InvoiceViewModel model) {
    // A null model from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideInvoiceViewModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
