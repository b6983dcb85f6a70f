/*
 * Supplies InvoiceApplyContract.View through InvoiceApplyModule.provideInvoiceApplyView. get
 * delegates to the static helper on each call and keeps nothing between calls, so the module alone
 * decides whether the same view comes back.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.contract.InvoiceApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceApplyModule_ProvideInvoiceApplyViewFactory implements Factory<InvoiceApplyContract.View> {
  private final InvoiceApplyModule module;

  public InvoiceApplyModule_ProvideInvoiceApplyViewFactory(InvoiceApplyModule module) {
    this.module = module;
  }

  @Override
  public InvoiceApplyContract.View get() {
    return provideInvoiceApplyView(module);
  }

  public static InvoiceApplyModule_ProvideInvoiceApplyViewFactory create(InvoiceApplyModule module) {
    return new InvoiceApplyModule_ProvideInvoiceApplyViewFactory(module);
  }

  public static InvoiceApplyContract.View provideInvoiceApplyView(InvoiceApplyModule instance) {
    // A null view from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInvoiceApplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
