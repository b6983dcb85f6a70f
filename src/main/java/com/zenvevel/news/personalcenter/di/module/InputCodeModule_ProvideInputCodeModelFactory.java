/*
 * Supplies InputCodeContract.Model by resolving an InputCodeModel through the injected provider
 * and handing it to the module's provideInputCodeModel. The static method performs the module call
 * plus a null check, and get just feeds it a fresh provider result.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.InputCodeContract;
import com.zenvevel.news.personalcenter.mvp.model.InputCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InputCodeModule_ProvideInputCodeModelFactory implements Factory<InputCodeContract.Model> {
  private final InputCodeModule module;

  private final Provider<InputCodeModel> modelProvider;

  public InputCodeModule_ProvideInputCodeModelFactory(
      InputCodeModule module, Provider<InputCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InputCodeContract.Model get() {
    // One provider lookup per call; a throwing provider stops the chain before the module is
    // touched.
    return provideInputCodeModel(module, modelProvider.get());
  }

  public static InputCodeModule_ProvideInputCodeModelFactory create(
      InputCodeModule module, Provider<InputCodeModel> modelProvider) {
    return new InputCodeModule_ProvideInputCodeModelFactory(module, modelProvider);
  }

  public static InputCodeContract.Model provideInputCodeModel(
      InputCodeModule instance, InputCodeModel model) {
    // Null results fail fast here with this message.
    return Preconditions.checkNotNull(instance.provideInputCodeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
