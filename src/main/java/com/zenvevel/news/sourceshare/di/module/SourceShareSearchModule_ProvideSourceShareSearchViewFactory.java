/*
 * Gives Dagger the SourceShareSearchContract.View; get() forwards the stored module to the static
 * provideSourceShareSearchView each time.
 */
package com.zenvevel.news.sourceshare.di.module;

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceShareSearchModule_ProvideSourceShareSearchViewFactory implements Factory<SourceShareSearchContract.View> {
  private final SourceShareSearchModule module;

  public SourceShareSearchModule_ProvideSourceShareSearchViewFactory(
      SourceShareSearchModule module) {
    this.module = module;
  }

  @Override
  public SourceShareSearchContract.View get() {
    return provideSourceShareSearchView(module);
  }

  /**
   * Builds the same factory as the public constructor.
   */
  public static SourceShareSearchModule_ProvideSourceShareSearchViewFactory create(
      SourceShareSearchModule module) {
    return new SourceShareSearchModule_ProvideSourceShareSearchViewFactory(module);
  }

  public static SourceShareSearchContract.View provideSourceShareSearchView(
      SourceShareSearchModule instance) {
    // Calls the module and passes the result through checkNotNull: null throws
    // NullPointerException with this message, anything else is returned unchanged; being static,
    // it needs no factory instance.
    return Preconditions.checkNotNull(instance.provideSourceShareSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
