/*
 * Gives Dagger the SourceShareDetailContract.View: get() passes the stored module to the static
 * provideSourceShareDetailView, whose only work is the module call and a null check.
 */
package com.zenvevel.news.sourceshare.di.module;

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceShareDetailModule_ProvideSourceShareDetailViewFactory implements Factory<SourceShareDetailContract.View> {
  private final SourceShareDetailModule module;

  public SourceShareDetailModule_ProvideSourceShareDetailViewFactory(SourceShareDetailModule module) {
    this.module = module;
  }

  @Override
  public SourceShareDetailContract.View get() {
    return provideSourceShareDetailView(module);
  }

  /**
   * Same result as calling the public constructor with this module.
   */
  public static SourceShareDetailModule_ProvideSourceShareDetailViewFactory create(
      SourceShareDetailModule module) {
    return new SourceShareDetailModule_ProvideSourceShareDetailViewFactory(module);
  }

  public static SourceShareDetailContract.View provideSourceShareDetailView(
      SourceShareDetailModule instance) {
    // A null view throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideSourceShareDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
