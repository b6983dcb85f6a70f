/*
 * Provides IntellIgenceContract.View from IntellIgenceModule, calling the module again on every
 * get() and throwing if the view it returns is null.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.IntellIgenceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntellIgenceModule_ProvideIntellIgenceViewFactory implements Factory<IntellIgenceContract.View> {
  private final IntellIgenceModule module;

  public IntellIgenceModule_ProvideIntellIgenceViewFactory(IntellIgenceModule module) {
    this.module = module;
  }

  @Override
  public IntellIgenceContract.View get() {
    return provideIntellIgenceView(module);
  }

  public static IntellIgenceModule_ProvideIntellIgenceViewFactory create(IntellIgenceModule module) {
    return new IntellIgenceModule_ProvideIntellIgenceViewFactory(module);
  }

  /**
   * get() passes its stored module here; the message is attached to the NullPointerException
   * thrown for a null view.
   */
  public static IntellIgenceContract.View provideIntellIgenceView(IntellIgenceModule module) {
    return Preconditions.checkNotNull(module.provideIntellIgenceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
