/*
 * Supplies a GuoNeiBiaoXunFragment with its presenter after the fragment is constructed: the
 * provider kept from creation is queried once per injectMembers call, and the result goes to the
 * base-fragment injector to be stored.
 */
package com.zenvevel.news.qw_biaoxun.mvp.ui.fragment;

import com.zenvevel.news.qw_biaoxun.mvp.presenter.GuoNeiBiaoXunPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuoNeiBiaoXunFragment_MembersInjector implements MembersInjector<GuoNeiBiaoXunFragment> {
  private final Provider<GuoNeiBiaoXunPresenter> mPresenterProvider;

  public GuoNeiBiaoXunFragment_MembersInjector(
      Provider<GuoNeiBiaoXunPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuoNeiBiaoXunFragment> create(
      Provider<GuoNeiBiaoXunPresenter> mPresenterProvider) {
    return new GuoNeiBiaoXunFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuoNeiBiaoXunFragment instance) {
    // The base-fragment injector is the only path here that sets the presenter, so this must run
    // before the fragment relies on it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
