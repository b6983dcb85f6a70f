/*
 * Supplies LabelNewsContract.View from LabelNewsModule; get() asks the module again each time, and
 * a null view produces a NullPointerException rather than an injected null.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.LabelNewsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabelNewsModule_ProvideLabelNewsViewFactory implements Factory<LabelNewsContract.View> {
  private final LabelNewsModule module;

  public LabelNewsModule_ProvideLabelNewsViewFactory(LabelNewsModule module) {
    this.module = module;
  }

  @Override
  public LabelNewsContract.View get() {
    return provideLabelNewsView(module);
  }

  /**
   * Same as calling the constructor: it keeps the module for later get() calls and does not call
   * it yet.
   */
  public static LabelNewsModule_ProvideLabelNewsViewFactory create(LabelNewsModule module) {
    return new LabelNewsModule_ProvideLabelNewsViewFactory(module);
  }

  public static LabelNewsContract.View provideLabelNewsView(LabelNewsModule module) {
    return Preconditions.checkNotNull(module.provideLabelNewsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
