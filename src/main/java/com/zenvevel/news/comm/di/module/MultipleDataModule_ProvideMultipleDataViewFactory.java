/*
 * Supplies the MultipleDataContract.View binding by asking the held MultipleDataModule for its
 * view on each get call, with no other inputs.
 */
package com.zenvevel.news.comm.di.module;

import com.zenvevel.news.comm.mvp.contract.MultipleDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultipleDataModule_ProvideMultipleDataViewFactory implements Factory<MultipleDataContract.View> {
  private final MultipleDataModule module;

  public MultipleDataModule_ProvideMultipleDataViewFactory(MultipleDataModule module) {
    this.module = module;
  }

  @Override
  public MultipleDataContract.View get() {
    return provideMultipleDataView(module);
  }

  public static MultipleDataModule_ProvideMultipleDataViewFactory create(MultipleDataModule module) {
    return new MultipleDataModule_ProvideMultipleDataViewFactory(module);
  }

  public static MultipleDataContract.View provideMultipleDataView(MultipleDataModule instance) {
    // A null view from the module becomes a NullPointerException here, so consumers of this
    // binding always get a non-null view or an exception.
    return Preconditions.checkNotNull(instance.provideMultipleDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
