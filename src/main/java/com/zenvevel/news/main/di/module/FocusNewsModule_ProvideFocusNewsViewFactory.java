/*
 * Exposes FocusNewsModule's FocusNewsContract.View through the Factory interface; get() asks the
 * module again every time and refuses a null view by throwing NullPointerException.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.FocusNewsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FocusNewsModule_ProvideFocusNewsViewFactory implements Factory<FocusNewsContract.View> {
  private final FocusNewsModule module;

  public FocusNewsModule_ProvideFocusNewsViewFactory(FocusNewsModule module) {
    this.module = module;
  }

  @Override
  public FocusNewsContract.View get() {
    return provideFocusNewsView(module);
  }

  public static FocusNewsModule_ProvideFocusNewsViewFactory create(FocusNewsModule module) {
    return new FocusNewsModule_ProvideFocusNewsViewFactory(module);
  }

  /**
   * Static helper that get() delegates to; the message string is what the thrown exception carries
   * when the module yields null.
   */
  public static FocusNewsContract.View provideFocusNewsView(FocusNewsModule module) {
    return Preconditions.checkNotNull(module.provideFocusNewsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
