/*
 * Supplies JudRisk2DetailContract.Model to Dagger: each get() draws a JudRisk2DetailModel from its
 * provider, hands it to the module's provide method, and returns the result only if it is not
 * null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.JudRisk2DetailContract;
import com.zenvevel.news.task.mvp.model.JudRisk2DetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JudRisk2DetailModule_ProvideJudRisk2DetailModelFactory implements Factory<JudRisk2DetailContract.Model> {
  private final JudRisk2DetailModule module;

  /**
   * Looked up on every get() and not stored, so any sharing of one JudRisk2DetailModel instance
   * comes from the provider's own binding.
   */
  private final Provider<JudRisk2DetailModel> modelProvider;

  public JudRisk2DetailModule_ProvideJudRisk2DetailModelFactory(JudRisk2DetailModule module,
      Provider<JudRisk2DetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JudRisk2DetailContract.Model get() {
    return provideJudRisk2DetailModel(module, modelProvider.get());
  }

  public static JudRisk2DetailModule_ProvideJudRisk2DetailModelFactory create(
      JudRisk2DetailModule module, Provider<JudRisk2DetailModel> modelProvider) {
    return new JudRisk2DetailModule_ProvideJudRisk2DetailModelFactory(module, modelProvider);
  }

  /**
   * Static, so callers can use it without building a factory; a null returned by the module raises
   * NullPointerException with the message below.
   */
  public static JudRisk2DetailContract.Model provideJudRisk2DetailModel(JudRisk2DetailModule instance,
      JudRisk2DetailModel model) {
    return Preconditions.checkNotNull(
        instance.provideJudRisk2DetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
