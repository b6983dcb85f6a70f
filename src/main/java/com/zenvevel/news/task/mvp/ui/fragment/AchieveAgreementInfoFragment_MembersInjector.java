/*
 * Supplies an AchieveAgreementInfoFragment with an AchieveAgreementInfoPresenter; unlike the
 * activity injectors, the presenter goes through BaseFragment_MembersInjector. The provider is
 * stored at construction and queried only inside injectMembers.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.AchieveAgreementInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveAgreementInfoFragment_MembersInjector implements MembersInjector<AchieveAgreementInfoFragment> {
  private final Provider<AchieveAgreementInfoPresenter> mPresenterProvider;

  public AchieveAgreementInfoFragment_MembersInjector(
      Provider<AchieveAgreementInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AchieveAgreementInfoFragment> create(
      Provider<AchieveAgreementInfoPresenter> mPresenterProvider) {
    return new AchieveAgreementInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AchieveAgreementInfoFragment instance) {
    // One get() per call: injecting the same fragment twice asks the provider twice and also
    // passes on the second result.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
