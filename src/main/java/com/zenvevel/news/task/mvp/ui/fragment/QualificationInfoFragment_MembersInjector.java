/*
 * Injects a QualificationInfoFragment's presenter and nothing else. The provider given at
 * construction is kept, and each injectMembers call obtains a QualificationInfoPresenter from it
 * and hands it to the base fragment injector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.QualificationInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualificationInfoFragment_MembersInjector implements MembersInjector<QualificationInfoFragment> {
  private final Provider<QualificationInfoPresenter> mPresenterProvider;

  public QualificationInfoFragment_MembersInjector(
      Provider<QualificationInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QualificationInfoFragment> create(
      Provider<QualificationInfoPresenter> mPresenterProvider) {
    return new QualificationInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QualificationInfoFragment instance) {
    // The presenter field belongs to the base fragment, so the base injector writes it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
