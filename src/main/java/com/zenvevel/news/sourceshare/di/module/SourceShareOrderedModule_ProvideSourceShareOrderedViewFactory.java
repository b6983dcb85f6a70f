/*
 * Gives Dagger the SourceShareOrderedContract.View; each get() forwards the stored module to the
 * static provideSourceShareOrderedView.
 */
package com.zenvevel.news.sourceshare.di.module;

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareOrderedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceShareOrderedModule_ProvideSourceShareOrderedViewFactory implements Factory<SourceShareOrderedContract.View> {
  private final SourceShareOrderedModule module;

  public SourceShareOrderedModule_ProvideSourceShareOrderedViewFactory(
      SourceShareOrderedModule module) {
    this.module = module;
  }

  @Override
  public SourceShareOrderedContract.View get() {
    return provideSourceShareOrderedView(module);
  }

  /**
   * Equivalent to calling the public constructor with the same module.
   */
  public static SourceShareOrderedModule_ProvideSourceShareOrderedViewFactory create(
      SourceShareOrderedModule module) {
    return new SourceShareOrderedModule_ProvideSourceShareOrderedViewFactory(module);
  }

  public static SourceShareOrderedContract.View provideSourceShareOrderedView(
      SourceShareOrderedModule instance) {
    // Calls the module's no-argument provider and checks the result: null throws
    // NullPointerException with this message, anything else is returned unchanged.
    return Preconditions.checkNotNull(instance.provideSourceShareOrderedView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
