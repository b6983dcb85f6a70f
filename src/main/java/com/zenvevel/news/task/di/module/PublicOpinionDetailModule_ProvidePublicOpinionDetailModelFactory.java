/*
 * Supplies the PublicOpinionDetail Model through Dagger's Factory interface. The module and a
 * Provider of PublicOpinionDetailModel are fixed at construction; get() reads one model from the
 * provider, passes it to providePublicOpinionDetailModel on the module, and returns the outcome as
 * the contract Model, or throws NullPointerException if the module gives null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.PublicOpinionDetailContract;
import com.zenvevel.news.task.mvp.model.PublicOpinionDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicOpinionDetailModule_ProvidePublicOpinionDetailModelFactory implements Factory<PublicOpinionDetailContract.Model> {
  private final PublicOpinionDetailModule module;

  /**
   * Queried anew on every get(); this factory stores none of the models it receives.
   */
  private final Provider<PublicOpinionDetailModel> modelProvider;

  public PublicOpinionDetailModule_ProvidePublicOpinionDetailModelFactory(
      PublicOpinionDetailModule module, Provider<PublicOpinionDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublicOpinionDetailContract.Model get() {
    return providePublicOpinionDetailModel(module, modelProvider.get());
  }

  public static PublicOpinionDetailModule_ProvidePublicOpinionDetailModelFactory create(
      PublicOpinionDetailModule module, Provider<PublicOpinionDetailModel> modelProvider) {
    return new PublicOpinionDetailModule_ProvidePublicOpinionDetailModelFactory(module, modelProvider);
  }

  /**
   * Usable without a factory instance when the model is already at hand; the same null check
   * applies.
   */
  public static PublicOpinionDetailContract.Model providePublicOpinionDetailModel(
      PublicOpinionDetailModule instance, PublicOpinionDetailModel model) {
    return Preconditions.checkNotNull(instance.providePublicOpinionDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
