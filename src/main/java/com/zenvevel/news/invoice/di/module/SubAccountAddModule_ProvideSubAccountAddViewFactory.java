/*
 * Supplies SubAccountAddContract.View via SubAccountAddModule.provideSubAccountAddView. get
 * delegates to the static helper on each call without caching, so whether the same view is
 * returned depends on the module.
 */
package com.zenvevel.news.invoice.di.module;

import com.zenvevel.news.invoice.mvp.contract.SubAccountAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubAccountAddModule_ProvideSubAccountAddViewFactory implements Factory<SubAccountAddContract.View> {
  private final SubAccountAddModule module;

  public SubAccountAddModule_ProvideSubAccountAddViewFactory(SubAccountAddModule module) {
    this.module = module;
  }

  @Override
  public SubAccountAddContract.View get() {
    return provideSubAccountAddView(module);
  }

  public static SubAccountAddModule_ProvideSubAccountAddViewFactory create(
      SubAccountAddModule module) {
    return new SubAccountAddModule_ProvideSubAccountAddViewFactory(module);
  }

  public static SubAccountAddContract.View provideSubAccountAddView(SubAccountAddModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideSubAccountAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
