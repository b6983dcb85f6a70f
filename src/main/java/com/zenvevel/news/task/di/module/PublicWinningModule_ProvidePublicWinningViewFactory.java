/*
 * Supplies the PublicWinning View through Dagger's Factory interface by calling
 * PublicWinningModule.providePublicWinningView on each get() via a static helper that rejects
 * null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.PublicWinningContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicWinningModule_ProvidePublicWinningViewFactory implements Factory<PublicWinningContract.View> {
  private final PublicWinningModule module;

  public PublicWinningModule_ProvidePublicWinningViewFactory(PublicWinningModule module) {
    this.module = module;
  }

  @Override
  public PublicWinningContract.View get() {
    return providePublicWinningView(module);
  }

  public static PublicWinningModule_ProvidePublicWinningViewFactory create(
      PublicWinningModule module) {
    return new PublicWinningModule_ProvidePublicWinningViewFactory(module);
  }

  /**
   * Callable directly with a module, without creating a factory; the null check still applies.
   */
  public static PublicWinningContract.View providePublicWinningView(PublicWinningModule instance) {
    return Preconditions.checkNotNull(instance.providePublicWinningView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
