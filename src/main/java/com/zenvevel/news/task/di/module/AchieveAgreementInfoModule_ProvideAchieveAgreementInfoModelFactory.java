/*
 * Supplies the AgreementInfo contract's Model by passing an AchieveAgreementInfoModel from a
 * provider through the module's provideAchieveAgreementInfoModel. get() fetches a model from the
 * provider and hands it to the static helper. The helper calls the module and rejects a null
 * result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveAgreementInfoContract;
import com.zenvevel.news.task.mvp.model.AchieveAgreementInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AchieveAgreementInfoModule_ProvideAchieveAgreementInfoModelFactory implements Factory<AchieveAgreementInfoContract.Model> {
  private final AchieveAgreementInfoModule module;

  private final Provider<AchieveAgreementInfoModel> modelProvider;

  public AchieveAgreementInfoModule_ProvideAchieveAgreementInfoModelFactory(
      AchieveAgreementInfoModule module, Provider<AchieveAgreementInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AchieveAgreementInfoContract.Model get() {
    // modelProvider.get() runs on every call and nothing is cached here, so any reuse of the model
    // comes from the provider.
    return provideAchieveAgreementInfoModel(module, modelProvider.get());
  }

  public static AchieveAgreementInfoModule_ProvideAchieveAgreementInfoModelFactory create(
      AchieveAgreementInfoModule module, Provider<AchieveAgreementInfoModel> modelProvider) {
    return new AchieveAgreementInfoModule_ProvideAchieveAgreementInfoModelFactory(module, modelProvider);
  }

  public static AchieveAgreementInfoContract.Model provideAchieveAgreementInfoModel(
      AchieveAgreementInfoModule instance, AchieveAgreementInfoModel model) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get() never hands back null.
    return Preconditions.checkNotNull(instance.provideAchieveAgreementInfoModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
