/*
 * Supplies the SourceShareAddContract.View by asking the stored SourceShareAddModule on every
 * get() call; the factory keeps no other state.
 */
package com.zenvevel.news.sourceshare.di.module;

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SourceShareAddModule_ProvideSourceShareAddViewFactory implements Factory<SourceShareAddContract.View> {
  private final SourceShareAddModule module;

  public SourceShareAddModule_ProvideSourceShareAddViewFactory(SourceShareAddModule module) {
    this.module = module;
  }

  @Override
  public SourceShareAddContract.View get() {
    return provideSourceShareAddView(module);
  }

  /**
   * Builds the same factory as the public constructor.
   */
  public static SourceShareAddModule_ProvideSourceShareAddViewFactory create(
      SourceShareAddModule module) {
    return new SourceShareAddModule_ProvideSourceShareAddViewFactory(module);
  }

  public static SourceShareAddContract.View provideSourceShareAddView(SourceShareAddModule instance) {
    // Static so the module call can be made without a factory; a null view makes checkNotNull
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSourceShareAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
