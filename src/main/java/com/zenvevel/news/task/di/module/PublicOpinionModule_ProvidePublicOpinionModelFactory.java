/*
 * Supplies the PublicOpinion Model as a Dagger Factory. On each get() a PublicOpinionModel is
 * taken from modelProvider and passed to PublicOpinionModule.providePublicOpinionModel, whose
 * result is returned as PublicOpinionContract.Model after checkNotNull rejects null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.PublicOpinionContract;
import com.zenvevel.news.task.mvp.model.PublicOpinionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicOpinionModule_ProvidePublicOpinionModelFactory implements Factory<PublicOpinionContract.Model> {
  private final PublicOpinionModule module;

  private final Provider<PublicOpinionModel> modelProvider;

  public PublicOpinionModule_ProvidePublicOpinionModelFactory(PublicOpinionModule module,
      Provider<PublicOpinionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublicOpinionContract.Model get() {
    return providePublicOpinionModel(module, modelProvider.get());
  }

  /**
   * Static entry equivalent to the constructor; both arguments are stored as given and only used
   * once get() is called, so neither is touched here.
   */
  public static PublicOpinionModule_ProvidePublicOpinionModelFactory create(
      PublicOpinionModule module, Provider<PublicOpinionModel> modelProvider) {
    return new PublicOpinionModule_ProvidePublicOpinionModelFactory(module, modelProvider);
  }

  public static PublicOpinionContract.Model providePublicOpinionModel(
      PublicOpinionModule instance, PublicOpinionModel model) {
    return Preconditions.checkNotNull(instance.providePublicOpinionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
