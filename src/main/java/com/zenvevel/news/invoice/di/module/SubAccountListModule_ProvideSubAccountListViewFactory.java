/*
 * Supplies SubAccountListContract.View via SubAccountListModule.provideSubAccountListView. get
 * delegates to the static helper each time and stores no instance, so repeated calls return
 * whatever the module produces on each call.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.contract.SubAccountListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubAccountListModule_ProvideSubAccountListViewFactory implements Factory<SubAccountListContract.View> {
  private final SubAccountListModule module;

  public SubAccountListModule_ProvideSubAccountListViewFactory(SubAccountListModule module) {
    this.module = module;
  }

  @Override
  public SubAccountListContract.View get() {
    return provideSubAccountListView(module);
  }

  public static SubAccountListModule_ProvideSubAccountListViewFactory create(
      SubAccountListModule module) {
    return new SubAccountListModule_ProvideSubAccountListViewFactory(module);
  }

  public static SubAccountListContract.View provideSubAccountListView(SubAccountListModule instance) {
    // A null view from the module throws a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(instance.provideSubAccountListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
