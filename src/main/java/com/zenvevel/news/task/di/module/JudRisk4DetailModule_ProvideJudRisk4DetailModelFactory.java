/*
 * Supplies JudRisk4DetailContract.Model to Dagger: each get() takes a JudRisk4DetailModel from its
 * provider, passes it through the module's provide method, and returns the result after a null
 * check.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.JudRisk4DetailContract;
import com.zenvevel.news.task.mvp.model.JudRisk4DetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JudRisk4DetailModule_ProvideJudRisk4DetailModelFactory implements Factory<JudRisk4DetailContract.Model> {
  private final JudRisk4DetailModule module;

  /**
   * Queried fresh on every get(), so whether callers share one JudRisk4DetailModel depends on the
   * provider's binding, not on this class.
   */
  private final Provider<JudRisk4DetailModel> modelProvider;

  public JudRisk4DetailModule_ProvideJudRisk4DetailModelFactory(JudRisk4DetailModule module,
      Provider<JudRisk4DetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JudRisk4DetailContract.Model get() {
    return provideJudRisk4DetailModel(module, modelProvider.get());
  }

  public static JudRisk4DetailModule_ProvideJudRisk4DetailModelFactory create(
      JudRisk4DetailModule module, Provider<JudRisk4DetailModel> modelProvider) {
    return new JudRisk4DetailModule_ProvideJudRisk4DetailModelFactory(module, modelProvider);
  }

  /**
   * Static, so it can be called without a factory; if the module returns null, this throws
   * NullPointerException with the message below.
   */
  public static JudRisk4DetailContract.Model provideJudRisk4DetailModel(JudRisk4DetailModule instance,
      JudRisk4DetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideJudRisk4DetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
