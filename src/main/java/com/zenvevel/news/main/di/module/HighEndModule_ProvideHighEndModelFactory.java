/*
 * Bridges HighEndModel to HighEndContract.Model: each get() obtains a HighEndModel from the
 * provider, then lets HighEndModule.provideHighEndModel decide what to return, which must not be
 * null.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.HighEndContract;
import com.zenvevel.news.main.mvp.model.HighEndModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HighEndModule_ProvideHighEndModelFactory implements Factory<HighEndContract.Model> {
  private final HighEndModule module;

  /**
   * Not called until get(), so on every request the order is provider first, module second.
   */
  private final Provider<HighEndModel> modelProvider;

  public HighEndModule_ProvideHighEndModelFactory(HighEndModule module,
      Provider<HighEndModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HighEndContract.Model get() {
    return provideHighEndModel(module, modelProvider.get());
  }

  public static HighEndModule_ProvideHighEndModelFactory create(HighEndModule module,
      Provider<HighEndModel> modelProvider) {
    return new HighEndModule_ProvideHighEndModelFactory(module, modelProvider);
  }

  /**
   * Takes an already built model; checkNotNull throws a NullPointerException with the message if
   * the module returns null.
   */
  public static HighEndContract.Model provideHighEndModel(HighEndModule module, HighEndModel model) {
    return Preconditions.checkNotNull(module.provideHighEndModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
