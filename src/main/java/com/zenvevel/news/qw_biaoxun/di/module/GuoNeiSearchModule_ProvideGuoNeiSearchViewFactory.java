/*
 * Supplies GuoNeiSearchContract.View by calling the module's provideGuoNeiSearchView on each get,
 * against the one module instance passed in at construction.
 */
package com.zenvevel.news.qw_biaoxun.di.module;

import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoNeiSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuoNeiSearchModule_ProvideGuoNeiSearchViewFactory implements Factory<GuoNeiSearchContract.View> {
  private final GuoNeiSearchModule module;

  public GuoNeiSearchModule_ProvideGuoNeiSearchViewFactory(GuoNeiSearchModule module) {
    this.module = module;
  }

  @Override
  public GuoNeiSearchContract.View get() {
    return provideGuoNeiSearchView(module);
  }

  public static GuoNeiSearchModule_ProvideGuoNeiSearchViewFactory create(GuoNeiSearchModule module) {
    return new GuoNeiSearchModule_ProvideGuoNeiSearchViewFactory(module);
  }

  /**
   * The view comes straight from the module with no further input; a null return throws
   * NullPointerException with the message given here.
   */
  public static GuoNeiSearchContract.View provideGuoNeiSearchView(GuoNeiSearchModule instance) {
    return Preconditions.checkNotNull(instance.provideGuoNeiSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
