/*
 * Gives an existing InviteFriendActivity its InviteFriendPresenter. The provider is captured at
 * construction and then read once on each injectMembers call, so the presenter's lifetime follows
 * the provider's binding rather than this class.
 */
package com.zenvevel.news.vip.mvp.ui.activity;

import com.zenvevel.news.vip.mvp.presenter.InviteFriendPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendActivity_MembersInjector implements MembersInjector<InviteFriendActivity> {
  private final Provider<InviteFriendPresenter> mPresenterProvider;

  public InviteFriendActivity_MembersInjector(
      Provider<InviteFriendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns a new injector on every call; no instance is cached here.
   */
  public static MembersInjector<InviteFriendActivity> create(
      Provider<InviteFriendPresenter> mPresenterProvider) {
    return new InviteFriendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendActivity instance) {
    // The value from get() is passed on unchecked, so a null from the provider reaches the
    // activity as is.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
