/*
 * Produces the person-detail contract's Model: get() pulls a ComPersonDetailModel from
 * modelProvider and hands it to the module's provideComPersonDetailModel. The static create is a
 * shorthand for the constructor, and the static provide method can be used without a factory
 * instance.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ComPersonDetailContract;
import com.zenvevel.news.task.mvp.model.ComPersonDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 施工人员信息详情
 */

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComPersonDetailModule_ProvideComPersonDetailModelFactory implements Factory<ComPersonDetailContract.Model> {
  private final ComPersonDetailModule module;

  private final Provider<ComPersonDetailModel> modelProvider;

  public ComPersonDetailModule_ProvideComPersonDetailModelFactory(ComPersonDetailModule module,
      Provider<ComPersonDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  // The provider is consulted before the module, so a failure in building the model surfaces
  // before the module method runs.
  @Override
  public ComPersonDetailContract.Model get() {
    return provideComPersonDetailModel(module, modelProvider.get());
  }

  public static ComPersonDetailModule_ProvideComPersonDetailModelFactory create(
      ComPersonDetailModule module, Provider<ComPersonDetailModel> modelProvider) {
    return new ComPersonDetailModule_ProvideComPersonDetailModelFactory(module, modelProvider);
  }

  public static ComPersonDetailContract.Model provideComPersonDetailModel(
      ComPersonDetailModule instance, ComPersonDetailModel model) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNull(instance.provideComPersonDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
