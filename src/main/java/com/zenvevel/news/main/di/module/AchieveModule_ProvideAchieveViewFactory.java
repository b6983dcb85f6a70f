/*
 * Supplies AchieveContract.View by asking the stored AchieveModule for its view on each get(). It
 * takes no other dependencies, and the static provideAchieveView can run the same step for any
 * module instance.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.AchieveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchieveModule_ProvideAchieveViewFactory implements Factory<AchieveContract.View> {
  private final AchieveModule module;

  public AchieveModule_ProvideAchieveViewFactory(AchieveModule module) {
    this.module = module;
  }

  @Override
  public AchieveContract.View get() {
    return provideAchieveView(module);
  }

  public static AchieveModule_ProvideAchieveViewFactory create(AchieveModule module) {
    return new AchieveModule_ProvideAchieveViewFactory(module);
  }

  public static AchieveContract.View provideAchieveView(AchieveModule instance) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive a null view.
    return Preconditions.checkNotNull(instance.provideAchieveView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
