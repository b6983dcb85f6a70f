/*
 * Provides the SourceSharePayContract.Model to Dagger. get() asks modelProvider for a
 * SourceSharePayModel and passes it, with the stored module, to the static
 * provideSourceSharePayModel. That method returns the module's result only if it is not null. Each
 * get() goes through both steps again.
 */
package com.zenvevel.news.sourceshare.di.module;

import com.zenvevel.news.sourceshare.mvp.contract.SourceSharePayContract;
import com.zenvevel.news.sourceshare.mvp.model.SourceSharePayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SourceSharePayModule_ProvideSourceSharePayModelFactory implements Factory<SourceSharePayContract.Model> {
  private final SourceSharePayModule module;

  private final Provider<SourceSharePayModel> modelProvider;

  public SourceSharePayModule_ProvideSourceSharePayModelFactory(SourceSharePayModule module,
      Provider<SourceSharePayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SourceSharePayContract.Model get() {
    // Any exception from modelProvider.get() leaves the module uncalled.
    return provideSourceSharePayModel(module, modelProvider.get());
  }

  public static SourceSharePayModule_ProvideSourceSharePayModelFactory create(
      SourceSharePayModule module, Provider<SourceSharePayModel> modelProvider) {
    return new SourceSharePayModule_ProvideSourceSharePayModelFactory(module, modelProvider);
  }

  public static SourceSharePayContract.Model provideSourceSharePayModel(SourceSharePayModule instance,
      SourceSharePayModel model) {
    // On a null result, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSourceSharePayModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
