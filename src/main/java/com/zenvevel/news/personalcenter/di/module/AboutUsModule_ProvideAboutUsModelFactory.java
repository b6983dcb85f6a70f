/*
 * Supplies the about-us contract model: get asks modelProvider for an AboutUsModel and hands it to
 * the module's provideAboutUsModel, and create or the constructor builds the factory from a module
 * and that provider.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.AboutUsContract;
import com.zenvevel.news.personalcenter.mvp.model.AboutUsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutUsModule_ProvideAboutUsModelFactory implements Factory<AboutUsContract.Model> {
  private final AboutUsModule module;

  private final Provider<AboutUsModel> modelProvider;

  public AboutUsModule_ProvideAboutUsModelFactory(
      AboutUsModule module, Provider<AboutUsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutUsContract.Model get() {
    // The provider is queried on every call, and this class keeps no instance between calls.
    return provideAboutUsModel(module, modelProvider.get());
  }

  public static AboutUsModule_ProvideAboutUsModelFactory create(
      AboutUsModule module, Provider<AboutUsModel> modelProvider) {
    return new AboutUsModule_ProvideAboutUsModelFactory(module, modelProvider);
  }

  public static AboutUsContract.Model provideAboutUsModel(
      AboutUsModule instance, AboutUsModel model) {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideAboutUsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
