/*
 * Gives Dagger the SourceSharePayContract.View by passing the stored module to the static
 * provideSourceSharePayView on every get().
 */
package com.zenvevel.news.sourceshare.di.module;

import com.zenvevel.news.sourceshare.mvp.contract.SourceSharePayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceSharePayModule_ProvideSourceSharePayViewFactory implements Factory<SourceSharePayContract.View> {
  private final SourceSharePayModule module;

  public SourceSharePayModule_ProvideSourceSharePayViewFactory(SourceSharePayModule module) {
    this.module = module;
  }

  @Override
  public SourceSharePayContract.View get() {
    return provideSourceSharePayView(module);
  }

  /**
   * Same as the public constructor.
   */
  public static SourceSharePayModule_ProvideSourceSharePayViewFactory create(
      SourceSharePayModule module) {
    return new SourceSharePayModule_ProvideSourceSharePayViewFactory(module);
  }

  public static SourceSharePayContract.View provideSourceSharePayView(SourceSharePayModule instance) {
    // Static so the module call and its null check can run without a factory; a null view throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSourceSharePayView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
