/*
 * Supplies ZidGuoJiContract.Model. get() pulls a ZidGuoJiModel from modelProvider, passes it to
 * ZidGuoJiModule.provideZidGuoJiModel and returns the result after a null check. The constructor
 * and create() only store references, and the static helper accepts a ready model so the provider
 * can be bypassed.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.ZidGuoJiContract;
import com.zenvevel.news.proinfo.mvp.model.ZidGuoJiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZidGuoJiModule_ProvideZidGuoJiModelFactory implements Factory<ZidGuoJiContract.Model> {
  private final ZidGuoJiModule module;

  private final Provider<ZidGuoJiModel> modelProvider;

  public ZidGuoJiModule_ProvideZidGuoJiModelFactory(ZidGuoJiModule module,
      Provider<ZidGuoJiModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZidGuoJiContract.Model get() {
    // The provider lookup happens on every call and before the module runs, so provider failures
    // surface first.
    return provideZidGuoJiModel(module, modelProvider.get());
  }

  public static ZidGuoJiModule_ProvideZidGuoJiModelFactory create(ZidGuoJiModule module,
      Provider<ZidGuoJiModel> modelProvider) {
    return new ZidGuoJiModule_ProvideZidGuoJiModelFactory(module, modelProvider);
  }

  public static ZidGuoJiContract.Model provideZidGuoJiModel(ZidGuoJiModule instance,
      ZidGuoJiModel model) {
    return Preconditions.checkNotNull(instance.provideZidGuoJiModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
