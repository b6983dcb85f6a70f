/*
 * Supplies the DetailCQ contract's Model by passing an AchieveDetailCQModel from a provider
 * through the module's provideAchieveDetailCQModel. get() pulls the model and calls the static
 * helper, which asks the module and rejects a null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveDetailCQContract;
import com.zenvevel.news.task.mvp.model.AchieveDetailCQModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchieveDetailCQModule_ProvideAchieveDetailCQModelFactory implements Factory<AchieveDetailCQContract.Model> {
  private final AchieveDetailCQModule module;

  private final Provider<AchieveDetailCQModel> modelProvider;

  public AchieveDetailCQModule_ProvideAchieveDetailCQModelFactory(AchieveDetailCQModule module,
      Provider<AchieveDetailCQModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AchieveDetailCQContract.Model get() {
    // The provider is consulted on each call, and this factory holds no result between calls.
    return provideAchieveDetailCQModel(module, modelProvider.get());
  }

  public static AchieveDetailCQModule_ProvideAchieveDetailCQModelFactory create(
      AchieveDetailCQModule module, Provider<AchieveDetailCQModel> modelProvider) {
    return new AchieveDetailCQModule_ProvideAchieveDetailCQModelFactory(module, modelProvider);
  }

  public static AchieveDetailCQContract.Model provideAchieveDetailCQModel(
      AchieveDetailCQModule instance, AchieveDetailCQModel model) {
    // A null return from the module method makes checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideAchieveDetailCQModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
