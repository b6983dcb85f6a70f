/*
 * Supplies the BusinessInformationContract.Model binding for Dagger. Each get() draws a
 * BusinessInformationModel from modelProvider, hands it to
 * BusinessInformationModule.provideBusinessInformationModel, and returns that result only if it is
 * not null. Nothing is cached, so every get() repeats both calls.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.BusinessInformationContract;
import com.zenvevel.news.task.mvp.model.BusinessInformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessInformationModule_ProvideBusinessInformationModelFactory
    implements Factory<BusinessInformationContract.Model> {
  private final BusinessInformationModule module;

  /**
   * Its get() runs before the module method on each call, so an exception there means the module
   * is never reached.
   */
  private final Provider<BusinessInformationModel> modelProvider;

  public BusinessInformationModule_ProvideBusinessInformationModelFactory(
      BusinessInformationModule module, Provider<BusinessInformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BusinessInformationContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideBusinessInformationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the arguments, and neither is called yet.
   */
  public static BusinessInformationModule_ProvideBusinessInformationModelFactory create(
      BusinessInformationModule module, Provider<BusinessInformationModel> modelProvider) {
    return new BusinessInformationModule_ProvideBusinessInformationModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link BusinessInformationModule#provideBusinessInformationModel(BusinessInformationModel)}.
   */
  public static BusinessInformationContract.Model provideBusinessInformationModel(
      BusinessInformationModule instance, BusinessInformationModel model) {
    // Takes the model as given instead of reading modelProvider, and null still throws.
    return Preconditions.checkNotNull(
        instance.provideBusinessInformationModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
