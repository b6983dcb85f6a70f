/*
 * Supplies the CapitalConstructionAddContract.Model binding for Dagger. Each get() obtains a
 * CapitalConstructionAddModel from modelProvider, passes it through
 * CapitalConstructionAddModule.provideCapitalConstructionAddModel, and returns the result after
 * checking it is not null. The factory keeps only the module and provider, so it caches no model
 * or contract object between calls.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CapitalConstructionAddContract;
import com.zenvevel.news.task.mvp.model.CapitalConstructionAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CapitalConstructionAddModule_ProvideCapitalConstructionAddModelFactory
    implements Factory<CapitalConstructionAddContract.Model> {
  private final CapitalConstructionAddModule module;

  /**
   * Asked once per get(). Whether it returns a shared or a new model is up to the provider.
   */
  private final Provider<CapitalConstructionAddModel> modelProvider;

  public CapitalConstructionAddModule_ProvideCapitalConstructionAddModelFactory(
      CapitalConstructionAddModule module, Provider<CapitalConstructionAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CapitalConstructionAddContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCapitalConstructionAddModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and provider without calling them, so the work happens only in get().
   */
  public static CapitalConstructionAddModule_ProvideCapitalConstructionAddModelFactory create(
      CapitalConstructionAddModule module, Provider<CapitalConstructionAddModel> modelProvider) {
    return new CapitalConstructionAddModule_ProvideCapitalConstructionAddModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link CapitalConstructionAddModule#provideCapitalConstructionAddModel(CapitalConstructionAddModel)}.
   */
  public static CapitalConstructionAddContract.Model provideCapitalConstructionAddModel(
      CapitalConstructionAddModule instance, CapitalConstructionAddModel model) {
    // Uses the given model instead of the provider, with the same null rule.
    return Preconditions.checkNotNull(
        instance.provideCapitalConstructionAddModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
