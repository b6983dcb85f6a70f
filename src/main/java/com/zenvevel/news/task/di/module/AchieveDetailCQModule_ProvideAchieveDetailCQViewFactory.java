/*
 * Supplies the DetailCQ contract's View by calling the stored module's provideAchieveDetailCQView
 * on every get(). The call goes through a static helper that checks the returned value.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveDetailCQContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchieveDetailCQModule_ProvideAchieveDetailCQViewFactory implements Factory<AchieveDetailCQContract.View> {
  private final AchieveDetailCQModule module;

  public AchieveDetailCQModule_ProvideAchieveDetailCQViewFactory(AchieveDetailCQModule module) {
    this.module = module;
  }

  @Override
  public AchieveDetailCQContract.View get() {
    return provideAchieveDetailCQView(module);
  }

  public static AchieveDetailCQModule_ProvideAchieveDetailCQViewFactory create(
      AchieveDetailCQModule module) {
    return new AchieveDetailCQModule_ProvideAchieveDetailCQViewFactory(module);
  }

  public static AchieveDetailCQContract.View provideAchieveDetailCQView(
      AchieveDetailCQModule instance) {
    // The module's View is returned unchanged, and a null one causes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideAchieveDetailCQView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
