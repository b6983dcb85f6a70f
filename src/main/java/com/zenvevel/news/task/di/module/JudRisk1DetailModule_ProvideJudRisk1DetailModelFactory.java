/*
 * Supplies JudRisk1DetailContract.Model to Dagger: get() asks its provider for a
 * JudRisk1DetailModel, passes it to the module's provide method, and returns the result once it is
 * known to be non-null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.JudRisk1DetailContract;
import com.zenvevel.news.task.mvp.model.JudRisk1DetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JudRisk1DetailModule_ProvideJudRisk1DetailModelFactory implements Factory<JudRisk1DetailContract.Model> {
  private final JudRisk1DetailModule module;

  /**
   * Read only inside get(), so each request for the contract leads to one provider lookup; this
   * class adds no caching of its own.
   */
  private final Provider<JudRisk1DetailModel> modelProvider;

  public JudRisk1DetailModule_ProvideJudRisk1DetailModelFactory(JudRisk1DetailModule module,
      Provider<JudRisk1DetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JudRisk1DetailContract.Model get() {
    return provideJudRisk1DetailModel(module, modelProvider.get());
  }

  public static JudRisk1DetailModule_ProvideJudRisk1DetailModelFactory create(
      JudRisk1DetailModule module, Provider<JudRisk1DetailModel> modelProvider) {
    return new JudRisk1DetailModule_ProvideJudRisk1DetailModelFactory(module, modelProvider);
  }

  /**
   * Can be called without a factory instance; a null from the module throws NullPointerException
   * with the message below.
   */
  public static JudRisk1DetailContract.Model provideJudRisk1DetailModel(JudRisk1DetailModule instance,
      JudRisk1DetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideJudRisk1DetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
