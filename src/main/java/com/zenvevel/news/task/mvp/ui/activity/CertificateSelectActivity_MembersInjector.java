/*
 * Sets the presenter on a CertificateSelectActivity: the Provider captured when the injector is
 * built is queried by injectMembers, and the presenter goes to the base-activity injector for
 * assignment.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.CertificateSelectPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificateSelectActivity_MembersInjector implements MembersInjector<CertificateSelectActivity> {
  private final Provider<CertificateSelectPresenter> mPresenterProvider;

  public CertificateSelectActivity_MembersInjector(
      Provider<CertificateSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CertificateSelectActivity> create(
      Provider<CertificateSelectPresenter> mPresenterProvider) {
    return new CertificateSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CertificateSelectActivity instance) {
    // The provider is asked for a presenter before delegation, so a failure in get leaves the
    // activity's presenter unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
