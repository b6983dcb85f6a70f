/*
 * Supplies the AgreementInfo contract's View by asking the stored module for it on every get()
 * call. It does this through a static helper that also checks the result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveAgreementInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchieveAgreementInfoModule_ProvideAchieveAgreementInfoViewFactory implements Factory<AchieveAgreementInfoContract.View> {
  private final AchieveAgreementInfoModule module;

  public AchieveAgreementInfoModule_ProvideAchieveAgreementInfoViewFactory(
      AchieveAgreementInfoModule module) {
    this.module = module;
  }

  @Override
  public AchieveAgreementInfoContract.View get() {
    return provideAchieveAgreementInfoView(module);
  }

  public static AchieveAgreementInfoModule_ProvideAchieveAgreementInfoViewFactory create(
      AchieveAgreementInfoModule module) {
    return new AchieveAgreementInfoModule_ProvideAchieveAgreementInfoViewFactory(module);
  }

  public static AchieveAgreementInfoContract.View provideAchieveAgreementInfoView(
      AchieveAgreementInfoModule instance) {
    // A null view from the module raises a NullPointerException with this message instead of being
    // passed on to whatever requested the View.
    return Preconditions.checkNotNull(instance.provideAchieveAgreementInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
