/*
 * Supplies the ProvinceSelect Model as a Dagger Factory. Each get() obtains a ProvinceSelectModel
 * from modelProvider, passes it into ProvinceSelectModule.provideProvinceSelectModel, and returns
 * that result typed as ProvinceSelectContract.Model, throwing NullPointerException with the
 * message below if it is null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ProvinceSelectContract;
import com.zenvevel.news.task.mvp.model.ProvinceSelectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvinceSelectModule_ProvideProvinceSelectModelFactory implements Factory<ProvinceSelectContract.Model> {
  private final ProvinceSelectModule module;

  private final Provider<ProvinceSelectModel> modelProvider;

  public ProvinceSelectModule_ProvideProvinceSelectModelFactory(ProvinceSelectModule module,
      Provider<ProvinceSelectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProvinceSelectContract.Model get() {
    return provideProvinceSelectModel(module, modelProvider.get());
  }

  public static ProvinceSelectModule_ProvideProvinceSelectModelFactory create(
      ProvinceSelectModule module, Provider<ProvinceSelectModel> modelProvider) {
    return new ProvinceSelectModule_ProvideProvinceSelectModelFactory(module, modelProvider);
  }

  /**
   * Static form usable with a model already in hand, bypassing modelProvider; get() is the path
   * that fetches the model itself.
   */
  public static ProvinceSelectContract.Model provideProvinceSelectModel(
      ProvinceSelectModule instance, ProvinceSelectModel model) {
    return Preconditions.checkNotNull(instance.provideProvinceSelectModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
