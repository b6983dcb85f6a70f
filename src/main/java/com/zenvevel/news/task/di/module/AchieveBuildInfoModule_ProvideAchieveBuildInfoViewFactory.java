/*
 * Supplies the BuildInfo contract's View by calling the stored module's
 * provideAchieveBuildInfoView on each get(). The call goes through a static helper that checks the
 * result for null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveBuildInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchieveBuildInfoModule_ProvideAchieveBuildInfoViewFactory implements Factory<AchieveBuildInfoContract.View> {
  private final AchieveBuildInfoModule module;

  public AchieveBuildInfoModule_ProvideAchieveBuildInfoViewFactory(AchieveBuildInfoModule module) {
    this.module = module;
  }

  @Override
  public AchieveBuildInfoContract.View get() {
    return provideAchieveBuildInfoView(module);
  }

  public static AchieveBuildInfoModule_ProvideAchieveBuildInfoViewFactory create(
      AchieveBuildInfoModule module) {
    return new AchieveBuildInfoModule_ProvideAchieveBuildInfoViewFactory(module);
  }

  public static AchieveBuildInfoContract.View provideAchieveBuildInfoView(
      AchieveBuildInfoModule instance) {
    // The module's View is returned as it is, and a null one triggers a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideAchieveBuildInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
