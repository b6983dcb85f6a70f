/*
 * Supplies InvoiceApplyContract.Model by feeding the InvoiceApplyModel from its provider into
 * InvoiceApplyModule.provideInvoiceApplyModel. get resolves the model first and then delegates to
 * the static helper, which can also be called directly with an existing model.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.contract.InvoiceApplyContract;
import com.zenvevel.news.invoice.mvp.model.InvoiceApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceApplyModule_ProvideInvoiceApplyModelFactory implements Factory<InvoiceApplyContract.Model> {
  private final InvoiceApplyModule module;

  private final Provider<InvoiceApplyModel> modelProvider;

  public InvoiceApplyModule_ProvideInvoiceApplyModelFactory(InvoiceApplyModule module,
      Provider<InvoiceApplyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceApplyContract.Model get() {
    // A model is fetched from the provider on each call; reuse across calls is up to that
    // provider.
    return provideInvoiceApplyModel(module, modelProvider.get());
  }

  public static InvoiceApplyModule_ProvideInvoiceApplyModelFactory create(InvoiceApplyModule module,
      Provider<InvoiceApplyModel> modelProvider) {
    // Equivalent to the constructor, with no added behaviour.
    return new InvoiceApplyModule_ProvideInvoiceApplyModelFactory(module, modelProvider);
  }

  public static InvoiceApplyContract.Model provideInvoiceApplyModel(InvoiceApplyModule instance,
      InvoiceApplyModel model) {
    // The module method may not return null here; a null result throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideInvoiceApplyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
