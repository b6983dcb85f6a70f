/*
 * Supplies OldUrlContract.View by calling OldUrlModule.provideOldUrlView each time it is asked.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.OldUrlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OldUrlModule_ProvideOldUrlViewFactory implements Factory<OldUrlContract.View> {
  private final OldUrlModule module;

  public OldUrlModule_ProvideOldUrlViewFactory(OldUrlModule module) {
    this.module = module;
  }

  @Override
  public OldUrlContract.View get() {
    // Delegates to the static helper, which holds the only null check.
    return provideOldUrlView(module);
  }

  public static OldUrlModule_ProvideOldUrlViewFactory create(OldUrlModule module) {
    return new OldUrlModule_ProvideOldUrlViewFactory(module);
  }

  public static OldUrlContract.View provideOldUrlView(OldUrlModule instance) {
    // A null view is turned into a NullPointerException here rather than passed to whatever
    // injects it.
    return Preconditions.checkNotNull(instance.provideOldUrlView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
