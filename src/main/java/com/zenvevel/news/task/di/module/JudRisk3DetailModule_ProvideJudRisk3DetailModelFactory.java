/*
 * Supplies JudRisk3DetailContract.Model to Dagger: get() obtains a JudRisk3DetailModel from its
 * provider, lets the module turn it into the contract type, and checks the result for null before
 * returning it.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.JudRisk3DetailContract;
import com.zenvevel.news.task.mvp.model.JudRisk3DetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JudRisk3DetailModule_ProvideJudRisk3DetailModelFactory implements Factory<JudRisk3DetailContract.Model> {
  private final JudRisk3DetailModule module;

  /**
   * Called once per get(), so the model is fetched only when the contract is needed; this factory
   * keeps no copy between calls.
   */
  private final Provider<JudRisk3DetailModel> modelProvider;

  public JudRisk3DetailModule_ProvideJudRisk3DetailModelFactory(JudRisk3DetailModule module,
      Provider<JudRisk3DetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JudRisk3DetailContract.Model get() {
    return provideJudRisk3DetailModel(module, modelProvider.get());
  }

  public static JudRisk3DetailModule_ProvideJudRisk3DetailModelFactory create(
      JudRisk3DetailModule module, Provider<JudRisk3DetailModel> modelProvider) {
    return new JudRisk3DetailModule_ProvideJudRisk3DetailModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance; a null from the module throws NullPointerException with the
   * message below and is never returned.
   */
  public static JudRisk3DetailContract.Model provideJudRisk3DetailModel(JudRisk3DetailModule instance,
      JudRisk3DetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideJudRisk3DetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
