/*
 * Supplies InvoiceViewContract.View through InvoiceViewModule.provideInvoiceViewView. get goes to
 * the module through the static helper each time and caches nothing, so reuse of the view is the
 * module's choice.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.contract.InvoiceViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceViewModule_ProvideInvoiceViewViewFactory implements Factory<InvoiceViewContract.View> {
  private final InvoiceViewModule module;

  public InvoiceViewModule_ProvideInvoiceViewViewFactory(InvoiceViewModule module) {
    this.module = module;
  }

  @Override
  public InvoiceViewContract.View get() {
    return provideInvoiceViewView(module);
  }

  public static InvoiceViewModule_ProvideInvoiceViewViewFactory create(InvoiceViewModule module) {
    return new InvoiceViewModule_ProvideInvoiceViewViewFactory(module);
  }

  public static InvoiceViewContract.View provideInvoiceViewView(InvoiceViewModule instance) {
    // The module must return a view; null throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInvoiceViewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
