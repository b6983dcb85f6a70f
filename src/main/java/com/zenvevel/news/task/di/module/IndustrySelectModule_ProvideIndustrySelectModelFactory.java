/*
 * Supplies IndustrySelectContract.Model to Dagger: each get() asks the model provider for an
 * IndustrySelectModel, hands it to the module's provide method, and returns the result only if it
 * is not null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.IndustrySelectContract;
import com.zenvevel.news.task.mvp.model.IndustrySelectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndustrySelectModule_ProvideIndustrySelectModelFactory implements Factory<IndustrySelectContract.Model> {
  private final IndustrySelectModule module;

  /**
   * Queried on every get(), so whether callers share one IndustrySelectModel or receive a new one
   * depends on how this provider was bound, not on this class.
   */
  private final Provider<IndustrySelectModel> modelProvider;

  public IndustrySelectModule_ProvideIndustrySelectModelFactory(IndustrySelectModule module,
      Provider<IndustrySelectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IndustrySelectContract.Model get() {
    return provideIndustrySelectModel(module, modelProvider.get());
  }

  public static IndustrySelectModule_ProvideIndustrySelectModelFactory create(
      IndustrySelectModule module, Provider<IndustrySelectModel> modelProvider) {
    return new IndustrySelectModule_ProvideIndustrySelectModelFactory(module, modelProvider);
  }

  public static IndustrySelectContract.Model provideIndustrySelectModel(
      IndustrySelectModule instance, IndustrySelectModel model) {
    // If the module returns null, this throws NullPointerException with the message below, so null
    // never reaches the injection site.
    return Preconditions.checkNotNull(
        instance.provideIndustrySelectModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
