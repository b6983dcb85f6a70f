/*
 * Supplies the SubscriptionResultContract.Model binding by handing a SubscriptionResultModel,
 * taken from the injected provider, to the module's provideSubscriptionResultModel method. get()
 * and the static helper share one path: get() resolves the dependency, then the helper calls the
 * module and rejects a null result.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.SubscriptionResultContract;
import com.zenvevel.news.main.mvp.model.SubscriptionResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionResultModule_ProvideSubscriptionResultModelFactory implements Factory<SubscriptionResultContract.Model> {
  private final SubscriptionResultModule module;
  /**
   * Queried on every get() call, so how often a fresh model is built depends on that provider's
   * own scope.
   */
  private final Provider<SubscriptionResultModel> modelProvider;

  public SubscriptionResultModule_ProvideSubscriptionResultModelFactory(SubscriptionResultModule module,
                                                Provider<SubscriptionResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubscriptionResultContract.Model get() {
    return provideSubscriptionResultModel(module, modelProvider.get());
  }

  public static SubscriptionResultModule_ProvideSubscriptionResultModelFactory create(SubscriptionResultModule module,
                                                                 Provider<SubscriptionResultModel> modelProvider) {
    return new SubscriptionResultModule_ProvideSubscriptionResultModelFactory(module, modelProvider);
  }

  public static SubscriptionResultContract.Model provideSubscriptionResultModel(SubscriptionResultModule instance,
                                                              SubscriptionResultModel model) {
    // A null from the module method raises NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideSubscriptionResultModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
