/*
 * Supplies the BidInfo contract's View by calling the stored module's provideAchieveBidInfoView
 * each time get() runs. A static helper makes the call and checks the result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.AchieveBidInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchieveBidInfoModule_ProvideAchieveBidInfoViewFactory implements Factory<AchieveBidInfoContract.View> {
  private final AchieveBidInfoModule module;

  public AchieveBidInfoModule_ProvideAchieveBidInfoViewFactory(AchieveBidInfoModule module) {
    this.module = module;
  }

  @Override
  public AchieveBidInfoContract.View get() {
    return provideAchieveBidInfoView(module);
  }

  public static AchieveBidInfoModule_ProvideAchieveBidInfoViewFactory create(
      AchieveBidInfoModule module) {
    return new AchieveBidInfoModule_ProvideAchieveBidInfoViewFactory(module);
  }

  public static AchieveBidInfoContract.View provideAchieveBidInfoView(AchieveBidInfoModule instance) {
    // The module's result is returned unchanged unless it is null, in which case checkNotNull
    // throws with this message.
    return Preconditions.checkNotNull(instance.provideAchieveBidInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
