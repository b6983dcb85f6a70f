/*
 * Injects a RankingPresenter into an already created RankingActivity. The only state is the
 * provider, which is consulted each time injectMembers runs.
 */
package com.zenvevel.news.vip.mvp.ui.activity;

import com.zenvevel.news.vip.mvp.presenter.RankingPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingActivity_MembersInjector implements MembersInjector<RankingActivity> {
  private final Provider<RankingPresenter> mPresenterProvider;

  /**
   * Keeps the provider for later use and does not call it here.
   */
  public RankingActivity_MembersInjector(Provider<RankingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RankingActivity> create(
      Provider<RankingPresenter> mPresenterProvider) {
    return new RankingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RankingActivity instance) {
    // Delegates the actual assignment to the base-activity helper, so the presenter is set through
    // the base class's member.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
