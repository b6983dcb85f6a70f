/*
 * Hands a ChongQ1Activity its ChongQ1Presenter. On each injectMembers call, one presenter is taken
 * from the stored provider and passed to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.taskassay.mvp.ui.activity;

import com.zenvevel.news.taskassay.mvp.presenter.ChongQ1Presenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChongQ1Activity_MembersInjector implements MembersInjector<ChongQ1Activity> {
  private final Provider<ChongQ1Presenter> mPresenterProvider;

  public ChongQ1Activity_MembersInjector(Provider<ChongQ1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChongQ1Activity> create(
      Provider<ChongQ1Presenter> mPresenterProvider) {
    return new ChongQ1Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChongQ1Activity instance) {
    // The provider is queried on every call, so injecting the same activity twice requests a
    // presenter twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
