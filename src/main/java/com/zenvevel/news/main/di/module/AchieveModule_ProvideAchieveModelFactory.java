/*
 * Supplies AchieveContract.Model. get() takes an AchieveModel from the stored provider and passes
 * it to the module's provideAchieveModel, whose result is returned as the contract type. The
 * static create builds the factory, and the static provideAchieveModel runs the same step with an
 * explicit module and model.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.AchieveContract;
import com.zenvevel.news.main.mvp.model.AchieveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchieveModule_ProvideAchieveModelFactory implements Factory<AchieveContract.Model> {
  private final AchieveModule module;

  private final Provider<AchieveModel> modelProvider;

  public AchieveModule_ProvideAchieveModelFactory(AchieveModule module,
      Provider<AchieveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AchieveContract.Model get() {
    // The model provider is asked on every get(), so whether a shared or a new AchieveModel is
    // wrapped depends on that provider's scope.
    return provideAchieveModel(module, modelProvider.get());
  }

  public static AchieveModule_ProvideAchieveModelFactory create(AchieveModule module,
      Provider<AchieveModel> modelProvider) {
    return new AchieveModule_ProvideAchieveModelFactory(module, modelProvider);
  }

  public static AchieveContract.Model provideAchieveModel(AchieveModule instance,
      AchieveModel model) {
    // A null from the module throws NullPointerException with this message instead of flowing on,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideAchieveModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
