/*
 * Supplies the corporate-performance contract's Model by taking a CorporatePerformanceModel from
 * modelProvider and passing it through the module's provideCorporatePerformanceModel. Both get()
 * and the static provideCorporatePerformanceModel end in a null check, so any caller receives
 * either a non-null Model or an exception. The factory caches nothing and keeps only its two final
 * fields.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CorporatePerformanceContract;
import com.zenvevel.news.task.mvp.model.CorporatePerformanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CorporatePerformanceModule_ProvideCorporatePerformanceModelFactory implements Factory<CorporatePerformanceContract.Model> {
  private final CorporatePerformanceModule module;

  private final Provider<CorporatePerformanceModel> modelProvider;

  public CorporatePerformanceModule_ProvideCorporatePerformanceModelFactory(
      CorporatePerformanceModule module, Provider<CorporatePerformanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  // The provider is asked first, and its value is the argument to the module method.
  @Override
  public CorporatePerformanceContract.Model get() {
    return provideCorporatePerformanceModel(module, modelProvider.get());
  }

  public static CorporatePerformanceModule_ProvideCorporatePerformanceModelFactory create(
      CorporatePerformanceModule module, Provider<CorporatePerformanceModel> modelProvider) {
    return new CorporatePerformanceModule_ProvideCorporatePerformanceModelFactory(module, modelProvider);
  }

  public static CorporatePerformanceContract.Model provideCorporatePerformanceModel(
      CorporatePerformanceModule instance, CorporatePerformanceModel model) {
    // Throws NullPointerException with this message on a null return.
    return Preconditions.checkNotNull(instance.provideCorporatePerformanceModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
