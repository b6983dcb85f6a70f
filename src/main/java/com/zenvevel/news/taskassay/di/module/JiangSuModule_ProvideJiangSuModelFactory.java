/*
 * Provides JiangSuContract.Model. get() obtains a JiangSuModel from modelProvider and forwards it
 * with the stored module to the module's provideJiangSuModel. The static method of the same name
 * performs that call and null check directly, for callers that have a module and a model but no
 * factory.
 */
package com.zenvevel.news.taskassay.di.module;

import com.zenvevel.news.taskassay.mvp.contract.JiangSuContract;
import com.zenvevel.news.taskassay.mvp.model.JiangSuModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class JiangSuModule_ProvideJiangSuModelFactory implements Factory<JiangSuContract.Model> {
  private final JiangSuModule module;

  private final javax.inject.Provider<JiangSuModel> modelProvider;

  public JiangSuModule_ProvideJiangSuModelFactory(JiangSuModule module,
      javax.inject.Provider<JiangSuModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JiangSuContract.Model get() {
    return provideJiangSuModel(module, modelProvider.get());
  }

  public static JiangSuModule_ProvideJiangSuModelFactory create(JiangSuModule module,
      javax.inject.Provider<JiangSuModel> modelProvider) {
    return new JiangSuModule_ProvideJiangSuModelFactory(module, modelProvider);
  }

  public static JiangSuContract.Model provideJiangSuModel(JiangSuModule instance,
      JiangSuModel model) {
    // The module's result is checked here, and a null return becomes a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideJiangSuModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
