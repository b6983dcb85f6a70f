/*
 * Supplies CommonDataContract.Model. Each get() draws a CommonDataModel from the stored provider
 * and passes it through the module's provideCommonDataModel, which returns it as the contract
 * type. The static create builds the factory, and the static provideCommonDataModel repeats that
 * step for an explicit module and model.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.CommonDataContract;
import com.zenvevel.news.main.mvp.model.CommonDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideCommonDataModelFactory implements Factory<CommonDataContract.Model> {
  private final CommonDataModule module;

  private final Provider<CommonDataModel> modelProvider;

  public CommonDataModule_ProvideCommonDataModelFactory(CommonDataModule module,
      Provider<CommonDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommonDataContract.Model get() {
    // The order is fixed: the provider is asked first, then the module receives the resulting
    // model. The model's lifetime follows the provider's scoping.
    return provideCommonDataModel(module, modelProvider.get());
  }

  public static CommonDataModule_ProvideCommonDataModelFactory create(CommonDataModule module,
      Provider<CommonDataModel> modelProvider) {
    return new CommonDataModule_ProvideCommonDataModelFactory(module, modelProvider);
  }

  public static CommonDataContract.Model provideCommonDataModel(CommonDataModule instance,
      CommonDataModel model) {
    // The module must not return null: checkNotNull turns a null result into a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCommonDataModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
