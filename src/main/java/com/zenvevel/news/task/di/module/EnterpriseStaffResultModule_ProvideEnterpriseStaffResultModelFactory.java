/*
 * Supplies the EnterpriseStaffResultContract.Model binding. get() asks the injected provider for
 * an EnterpriseStaffResultModel, then passes it to the module's provideEnterpriseStaffResultModel
 * through the static helper, which refuses a null result. The static create and provide methods
 * let other code build the factory, or run the module method directly, without an instance.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.EnterpriseStaffResultContract;
import com.zenvevel.news.task.mvp.model.EnterpriseStaffResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterpriseStaffResultModule_ProvideEnterpriseStaffResultModelFactory implements Factory<EnterpriseStaffResultContract.Model> {
  private final EnterpriseStaffResultModule module;

  private final Provider<EnterpriseStaffResultModel> modelProvider;

  public EnterpriseStaffResultModule_ProvideEnterpriseStaffResultModelFactory(
      EnterpriseStaffResultModule module, Provider<EnterpriseStaffResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnterpriseStaffResultContract.Model get() {
    // modelProvider.get() runs on every call, so whether successive results share one model
    // depends on how that provider is scoped, not on this factory.
    return provideEnterpriseStaffResultModel(module, modelProvider.get());
  }

  public static EnterpriseStaffResultModule_ProvideEnterpriseStaffResultModelFactory create(
      EnterpriseStaffResultModule module, Provider<EnterpriseStaffResultModel> modelProvider) {
    return new EnterpriseStaffResultModule_ProvideEnterpriseStaffResultModelFactory(
        module, modelProvider);
  }

  public static EnterpriseStaffResultContract.Model provideEnterpriseStaffResultModel(
      EnterpriseStaffResultModule instance, EnterpriseStaffResultModel model) {
    return Preconditions.checkNotNull(
        instance.provideEnterpriseStaffResultModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
