/*
 * Supplies UziContract.Model. get() takes a UziModel from the provider, passes it to
 * UziModule.provideUziModel and returns the checked result. Only the module and the provider are
 * stored, so the factory itself creates nothing until get() is called.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.UziContract;
import com.zenvevel.news.proinfo.mvp.model.UziModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UziModule_ProvideUziModelFactory implements Factory<UziContract.Model> {
  private final UziModule module;

  private final Provider<UziModel> modelProvider;

  public UziModule_ProvideUziModelFactory(UziModule module, Provider<UziModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UziContract.Model get() {
    return provideUziModel(module, modelProvider.get());
  }

  public static UziModule_ProvideUziModelFactory create(UziModule module,
      Provider<UziModel> modelProvider) {
    return new UziModule_ProvideUziModelFactory(module, modelProvider);
  }

  public static UziContract.Model provideUziModel(UziModule instance, UziModel model) {
    // A null from provideUziModel becomes a NullPointerException with this message rather than a
    // null binding.
    return Preconditions.checkNotNull(instance.provideUziModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
