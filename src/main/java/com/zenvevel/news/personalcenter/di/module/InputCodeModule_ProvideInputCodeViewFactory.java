/*
 * Yields InputCodeContract.View from the module's provideInputCodeView each time get runs, keeping
 * only the module.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.InputCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputCodeModule_ProvideInputCodeViewFactory implements Factory<InputCodeContract.View> {
  private final InputCodeModule module;

  public InputCodeModule_ProvideInputCodeViewFactory(InputCodeModule module) {
    this.module = module;
  }

  @Override
  public InputCodeContract.View get() {
    return provideInputCodeView(module);
  }

  /**
   * Equivalent to the constructor; offered as a static entry point.
   */
  public static InputCodeModule_ProvideInputCodeViewFactory create(InputCodeModule module) {
    return new InputCodeModule_ProvideInputCodeViewFactory(module);
  }

  public static InputCodeContract.View provideInputCodeView(InputCodeModule module) {
    // A null View triggers NullPointerException with this message from checkNotNull, so the static
    // and instance paths behave the same.
    return Preconditions.checkNotNull(module.provideInputCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
