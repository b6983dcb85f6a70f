/*
 * Supplies the CheckInfo contract's View by calling the stored module's
 * provideAchieveCheckInfoView whenever get() is invoked. The call goes through a static helper
 * that checks the result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveCheckInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchieveCheckInfoModule_ProvideAchieveCheckInfoViewFactory implements Factory<AchieveCheckInfoContract.View> {
  private final AchieveCheckInfoModule module;

  public AchieveCheckInfoModule_ProvideAchieveCheckInfoViewFactory(AchieveCheckInfoModule module) {
    this.module = module;
  }

  @Override
  public AchieveCheckInfoContract.View get() {
    return provideAchieveCheckInfoView(module);
  }

  public static AchieveCheckInfoModule_ProvideAchieveCheckInfoViewFactory create(
      AchieveCheckInfoModule module) {
    return new AchieveCheckInfoModule_ProvideAchieveCheckInfoViewFactory(module);
  }

  public static AchieveCheckInfoContract.View provideAchieveCheckInfoView(
      AchieveCheckInfoModule instance) {
    // The View from the module passes through unchanged, and a null one raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAchieveCheckInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
