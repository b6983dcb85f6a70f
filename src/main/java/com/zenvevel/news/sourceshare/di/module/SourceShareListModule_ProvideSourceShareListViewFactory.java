/*
 * Gives Dagger the SourceShareListContract.View by forwarding the stored module to the static
 * provideSourceShareListView on every get().
 */
package com.zenvevel.news.sourceshare.di.module;

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceShareListModule_ProvideSourceShareListViewFactory implements Factory<SourceShareListContract.View> {
  private final SourceShareListModule module;

  public SourceShareListModule_ProvideSourceShareListViewFactory(SourceShareListModule module) {
    this.module = module;
  }

  @Override
  public SourceShareListContract.View get() {
    return provideSourceShareListView(module);
  }

  /**
   * Builds the same factory as the public constructor.
   */
  public static SourceShareListModule_ProvideSourceShareListViewFactory create(
      SourceShareListModule module) {
    return new SourceShareListModule_ProvideSourceShareListViewFactory(module);
  }

  public static SourceShareListContract.View provideSourceShareListView(SourceShareListModule instance) {
    // Returns the module's view unchanged, or throws NullPointerException with this message when
    // it is null; usable without a factory instance.
    return Preconditions.checkNotNull(instance.provideSourceShareListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
