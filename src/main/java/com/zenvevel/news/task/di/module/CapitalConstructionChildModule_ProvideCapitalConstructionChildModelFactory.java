/*
 * Supplies the CapitalConstructionChildContract.Model binding for Dagger. Each get() reads a
 * CapitalConstructionChildModel from modelProvider, passes it to
 * CapitalConstructionChildModule.provideCapitalConstructionChildModel, and returns the result if
 * it is not null. Both collaborators are stored at construction and used only inside get(), so
 * creating the factory has no side effects.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CapitalConstructionChildContract;
import com.zenvevel.news.task.mvp.model.CapitalConstructionChildModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CapitalConstructionChildModule_ProvideCapitalConstructionChildModelFactory
    implements Factory<CapitalConstructionChildContract.Model> {
  private final CapitalConstructionChildModule module;

  /**
   * Read once per get() and before the module method, so a failure here leaves the module
   * uncalled.
   */
  private final Provider<CapitalConstructionChildModel> modelProvider;

  public CapitalConstructionChildModule_ProvideCapitalConstructionChildModelFactory(
      CapitalConstructionChildModule module,
      Provider<CapitalConstructionChildModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CapitalConstructionChildContract.Model get() {
    // A null result throws a NullPointerException carrying this message, and no fallback value
    // exists.
    return Preconditions.checkNotNull(
        module.provideCapitalConstructionChildModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CapitalConstructionChildModule_ProvideCapitalConstructionChildModelFactory create(
      CapitalConstructionChildModule module,
      Provider<CapitalConstructionChildModel> modelProvider) {
    return new CapitalConstructionChildModule_ProvideCapitalConstructionChildModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link CapitalConstructionChildModule#provideCapitalConstructionChildModel(CapitalConstructionChildModel)}.
   */
  public static CapitalConstructionChildContract.Model provideCapitalConstructionChildModel(
      CapitalConstructionChildModule instance, CapitalConstructionChildModel model) {
    // Uses the supplied model rather than modelProvider, with the same null check.
    return Preconditions.checkNotNull(
        instance.provideCapitalConstructionChildModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
