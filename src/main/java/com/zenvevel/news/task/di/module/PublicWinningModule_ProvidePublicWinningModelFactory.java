/*
 * Supplies the PublicWinning Model as a Dagger Factory. Each get() first takes a
 * PublicWinningModel from modelProvider, then passes it to
 * PublicWinningModule.providePublicWinningModel and returns the result typed as
 * PublicWinningContract.Model, with a null result turned into NullPointerException.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.PublicWinningContract;
import com.zenvevel.news.task.mvp.model.PublicWinningModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublicWinningModule_ProvidePublicWinningModelFactory implements Factory<PublicWinningContract.Model> {
  private final PublicWinningModule module;

  /**
   * Asked for a model on every get(); whether that yields the same object each time depends on the
   * provider, not on this factory.
   */
  private final Provider<PublicWinningModel> modelProvider;

  public PublicWinningModule_ProvidePublicWinningModelFactory(PublicWinningModule module,
      Provider<PublicWinningModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublicWinningContract.Model get() {
    return providePublicWinningModel(module, modelProvider.get());
  }

  public static PublicWinningModule_ProvidePublicWinningModelFactory create(
      PublicWinningModule module, Provider<PublicWinningModel> modelProvider) {
    return new PublicWinningModule_ProvidePublicWinningModelFactory(module, modelProvider);
  }

  public static PublicWinningContract.Model providePublicWinningModel(PublicWinningModule instance,
      PublicWinningModel model) {
    return Preconditions.checkNotNull(instance.providePublicWinningModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
