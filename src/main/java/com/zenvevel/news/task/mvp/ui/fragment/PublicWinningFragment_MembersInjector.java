/*
 * Supplies a PublicWinningFragment with its presenter, the only member this injector fills. Each
 * injectMembers call fetches a PublicWinningPresenter from the stored provider and passes it to
 * the base fragment injector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.PublicWinningPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicWinningFragment_MembersInjector implements MembersInjector<PublicWinningFragment> {
  private final Provider<PublicWinningPresenter> mPresenterProvider;

  public PublicWinningFragment_MembersInjector(
      Provider<PublicWinningPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublicWinningFragment> create(
      Provider<PublicWinningPresenter> mPresenterProvider) {
    return new PublicWinningFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublicWinningFragment instance) {
    // One get() per call; whether fragments share a presenter depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
