/*
 * Provides ZheJContract.Model. On get(), a ZheJModel is pulled from modelProvider and handed with
 * the stored module to provideZheJModel. That method returns the module's non-null result and can
 * also be called directly, without a factory.
 */
package com.zenvevel.news.taskassay.di.module;

import com.zenvevel.news.taskassay.mvp.contract.ZheJContract;
import com.zenvevel.news.taskassay.mvp.model.ZheJModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class ZheJModule_ProvideZheJModelFactory implements Factory<ZheJContract.Model> {
  private final ZheJModule module;

  private final javax.inject.Provider<ZheJModel> modelProvider;

  public ZheJModule_ProvideZheJModelFactory(ZheJModule module,
      javax.inject.Provider<ZheJModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZheJContract.Model get() {
    return provideZheJModel(module, modelProvider.get());
  }

  public static ZheJModule_ProvideZheJModelFactory create(ZheJModule module,
      javax.inject.Provider<ZheJModel> modelProvider) {
    return new ZheJModule_ProvideZheJModelFactory(module, modelProvider);
  }

  public static ZheJContract.Model provideZheJModel(ZheJModule instance, ZheJModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideZheJModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
