/*
 * Supplies the WinningBidNoticeContract.Model binding: get() pulls a WinningBidNoticeModel from
 * the injected provider and hands it to the WinningBidNoticeModule's provideWinningBidNoticeModel,
 * and the static helper rejects a null result before it is returned.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.WinningBidNoticeContract;
import com.zenvevel.news.main.mvp.model.WinningBidNoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WinningBidNoticeModule_ProvideWinningBidNoticeModelFactory implements Factory<WinningBidNoticeContract.Model> {
  private final WinningBidNoticeModule module;
  /**
   * Read only inside get(), one lookup per call, so whether the model is reused depends on the
   * provider's scope.
   */
  private final Provider<WinningBidNoticeModel> modelProvider;

  public WinningBidNoticeModule_ProvideWinningBidNoticeModelFactory(WinningBidNoticeModule module,
      Provider<WinningBidNoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WinningBidNoticeContract.Model get() {
    return provideWinningBidNoticeModel(module, modelProvider.get());
  }

  public static WinningBidNoticeModule_ProvideWinningBidNoticeModelFactory create(
      WinningBidNoticeModule module, Provider<WinningBidNoticeModel> modelProvider) {
    return new WinningBidNoticeModule_ProvideWinningBidNoticeModelFactory(module, modelProvider);
  }

  public static WinningBidNoticeContract.Model provideWinningBidNoticeModel(
      WinningBidNoticeModule instance, WinningBidNoticeModel model) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWinningBidNoticeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
