/*
 * Supplies CommonDataContract.View by calling provideCommonDataView on the module it holds, once
 * per get(). The static provideCommonDataView lets the same lookup run for a given module without
 * building a factory.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.CommonDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDataModule_ProvideCommonDataViewFactory implements Factory<CommonDataContract.View> {
  private final CommonDataModule module;

  public CommonDataModule_ProvideCommonDataViewFactory(CommonDataModule module) {
    this.module = module;
  }

  @Override
  public CommonDataContract.View get() {
    return provideCommonDataView(module);
  }

  public static CommonDataModule_ProvideCommonDataViewFactory create(CommonDataModule module) {
    return new CommonDataModule_ProvideCommonDataViewFactory(module);
  }

  public static CommonDataContract.View provideCommonDataView(CommonDataModule instance) {
    // A null view from the module is rejected here with a NullPointerException carrying this
    // message, because the binding is not nullable.
    return Preconditions.checkNotNull(instance.provideCommonDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
