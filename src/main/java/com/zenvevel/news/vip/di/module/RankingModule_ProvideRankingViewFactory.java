/*
 * Supplies the Ranking contract's View by forwarding each get call to the module's
 * provideRankingView, with the constructor's module as the only state.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.RankingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RankingModule_ProvideRankingViewFactory implements Factory<RankingContract.View> {
  private final RankingModule module;

  public RankingModule_ProvideRankingViewFactory(RankingModule module) {
    this.module = module;
  }

  @Override
  public RankingContract.View get() {
    return provideRankingView(module);
  }

  public static RankingModule_ProvideRankingViewFactory create(RankingModule module) {
    return new RankingModule_ProvideRankingViewFactory(module);
  }

  public static RankingContract.View provideRankingView(RankingModule instance) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideRankingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
