/*
 * Supplies a MoreAppActivity with its presenter: each injectMembers call takes one presenter from
 * the stored provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.proinfo.mvp.ui.activity;

import com.zenvevel.news.proinfo.mvp.presenter.MoreAppPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreAppActivity_MembersInjector implements MembersInjector<MoreAppActivity> {
  private final Provider<MoreAppPresenter> mPresenterProvider;

  public MoreAppActivity_MembersInjector(Provider<MoreAppPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoreAppActivity> create(
      Provider<MoreAppPresenter> mPresenterProvider) {
    return new MoreAppActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoreAppActivity instance) {
    // The provider is not checked for null when stored, so a null one fails here rather than at
    // construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
