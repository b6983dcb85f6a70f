/*
 * Supplies DataAnalysisContract.View by calling the stored module's provideDataAnalysisView on
 * every get(). The static method of the same name lets any module instance supply the view without
 * a factory.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.DataAnalysisContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataAnalysisModule_ProvideDataAnalysisViewFactory implements Factory<DataAnalysisContract.View> {
  private final DataAnalysisModule module;

  public DataAnalysisModule_ProvideDataAnalysisViewFactory(DataAnalysisModule module) {
    this.module = module;
  }

  @Override
  public DataAnalysisContract.View get() {
    return provideDataAnalysisView(module);
  }

  public static DataAnalysisModule_ProvideDataAnalysisViewFactory create(DataAnalysisModule module) {
    return new DataAnalysisModule_ProvideDataAnalysisViewFactory(module);
  }

  public static DataAnalysisContract.View provideDataAnalysisView(DataAnalysisModule instance) {
    // If the module yields null, this throws NullPointerException with the given message rather
    // than returning a null view.
    return Preconditions.checkNotNull(instance.provideDataAnalysisView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
