/*
 * Hands out the DataContract.View that DataModule returns, fetched again from the module on each
 * get() and checked so a null result throws instead of being injected.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.DataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideDataViewFactory implements Factory<DataContract.View> {
  private final DataModule module;

  public DataModule_ProvideDataViewFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DataContract.View get() {
    return provideDataView(module);
  }

  public static DataModule_ProvideDataViewFactory create(DataModule module) {
    return new DataModule_ProvideDataViewFactory(module);
  }

  /**
   * Usable directly with a module instance, bypassing the factory object; get() delegates here
   * with the stored module.
   */
  public static DataContract.View provideDataView(DataModule module) {
    return Preconditions.checkNotNull(module.provideDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
