/*
 * Sets the presenter on a ZidBidAnnexFragment. injectMembers takes a ZidBidAnnexPresenter from the
 * held provider and hands it to the inherited presenter setter of the base fragment.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.ZidBidAnnexPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ZidBidAnnexFragment_MembersInjector implements MembersInjector<ZidBidAnnexFragment> {
  private final Provider<ZidBidAnnexPresenter> mPresenterProvider;

  public ZidBidAnnexFragment_MembersInjector(
      Provider<ZidBidAnnexPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Does the same as the constructor. Callers can get the injector through the MembersInjector
   * interface without naming this class.
   */
  public static MembersInjector<ZidBidAnnexFragment> create(
      Provider<ZidBidAnnexPresenter> mPresenterProvider) {
    return new ZidBidAnnexFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZidBidAnnexFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
