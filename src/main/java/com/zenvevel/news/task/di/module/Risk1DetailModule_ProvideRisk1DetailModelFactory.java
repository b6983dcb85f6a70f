/*
 * Builds the Risk1DetailContract.Model from a Risk1DetailModel supplied by the injected provider,
 * passing it through Risk1DetailModule and accepting only a non-null result. Null is turned into a
 * NullPointerException with a fixed message.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.Risk1DetailContract;
import com.zenvevel.news.task.mvp.model.Risk1DetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Risk1DetailModule_ProvideRisk1DetailModelFactory implements Factory<Risk1DetailContract.Model> {
  private final Risk1DetailModule module;

  private final Provider<Risk1DetailModel> modelProvider;

  public Risk1DetailModule_ProvideRisk1DetailModelFactory(
      Risk1DetailModule module, Provider<Risk1DetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Risk1DetailContract.Model get() {
    // The provider is asked first because its result is the module method's argument. Repeated
    // get() calls repeat both steps rather than returning a stored object.
    return provideRisk1DetailModel(module, modelProvider.get());
  }

  public static Risk1DetailModule_ProvideRisk1DetailModelFactory create(
      Risk1DetailModule module, Provider<Risk1DetailModel> modelProvider) {
    return new Risk1DetailModule_ProvideRisk1DetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link Risk1DetailModule#provideRisk1DetailModel(Risk1DetailModel)}. */
  public static Risk1DetailContract.Model provideRisk1DetailModel(Risk1DetailModule instance, Risk1DetailModel model) {
    return Preconditions.checkNotNull(instance.provideRisk1DetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
