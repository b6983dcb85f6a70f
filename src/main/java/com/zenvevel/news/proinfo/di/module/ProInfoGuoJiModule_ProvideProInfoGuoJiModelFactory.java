/*
 * Supplies ProInfoGuoJiContract.Model. It obtains a ProInfoGuoJiModel from its provider and lets
 * ProInfoGuoJiModule.provideProInfoGuoJiModel return it as the contract type. The result is then
 * checked for null. Nothing is cached, so every request repeats both steps.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.ProInfoGuoJiContract;
import com.zenvevel.news.proinfo.mvp.model.ProInfoGuoJiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProInfoGuoJiModule_ProvideProInfoGuoJiModelFactory implements Factory<ProInfoGuoJiContract.Model> {
  private final ProInfoGuoJiModule module;

  /**
   * Holds the source of the concrete model. It is only read inside get, so constructing the
   * factory has no side effects.
   */
  private final Provider<ProInfoGuoJiModel> modelProvider;

  public ProInfoGuoJiModule_ProvideProInfoGuoJiModelFactory(ProInfoGuoJiModule module,
      Provider<ProInfoGuoJiModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProInfoGuoJiContract.Model get() {
    // Resolves the model first because the module method needs it as its argument.
    return provideProInfoGuoJiModel(module, modelProvider.get());
  }

  public static ProInfoGuoJiModule_ProvideProInfoGuoJiModelFactory create(ProInfoGuoJiModule module,
      Provider<ProInfoGuoJiModel> modelProvider) {
    return new ProInfoGuoJiModule_ProvideProInfoGuoJiModelFactory(module, modelProvider);
  }

  public static ProInfoGuoJiContract.Model provideProInfoGuoJiModel(ProInfoGuoJiModule instance,
      ProInfoGuoJiModel model) {
    // Throws NullPointerException if the module hands back null, which stops a null contract model
    // from reaching the code that injects it.
    return Preconditions.checkNotNull(instance.provideProInfoGuoJiModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
