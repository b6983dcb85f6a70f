/*
 * Supplies a DataMainContract.View by asking the held DataMainModule for it on every get() call,
 * with no caching here, and refuses a null result.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.DataMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataMainModule_ProvideDataMainViewFactory implements Factory<DataMainContract.View> {
  private final DataMainModule module;

  public DataMainModule_ProvideDataMainViewFactory(DataMainModule module) {
    this.module = module;
  }

  @Override
  public DataMainContract.View get() {
    return provideDataMainView(module);
  }

  public static DataMainModule_ProvideDataMainViewFactory create(DataMainModule module) {
    return new DataMainModule_ProvideDataMainViewFactory(module);
  }

  /**
   * Static path usable without a factory instance; if the module returns null, Preconditions
   * throws a NullPointerException carrying this message instead of passing null on.
   */
  public static DataMainContract.View provideDataMainView(DataMainModule module) {
    return Preconditions.checkNotNull(module.provideDataMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
