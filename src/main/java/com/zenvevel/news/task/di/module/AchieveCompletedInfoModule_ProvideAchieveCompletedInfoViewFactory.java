/*
 * Supplies the CompletedInfo contract's View by calling the stored module's
 * provideAchieveCompletedInfoView each time get() runs. The call goes through a static helper that
 * checks the value.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveCompletedInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchieveCompletedInfoModule_ProvideAchieveCompletedInfoViewFactory implements Factory<AchieveCompletedInfoContract.View> {
  private final AchieveCompletedInfoModule module;

  public AchieveCompletedInfoModule_ProvideAchieveCompletedInfoViewFactory(
      AchieveCompletedInfoModule module) {
    this.module = module;
  }

  @Override
  public AchieveCompletedInfoContract.View get() {
    return provideAchieveCompletedInfoView(module);
  }

  public static AchieveCompletedInfoModule_ProvideAchieveCompletedInfoViewFactory create(
      AchieveCompletedInfoModule module) {
    return new AchieveCompletedInfoModule_ProvideAchieveCompletedInfoViewFactory(module);
  }

  public static AchieveCompletedInfoContract.View provideAchieveCompletedInfoView(
      AchieveCompletedInfoModule instance) {
    // A null View from the module is not passed on; checkNotNull throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideAchieveCompletedInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
