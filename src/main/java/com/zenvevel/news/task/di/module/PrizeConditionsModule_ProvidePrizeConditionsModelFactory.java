/*
 * Turns a PrizeConditionsModel obtained from modelProvider into the PrizeConditionsContract.Model
 * binding through PrizeConditionsModule.providePrizeConditionsModel. get() and the static helper
 * share one code path, so both reject a null result the same way.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.PrizeConditionsContract;
import com.zenvevel.news.task.mvp.model.PrizeConditionsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrizeConditionsModule_ProvidePrizeConditionsModelFactory implements Factory<PrizeConditionsContract.Model> {
  private final PrizeConditionsModule module;
  private final Provider<PrizeConditionsModel> modelProvider;

  public PrizeConditionsModule_ProvidePrizeConditionsModelFactory(PrizeConditionsModule module, Provider<PrizeConditionsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PrizeConditionsContract.Model get() {
    return providePrizeConditionsModel(module, modelProvider.get());
  }

  public static PrizeConditionsModule_ProvidePrizeConditionsModelFactory create(PrizeConditionsModule module, Provider<PrizeConditionsModel> modelProvider) {
    return new PrizeConditionsModule_ProvidePrizeConditionsModelFactory(module, modelProvider);
  }

  /**
   * Takes the module and a model that is already resolved, so it can be called without a factory
   * or a provider. A null module causes a NullPointerException on the method call, before the null
   * check runs.
   */
  public static PrizeConditionsContract.Model providePrizeConditionsModel(PrizeConditionsModule instance, PrizeConditionsModel model) {
    return Preconditions.checkNotNull(instance.providePrizeConditionsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
